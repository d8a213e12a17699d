/*
 * Window that collects the settings for a new document's preamble. Its controls are public so that
 * FormatFileOkListener can read them when OK is pressed, and TabCancelListener closes the window
 * on Cancel. The constructor only builds and packs the window; StartChoiceWindow places and shows
 * it. All labels come from BFrame.get_prop(), so the language has to be loaded first.
 */
package de.torrovik.gui;

import de.torrovik.listener.gui.FormatFileOkListener;
import de.torrovik.listener.gui.TabCancelListener;

import java.awt.GridLayout;
import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Fenster für die Einstellungen eines neuen Dokuments: Schriftgröße,
 * Dokumentklasse, Pakete, Absatzformat und Ränder in mm. OK fügt die Präambel
 * in den Editor ein.
 */
public class FormatFileWindow extends JFrame {

	private static final long serialVersionUID = 1L;

	/** Beschriftungen der gewählten Sprache */
	private Properties prop = BFrame.get_prop();

	/** Schriftgrößen in der Reihenfolge von FormatFileOkListener.getSize() */
	public JComboBox<String> textCoB = new JComboBox<String>(
			new String[] { "8 pt", "10 pt", "12 pt", "14 pt", "16 pt", "18 pt" });

	/**
	 * Field initializers run in textual order, so the prop field must stay above these labelled
	 * fields or they would read a null prop; article starts selected as the default class.
	 */
	public JRadioButton articleRB = new JRadioButton(prop.getProperty("torrovik.format.article"), true);
	public JRadioButton bookRB = new JRadioButton(prop.getProperty("torrovik.format.book"));
	public JRadioButton reportRB = new JRadioButton(prop.getProperty("torrovik.format.report"));
	public JRadioButton letterRB = new JRadioButton(prop.getProperty("torrovik.format.letter"));

	public JCheckBox standardPackCB = new JCheckBox(prop.getProperty("torrovik.format.packages"));
	public JCheckBox pageStyleCB = new JCheckBox(prop.getProperty("torrovik.format.pagestyle"));
	public JCheckBox absEinrueckCB = new JCheckBox(prop.getProperty("torrovik.format.indent"));
	public JCheckBox absAbstCB = new JCheckBox(prop.getProperty("torrovik.format.gap"));

	/** Ränder und Textblock in mm, 0 schreibt die Zeile auskommentiert */
	public JTextField topEdgeTF = new JTextField("0");
	public JTextField leftEdgeTF = new JTextField("0");
	public JTextField blockwidthTF = new JTextField("0");
	public JTextField blockheightTF = new JTextField("0");

	public FormatFileWindow(Editor pEditor) {
		// The prop field is still unset during the super call, because field initializers run
		// after it, so the title goes through BFrame.get_prop() directly.
		super(BFrame.get_prop().getProperty("torrovik.format.title"));
		// Index 1 is "10 pt", the default size.
		textCoB.setSelectedIndex(1);
		JPanel classes = new JPanel(new GridLayout(2, 2));
		// The group lets only one class be selected at a time.
		ButtonGroup group = new ButtonGroup();
		for (JRadioButton rb : new JRadioButton[] { articleRB, bookRB, reportRB, letterRB }) {
			group.add(rb);
			classes.add(rb);
		}
		JButton ok = new JButton(prop.getProperty("torrovik.button.ok"));
		ok.addActionListener(new FormatFileOkListener(this, pEditor));
		JButton cancel = new JButton(prop.getProperty("torrovik.button.cancel"));
		cancel.addActionListener(new TabCancelListener(this));

		// Zero rows means as many as needed, with two columns filled row by row, so the adds below
		// must come in label and control pairs; the four check boxes fill two rows.
		setLayout(new GridLayout(0, 2));
		add(new JLabel(prop.getProperty("torrovik.format.size")));
		add(textCoB);
		add(new JLabel(prop.getProperty("torrovik.format.class")));
		add(classes);
		add(standardPackCB);
		add(pageStyleCB);
		add(absEinrueckCB);
		add(absAbstCB);
		add(new JLabel(prop.getProperty("torrovik.format.topedge")));
		add(topEdgeTF);
		add(new JLabel(prop.getProperty("torrovik.format.leftedge")));
		add(leftEdgeTF);
		add(new JLabel(prop.getProperty("torrovik.format.width")));
		add(blockwidthTF);
		add(new JLabel(prop.getProperty("torrovik.format.height")));
		add(blockheightTF);
		add(ok);
		add(cancel);
		pack();
	}
}
