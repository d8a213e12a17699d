/*
 * Inserts an \input command for a chosen .tex file at the caret, using only the file name without
 * its directory; a cancelled choice inserts the FILENAME placeholder. The caret is read only after
 * the chooser closes, since getFile() runs first in the argument list, and the caret ends after
 * the inserted text.
 */
package de.torrovik.listener.insert;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

public class LatexListener implements ActionListener
{
    Editor editor;
    
    public LatexListener(Editor editor)
    {
        this.editor = editor;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        editor.insert("\\input{" + getFile() + "}", editor.getCaretPosition());
    }
    
    /**
     * Returns the placeholder FILENAME if no file is chosen, otherwise only the file name without
     * its directory.
     */
    public String getFile()
    {
        String file = "FILENAME";
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new FileNameExtensionFilter("LaTeX", "tex"));
        if(chooser.showOpenDialog(editor) == JFileChooser.APPROVE_OPTION)
            file = chooser.getSelectedFile().getName();
        
        return file;
    }
}
