/*
 * An applet whose first paint call runs BFrame.startLangChoice(); number then becomes 2, so later
 * repaints do nothing.
 */
package de.torrovik.control;

import de.torrovik.gui.BFrame;

import java.applet.Applet;
import java.awt.Graphics;

public class AppletTest  extends Applet {

	private static final long serialVersionUID = 1L;
	
	
	int number = 1;
	
	public void paint (Graphics g){
		if (number==1){
			
			BFrame.startLangChoice();
			number++;
		}
		
	}
}
