/*
 * File chooser limited to eps, pdf, png, jpg and jpeg files, whose setVisible(true) runs a modal
 * open dialog over the stored editor instead of showing a component.
 */
package de.torrovik.gui;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Dateiauswahl für Grafiken. setVisible(true) öffnet den Dialog über dem
 * Editor und kehrt zurück, wenn eine Datei gewählt oder der Dialog
 * abgebrochen wurde; nach Abbruch ist keine Datei gewählt.
 */
public class MyGraphicsChooser extends JFileChooser {

	private static final long serialVersionUID = 1L;

	/** Editor, über dem der Dialog erscheint */
	Editor editor;

	public MyGraphicsChooser(Editor pEditor) {
		editor = pEditor;
		setFileFilter(new FileNameExtensionFilter(BFrame.get_prop().getProperty("torrovik.graphics.files"),
				"eps", "pdf", "png", "jpg", "jpeg"));
	}

	public void setVisible(boolean visible) {
		if (!visible) {
			super.setVisible(false);
		} else if (showOpenDialog(editor) != APPROVE_OPTION) {
			// Clearing the selection keeps a file from an earlier choice from counting after a
			// cancel.
			setSelectedFile(null);
		}
	}
}
