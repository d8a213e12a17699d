/*
 * Clicks format and insert menu items on a started English program and checks the text and caret
 * they leave in the editor. Each check first sets the text and selection on the event thread, then
 * clicks the item reached by its chain of property keys, then reads the editor. Every option
 * dialog is answered with OK and its message is kept.
 */
package de.torrovik.gui;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;

import javax.swing.JOptionPane;

import org.junit.Before;
import org.junit.Test;

/** The format and insert items, clicked as MainMenu wires them. */
public class MenuTest extends GuiTestBase {

	/**
	 * Prefixes of the property keys of the format and insert menus; each item key appends a
	 * suffix.
	 */
	private static final String F = "torrovik.menu.format";
	private static final String I = "torrovik.menu.insert";

	@Before
	public void start() {
		startProgram("English");
		// Registered for every test, so the selection warnings in the indexing test close
		// themselves and are counted in messages.
		answerOptions(JOptionPane.OK_OPTION);
	}

	/** Sets the text, selects from start to end, clicks the item and returns the text. */
	private String click(String text, int start, int end, String... keys) {
		run(() -> {
			editor.setText(text);
			editor.select(start, end);
		});
		// This calls the inherited click(AbstractButton) with the JMenuItem from item, not this
		// method.
		click(item(keys));
		return editor.getText();
	}

	@Test
	public void wrappingItemsWrapTheSelectionOrPutTheCaretBetweenTheirParts() {
		// Each row holds the opening part, the closing part, then the menu key path; for bold,
		// selecting "word" in "a word b" gives "a \textbf{word} b".
		String[][] items = { { "\\textbf{", "}", F, F + ".bold" }, { "\\textit{", "}", F, F + ".italic" },
				{ "\\underline{", "}", F, F + ".underline" },
				{ "\\begin{flushleft}\r\n", "\r\n\\end{flushleft}", F, F + ".alignment", F + ".alignment.left" },
				{ "\\begin{center}\r\n", "\r\n\\end{center}", F, F + ".alignment", F + ".alignment.centered" },
				{ "\\begin{flushright}\r\n", "\r\n\\end{flushright}", F, F + ".alignment", F + ".alignment.right" },
				{ "\\begin{quotation}\r\n", "\r\n\\end{quotation}", I, I + ".quotation" } };
		for (String[] it : items) {
			String[] keys = Arrays.copyOfRange(it, 2, it.length);
			assertEquals("a " + it[0] + "word" + it[1] + " b", click("a word b", 2, 6, keys));
			// With nothing selected, both parts are inserted and the caret, checked next, stands
			// between them, at the length of the opening part.
			assertEquals(it[0] + it[1], click("", 0, 0, keys));
			assertEquals(it[0].length(), editor.getCaretPosition());
		}
	}

	@Test
	public void indexingWrapsTheSelectionAutoIndexingEveryOccurrenceAndBothAskForASelection() {
		assertEquals("\\index{word} word", click("word word", 0, 4, F, F + ".indexing"));
		// Autoindexing wraps every occurrence of the selected word, here both, while indexing
		// wraps only the selection.
		assertEquals("\\index{word} \\index{word}", click("word word", 0, 4, F, F + ".autoindexing"));
		// The selection from 4 to 4 is empty, so the text stays unchanged and each click shows one
		// option dialog, giving two messages.
		assertEquals("word", click("word", 4, 4, F, F + ".indexing"));
		assertEquals("word", click("word", 4, 4, F, F + ".autoindexing"));
		assertEquals(2, messages.size());
	}

	@Test
	public void insertItemsInsertTheirMarkupAtTheCaret() {
		String colors = "\r\n\\definecolor{red}{rgb}{1,0,0}\r\n\\definecolor{yellow}{rgb}{1,1,0}\r\n"
				+ "\\definecolor{green}{rgb}{0,1,0}\r\n\\definecolor{blue}{rgb}{0,0,1}\r\n"
				+ "\\definecolor{black}{rgb}{0,0,0}\r\n\\definecolor{white}{rgb}{1,1,1}\r\n";
		// The second column is how many characters before the end of the inserted markup the caret
		// should stand; "0" means right after it.
		String[][] items = {
				{ "\\captionabove{CAPTION}", "1", I, I + ".graphics", I + ".graphics.caption", I + ".graphics.caption.above" },
				{ "\\caption{CAPTION}", "1", I, I + ".graphics", I + ".graphics.caption", I + ".graphics.caption.beneath" },
				{ "\\captionabove{CAPTION}", "1", I, I + ".table", I + ".table.caption", I + ".table.caption.above" },
				{ "\\caption{CAPTION}", "1", I, I + ".table", I + ".table.caption", I + ".table.caption.beneath" },
				{ "\\footnote{FOOTNOTE}", "1", I, I + ".footnote" },
				{ "\\marginpar{MARGINNOTE}", "1", I, I + ".marginnote" },
				{ "\\label{LABEL}", "1", I, I + ".crossref", I + ".crossref.label" },
				{ "\\ref{LABEL}", "1", I, I + ".crossref", I + ".crossref.reference" },
				{ "\\pageref{LABEL}", "1", I, I + ".crossref", I + ".crossref.pagereference" },
				{ "\\begin{enumerate}\r\n\\item \r\n\\item \r\n\\item \r\n\\end{enumerate}", "33", I, I + ".listings",
						I + ".listings.numbered" },
				{ "\\begin{itemize}\r\n\\item \r\n\\item \r\n\\item \r\n\\end{itemize}", "31", I, I + ".listings",
						I + ".listings.standard" },
				{ "\\newpage", "0", I, I + ".manualchangeover", I + ".manualchangeover.changeover" },
				{ "\r\n\\newpage\r\n\\definecolor{weiss}{rgb}{1, 1, 1}\r\n\\textcolor{weiss}{leerseite}\r\n\\newpage\r\n", "0",
						I, I + ".manualchangeover", I + ".manualchangeover.emptypage" },
				{ colors, "0", I, I + ".standardcolordef" },
				{ "\r\n\\definecolor{COLORNAME}{rgb}{R-VALUE, G-VALUE, B-VALUE}\r\n", "0", F, F + ".colordef" },
				{ "\\tableofcontents\r\n", "0", I, I + ".registers", I + ".registers.toc" },
				{ "\\listoffigures\r\n", "0", I, I + ".registers", I + ".registers.lof" },
				{ "\\listoftables\r\n", "0", I, I + ".registers", I + ".registers.lot" },
				{ "\\printindex\r\n", "0", I, I + ".registers", I + ".registers.index" } };
		for (String[] it : items) {
			assertEquals("a " + it[0] + "b", click("a b", 2, 2, Arrays.copyOfRange(it, 2, it.length)));
			// The caret is expected at 2 + length − offset: "\footnote{FOOTNOTE}" has 19
			// characters and offset 1, giving 20, just before its closing brace.
			assertEquals(it[0], 2 + it[0].length() - Integer.parseInt(it[1]), editor.getCaretPosition());
		}
	}

	@Test
	public void latexFileInsertsInputWithTheChosenNameOrThePlaceholder() {
		// Only the file name, without its directory, ends up in the inserted input command.
		chooseFile(new File("/tmp/chapter.tex"));
		assertEquals("\\input{chapter.tex}", click("", 0, 0, I, I + ".latexfile"));
		// From here the file dialog is cancelled, and the placeholder FILENAME is inserted
		// instead.
		approve[0] = false;
		assertEquals("\\input{FILENAME}", click("", 0, 0, I, I + ".latexfile"));
	}
}
