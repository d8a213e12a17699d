/*
 * Drives the program's Swing windows from JUnit tests. startProgram answers the language choice
 * and keeps the frame and editor. answer registers repeating Swing timers that look for showing
 * dialogs and fill them in. While run waits on the event thread, a modal dialog runs its own event
 * loop, so the timers still fire, close the dialog and let the waiting call return. Answers are
 * recorded in proposed and messages, approve steers file dialogs, and every timer runs until
 * closeWindows stops it and disposes all windows after each test.
 */
package de.torrovik.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.After;

/**
 * Starts the program's windows as the program joins them and answers the modal dialogs that
 * they open, so that no test blocks on one.
 */
public abstract class GuiTestBase {

	/**
	 * Every timer started by answer, kept so that closeWindows can stop them all.
	 */
	private final List<Timer> answerers = new ArrayList<>();

	protected BFrame frame;
	protected Editor editor;

	/** The files that the file dialogs proposed, in order */
	protected final List<File> proposed = new ArrayList<>();
	/** Whether the file dialogs are approved or cancelled */
	protected final boolean[] approve = { true };
	/** The messages of the option dialogs, in order */
	protected final List<Object> messages = new ArrayList<>();

	/** Runs the language choice as the start does, answers it, and keeps the start window's frame. */
	protected StartChoiceWindow startProgram(String language) {
		// This answerer is stopped once the language choice returns, so later option dialogs are
		// not given the language as their value.
		Timer languageAnswer = answer(JOptionPane.class, pane -> pane.setValue(language));
		run(BFrame::startLangChoice);
		languageAnswer.stop();
		StartChoiceWindow start = showing(StartChoiceWindow.class);
		// frame and editor are set only here, so item and every use of editor need startProgram to
		// have run first.
		frame = start.bFrame;
		editor = frame.getEdit();
		return start;
	}

	@After
	public void closeWindows() {
		// Timers stop before the windows are disposed, so no answerer acts on a closing dialog.
		answerers.forEach(Timer::stop);
		run(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
	}

	/** Runs on the event thread, as a click does, so that the caret follows inserted text. */
	protected static void run(Runnable action) {
		try {
			SwingUtilities.invokeAndWait(action);
		} catch (InvocationTargetException e) {
			// A runtime exception from action is rethrown as is; any other cause, such as an
			// assertion error, arrives wrapped.
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
					: new RuntimeException(e.getCause());
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	protected static void click(AbstractButton button) {
		run(button::doClick);
	}

	/** The menu item reached through the menus labelled by these keys. */
	protected JMenuItem item(String... keys) {
		MenuElement element = frame.getJMenuBar();
		for (String key : keys) {
			// Keys are looked up as labels in the program's properties, so the same key path works
			// in whichever language was chosen.
			String label = BFrame.get_prop().getProperty(key);
			// A JMenu's items hang below its popup menu, one level deeper than the menu bar's
			// sub-elements.
			MenuElement[] subs = element instanceof JMenu ? ((JMenu) element).getPopupMenu().getSubElements()
					: element.getSubElements();
			// Only the first item with exactly this label is taken; a key with no matching item
			// fails the test with an AssertionError.
			element = Arrays.stream(subs).filter(sub -> label.equals(((JMenuItem) sub).getText())).findFirst()
					.orElseThrow(() -> new AssertionError("no menu item " + key));
		}
		return (JMenuItem) element;
	}

	/** Answers every file dialog with file, approving or cancelling it as approve says. */
	protected void chooseFile(File file) {
		answer(JFileChooser.class, chooser -> {
			// The file the dialog proposed is kept before it is replaced, so tests can check the
			// default.
			proposed.add(chooser.getSelectedFile());
			chooser.setSelectedFile(file);
			// approve[0] is read on every firing, so setting it false mid-test cancels every later
			// file dialog.
			if (approve[0]) {
				chooser.approveSelection();
			} else {
				chooser.cancelSelection();
			}
		});
	}

	/** Answers every option dialog with value and keeps its message. */
	protected void answerOptions(Object value) {
		answer(JOptionPane.class, pane -> {
			messages.add(pane.getMessage());
			pane.setValue(value);
		});
	}

	/** From now until the test ends, every dialog showing a component of this type is answered. */
	protected <T extends Component> Timer answer(Class<T> type, Consumer<T> action) {
		// Fires every 50 ms on the event thread and repeats, so a dialog still showing after its
		// answer is found and answered again on the next firing.
		Timer timer = new Timer(50, null);
		timer.addActionListener(e -> {
			for (Window window : Window.getWindows()) {
				// Only showing JDialogs are searched; the frame and the start window are never
				// touched.
				Component found = window instanceof JDialog && window.isShowing() ? find(window, type::isInstance) : null;
				if (found != null) {
					action.accept(type.cast(found));
				}
			}
		});
		answerers.add(timer);
		timer.start();
		return timer;
	}

	protected static Component find(Container root, Predicate<Component> test) {
		for (Component child : root.getComponents()) {
			// Searches depth first in child order, and a matching child is returned before its own
			// children are searched.
			Component found = test.test(child) ? child : child instanceof Container ? find((Container) child, test) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The button with this label below root. */
	protected static AbstractButton button(Container root, String label) {
		return (AbstractButton) find(root, c -> c instanceof AbstractButton && label.equals(((AbstractButton) c).getText()));
	}

	/** The showing window of this type, waiting up to fifteen seconds for it. */
	protected static <T extends Window> T showing(Class<T> type) {
		// 300 tries with 50 ms sleeps between them give the fifteen seconds.
		for (int i = 0; i < 300; i++) {
			for (Window window : Window.getWindows()) {
				if (type.isInstance(window) && window.isShowing()) {
					return type.cast(window);
				}
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		throw new AssertionError("no " + type.getSimpleName() + " showing");
	}

	protected static String prop(String key) {
		return BFrame.get_prop().getProperty(key);
	}
}
