/*
 * Checks for a selection before wrapping, because Editor.wrapSelection() would otherwise insert an
 * empty \index{}; the refusal message is in English whatever the language and has no parent
 * window.
 */
package de.torrovik.listener.insert;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Listener for indexing the selected word: only the selection is surrounded by
 * \index{}, where AutoIndexListener does every occurrence.
 */
public class IndexingListener implements ActionListener
{
    Editor editor;

    public IndexingListener(Editor pEditor) {
        editor = pEditor;
    }

    public void actionPerformed(ActionEvent pE)
    {
        if(editor.getSelectedText() != null)
            editor.wrapSelection("\\index{", "}");
        else
            // no word, no conversion
            JOptionPane.showMessageDialog(null, "Please select a word, that you want to be indexed!", "Info", JOptionPane.INFORMATION_MESSAGE);
    }
}
