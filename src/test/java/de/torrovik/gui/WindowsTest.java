/*
 * Checks the new-document set-up window, the table creation window and the graphic file dialog by
 * the editor text they leave. Each test starts an English or German program and fills fields of
 * the window it opened. It then clicks the window's labelled OK or cancel button and compares the
 * editor text, while answerers close the warning and file dialogs.
 */
package de.torrovik.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.torrovik.listener.gui.FormatFileOkListener;

import java.io.File;

import javax.swing.JOptionPane;

import org.junit.Test;

/** The set-up window of a new document, the table window and the graphic chooser. */
public class WindowsTest extends GuiTestBase {

	private FormatFileWindow newDocument() {
		// newB of the start window opens the set-up window, which showing then waits for.
		click(startProgram("English").newB);
		return showing(FormatFileWindow.class);
	}

	@Test
	public void newDocumentOkInsertsThePreambleAndABadMarginWarnsAndIsTakenAsZero() {
		FormatFileWindow window = newDocument();
		// Registered after the window is open, so only this test's margin warning is answered and
		// counted.
		answerOptions(JOptionPane.OK_OPTION);
		// Index 2 is 12 pt in the order checked by sizesMapInTheOrderOfTheComboBox, matching the
		// 12pt in the expected class line.
		window.textCoB.setSelectedIndex(2);
		window.bookRB.setSelected(true);
		window.standardPackCB.setSelected(true);
		window.pageStyleCB.setSelected(true);
		window.topEdgeTF.setText("25");
		// Not a number, so one warning is shown and the left margin is written as 0mm.
		window.leftEdgeTF.setText("abc");
		click(button(window.getContentPane(), prop("torrovik.button.ok")));

		String text = editor.getText();
		assertFalse(window.isShowing());
		assertTrue(text.startsWith("\\documentclass[a4paper, 12pt]{scrbook}\r\n\\usepackage[T1]{fontenc}\r\n"));
		assertTrue(text.contains("\\makeindex\r\n\\pagestyle{scrheadings}\r\n%\\setlength{\\parindent}{1em}\r\n"));
		assertTrue(text.endsWith("\\setlength{\\topmargin}{25mm}\r\n%\\setlength{\\oddsidemargin}{0mm}\r\n"
				+ "%\\setlength{\\textwidth}{0mm}\r\n%\\setlength{\\textheight}{0mm}\r\n"));
		assertEquals(1, messages.size());
	}

	@Test
	public void sizesMapInTheOrderOfTheComboBox() {
		FormatFileWindow window = newDocument();
		// Built directly on the window to read the size it derives from the combo box without
		// clicking OK.
		FormatFileOkListener ok = new FormatFileOkListener(window, editor);
		int[] sizes = { 8, 10, 12, 14, 16, 18 };
		for (int i = 0; i < sizes.length; i++) {
			window.textCoB.setSelectedIndex(i);
			assertEquals(sizes[i], ok.getSize());
		}
	}

	@Test
	public void cancelClosesTheWindowsAndInsertsNothing() {
		FormatFileWindow window = newDocument();
		click(button(window.getContentPane(), prop("torrovik.button.cancel")));
		assertFalse(window.isShowing());

		TableCreateWindow table = openTable();
		click(button(table.getContentPane(), prop("torrovik.button.cancel")));
		assertFalse(table.isShowing());
		// Neither cancel inserts anything, so the editor stays empty.
		assertEquals("", editor.getText());
	}

	private TableCreateWindow openTable() {
		click(item("torrovik.menu.insert", "torrovik.menu.insert.table", "torrovik.menu.insert.table.insert"));
		return showing(TableCreateWindow.class);
	}

	private void fillTable(String columns, String lines) {
		TableCreateWindow table = openTable();
		table.columnTF.setText(columns);
		table.lineTF.setText(lines);
		table.verticalCB.setSelected(true);
		table.horizontalCB.setSelected(true);
		click(button(table.getContentPane(), prop("torrovik.button.ok")));
	}

	@Test
	public void tableOkInsertsTheSkeletonWithTheChosenLines() {
		startProgram("English");
		fillTable("2", "1");
		assertEquals("\\begin{table}[h]\\begin{center}\r\n\\begin{tabular}{l|l|}\\\\ \\hline\r\n"
				+ "LINE 0: FIELD 1 &FIELD 2\\\\ \\hline\r\n"
				+ "\\end{tabular}\r\n%HERE YOU CAN FILL IN A CAPTION \r\n\\end{center}\\end{table}\r\n", editor.getText());
	}

	@Test
	public void tableInGermanHasGermanLabels() {
		startProgram("Deutsch");
		fillTable("1", "1");
		// The German program writes ZEILE, FELD and a German caption hint in place of the English
		// words.
		assertTrue(editor.getText().contains("ZEILE 0: FELD 1\\\\ \\hline\r\n\\end{tabular}\r\n%HIER KÖNNEN SIE"));
	}

	@Test
	public void tableWithAFieldThatIsNoNumberWarnsAndShowsTheWindowAgain() {
		startProgram("English");
		answerOptions(JOptionPane.OK_OPTION);
		fillTable("x", "1");
		assertEquals(1, messages.size());
		// After the warning the table window is shown again, and nothing is inserted.
		assertTrue(showing(TableCreateWindow.class).isShowing());
		assertEquals("", editor.getText());
	}

	@Test
	public void graphicInsertsTheChosenFileNameOrThePlaceholderWhenCancelled() {
		startProgram("English");
		chooseFile(new File("/tmp/picture.png"));
		Runnable insert = () -> click(item("torrovik.menu.insert", "torrovik.menu.insert.graphics",
				"torrovik.menu.insert.graphics.insert"));
		insert.run();
		// Only the chosen file's name is inserted, without its /tmp directory.
		assertTrue(editor.getText().contains("\\includegraphics{picture.png}\r\n"));

		approve[0] = false;
		// Cleared so the second check cannot match text left over from the approved insert.
		run(() -> editor.setText(""));
		insert.run();
		assertTrue(editor.getText().contains("\\includegraphics{FILENAME}\r\n"));
	}
}
