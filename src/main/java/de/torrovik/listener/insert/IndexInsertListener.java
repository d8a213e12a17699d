/*
 * Inserts \printindex followed by a CRLF line break at the editor's caret position each time the
 * action fires.
 */
package de.torrovik.listener.insert;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class IndexInsertListener implements ActionListener
{
    Editor editor;
    
    public IndexInsertListener(Editor editor)
    {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent e)
    {
        editor.insert("\\printindex\r\n", editor.getCaretPosition());
    }
}
