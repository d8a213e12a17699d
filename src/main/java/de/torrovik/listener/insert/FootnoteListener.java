/*
 * Inserts \footnote{FOOTNOTE} at the caret and moves the caret before the closing brace: from
 * caret 0, the 19 inserted characters leave it at 19, then at 18.
 */
package de.torrovik.listener.insert;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class FootnoteListener implements ActionListener
{
	Editor editor;

	public FootnoteListener(Editor pEditor)
	{
		editor = pEditor;
	}

	public void actionPerformed(ActionEvent pE)
	{
		editor.insert("\\footnote{FOOTNOTE}", editor.getCaretPosition());
		editor.requestFocus();
		// Steps back one character to sit before the closing brace.
		editor.setCaretPosition(editor.getCaretPosition() - 1);
	}

}
