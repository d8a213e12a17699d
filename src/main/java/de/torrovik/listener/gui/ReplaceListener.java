package de.torrovik.listener.gui;

import de.torrovik.gui.Editor;
import de.torrovik.gui.SearchWindow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener fuer die Ersetzen-Schaltflaeche im SearchWindow. Der Vorgang des
 * Ersetzens wird an den Editor weitergegeben.
 */
public class ReplaceListener
    implements ActionListener {

  Editor editor;

  SearchWindow searchWindow;

  /**
   * The search window supplies the search and replacement text when the editor performs the
   * replacement.
   */
  public ReplaceListener(SearchWindow searchWindow, Editor pEditor) {
    this.searchWindow = searchWindow;
    editor = pEditor;
  }

  public void actionPerformed(ActionEvent event) {
    // The whole replace step is done by the editor.
    editor.replace(searchWindow);
  }

}
