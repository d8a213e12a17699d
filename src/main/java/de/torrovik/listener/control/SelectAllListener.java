package de.torrovik.listener.control;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//TODO Doku hinzufügen 
/**
 * Listener für Alles Markieren.
 */

public class SelectAllListener
	implements ActionListener {

	
	/** Editor in den eingefügt wird*/
	Editor editor;

	public SelectAllListener(Editor editor) {
		// Keeps the editor whose whole text is selected.
		this.editor = editor;
	}

	public void actionPerformed(ActionEvent event) {
		 // Selects the whole text of the editor.
		 editor.selectAll();
	}

}
