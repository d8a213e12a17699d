/*
 * Forwards the redo action to Editor.redo(), which checks canRedo() itself, so this listener keeps
 * no state beyond the editor it acts on.
 */
package de.torrovik.listener.control;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener für das Wiederholen der zuletzt rückgängig gemachten Bearbeitung.
 */
public class RedoListener
	implements ActionListener {

	/** Editor, dessen Bearbeitung wiederholt wird */
	Editor editor;

	public RedoListener(Editor pEditor) {
		editor = pEditor;
	}

	public void actionPerformed(ActionEvent event) {
		// Ohne rückgängig gemachte Bearbeitung geschieht nichts.
		editor.redo();
	}

}
