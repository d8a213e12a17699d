/*
 * GUI tests that start the program in English before each test and drive the menus through their
 * property keys, checking the editor text, the files written into a temporary folder and the
 * collected messages. chooseFile is called before the click that opens a chooser, and each file
 * test asserts how many names were proposed.
 */
package de.torrovik.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** File > Open, Save, Save as and Exit; Edit's clipboard, undo and search items; Help. */
public class FileEditTest extends GuiTestBase {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void start() {
		startProgram("English");
	}

	@Test
	public void openEditAndSaveWritesTheEditedTextBackAsLatin1() throws Exception {
		File tex = folder.newFile("doc.tex");
		// Written as Latin-1, "Größe" has one byte per umlaut, so the assertion below holds only
		// if open decodes ISO-8859-1.
		Files.write(tex.toPath(), "Größe".getBytes(StandardCharsets.ISO_8859_1));
		chooseFile(tex);

		click(item("torrovik.menu.file", "torrovik.menu.file.open"));
		assertEquals("Größe", editor.getText());
		run(() -> editor.append(" ä"));
		click(item("torrovik.menu.file", "torrovik.menu.file.save"));

		// Decoding the bytes as Latin-1 checks that save wrote that charset; UTF-8 output would
		// show two characters per umlaut here.
		assertEquals("Größe ä", new String(Files.readAllBytes(tex.toPath()), StandardCharsets.ISO_8859_1));
		assertEquals(1, proposed.size());
	}

	@Test
	public void saveAsWritesTheChosenFileAndALaterSaveWritesThereAgain() throws Exception {
		File tex = new File(folder.getRoot(), "new.tex");
		chooseFile(tex);
		run(() -> editor.setText("first"));
		click(item("torrovik.menu.file", "torrovik.menu.file.saveas"));
		// Files.readString decodes UTF-8, which matches Latin-1 for these ASCII texts.
		assertEquals("first", Files.readString(tex.toPath()));

		run(() -> editor.setText("second"));
		click(item("torrovik.menu.file", "torrovik.menu.file.save"));
		assertEquals("second", Files.readString(tex.toPath()));
		// A single entry after both clicks matches save() skipping the chooser once saveAs has set
		// the file.
		assertEquals(1, proposed.size());
	}

	@Test
	public void saveOfANewDocumentProposesANumberedNameAndCancelWritesNothing() {
		approve[0] = false;
		chooseFile(null);
		run(() -> editor.setText("text"));
		click(item("torrovik.menu.file", "torrovik.menu.file.save"));

		assertEquals(1, proposed.size());
		// The proposed name comes from the English document prefix, the running number and .tex.
		assertTrue(proposed.get(0).getName().matches("document\\d+\\.tex"));
		// Cancelling the chooser leaves the proposed file unwritten.
		assertFalse(proposed.get(0).exists());
	}

	@Test
	public void cutCopyPasteAndSelectAll() {
		run(() -> {
			editor.setText("hello world");
			editor.select(6, 11);
		});
		click(item("torrovik.menu.edit", "torrovik.menu.edit.copy"));
		run(() -> editor.setCaretPosition(0));
		click(item("torrovik.menu.edit", "torrovik.menu.edit.paste"));
		// Copying "world" (6 to 11) and pasting at 0 puts it in front.
		assertEquals("worldhello world", editor.getText());

		click(item("torrovik.menu.edit", "torrovik.menu.edit.select"));
		assertEquals("worldhello world", editor.getSelectedText());
		click(item("torrovik.menu.edit", "torrovik.menu.edit.cut"));
		assertEquals("", editor.getText());
		click(item("torrovik.menu.edit", "torrovik.menu.edit.paste"));
		assertEquals("worldhello world", editor.getText());
	}

	@Test
	public void undoAndRedoTheLastEditAndDoNothingWithoutOne() {
		// Undo with no edits must do nothing, and the second redo below has nothing left to redo.
		click(item("torrovik.menu.edit", "torrovik.menu.edit.undo"));
		run(() -> editor.insert("abc", 0));
		click(item("torrovik.menu.edit", "torrovik.menu.edit.undo"));
		assertEquals("", editor.getText());
		click(item("torrovik.menu.edit", "torrovik.menu.edit.redo"));
		click(item("torrovik.menu.edit", "torrovik.menu.edit.redo"));
		assertEquals("abc", editor.getText());
	}

	@Test
	public void searchFindsTheNextOccurrenceSaysWhenThereIsNoneAndReplacesLiterally() {
		answerOptions(JOptionPane.OK_OPTION);
		run(() -> {
			editor.setText("a.b.c");
			editor.setCaretPosition(0);
		});
		click(item("torrovik.menu.edit", "torrovik.menu.edit.search"));
		SearchWindow search = showing(SearchWindow.class);
		search.searchTF.setText(".");
		AbstractButton find = button(search.getContentPane(), prop("torrovik.search.find"));

		click(find);
		assertEquals(".", editor.getSelectedText());
		assertEquals(1, editor.getSelectionStart());
		click(find);
		// After the match at 1 the caret sits at 2, so the next find reaches 3; the third find
		// starts at 4 and finds nothing.
		assertEquals(3, editor.getSelectionStart());
		assertTrue(messages.isEmpty());
		click(find);
		assertEquals(List.of(prop("torrovik.search.notfound")), messages);

		search.replaceTF.setText("$");
		click(button(search.getContentPane(), prop("torrovik.search.replace")));
		// Each "." is replaced as plain text; as a regex it would have replaced every character.
		assertEquals("a$b$c", editor.getText());
	}

	@Test
	public void infoAndCreditsShowTheirTexts() {
		answerOptions(JOptionPane.OK_OPTION);
		click(item("torrovik.menu.help", "torrovik.menu.help.info"));
		click(item("torrovik.menu.help", "torrovik.menu.help.credits"));
		assertEquals(List.of(prop("torrovik.info.text"), prop("torrovik.credits.text")), messages);
	}

	@Test
	public void exitOffersToSaveThenEndsTheProgramAndCancelStays() throws Exception {
		File tex = new File(folder.getRoot(), "exit.tex");
		chooseFile(tex);
		// An array lets the answer lambda see the answer changed later in the test.
		Object[] answerNow = { JOptionPane.CANCEL_OPTION };
		answer(JOptionPane.class, pane -> pane.setValue(answerNow[0]));
		run(() -> editor.setText("kept"));
		// The manager turns System.exit into a SecurityException so the test JVM keeps running;
		// the empty checkPermission allows everything else.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// With Cancel the click returns normally and nothing is saved.
			click(item("torrovik.menu.file", "torrovik.menu.file.exit"));
			answerNow[0] = JOptionPane.NO_OPTION;
			assertExits();
			// No ends the program without writing the file.
			assertFalse(tex.exists());
			answerNow[0] = JOptionPane.YES_OPTION;
			assertExits();
			// Yes writes the text to the chosen file before exiting.
			assertEquals("kept", Files.readString(tex.toPath()));
		} finally {
			// Removed in finally so that later tests run without it.
			System.setSecurityManager(null);
		}
	}

	/**
	 * Passes only if the click reaches System.exit(0); the AssertionError from fail is not a
	 * SecurityException, so it is not caught here.
	 */
	private void assertExits() {
		try {
			click(item("torrovik.menu.file", "torrovik.menu.file.exit"));
			fail("the program did not end");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		}
	}
}
