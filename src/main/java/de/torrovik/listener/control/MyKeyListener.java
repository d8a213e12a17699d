package de.torrovik.listener.control;

import de.torrovik.gui.Editor;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

//TODO Doku hinzufügen

/**
 * Listener für Keybord-Events
 */
public class MyKeyListener
	implements KeyListener {
	/** Editor in den eingefügt wird*/
	Editor editor;

	public MyKeyListener(Editor pEditor) {
		editor = pEditor;
	}

	/**
	 * not implementet
	 */
	public void keyTyped(KeyEvent ke) {

	}

	/**
	 * Methode, die auf die Tastatureingabe zur Behandlung von Shortcuts
	 * reagiert.
	 */
	public void keyPressed(KeyEvent ke) {

		// The key code identifies the physical key, so the shortcuts fire the same way whether or
		// not Shift is held.
		int key = ke.getKeyCode();

		// für die Zeichenkette, die bei Tastendruck erzeugt werden soll
		String anfLinks = "\\glqq ";
		// The trailing control space keeps a space after the closing quote; the left quote ends in
		// a plain space, which LaTeX drops after a control word.
		String anfRechts = "\\grqq\\ ";

		 
		// fuer die Sonderzeichen: Alt-"Taste"
		if (ke.isAltDown()) {

			if (key == KeyEvent.VK_Q) //Q für Anf.-Zeichen Links
				{
				editor.insert(anfLinks, editor.getCaretPosition());
			}
			if (key == KeyEvent.VK_W) //W  fuer Anf.-Zeichen Rechts
				{
				editor.insert(anfRechts, editor.getCaretPosition());
			}
			if (key == KeyEvent.VK_T) //T für Tex-Zeichen
				{
				editor.insert("\\TeX\\", editor.getCaretPosition());
			}
			if (key == KeyEvent.VK_L) //L  für LaTeX-Zeichen
				{
				editor.insert("\\LaTeX\\", editor.getCaretPosition());
			}
			if (key == KeyEvent.VK_B) //B für BeaG\TeX-Zeichen
				{
				editor.insert("BeaG\\TeX\\", editor.getCaretPosition());
			}
		} // fuer den Zeilenumbruch: Strg-"Taste"

		// This check is separate from the Alt block, so Ctrl+Alt+Enter also inserts a line break.
		if (ke.isControlDown()) {
			// Ctrl+Enter writes a LaTeX line break followed by CRLF.
			if (key == KeyEvent.VK_ENTER) {
				editor.insert("\\\\\r\n", editor.getCaretPosition());

			}
		}

	}

	/**
	 * not implementet
	 */
	public void keyReleased(KeyEvent ke) {

	}

}
