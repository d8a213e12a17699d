package de.torrovik.listener.format;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Dieser ActionListener soll einem ColordefButton in der MultiToolBar beigefügt werden.
 * Klickt der User auf ihn, werden Definitionen der Standardfarben an der aktuellen
 * Cursorposition in der BeaG\TeX-Datei eingefügt.
 */
public class StandardColordefListener implements java.awt.event.ActionListener {
	
	
	Editor editor;	

	/**
	 * Konstruktor der die Referenz setzt.
	 */
	public StandardColordefListener(Editor editor)
	{	this.editor = editor;
	
	}
	public void actionPerformed(ActionEvent event)
	{

		// Inserts six \definecolor lines with rgb values in 0..1, e.g. yellow is 1,1,0, each on
		// its own CRLF-separated line.
		editor.insert("\r\n\\definecolor{red}{rgb}{1,0,0}\r\n\\definecolor{yellow}{rgb}{1,1,0}\r\n\\definecolor{green}{rgb}{0,1,0}\r\n\\definecolor{blue}{rgb}{0,0,1}\r\n\\definecolor{black}{rgb}{0,0,0}\r\n\\definecolor{white}{rgb}{1,1,1}\r\n",
	              editor.getCaretPosition());	
		// Returns focus to the editor after the button click so typing can continue.
		editor.requestFocus();
	                  
		editor.setCaretPosition(editor.getCaretPosition());	
	
	}
	
}
