/*
 * Inserts a page break, defines a colour named weiss as RGB 1, 1, 1 (white), writes a word in that
 * colour and breaks the page again, so the page's only text is invisible.
 */
package de.torrovik.listener.insert;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class EmptyPageListener implements ActionListener
{
	Editor editor;
	
	public EmptyPageListener(Editor editor)
	{
		this.editor = editor;
	}

	public void actionPerformed(ActionEvent event)
	{
		editor.insert("\r\n\\newpage\r\n" +
				"\\definecolor{weiss}{rgb}{1, 1, 1}\r\n" +
				"\\textcolor{weiss}{leerseite}\r\n" +
				"\\newpage\r\n",
		editor.getCaretPosition());
		editor.requestFocus();
		editor.setCaretPosition(editor.getCaretPosition());
	}
}
