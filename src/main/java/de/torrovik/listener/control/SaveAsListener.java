package de.torrovik.listener.control;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Listener für das Speichern der Datei unter einem neuen Namen.
 */
public class SaveAsListener implements ActionListener {
	/** Einträge des zu speichernden Editors */
	Editor editor;
	/**das Fenster mit dem Hinweis auf den Speichervorgang */
	JFrame save;
	/**Eingabefeld für den Dateinamen */
	JTextField file;
	/**Anzeigepanel für eingabebereich */
	JPanel where;
	/**Dateiname */
	String saveFile;

	/**
	 * Konstruktor der den Editor setzt.
	 */
	public SaveAsListener(Editor editor) {
		// Only the editor is set; the save dialog comes from the editor.
		this.editor = editor;

	}

	public void actionPerformed(ActionEvent event) {
		// Asks the editor to save under a new name, including choosing the file.
		editor.saveAs();
	}

}
