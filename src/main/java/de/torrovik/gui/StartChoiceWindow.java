/*
 * First window after the language choice, holding the still hidden main window. Either button
 * disposes this window; New then shows the main window and a FormatFileWindow over it, while Open
 * runs OpenButtonListener's chooser on the main editor before showing the main window.
 */
package de.torrovik.gui;

import de.torrovik.listener.gui.OpenButtonListener;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Startfenster: neues Dokument anlegen oder eine Datei öffnen. Beides zeigt
 * danach das Hauptfenster und schließt das Startfenster.
 */
public class StartChoiceWindow extends JFrame implements ActionListener {

	private static final long serialVersionUID = 1L;

	/** Hauptfenster, das nach der Wahl gezeigt wird */
	BFrame bFrame;

	JButton newB = new JButton(BFrame.get_prop().getProperty("torrovik.start.new"));

	public JButton open = new JButton(BFrame.get_prop().getProperty("torrovik.start.open"));

	public StartChoiceWindow(BFrame pBFrame) {
		super(BFrame.get_prop().getProperty("torrovik.start.title"));
		bFrame = pBFrame;
		JPanel buttons = new JPanel();
		buttons.add(newB);
		buttons.add(open);
		newB.addActionListener(this);
		open.addActionListener(this);
		add(new JLabel(BFrame.get_prop().getProperty("torrovik.start.text"), SwingConstants.CENTER),
				BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
	}

	public void show(int width, int height) {
		setSize(width, height);
		// Null centres the window on the screen.
		setLocationRelativeTo(null);
		setVisible(true);
	}

	/**
	 * Neu: zeigt das Hauptfenster und das Fenster für die Einstellungen des
	 * Dokuments. Öffnen: lädt eine Datei in den Editor und zeigt das Hauptfenster.
	 */
	public void actionPerformed(ActionEvent event) {
		// Disposing first removes the start window before the format window or the file chooser
		// appears.
		dispose();
		if (event.getSource() == newB) {
			bFrame.setVisible(true);
			FormatFileWindow formatWindow = new FormatFileWindow(bFrame.getEdit());
			formatWindow.setLocationRelativeTo(bFrame);
			formatWindow.setVisible(true);
		} else {
			new OpenButtonListener(bFrame.getEdit()).actionPerformed(event);
			// Shown even when the chooser was cancelled, then with an empty editor.
			bFrame.setVisible(true);
		}
	}
}
