/*
 * Passes quotation begin and end lines, joined by CRLF, to Editor.wrapSelection(); without a
 * selection the caret steps back 17 characters onto the empty middle line.
 */
package de.torrovik.listener.insert;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Setzt den markierten Text in die Umgebung quotation; ohne Markierung steht der Cursor in der leeren Umgebung.
 */
public class QuotationListener implements ActionListener {

	Editor editor;

	public QuotationListener(Editor pEditor) {
		editor = pEditor;
	}

	public void actionPerformed(ActionEvent event) {
		editor.wrapSelection("\\begin{quotation}\r\n", "\r\n\\end{quotation}");
	}

}
