package de.torrovik.listener.control;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//TODO Dokumentation hinzufügen
/**
 * Listener für das Kopieren von Text
 */
public class CopyListener
	implements ActionListener {
	
	/** Editor in den eingefügt wird*/
	Editor editor;

	/**
	 * Keeps the editor whose current selection is copied.
	 */
	public CopyListener(Editor pEditor) {
		editor = pEditor;
	}
	
	/**
	 * Kopieren von Text.
	 */
	public void actionPerformed(ActionEvent e) {
	    // Copying is delegated entirely to the editor.
	    editor.copy();
	}

}
