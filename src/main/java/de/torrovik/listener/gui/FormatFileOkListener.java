/*
 * Builds a LaTeX preamble from the choices in a FormatFileWindow and inserts it at the editor's
 * caret when OK is pressed. actionPerformed hides the window, then joins the documentclass line
 * with the results of the getters. Java evaluates these left to right, so any warning dialogs
 * appear in the order top, left, width, height. Each getter reads one control of the shared window
 * and returns lines ending in CRLF. Unchecked options and zero measurements come back as lines
 * starting with %, so they stay in the text as LaTeX comments.
 */
package de.torrovik.listener.gui;

import de.torrovik.gui.Editor;
import de.torrovik.gui.FormatFileWindow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Listener fuer den button OK im Formatfilewindow
 *
 * Fuegt den eingetragenen Text das je nach Auwahl Standardoptionen beinhaltet
 * ins Dokument ein.
 */
public class FormatFileOkListener
    implements ActionListener {

  /**
   * Target document; the whole preamble is inserted at its caret position.
   */
  Editor editor;

  /**
   * Window whose public controls every getter reads; its state must still reflect the user's
   * choices when OK fires.
   */
  FormatFileWindow formwindow;

  /**
   *  Standardkonstruktor.
   */
  public FormatFileOkListener(FormatFileWindow pFormwindow, Editor pEditor) {
    formwindow = pFormwindow;
    editor = pEditor;
  }

  public void actionPerformed(ActionEvent e) {
    // The window is only hidden, not disposed, so its controls stay readable by the getters called
    // below.
    formwindow.setVisible(false);

    // Text, der ins Dokument eingefuegt wird
    editor.insert("\\documentclass[a4paper, " +
        getSize() + "pt]{" +
        getStyle() + "}" +
        "\r\n"
        + getUsepackages()
        + getPageStyle()
        + getIndentation()
        + getGap()
        + getTopEdge()
        + getLeftEdge()
        + getTextblockWidth()
        + getTextblockHeight(),
        editor.getCaretPosition());
  }

  /**
   * Maps the combo box index to a font size in points: indexes 0 to 5 give 8, 10, 12, 14, 16 and
   * 18, so index 2 yields 12pt in the documentclass options. Any other index, such as -1 when
   * nothing is selected, falls through the switch and is returned unchanged as the size.
   */
  public int getSize() {
    int index = formwindow.textCoB.getSelectedIndex();
    int size = index;
    switch (index) {
      case (0):
        size = 8;
        break;
      case (1):
        size = 10;
        break;
      case (2):
        size = 12;
        break;
      case (3):
        size = 14;
        break;
      case (4):
        size = 16;
        break;
      case (5):
        size = 18;
        break;
    }
    return size;
  }

  /**
   * Picks the KOMA-Script class from the first selected radio button, checked in the order
   * article, book, report, letter. With none selected it returns null, which the string
   * concatenation in actionPerformed writes as the text null.
   */
  public String getStyle() {
    String style = null;
    if (formwindow.articleRB.isSelected()) {
      style = "scrartcl";
    }
    else if (formwindow.bookRB.isSelected()) {
      style = "scrbook";
    }
    else if (formwindow.reportRB.isSelected()) {
      style = "scrreprt";
    }
    else if (formwindow.letterRB.isSelected()) {
      style = "scrlttr2";
    }
    return style;
  }

  /**
   * With the standard-packages box checked, returns the fixed package list plus \makeindex;
   * otherwise an empty string, so no lines are added at all.
   */
  public String getUsepackages() {
    String usepackages = null;
    if (formwindow.standardPackCB.isSelected()) {
      usepackages =
          "\\usepackage[T1]{fontenc}\r\n" +
          "\\usepackage[latin1]{inputenc}\r\n" +
          "\\usepackage{ngerman}\r\n" +
          "\\usepackage{pifont}\r\n" +
          "\\usepackage{amsmath}\r\n" +
          "\\usepackage[right]{eurosym}\r\n" +
          "\\usepackage{scrpage2}\r\n" +
          "\\usepackage{graphicx}\r\n" +
          "\\usepackage{color}\r\n" +
          "\\usepackage{makeidx}\r\n" +
          "\\makeindex\r\n";
    }
    else {
      usepackages = "";
    }

    return usepackages;
  }

  /**
   * Unlike the package list, an unchecked option still emits its line, commented out with %, so it
   * can be enabled later by deleting one character.
   */
  public String getPageStyle() {
    String pageStyle = null;
    if (formwindow.pageStyleCB.isSelected()) {
      pageStyle = "\\pagestyle{scrheadings}\r\n";
    }
    else {
      pageStyle = "%\\pagestyle{scrheadings}\r\n";
    }
    return pageStyle;
  }

  public String getIndentation() {
    String indent = null;
    if (formwindow.absEinrueckCB.isSelected()) {
      indent = "\\setlength{\\parindent}{1em}\r\n";
    }
    else {
      indent = "%\\setlength{\\parindent}{1em}\r\n";
    }
    return indent;
  }

  public String getGap() {
    String gap = null;
    if (formwindow.absAbstCB.isSelected()) {
      gap = "\\setlength{\\parskip}{2.0ex plus 1.0ex minus 0.5ex}\r\n";
    }
    else {
      gap = "%\\setlength{\\parskip}{2.0ex plus 1.0ex minus 0.5ex}\r\n";
    }
    return gap;
  }

  /**
   * Parses the top margin in millimetres. Empty or non-numeric text throws NumberFormatException,
   * which is caught here: a warning is shown and the value stays 0. Example: text 25 gives
   * \setlength{\topmargin}{25mm}.
   */
  public String getTopEdge() {
    String topEdge = null;
    int rOben = 0;
    try {
      rOben = Integer.parseInt(formwindow.topEdgeTF.getText());

    }
    catch (NumberFormatException e) {
      System.err.println("Insert-Error");
      JOptionPane.showMessageDialog(null,
                                    "The inserted values are not correct! All edges are initialized with 0.  \r\n" +
                                    "You can change these values in the format-file.",
                                    "Incorrect insert", JOptionPane.WARNING_MESSAGE);

    }
    // Zero, whether typed or left by a failed parse, yields the commented-out line; negative
    // values are written as active lines.
    if (rOben == 0) {
      topEdge = "%\\setlength{\\topmargin}{" + rOben + "mm}" + "\r\n";
    }
    else {
      topEdge = "\\setlength{\\topmargin}{" + rOben + "mm}" + "\r\n";
    }
    return topEdge;

  }

  /**
   * Same scheme as getTopEdge for \oddsidemargin. Each getter shows its own dialog, so four bad
   * fields give four warnings in a row.
   */
  public String getLeftEdge() {
    String leftEdge = null;
    int rLinks = 0;
    try {
      rLinks = Integer.parseInt(formwindow.leftEdgeTF.getText());
    }
    catch (NumberFormatException e) {
      System.err.println("Insert-Error");
      JOptionPane.showMessageDialog(null,
                                    "The inserted values are not correct! All edges are initialized with 0.  \r\n" +
                                    "You can change these values in the format-file.",
                                    "Incorrect insert", JOptionPane.WARNING_MESSAGE);

    }

    if (rLinks == 0) {
      leftEdge = "%\\setlength{\\oddsidemargin}{" + rLinks + "mm}" + "\r\n";
    }
    else {
      leftEdge = "\\setlength{\\oddsidemargin}{" + rLinks + "mm}" + "\r\n";
    }
    return leftEdge;
  }

  /**
   * Same scheme for \textwidth, read from the block width field.
   */
  public String getTextblockWidth() {
    String textblockwidth = null;
    int width = 0;
    try {
      width = Integer.parseInt(formwindow.blockwidthTF.getText());
    }
    catch (NumberFormatException e) {
      System.err.println("Insert-Error");
      JOptionPane.showMessageDialog(null,
                                    "The inserted values are not correct! All edges are initialized with 0.  \r\n" +
                                    "You can change these values in the format-file.",
                                    "Incorrect insert", JOptionPane.WARNING_MESSAGE);

    }

    if (width == 0) {
      textblockwidth = "%\\setlength{\\textwidth}{" + width + "mm}" + "\r\n";
    }
    else {
      textblockwidth = "\\setlength{\\textwidth}{" + width + "mm}" + "\r\n";
    }
    return textblockwidth;
  }

  /**
   * Same scheme for \textheight, read from the block height field.
   */
  public String getTextblockHeight() {
    String textblockheight = null;
    int height = 0;
    try {
      height = Integer.parseInt(formwindow.blockheightTF.getText());
    }
    catch (NumberFormatException e) {
      System.err.println("Insert-Error");
      JOptionPane.showMessageDialog(null,
                                    "The inserted values are not correct! All edges are initialized with 0.  mit 0 initialisiert.\r\n" +
                                    "You can change these values in the format-file.",
                                    "Incorrect insert", JOptionPane.WARNING_MESSAGE);

    }
    if (height == 0) {
      textblockheight = "%\\setlength{\\textheight}{" + height + "mm}" + "\r\n";
    }
    else {
      textblockheight = "\\setlength{\\textheight}{" + height + "mm}" + "\r\n";
    }
    return textblockheight;

  }

}
