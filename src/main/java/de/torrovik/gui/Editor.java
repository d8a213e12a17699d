/*
 * Text area for the LaTeX source, with its own file handling. open, save and saveAs share the file
 * field: save falls back to saveAs while no file is set, and saveAs sets the file before calling
 * save, so the two never loop. Every document change, including setText and replace, reaches the
 * UndoManager through the listener registered in the constructor. Read and write errors are shown
 * in a dialog and not passed to the caller.
 */
package de.torrovik.gui;

import de.torrovik.listener.control.MyKeyListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.undo.UndoManager;

/**
 * Textbereich, in dem das LaTeX-Dokument bearbeitet wird. Hält die Datei des
 * Dokuments und die Bearbeitungen für Rückgängig und Wiederholen.
 */
public class Editor extends JTextArea {

	private static final long serialVersionUID = 1L;

	/** Laufende Nummer der neuen Dokumente, benennt ein Dokument ohne Datei */
	private static int number = 1;

	/** Datei des Dokuments, null solange es nicht gespeichert oder geöffnet wurde */
	private File file;

	/** Bearbeitungen für Rückgängig und Wiederholen */
	private UndoManager undoManager = new UndoManager();

	public Editor() {
		addKeyListener(new MyKeyListener(this));
		getDocument().addUndoableEditListener(undoManager);
	}

	/**
	 * The number is shared by all editors and raised only here; saveAs never raises it, so the
	 * proposed name repeats until this is called.
	 */
	public static void incrementNumber() {
		number++;
	}

	/**
	 * Ersetzt den Text durch den der Datei, die damit Datei des Dokuments wird.
	 * Die Dateien sind Latin-1, wie das inputenc der Präambel.
	 */
	public void open(File pFile) {
		try {
			// The file is read completely before file is set, so a failed read keeps the old text
			// and the old file.
			setText(Files.readString(pFile.toPath(), StandardCharsets.ISO_8859_1));
			file = pFile;
		} catch (IOException e) {
			showError(e);
		}
	}

	/**
	 * Schreibt den Text in die Datei des Dokuments; ohne Datei wie saveAs().
	 */
	public void save() {
		if (file == null) {
			saveAs();
			return;
		}
		try {
			Files.writeString(file.toPath(), getText(), StandardCharsets.ISO_8859_1);
		} catch (IOException e) {
			showError(e);
		}
	}

	/**
	 * Fragt nach einer Datei, die Datei des Dokuments wird, und schreibt den
	 * Text hinein. Bei Abbruch wird nichts geschrieben.
	 */
	public void saveAs() {
		JFileChooser chooser = new JFileChooser();
		// With the English prefix "document" and number 1, the proposal is "document1.tex".
		chooser.setSelectedFile(file != null ? file
				: new File(BFrame.get_prop().getProperty("torrovik.document") + number + ".tex"));
		if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
			file = chooser.getSelectedFile();
			save();
		}
	}

	/**
	 * Ersetzt jedes Vorkommen des Suchtextes des Fensters wörtlich durch
	 * dessen Ersatztext.
	 */
	public void replace(SearchWindow pSearchWindow) {
		String search = pSearchWindow.searchTF.getText();
		if (!search.isEmpty()) {
			// String.replace is literal, so "." in "a.b.c" with "$" gives "a$b$c"; an empty search
			// is skipped because it would put the replacement between every character.
			setText(getText().replace(search, pSearchWindow.replaceTF.getText()));
		}
	}

	public void undo() {
		if (undoManager.canUndo()) {
			undoManager.undo();
		}
	}

	public void redo() {
		if (undoManager.canRedo()) {
			undoManager.redo();
		}
	}

	/**
	 * Setzt before und after um den markierten Text; ohne Markierung werden
	 * beide eingefügt und der Cursor steht zwischen ihnen.
	 */
	public void wrapSelection(String before, String after) {
		String selected = getSelectedText();
		requestFocus();
		if (selected != null) {
			replaceSelection(before + selected + after);
		} else {
			insert(before + after, getCaretPosition());
			// insert() leaves the caret after the inserted text; with caret 0, "\textbf{" and "}",
			// it ends at 9 and steps back to 8, between the braces.
			setCaretPosition(getCaretPosition() - after.length());
		}
	}

	private void showError(IOException e) {
		System.err.println(e);
		JOptionPane.showMessageDialog(this, e.toString(), "Error", JOptionPane.ERROR_MESSAGE);
	}
}
