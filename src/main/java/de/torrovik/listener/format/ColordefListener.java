package de.torrovik.listener.format;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Dieser ActionListener soll einem ColordefButton in der MultiToolBar beigefügt werden.
 * Klickt der User auf ihn, wird ein ColordefTemplate zur Definition einer neuen Farbe
 * an der aktuellen Cursorposition in der BeaG\TeX-Datei eingefügt.
 */

public class ColordefListener implements ActionListener {

	Editor editor;
	
	/**
	 * Konstruktor der die Referenz setzt.
	 */
	public ColordefListener(Editor editor)
	{ this.editor = editor;
	
	}
	
	public void actionPerformed(ActionEvent event)
	{
	  
	  // The template starts and ends with CRLF, so it stands on its own line even when inserted in
	  // the middle of text.
	  editor.insert("\r\n\\definecolor{COLORNAME}{rgb}{R-VALUE, G-VALUE, B-VALUE}\r\n",
	                  editor.getCaretPosition());	
	  // Returns focus to the editor after the button click so typing can continue.
	  editor.requestFocus();
	                  
	  editor.setCaretPosition(editor.getCaretPosition());	
		
	 
	}
	
	
}
