package de.torrovik.listener.format;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Unterstreicht den markierten Text mit dem Kommando underline; ohne Markierung steht der Cursor zwischen den Klammern.
 */
public class UnderlineListener implements ActionListener {

	Editor editor;

	public UnderlineListener(Editor pEditor) {
		editor = pEditor;
	}

	public void actionPerformed(ActionEvent event) {
		editor.wrapSelection("\\underline{", "}");
	}

}
