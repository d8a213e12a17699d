package de.torrovik.listener.control;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Listener für das Speichern der Datei.
 */
public class SaveListener implements ActionListener {
	/** Einträge des zu speichernden Editors */
	Editor editor;
	/**das Fenster mit dem Hinweis auf den Speichervorgang */
	JFrame save;
	/**Eingabefeld für den Dateinamen */
	JTextField file;
	/**Anzeigepanel für eingabebereich */
	JPanel where;

	/**
	 * Konstruktor der den Editor setzt.
	 */
	public SaveListener(Editor editor) {
		// Only the editor is set; the save itself happens in the editor.
		this.editor = editor;

	}

	public void actionPerformed(ActionEvent event) {
		// Saves through the editor under its current file name.
		editor.save();
	}

}
