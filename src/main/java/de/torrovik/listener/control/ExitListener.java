/*
 * Ends the program from the exit menu after a yes, no or cancel question shown over the editor.
 */
package de.torrovik.listener.control;

import de.torrovik.gui.BFrame;
import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Listener für das Beenden des Programms.
 */
public class ExitListener
	implements ActionListener {

	/** Editor, dessen Text vor dem Beenden gespeichert werden kann */
	Editor editor;

	public ExitListener(Editor pEditor) {
		editor = pEditor;
	}

	/**
	 * Fragt, ob der Text gespeichert werden soll, und beendet dann das
	 * Programm; Abbrechen beendet es nicht.
	 */
	public void actionPerformed(ActionEvent event) {
		int answer = JOptionPane.showConfirmDialog(editor,
				BFrame.get_prop().getProperty("torrovik.exit.question"),
				BFrame.get_prop().getProperty("torrovik.menu.file.exit"), JOptionPane.YES_NO_CANCEL_OPTION);
		// For a new document, save opens the save-as chooser; cancelling there writes nothing, yet
		// the program still exits below.
		if (answer == JOptionPane.YES_OPTION) {
			editor.save();
		}
		// Cancel and a closed dialog, which returns CLOSED_OPTION, both keep the program running.
		if (answer == JOptionPane.YES_OPTION || answer == JOptionPane.NO_OPTION) {
			System.exit(0);
		}
	}

}
