package de.torrovik.listener.control;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//TODO Dokumentation hinzufügen
/**
 * Listener für das Ausschneiden von Text
 */
public class CutListener
	implements ActionListener {
	
	/** Editor in den eingefügt wird*/
	Editor editor;
	
	/**
	 * Keeps the editor whose selection is cut.
	 */
	public CutListener(Editor pEditor) {
		editor = pEditor;
	}
	
	public void actionPerformed(ActionEvent event) {
	    // Cutting is delegated entirely to the editor.
	    editor.cut();
	}

}
