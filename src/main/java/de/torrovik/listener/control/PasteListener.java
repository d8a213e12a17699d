package de.torrovik.listener.control;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//TODO Dokumentation hinzufügen
/**
 * Listener für Paste-Funktion
 */
public class PasteListener
	implements ActionListener {
	
	/** Editor in den eingefügt wird*/
	Editor editor;

	/**
	 * Keeps the editor that receives the pasted text.
	 */
	public PasteListener(Editor pEditor) {
		editor = pEditor;
	}
	
	/**
	 * Einfügen von kopiertem Text.
	 */
	public void actionPerformed(ActionEvent e) {
	    // Pasting is delegated entirely to the editor.
	    editor.paste();
	}

}
