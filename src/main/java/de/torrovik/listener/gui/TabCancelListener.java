/*
 * Hides whichever window it was built for when Cancel is pressed. Each constructor sets exactly
 * one of the two fields and leaves the other null.
 */
package de.torrovik.listener.gui;

import de.torrovik.gui.FormatFileWindow;
import de.torrovik.gui.TableCreateWindow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//TODO Dokumentation hinzufügen
/**
 * Listener für Abbrechen in der Tabelle bzw. in FormatFileWindow
 */
public class TabCancelListener
	implements ActionListener {
	
	TableCreateWindow tableCreateWindow;
	
	FormatFileWindow ffWindow;
	
	public TabCancelListener(FormatFileWindow pFFWindow){
		ffWindow = pFFWindow;
	}
	
	public TabCancelListener(TableCreateWindow tableCreateWindow) {
		this.tableCreateWindow = tableCreateWindow;
	}

	/**
	 * The null checks select the window that was set; the table window is tested first.
	 */
	public void actionPerformed(ActionEvent e) {
	    if(tableCreateWindow != null){
		    tableCreateWindow.setVisible(false);	    	
	    } else if (ffWindow != null) {
	    	ffWindow.setVisible(false);
	    }
	}

}
