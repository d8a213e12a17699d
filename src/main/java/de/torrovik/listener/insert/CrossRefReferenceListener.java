/*
 * Inserts a \ref{LABEL} template at the caret, refocuses the editor and steps the caret back one,
 * which puts it before the closing brace when it ended after the inserted text.
 */
package de.torrovik.listener.insert;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class CrossRefReferenceListener implements ActionListener
{
	Editor editor;

	public CrossRefReferenceListener(Editor pEditor)
	{
		editor = pEditor;
	}

	public void actionPerformed(ActionEvent pE)
	{
		editor.insert("\\ref{LABEL}", editor.getCaretPosition());
		editor.requestFocus();
		editor.setCaretPosition(editor.getCaretPosition() - 1);
	}

}
