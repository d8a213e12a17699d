/*
 * Passes flushleft begin and end lines, joined by CRLF, to Editor.wrapSelection(); without a
 * selection the caret steps back 17 characters onto the empty middle line.
 */
package de.torrovik.listener.format;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Setzt den markierten Text in die Umgebung flushleft; ohne Markierung steht der Cursor in der leeren Umgebung.
 */
public class LeftListener implements ActionListener {

	Editor editor;

	public LeftListener(Editor pEditor) {
		editor = pEditor;
	}

	public void actionPerformed(ActionEvent event) {
		editor.wrapSelection("\\begin{flushleft}\r\n", "\r\n\\end{flushleft}");
	}

}
