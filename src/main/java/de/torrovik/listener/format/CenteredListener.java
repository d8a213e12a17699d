/*
 * Passes center begin and end lines, joined by CRLF, to Editor.wrapSelection(); without a
 * selection the caret steps back 14 characters onto the empty middle line.
 */
package de.torrovik.listener.format;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Setzt den markierten Text in die Umgebung center; ohne Markierung steht der Cursor in der leeren Umgebung.
 */
public class CenteredListener implements ActionListener {

	Editor editor;

	public CenteredListener(Editor pEditor) {
		editor = pEditor;
	}

	public void actionPerformed(ActionEvent event) {
		editor.wrapSelection("\\begin{center}\r\n", "\r\n\\end{center}");
	}

}
