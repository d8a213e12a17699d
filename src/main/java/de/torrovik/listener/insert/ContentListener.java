/*
 * Inserts \tableofcontents followed by a CRLF line break at the editor's caret position each time
 * the action fires.
 */
package de.torrovik.listener.insert;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ContentListener implements ActionListener
{
    Editor editor;

    public ContentListener(Editor editor)
    {
        this.editor = editor;
    }
    
    public void actionPerformed(ActionEvent event)
    {
        editor.insert("\\tableofcontents\r\n", editor.getCaretPosition());
    }
}
