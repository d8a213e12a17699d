/*
 * Toolbar whose two buttons pass the shared editor to ColorListener and ColordefListener; both
 * labels come from the loaded language, so BFrame.startLangChoice() must have run first.
 */
package de.torrovik.gui;

import de.torrovik.listener.format.ColorListener;
import de.torrovik.listener.format.ColordefListener;

import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * Werkzeugleiste des Hauptfensters mit den Knöpfen für die Textfarbe und für
 * die Farbdefinition.
 */
public class MultiToolBar extends JToolBar {

	private static final long serialVersionUID = 1L;

	public MultiToolBar(Editor pEditor) {
		JButton color = new JButton(BFrame.get_prop().getProperty("torrovik.toolbar.color"));
		color.addActionListener(new ColorListener(pEditor));
		JButton colordef = new JButton(BFrame.get_prop().getProperty("torrovik.toolbar.colordef"));
		colordef.addActionListener(new ColordefListener(pEditor));
		add(color);
		add(colordef);
	}
}
