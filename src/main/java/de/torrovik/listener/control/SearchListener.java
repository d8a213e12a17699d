package de.torrovik.listener.control;

import de.torrovik.gui.Editor;
import de.torrovik.gui.SearchWindow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

//TODO Dokumentation hinzufügen
/**
 * Listener für die Suche im Editor
 */
public class SearchListener
	implements ActionListener {

	/** TextPane in dem gesucht wird */
	Editor editor;
	/** Panel auf dem die Suchfelder sind */
	JPanel search;
	/** Das Popup*/
	JFrame newF;
	/** In dieses Feld wird der zu suchende Text eingegeben*/
	JTextField searchTF;
	/** Label für das Frage-Text-Feld */
	JLabel searchL;
	
	SearchWindow searchWindow;

	/**
	 * Konstruktur der die Instanz des Editors setzt.
	 * 
	 * @param pEditor
	 */
	public SearchListener(Editor pEditor) {
		// The editor passed here is handed to every search window this listener opens.
		editor = pEditor;
	}

	/**
	 * Ruft das Such-Popup auf.
	 */
	public void actionPerformed(ActionEvent event) {
		// A new search window is created on every click, replacing the reference to the previous
		// one.
		searchWindow = new SearchWindow(editor);

		 searchWindow.show(400,135);
	}

}
