package de.torrovik.listener.insert;

import de.torrovik.gui.Editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

/**
 * Listener for the indexing feature. With the help of this class it is very easy
 * to do ;)
 * 
 * An indexed word is surrounded by \index{}.
 * Calls the method indiziere for the work conversion.
 */
public class AutoIndexListener implements ActionListener
{
    // gui component
    Editor editor;
    
    public AutoIndexListener(Editor pEditor) {
        editor = pEditor;
    }

    public void actionPerformed(ActionEvent pE)
    {
        // grab selected word
        String wort = editor.getSelectedText();
        // A null selection means nothing is selected, so nothing is replaced.
        if(wort != null)
            indiziere(wort);
        else
            // no word, no conversion
            JOptionPane.showMessageDialog(null, "Please select a word, that you want to be indexed!", "Info", JOptionPane.INFORMATION_MESSAGE);        
    }

    /**
     * Wraps every literal occurrence in the whole text, also inside longer words and inside
     * existing \index{} entries, so indexing the same word twice nests it.
     */
    private void indiziere(String pWord)
    {
        // For the selection "Baum" this yields "\index{Baum}".
        String indexWord = new StringBuilder("\\index{").append(pWord).append("}").toString();
        System.out.println(indexWord);
        
        // get content of editorpane
        String edit = editor.getText();
        // wrap every occurrence of the word in \index{}, taken literally
        edit = edit.replaceAll(Pattern.quote(pWord), Matcher.quoteReplacement(indexWord));
        editor.setText(edit);
    }
}
