/*
 * Builds a LaTeX figure block around an \includegraphics command and inserts it at the caret. Java
 * evaluates arguments left to right, so getFile runs its chooser while the string is built, before
 * the caret position is read for the insert.
 */
package de.torrovik.listener.insert;

import de.torrovik.gui.Editor;
import de.torrovik.gui.MyGraphicsChooser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

public class GraphicListener implements ActionListener
{
    Editor editor;
    
    public GraphicListener(Editor editor)
    {
        this.editor = editor;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        editor.insert("\\begin{figure}[h]\r\n"
                + "\\includegraphics{" + getFile() + "}"
                + "\r\n"
                + "%YOU CAN INSERT A CAPTION FOR YOUR GRAPHIC HERE! "
                + "\r\n"
                + "\\end{figure}",
                editor.getCaretPosition());
    }
    
    /**
     * Returns only the selected file's name, without its directory, or the placeholder FILENAME
     * when the chooser reports no selected file.
     */
    public String getFile()
    {
        String file = "FILENAME";
        JFileChooser chooser = new MyGraphicsChooser(editor);
        chooser.setCurrentDirectory(chooser.getCurrentDirectory());
        chooser.setVisible(true);
        if(chooser.getSelectedFile() != null)
            file = chooser.getSelectedFile().getName();
        
        return file;
    }
}
