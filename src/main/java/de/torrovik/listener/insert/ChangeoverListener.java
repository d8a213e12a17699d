/*
 * Inserts a LaTeX \newpage command at the editor's caret position each time the action fires, with
 * no line break before or after it.
 */
package de.torrovik.listener.insert;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ChangeoverListener implements ActionListener
{

    Editor editor;
    
    public ChangeoverListener(Editor editor)
    {
        this.editor = editor;
    }
    
    public void actionPerformed(ActionEvent event)
    {
        editor.insert("\\newpage", editor.getCaretPosition());
    }
}
