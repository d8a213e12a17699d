/*
 * Reads column and row counts from a TableCreateWindow and inserts a LaTeX table skeleton into the
 * editor in many small pieces, each at the caret position read just before it. Both counts are
 * parsed before anything is inserted, so a non-numeric entry leaves the document untouched, shows
 * a warning and reopens the window. Two methods build the same skeleton, one with English and one
 * with German labels and messages.
 */
package de.torrovik.listener.gui;

import de.torrovik.gui.Editor;
import de.torrovik.gui.TableCreateWindow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

//TODO Dokumentation hinzufügen
/**
 * Listener für Ok in der Tabelle
 */
public class TabOkListener
	implements ActionListener {
	
	TableCreateWindow tableCreateWindow;
	
	Editor editor;
		
	boolean isGerman = false;
	
	public TabOkListener(TableCreateWindow tableCreateWindow, Editor editor) {
		this.tableCreateWindow  = tableCreateWindow;
		this.editor = editor;
	}

	/**
	 * Fügt ein einfaches Tabellengerüst in den Editor ein. 
	 * 
	 */
	public void actionPerformed(ActionEvent e) {

    try{
	    tableCreateWindow.setVisible(false);
			    
			// A NumberFormatException from either parse jumps to the catch before the first insert
			// happens.
			int spaltenAnz = Integer.parseInt(tableCreateWindow.columnTF.getText());		
				int zeilenAnz = Integer.parseInt(tableCreateWindow.lineTF.getText());
			    
			editor.insert("\\begin{table}[h]"
								+"\\begin{center}\r\n"
								+"\\begin{tabular}{",
								editor.getCaretPosition());		

				// Builds the column spec, one l per column, each followed by a bar when vertical
				// lines are checked: 3 columns give l|l|l|.
				for(int i=0; i < spaltenAnz; i++)
				{
				
				    if(tableCreateWindow.verticalCB.isSelected())
				      editor.insert("l|",editor.getCaretPosition());
				      else
				      editor.insert("l",editor.getCaretPosition());
				}
				    
			editor.insert("}\\\\ \\hline\r\n",editor.getCaretPosition());
			
			for (int i = 0; i < zeilenAnz ; i++)
			{
				editor.insert("LINE "+i+": ", editor.getCaretPosition());
					    
				for (int k =0; k < spaltenAnz; k++)
				{
				
					editor.insert("FIELD "+(k+1), editor.getCaretPosition());
							
					// Only the last field of a row gets the line ending, which includes \\ \hline
					// when horizontal lines are checked. With a column count of 0 the inner loop
					// never runs, so rows get only their label and no line end.
					if (k!=(spaltenAnz-1))
						editor.insert(" &", editor.getCaretPosition());
					else if(tableCreateWindow.horizontalCB.isSelected())
						editor.insert("\\\\ \\hline\r\n", editor.getCaretPosition());
					else 
						editor.insert("\r\n", editor.getCaretPosition());
				}
			}		
			
      editor.insert("\\end{tabular}\r\n%HERE YOU CAN FILL IN A CAPTION \r\n"+
                    "\\end{center}\\end{table}\r\n",
                    editor.getCaretPosition());		
	  }catch(NumberFormatException e1){
	  	System.err.println("Input-Error");
	  	JOptionPane.showMessageDialog(null, "PLease insert correct values!",
	  			"Incorrect value-input", JOptionPane.WARNING_MESSAGE);
	  	// Shows the same window object again, so the user's entries are still there to be
	  	// corrected.
	  	tableCreateWindow.setVisible(true);
	  }
	}
	
	// Methode für deutsche PopUp's
	public void actionPerformed(ActionEvent e, boolean isGerman) {

    // This two-argument overload is not part of ActionListener, so button events never reach it;
    // it runs only when called directly and repeats the steps above with German text.
    try{
	    tableCreateWindow.setVisible(false);
			    
			int spaltenAnz = Integer.parseInt(tableCreateWindow.columnTF.getText());		
				int zeilenAnz = Integer.parseInt(tableCreateWindow.lineTF.getText());
			    
			editor.insert("\\begin{table}[h]"
								+"\\begin{center}\r\n"
								+"\\begin{tabular}{",
								editor.getCaretPosition());		

				for(int i=0; i < spaltenAnz; i++)
				{
				
				    if(tableCreateWindow.verticalCB.isSelected())
				      editor.insert("l|",editor.getCaretPosition());
				      else
				      editor.insert("l",editor.getCaretPosition());
				}
				    
			editor.insert("}\\\\ \\hline\r\n",editor.getCaretPosition());
			
			for (int i = 0; i < zeilenAnz ; i++)
			{
				editor.insert("ZEILE "+i+": ", editor.getCaretPosition());
					    
				for (int k =0; k < spaltenAnz; k++)
				{
				
					editor.insert("FELD "+(k+1), editor.getCaretPosition());
							
					if (k!=(spaltenAnz-1))
						editor.insert(" &", editor.getCaretPosition());
					else if(tableCreateWindow.horizontalCB.isSelected())
						editor.insert("\\\\ \\hline\r\n", editor.getCaretPosition());
					else 
						editor.insert("\r\n", editor.getCaretPosition());
				}
			}		
			
      editor.insert("\\end{tabular}\r\n%HIER KÖNNEN SIE EINE BESCHRIFTUNG FÜR DIE TABELLE EINFÜGEN \r\n"+
                    "\\end{center}\\end{table}\r\n",
                    editor.getCaretPosition());		
	  }catch(NumberFormatException e1){
	  	System.err.println("Eingabefehler");
	  	JOptionPane.showMessageDialog(null, "Bitte geben Sie korrekte Werte an!",
	  			"Unkorrekte Wert-Eingabe", JOptionPane.WARNING_MESSAGE);
	  	tableCreateWindow.setVisible(true);
	  }
	}	
}
