/*
 * Forwards the undo action to Editor.undo(), which checks canUndo() itself, so the listener needs
 * nothing but the editor.
 */
package de.torrovik.listener.control;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener für das Rückgängigmachen der letzten Bearbeitung.
 */
public class UndoListener
	implements ActionListener {

	/** Editor, dessen Bearbeitung rückgängig gemacht wird */
	Editor editor;

	public UndoListener(Editor pEditor) {
		editor = pEditor;
	}

	public void actionPerformed(ActionEvent event) {
		// Ohne Bearbeitung geschieht nichts.
		editor.undo();
	}

}
