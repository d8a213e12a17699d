/*
 * Builds the property key from the type in lower case, so "Credits" reads torrovik.credits.text;
 * the type itself is the dialog title, unchanged and untranslated. The text is looked up at click
 * time, from the language loaded at start.
 */
package de.torrovik.listener.gui;

import de.torrovik.gui.BFrame;
import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Listener fuer Hilfe > Info und Hilfe > Credits: zeigt den Text der
 * gewaehlten Sprache ueber dem Editor.
 */
public class InfoListener
    implements ActionListener {

  Editor editor;

  /** "Info" oder "Credits" */
  String type;

  public InfoListener(Editor pEditor, String pType) {
    editor = pEditor;
    type = pType;
  }

  public void actionPerformed(ActionEvent event) {
    JOptionPane.showMessageDialog(editor,
                                  BFrame.get_prop().getProperty("torrovik." + type.toLowerCase() + ".text"),
                                  type, JOptionPane.INFORMATION_MESSAGE);
  }

}
