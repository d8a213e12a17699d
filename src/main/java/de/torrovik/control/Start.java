/*
 * Shows the splash image, then a Swing Timer calls StartListener, which is given the splash, once
 * after 5000 ms; setRepeats(false) still applies after start().
 */
package de.torrovik.control;

import de.torrovik.listener.control.StartListener;

import javax.swing.Timer;

public class Start {

	// Hauptstartmethode
	public static void main(String[] args) {

		Splash splash = new Splash("graphics/TorroVik_Start.jpg");
		Timer timer = new Timer(5000, new StartListener(splash) ); 
		
		splash.show();
		timer.start();
		timer.setRepeats(false);
	}
}
