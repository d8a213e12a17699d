/*
 * Inserts an enumerate list with three empty items at the caret; from caret 0, the 58 inserted
 * characters leave the caret at 58, and stepping back 33 puts it at 25, right after the first
 * item.
 */
package de.torrovik.listener.insert;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class NumberedListener implements ActionListener
{
    private Editor editor;
    
    public NumberedListener(Editor editor)
    {
        this.editor = editor;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        editor.insert("\\begin{enumerate}\r\n" +
        		      "\\item \r\n" +
        		      "\\item \r\n" +
        		      "\\item \r\n" +
        		      "\\end{enumerate}", 
        		       editor.getCaretPosition());
        editor.requestFocus();
        // The 33 characters after the first "\item " are two items and the end line.
        editor.setCaretPosition(editor.getCaretPosition() -33);
    }
}
