/*
 * Window for a new table: TabOkListener reads its public fields on OK, and TabCancelListener
 * closes it. The OK action is fixed when the window is built, from the german flag set once in
 * BFrame.startLangChoice(); for German it calls the listener's two-argument actionPerformed with
 * true.
 */
package de.torrovik.gui;

import de.torrovik.listener.gui.TabCancelListener;
import de.torrovik.listener.gui.TabOkListener;

import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Fenster für die Anzahl der Spalten und Zeilen und die Linien einer neuen
 * Tabelle.
 */
public class TableCreateWindow extends JFrame {

	private static final long serialVersionUID = 1L;

	/** Editor, in den die Tabelle eingefügt wird */
	Editor editor;

	public JTextField columnTF = new JTextField();
	public JTextField lineTF = new JTextField();
	public JCheckBox verticalCB = new JCheckBox(BFrame.get_prop().getProperty("torrovik.table.vertical"));
	public JCheckBox horizontalCB = new JCheckBox(BFrame.get_prop().getProperty("torrovik.table.horizontal"));

	public TableCreateWindow(Editor pEditor) {
		super(BFrame.get_prop().getProperty("torrovik.table.title"));
		editor = pEditor;
		JButton ok = new JButton(BFrame.get_prop().getProperty("torrovik.button.ok"));
		TabOkListener okListener = new TabOkListener(this, editor);
		// Mit Deutsch als Sprache fügt OK die deutsche Variante ein
		ActionListener okAction = BFrame.isGerman() ? e -> okListener.actionPerformed(e, true) : okListener;
		ok.addActionListener(okAction);
		JButton cancel = new JButton(BFrame.get_prop().getProperty("torrovik.button.cancel"));
		cancel.addActionListener(new TabCancelListener(this));

		// Four rows of two: the two labelled fields, the check boxes, then OK and Cancel.
		setLayout(new GridLayout(4, 2));
		add(new JLabel(BFrame.get_prop().getProperty("torrovik.table.columns")));
		add(columnTF);
		add(new JLabel(BFrame.get_prop().getProperty("torrovik.table.lines")));
		add(lineTF);
		add(verticalCB);
		add(horizontalCB);
		add(ok);
		add(cancel);
	}

	/**
	 * Sized by the caller and centred over the editor.
	 */
	public void show(int width, int height) {
		setSize(width, height);
		setLocationRelativeTo(editor);
		setVisible(true);
	}
}
