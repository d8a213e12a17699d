package de.torrovik.listener.control;

import de.torrovik.control.Splash;
import de.torrovik.gui.BFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//TODO Dokumentation hinzufügen
/**
 * Listener für den Start von Splash.
 */
public class StartListener
	implements ActionListener {
	
	/** Fenster des Splash-Screens */
	Splash splash;

	public StartListener(Splash splash) {
		this.splash = splash;
	}

	/**
	 * Blendet den Splash-Screen aus und startet die Sprachauswahl.
	 */
	public void actionPerformed(ActionEvent event) {
		// The splash is hidden before the language choice starts, so the two windows are never
		// shown together.
		splash.setVisible(false);
		BFrame.startLangChoice();
	}

}
