/*
 * Opens a new TableCreateWindow, given the editor, on each action. This listener inserts no text
 * itself, and its field holds only the most recently created window.
 */
package de.torrovik.listener.insert;

import de.torrovik.gui.Editor;
import de.torrovik.gui.TableCreateWindow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class TableListener implements ActionListener
{
    Editor editor;
    
    TableCreateWindow tableCreateWindow; // window for configuring the characteristics of the table

    
    public TableListener (Editor editor)
    {
        this.editor = editor;
    }
    
    public void actionPerformed(ActionEvent event)
    {
        tableCreateWindow = new TableCreateWindow(editor);
        tableCreateWindow.show(390, 150);
    }

}
