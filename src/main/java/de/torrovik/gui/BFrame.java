/*
 * Main window and holder of the language state. startLangChoice() must run first: it asks for the
 * language, fills the static prop and german fields and only then builds a BFrame, because the
 * constructor and every other window read their labels through get_prop(). The new frame stays
 * hidden and goes to StartChoiceWindow, which shows it and reaches the editor through getEdit().
 */
package de.torrovik.gui;

import java.awt.BorderLayout;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * Hauptfenster mit Menüleiste, Werkzeugleiste und Editor. Hält außerdem die
 * Beschriftungen der beim Start gewählten Sprache.
 */
public class BFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	/** Beschriftungen der gewählten Sprache */
	private static Properties prop;
	/** true, wenn beim Start Deutsch gewählt wurde */
	private static boolean german;

	/** Editor des Fensters */
	private Editor edit;

	/**
	 * Baut das Fenster auf. Der Editor muss vor dem Menü existieren, da das
	 * Menü ihn an seine Listener weitergibt. Angezeigt wird das Fenster vom
	 * StartChoiceWindow.
	 */
	public BFrame() {
		// prop is null until startLangChoice() loads it, so building a BFrame any earlier fails on
		// this first label lookup.
		super(prop.getProperty("torrovik.title"));
		edit = new Editor();
		setJMenuBar(new MainMenu(this));
		add(new MultiToolBar(edit), BorderLayout.NORTH);
		add(new JScrollPane(edit), BorderLayout.CENTER);
		setSize(800, 600);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
	}

	public Editor getEdit() {
		return edit;
	}

	public static Properties get_prop() {
		return prop;
	}

	public static boolean isGerman() {
		return german;
	}

	/**
	 * Fragt nach der Sprache (ohne Wahl: Englisch), lädt deren Beschriftungen
	 * und öffnet das Startfenster für ein neues Hauptfenster.
	 */
	public static void startLangChoice() {
		String[] languages = { "English", "Deutsch" };
		// Returns the option index: 0 for English, 1 for German, or -1 when the dialog is closed,
		// which falls through to English.
		int choice = JOptionPane.showOptionDialog(null, "Please choose a language / Bitte wählen Sie eine Sprache",
				"Language / Sprache", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, languages,
				languages[0]);
		german = choice == 1;
		prop = new Properties();
		// The leading slash resolves from the class-path root; reading through a UTF-8 reader
		// keeps umlauts that Properties.load(InputStream) would decode as Latin-1.
		try (Reader reader = new InputStreamReader(BFrame.class.getResourceAsStream(
				german ? "/lang/german.properties" : "/lang/english.properties"), StandardCharsets.UTF_8)) {
			prop.load(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		new StartChoiceWindow(new BFrame()).show(400, 150);
	}
}
