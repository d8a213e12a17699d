/*
 * Opens a chooser filtered to .tex files over the editor and hands the chosen file to
 * Editor.open(), which shows read errors itself; StartChoiceWindow also calls this listener
 * directly for its Open button.
 */
package de.torrovik.listener.gui;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Listener fuer das Oeffnen einer Datei: der Text der gewaehlten Datei ersetzt
 * den des Editors, und die Datei wird die Datei des Dokuments.
 */
public class OpenButtonListener
    implements ActionListener {

  Editor editor;

  public OpenButtonListener(Editor pEditor) {
    editor = pEditor;
  }

  public void actionPerformed(ActionEvent event) {
    JFileChooser chooser = new JFileChooser();
    // The filter only narrows the listing; the chooser's all-files filter stays available.
    chooser.setFileFilter(new FileNameExtensionFilter("LaTeX", "tex"));
    // Bei Abbruch bleibt alles wie es ist.
    if (chooser.showOpenDialog(editor) == JFileChooser.APPROVE_OPTION) {
      editor.open(chooser.getSelectedFile());
    }
  }

}
