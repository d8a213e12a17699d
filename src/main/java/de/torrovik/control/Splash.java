/*
 * Shows an image from the class path in a borderless window centred on the screen; the constructor
 * only builds and places the window, so the caller still has to make it visible.
 */
package de.torrovik.control;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * Splash-Screen: ein rahmenloses Fenster, das ein Bild aus dem Klassenpfad
 * zentriert auf dem Bildschirm zeigt.
 */
public class Splash extends JWindow {

	private static final long serialVersionUID = 1L;

	/**
	 * Konstruktor, der das Bild unter dem Pfad im Klassenpfad lädt.
	 *
	 * @param path Pfad des Bildes im Klassenpfad
	 */
	public Splash(String path) {
		// ClassLoader paths start at the class-path root and take no leading slash.
		getContentPane().add(new JLabel(new ImageIcon(Splash.class.getClassLoader().getResource(path))),
				BorderLayout.CENTER);
		// pack() sizes the window to the image first, because centring uses that size.
		pack();
		setLocationRelativeTo(null);
	}
}
