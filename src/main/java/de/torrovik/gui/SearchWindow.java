/*
 * Search window whose find button is handled here and whose replace button goes to
 * ReplaceListener; Editor.replace reads the two public fields. Finding searches forward from the
 * caret and selects the match, which moves the caret past it, so repeated clicks step through the
 * text.
 */
package de.torrovik.gui;

import de.torrovik.listener.gui.ReplaceListener;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Fenster zum Suchen und Ersetzen im Editor.
 */
public class SearchWindow extends JFrame implements ActionListener {

	private static final long serialVersionUID = 1L;

	/** Editor, in dem gesucht wird */
	Editor editor;

	/** Der zu suchende Text */
	public JTextField searchTF = new JTextField();
	/** Der Text, der den Suchtext ersetzt */
	public JTextField replaceTF = new JTextField();

	public SearchWindow(Editor pEditor) {
		super(BFrame.get_prop().getProperty("torrovik.search.title"));
		editor = pEditor;
		JButton find = new JButton(BFrame.get_prop().getProperty("torrovik.search.find"));
		find.addActionListener(this);
		JButton replace = new JButton(BFrame.get_prop().getProperty("torrovik.search.replace"));
		replace.addActionListener(new ReplaceListener(this, editor));
		setLayout(new GridLayout(3, 2));
		add(new JLabel(BFrame.get_prop().getProperty("torrovik.search.searchtext")));
		add(searchTF);
		add(new JLabel(BFrame.get_prop().getProperty("torrovik.search.replacetext")));
		add(replaceTF);
		add(find);
		add(replace);
	}

	public void show(int width, int height) {
		setSize(width, height);
		setLocationRelativeTo(editor);
		setVisible(true);
	}

	/**
	 * Markiert das nächste Vorkommen des Suchtextes nach dem Cursor; gibt es
	 * keines, sagt eine Meldung das.
	 */
	public void actionPerformed(ActionEvent event) {
		String search = searchTF.getText();
		// With "a.b.c" and caret 0, "." is found at 1, then at 3, then indexOf returns -1; the
		// search does not wrap to the start.
		int start = editor.getText().indexOf(search, editor.getCaretPosition());
		// indexOf with an empty string returns the start position, so an empty search is treated
		// as not found.
		if (search.isEmpty() || start < 0) {
			JOptionPane.showMessageDialog(this, BFrame.get_prop().getProperty("torrovik.search.notfound"));
		} else {
			editor.select(start, start + search.length());
			// The focus stays in this window, and an unfocused text area would otherwise hide its
			// selection.
			editor.getCaret().setSelectionVisible(true);
		}
	}
}
