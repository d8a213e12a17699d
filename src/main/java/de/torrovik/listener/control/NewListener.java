package de.torrovik.listener.control;

import de.torrovik.gui.BFrame;
import de.torrovik.gui.Editor;
import de.torrovik.gui.StartChoiceWindow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//TODO Dokumentation hinzufügen

/**
 * Listener für den Aufruf des NewPopups für die neue Datei.
 */

public class NewListener implements ActionListener
{

	/** Fenster in dem der Listener eingetragen ist */
	BFrame bFrame;
	/** Das NewPopup*/
	StartChoiceWindow startChoiceWindow;

		/**
		 * Konstruktor, der das BFrame in das der Listener eingetragen werden soll
		 * zu dem Listener hinzufügt.
		 *
		 * @param pBFrame
		 * @param isTab
		 */
	public NewListener(BFrame pBFrame, boolean isTab)
	{
		// Only the frame is stored; isTab is not kept.
		bFrame = pBFrame;
	}


	/**
	 * Ruft das NEW-StartPopup mit deaktiviertem Öffnen-Button auf. Die laufende
	 * Nummer der Dateiinstanzen wird inkrementiert.
	 *
	 * @param event
	 */
	public void actionPerformed(ActionEvent event)
	{
		// Each click opens a new start window on a new BFrame, with Open disabled so only a new
		// file can be created.
		startChoiceWindow = new StartChoiceWindow(new BFrame());
		startChoiceWindow.open.setEnabled(false);
		startChoiceWindow.show(400,150);
		
		// The file counter is raised on every click, whatever is chosen in the window afterwards.
		Editor.incrementNumber(); 

	}

}
