package de.torrovik.listener.format;

import de.torrovik.gui.Editor;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

/**
 * Dieser ActionListener soll einem ColorButton im MultiToolBar beigefügt werden.
 * D.h. Klickt man auf den ColorButton, wird ein Farbauswahl-Dialog geöffnet
 * und die vom User gewählte Farbe wird als aktuelle Vordergrundfarbe des
 * Editors gesetzt.
 */
public class ColorListener implements ActionListener{
	/** Instanz des Editors auf dem gearbeitet wurde. */
	Editor editor; 

	/**
	 * Konstruktor der die Referenz setzt.
	 */
	public ColorListener(Editor editor)
	{	this.editor = editor;
	
	}

	
	public void actionPerformed(ActionEvent event)
	{
		// The dialog opens on the selected-text color, but the chosen color becomes the editor's
		// foreground.
		Color newColor = JColorChooser.showDialog(editor, "Choose a color",
																				editor.getSelectedTextColor()); 
		//Die Aktuelle Vordergrundfarbe von dem Editor soll
		//genauso sein, wie die im newColor enthaltene, vom User gewählte Farbe.
		//Bei Abbruch des Dialogs bleibt die Farbe unverändert.
		if (newColor != null) {
			// Sets the foreground color of the whole editor, not just the selection.
			editor.setForeground(newColor);
		}
		
	}
	
}
