/*
 * Starts the program the ways a user can and checks the windows that follow, the menu labels in
 * both languages, the toolbar color buttons and the editor's key shortcuts. Each test either calls
 * startProgram or registers its own language answerer before starting through Start.main or the
 * applet. It then inspects windows found with showing and find.
 */
package de.torrovik.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import de.torrovik.control.AppletTest;
import de.torrovik.control.Splash;
import de.torrovik.control.Start;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.JColorChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.Test;

/** The start, the language choice, the frame with its menus and toolbar, and the editor's keys. */
public class StartTest extends GuiTestBase {

	@Test
	public void startShowsSplashThenLanguageChoiceThenStartWindowWhoseNewShowsTheFrame() {
		// Registered before Start.main so that the language choice shown after the splash closes
		// without blocking.
		answer(JOptionPane.class, pane -> pane.setValue("English"));
		Start.main(new String[0]);
		assertTrue(showing(Splash.class).isShowing());

		StartChoiceWindow start = showing(StartChoiceWindow.class);
		// Clicking newB is expected to show both the frame and the document set-up window.
		click(start.newB);

		assertTrue(start.bFrame.isShowing());
		assertEquals("File", start.bFrame.getJMenuBar().getMenu(0).getText());
		// The bar must hold exactly five menus, so adding or removing one changes this count.
		assertEquals(5, start.bFrame.getJMenuBar().getMenuCount());
		assertNotNull(find(start.bFrame.getContentPane(), MultiToolBar.class::isInstance));
		assertTrue(showing(FormatFileWindow.class).isShowing());
	}

	@Test
	public void everyMenuItemIsLabelledInBothLanguages() {
		for (String language : new String[] { "English", "Deutsch" }) {
			StartChoiceWindow start = startProgram(language);
			// Walks the whole menu tree, and any item without text fails with its parent named in
			// the message.
			assertLabelled(frame.getJMenuBar());
			start.dispose();
		}
		// frame now holds the frame of the last start, the German one, so German labels are
		// expected.
		assertEquals("Datei", frame.getJMenuBar().getMenu(0).getText());
		assertEquals("Fett", item("torrovik.menu.format", "torrovik.menu.format.bold").getText());
	}

	private void assertLabelled(MenuElement element) {
		for (MenuElement sub : element instanceof JMenu ? ((JMenu) element).getPopupMenu().getSubElements()
				: element.getSubElements()) {
			assertNotNull("item without text in " + element, ((JMenuItem) sub).getText());
			assertLabelled(sub);
		}
	}

	@Test
	public void fileNewOpensAnotherStartWindowWithOpenDisabledOnANewFrame() {
		StartChoiceWindow first = startProgram("English");
		// The first start window is disposed so that showing can only find the one opened by the
		// menu item.
		first.dispose();
		click(item("torrovik.menu.file", "torrovik.menu.file.new"));

		StartChoiceWindow second = showing(StartChoiceWindow.class);
		assertFalse(second.open.isEnabled());
		assertNotSame(frame, second.bFrame);
	}

	@Test
	public void appletStartsTheLanguageChoiceOnItsFirstPaintOnly() {
		answer(JOptionPane.class, pane -> pane.setValue("English"));
		AppletTest applet = new AppletTest();
		BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		// The first paint is expected to start the language choice; the second, after that window
		// is gone, must not show another.
		run(() -> applet.paint(image.getGraphics()));
		showing(StartChoiceWindow.class).dispose();
		run(() -> applet.paint(image.getGraphics()));

		assertEquals(0, Arrays.stream(java.awt.Window.getWindows())
				.filter(w -> w instanceof StartChoiceWindow && w.isShowing()).count());
	}

	@Test
	public void toolbarColorSetsTheEditorsTextColorAndColordefInsertsTheTemplate() {
		startProgram("English");
		answer(JColorChooser.class, chooser -> {
			chooser.setColor(Color.RED);
			// The OK button is found by the look and feel's own label text, so it matches whatever
			// locale Swing uses.
			button(SwingUtilities.getWindowAncestor(chooser), UIManager.getString("ColorChooser.okText")).doClick();
		});
		click(button(frame.getContentPane(), prop("torrovik.toolbar.color")));
		assertEquals(Color.RED, editor.getForeground());

		click(button(frame.getContentPane(), prop("torrovik.toolbar.colordef")));
		assertEquals("\r\n\\definecolor{COLORNAME}{rgb}{R-VALUE, G-VALUE, B-VALUE}\r\n", editor.getText());
	}

	@Test
	public void altAndCtrlKeysInsertTheirText() {
		startProgram("English");
		// Each row holds the modifiers, the key code and the expected text; the last row has no
		// modifier and must insert nothing.
		Object[][] keys = { { InputEvent.ALT_DOWN_MASK, KeyEvent.VK_Q, "\\glqq " },
				{ InputEvent.ALT_DOWN_MASK, KeyEvent.VK_W, "\\grqq\\ " }, { InputEvent.ALT_DOWN_MASK, KeyEvent.VK_T, "\\TeX\\" },
				{ InputEvent.ALT_DOWN_MASK, KeyEvent.VK_L, "\\LaTeX\\" }, { InputEvent.ALT_DOWN_MASK, KeyEvent.VK_B, "BeaG\\TeX\\" },
				{ InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_ENTER, "\\\\\r\n" }, { 0, KeyEvent.VK_Q, "" } };
		for (Object[] key : keys) {
			run(() -> {
				editor.setText("");
				// The event is handed straight to each of the editor's key listeners instead of
				// going through normal key dispatch.
				KeyEvent press = new KeyEvent(editor, KeyEvent.KEY_PRESSED, 0, (Integer) key[0], (Integer) key[1],
						KeyEvent.CHAR_UNDEFINED);
				for (KeyListener listener : editor.getKeyListeners()) {
					listener.keyPressed(press);
				}
			});
			// The editor is cleared before each row, so the text equals exactly what one key
			// inserted.
			assertEquals(key[2], editor.getText());
		}
	}
}
