package de.torrovik.listener.insert;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class BulletListener implements ActionListener
{
    private Editor editor;
    
    public BulletListener(Editor editor)
    {
        this.editor = editor;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        //TODO code duplication for cursor positioning
        editor.insert("\\begin{itemize}\r\n" +
        		      "\\item \r\n" +
        		      "\\item \r\n" +
        		      "\\item \r\n" +
        		      "\\end{itemize}", 
        		       editor.getCaretPosition());
        editor.requestFocus();
        // The 31 is tied to the character count of the template above, so any edit to the template
        // means recounting it.
        editor.setCaretPosition(editor.getCaretPosition() -31);
    }
}
