/*
 * Builds the application's menu bar with five top-level menus: file, edit, format, insert and
 * help. Every label is read from the Properties returned by BFrame.get_prop(), so the shown
 * language follows whichever property set is loaded, and that object must exist before this
 * constructor runs. Each entry gets its own listener instance, and nearly all of them receive
 * pBFrame.getEdit(), so the frame's editor must also exist by then. Items are created first, then
 * added to their menus, and the menus are added to the bar last. Keyboard shortcuts all go through
 * setCtrlAccelerator.
 */
package de.torrovik.gui;

import de.torrovik.listener.control.CopyListener;
import de.torrovik.listener.control.CutListener;
import de.torrovik.listener.control.ExitListener;
import de.torrovik.listener.control.NewListener;
import de.torrovik.listener.control.PasteListener;
import de.torrovik.listener.control.RedoListener;
import de.torrovik.listener.control.SaveAsListener;
import de.torrovik.listener.control.SaveListener;
import de.torrovik.listener.control.SearchListener;
import de.torrovik.listener.control.SelectAllListener;
import de.torrovik.listener.control.UndoListener;
import de.torrovik.listener.format.BoldListener;
import de.torrovik.listener.format.CenteredListener;
import de.torrovik.listener.format.ColordefListener;
import de.torrovik.listener.format.ItalicListener;
import de.torrovik.listener.format.LeftListener;
import de.torrovik.listener.format.RightListener;
import de.torrovik.listener.format.StandardColordefListener;
import de.torrovik.listener.format.UnderlineListener;
import de.torrovik.listener.gui.InfoListener;
import de.torrovik.listener.gui.OpenButtonListener;
import de.torrovik.listener.insert.AutoIndexListener;
import de.torrovik.listener.insert.BulletListener;
import de.torrovik.listener.insert.CaptionAboveListener;
import de.torrovik.listener.insert.CaptionListener;
import de.torrovik.listener.insert.ChangeoverListener;
import de.torrovik.listener.insert.ContentListener;
import de.torrovik.listener.insert.CrossRefLabelListener;
import de.torrovik.listener.insert.CrossRefPagereferenceListener;
import de.torrovik.listener.insert.CrossRefReferenceListener;
import de.torrovik.listener.insert.EmptyPageListener;
import de.torrovik.listener.insert.FigureListener;
import de.torrovik.listener.insert.FootnoteListener;
import de.torrovik.listener.insert.GraphicListener;
import de.torrovik.listener.insert.IndexInsertListener;
import de.torrovik.listener.insert.IndexingListener;
import de.torrovik.listener.insert.LatexListener;
import de.torrovik.listener.insert.MarginNoteListener;
import de.torrovik.listener.insert.NumberedListener;
import de.torrovik.listener.insert.QuotationListener;
import de.torrovik.listener.insert.TableListListener;
import de.torrovik.listener.insert.TableListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * All work happens in the constructor; apart from serialVersionUID the class has no fields, so
 * nothing is kept once the bar is filled.
 */
public class MainMenu extends JMenuBar{
	
	private static final long serialVersionUID = 1L;

	/**
	 * getEdit() is called here, once per listener, while the bar is built, not when an item is
	 * clicked; each listener receives the editor returned at that moment.
	 */
	public MainMenu(BFrame pBFrame){
		
		// #########################################
		// Menü: Datei
		// #########################################
		JMenu file = new JMenu(BFrame.get_prop().getProperty("torrovik.menu.file"));
		
			// Ctrl+N. This is the only listener given the frame itself plus a false flag rather
			// than the editor.
			JMenuItem newI = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.file.new"));
			setCtrlAccelerator(newI,'N');
			newI.addActionListener(new NewListener(pBFrame, false));
			
			JMenuItem open = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.file.open"));
			setCtrlAccelerator(open,'O');
			open.addActionListener(new OpenButtonListener( pBFrame.getEdit() ));
			
			JMenuItem save = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.file.save"));
			setCtrlAccelerator(save,'S');
			save.addActionListener(new SaveListener( pBFrame.getEdit() ));
			
			JMenuItem saveAs = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.file.saveas"));
			saveAs.addActionListener(new SaveAsListener( pBFrame.getEdit() ));
			
			// Export has no listener and is disabled, so it shows greyed out and selecting it
			// triggers nothing.
			JMenuItem export = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.file.export"));
			export.setEnabled(false);
			
			// Close gets a listener and Ctrl+Q, but it is disabled right after. A disabled
			// JMenuItem fires no action, whether clicked or reached by its accelerator, until
			// setEnabled(true) is called on it.
			JMenuItem close = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.file.close"));
			close.addActionListener( new ExitListener(pBFrame.getEdit()) );
			setCtrlAccelerator(close,'Q');
			close.setEnabled(false);
			
			// Exit uses a second, separate ExitListener instance for the same editor and has no
			// shortcut.
			JMenuItem exit = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.file.exit"));
			exit.addActionListener( new ExitListener(pBFrame.getEdit()) );
			
		// The add order, not the creation order, sets the layout: Close goes directly under Open,
		// and separators split the menu into new/open/close, save/save as/export, and exit.
		file.add(newI);
		file.add(open);
		file.add(close);
		file.addSeparator();
		file.add(save);
		file.add(saveAs);
		file.add(export);
		file.addSeparator();
		file.add(exit);
		
		// #########################################
		// Menü: Bearbeiten
		// #########################################
		JMenu editMenu = new JMenu(BFrame.get_prop().getProperty("torrovik.menu.edit"));
		
			// Undo and redo are bound to Ctrl+Z and Ctrl+Y, and each gets its own listener on the
			// same editor.
			JMenuItem undoM = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.edit.undo"));
			setCtrlAccelerator(undoM,'Z');
			undoM.addActionListener(new UndoListener(pBFrame.getEdit()));
			
			JMenuItem redo = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.edit.redo"));
			setCtrlAccelerator(redo,'Y');
			redo.addActionListener(new RedoListener(pBFrame.getEdit()));
			
			JMenuItem cut = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.edit.cut"));
			setCtrlAccelerator(cut,'X');
			cut.addActionListener(new CutListener(pBFrame.getEdit()));
			
			JMenuItem copy = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.edit.copy"));
			setCtrlAccelerator(copy,'C');
			copy.addActionListener(new CopyListener(pBFrame.getEdit()));
			
			JMenuItem paste = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.edit.paste"));
			setCtrlAccelerator(paste,'V');
			paste.addActionListener(new PasteListener(pBFrame.getEdit()));
			
			// Search is on Ctrl+F and select all on Ctrl+A. The separators added below place these
			// two in their own group after the clipboard entries.
			JMenuItem search = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.edit.search"));
			setCtrlAccelerator(search,'F');
			search.addActionListener(new SearchListener(pBFrame.getEdit()));
			
			JMenuItem selAll = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.edit.select"));
			setCtrlAccelerator(selAll,'A');
			selAll.addActionListener(new SelectAllListener(pBFrame.getEdit()));
			
		editMenu.add(undoM);
		editMenu.add(redo);
		editMenu.addSeparator();
		editMenu.add(cut);
		editMenu.add(copy);
		editMenu.add(paste);
		editMenu.addSeparator();
		editMenu.add(search);
		editMenu.add(selAll);
		
		// #########################################
		// Menü: Formatieren
		// #########################################
		JMenu format = new JMenu(BFrame.get_prop().getProperty("torrovik.menu.format"));
		
			// The accelerator is set after the listener here, while the file menu does it the
			// other way round; the order does not matter, because both only configure the item.
			JMenuItem bold = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.format.bold"));
			bold.addActionListener(new BoldListener(pBFrame.getEdit()));
			setCtrlAccelerator(bold,'B');
			
			JMenuItem italic = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.format.italic"));
			italic.addActionListener(new ItalicListener(pBFrame.getEdit()));
			setCtrlAccelerator(italic,'I');
			
			JMenuItem underline = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.format.underline"));
			underline.addActionListener(new UnderlineListener(pBFrame.getEdit()));
			setCtrlAccelerator(underline,'U');
			
			// A JMenu is itself a JMenuItem, so this submenu is added to the format menu like any
			// other entry. Its three alignment items get no shortcuts.
			JMenu alignment = new JMenu(BFrame.get_prop().getProperty("torrovik.menu.format.alignment"));
				
				JMenuItem left = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.format.alignment.left"));
				left.addActionListener(new LeftListener(pBFrame.getEdit()));
				
				JMenuItem centered = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.format.alignment.centered"));
				centered.addActionListener(new CenteredListener(pBFrame.getEdit()));
				
				JMenuItem right = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.format.alignment.right"));
				right.addActionListener(new RightListener(pBFrame.getEdit()));
				
			// The color definition entry and StandardColordefListener further down both come from
			// the format listener package, but this one is placed in the format menu and the
			// standard one in the insert menu.
			JMenuItem colorDef = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.format.colordef"));
			colorDef.addActionListener(new ColordefListener(pBFrame.getEdit()));
			
			// Indexing sits in the format menu with Ctrl+D, although its listener class comes from
			// the insert listener package.
			JMenuItem indexing = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.format.indexing"));
			indexing.addActionListener(new IndexingListener(pBFrame.getEdit()));
			setCtrlAccelerator(indexing,'D');
			
			// Automatic indexing has no accelerator, unlike the manual indexing entry above it.
			JMenuItem autoIndex = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.format.autoindexing"));
			autoIndex.addActionListener(new AutoIndexListener(pBFrame.getEdit()));
			
		format.add(bold);
		format.add(italic);
		format.add(underline);
		
		// The alignment items are filled in only now, just before the submenu is attached; the
		// submenu object already exists, so the order of these calls has no visible effect.
		alignment.add(left);
		alignment.add(centered);
		alignment.add(right);
		
		format.add(alignment);
		format.add(colorDef);
		format.add(indexing);
		format.add(autoIndex);
		
		// #########################################
		// Menü: Einfügen
		// #########################################
		JMenu insert = new JMenu(BFrame.get_prop().getProperty("torrovik.menu.insert"));
		
			// The manual page-change submenu holds two entries. Only the changeover entry has a
			// shortcut, Ctrl+P.
			JMenu paging = new JMenu(BFrame.get_prop().getProperty("torrovik.menu.insert.manualchangeover"));
			
				JMenuItem changeover = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.manualchangeover.changeover"));
				setCtrlAccelerator(changeover,'P');
				changeover.addActionListener(new ChangeoverListener(pBFrame.getEdit()));
				
				JMenuItem emptyPage = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.manualchangeover.emptypage"));
				emptyPage.addActionListener(new EmptyPageListener(pBFrame.getEdit()));
				
		
			paging.add(changeover);
			paging.add(emptyPage);
		
			JMenu graphics = new JMenu(BFrame.get_prop().getProperty("torrovik.menu.insert.graphics"));
				
				JMenuItem graphicIn = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.graphics.insert"));
				graphicIn.addActionListener(new GraphicListener(pBFrame.getEdit()));
			
				JMenu graphCaption = new JMenu(BFrame.get_prop().getProperty("torrovik.menu.insert.graphics.caption"));
				
					// The graphics caption items use the same listener classes as the table
					// caption items below. Each is a separate instance that is given only the
					// editor, so nothing in the constructor arguments says which submenu fired it.
					JMenuItem graphCaptAbove = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.graphics.caption.above"));
					graphCaptAbove.addActionListener(new CaptionAboveListener(pBFrame.getEdit()));
					
					JMenuItem graphCaptBeneath = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.graphics.caption.beneath"));
					graphCaptBeneath.addActionListener(new CaptionListener(pBFrame.getEdit()));
					
				graphCaption.add(graphCaptAbove);
				graphCaption.add(graphCaptBeneath);
				
			graphics.add(graphicIn);
			graphics.add(graphCaption);
			
			// The table submenu mirrors the graphics one: an insert entry plus a caption submenu
			// offering above and beneath.
			JMenu table = new JMenu(BFrame.get_prop().getProperty("torrovik.menu.insert.table"));
			
				JMenuItem tableIn = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.table.insert"));
				tableIn.addActionListener(new TableListener(pBFrame.getEdit()));
				
				JMenu tabCaption = new JMenu(BFrame.get_prop().getProperty("torrovik.menu.insert.table.caption"));
				
					JMenuItem tabCaptAbove = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.table.caption.above"));
					tabCaptAbove.addActionListener(new CaptionAboveListener(pBFrame.getEdit()));
					
					JMenuItem tabCaptBeneath = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.table.caption.beneath"));
					tabCaptBeneath.addActionListener(new CaptionListener(pBFrame.getEdit()));
					
				tabCaption.add(tabCaptAbove);
				tabCaption.add(tabCaptBeneath);
				
			table.add(tableIn);
			table.add(tabCaption);
		
			JMenuItem quotation = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.quotation"));
			quotation.addActionListener(new QuotationListener(pBFrame.getEdit()));
	
			JMenuItem latex = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.latexfile"));
			latex.addActionListener(new LatexListener(pBFrame.getEdit()));
			
			JMenu listing = new JMenu(BFrame.get_prop().getProperty("torrovik.menu.insert.listings"));
				
				// The standard list entry uses BulletListener. The listing submenu is filled only
				// further down, after footnote and standardColors have been created; only the add
				// calls decide the position.
				JMenuItem standard = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.listings.standard"));
				standard.addActionListener(new BulletListener(pBFrame.getEdit()));
				
				JMenuItem numbered = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.listings.numbered"));
				numbered.addActionListener(new NumberedListener(pBFrame.getEdit()));
				
			// The footnote and standard color entries go straight into the insert menu as plain
			// items, not into a submenu.
			JMenuItem footnote = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.footnote"));
			footnote.addActionListener( new FootnoteListener(pBFrame.getEdit()) );
			
			JMenuItem standardColors = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.standardcolordef"));
			standardColors.addActionListener( new StandardColordefListener (pBFrame.getEdit()) );
			
			listing.add(standard);	
			listing.add(numbered);	
		
			// The registers submenu groups four entries: table of contents, list of figures, list
			// of tables and index. Each has its own listener class and no shortcut.
			JMenu registers = new JMenu(BFrame.get_prop().getProperty("torrovik.menu.insert.registers"));
			
				JMenuItem content = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.registers.toc"));
				content.addActionListener(new ContentListener(pBFrame.getEdit()));
				
				JMenuItem figures = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.registers.lof"));
				figures.addActionListener(new FigureListener(pBFrame.getEdit()));
				
				JMenuItem tables = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.registers.lot"));
				tables.addActionListener(new TableListListener(pBFrame.getEdit()));
				
				JMenuItem index = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.registers.index"));
				index.addActionListener(new IndexInsertListener(pBFrame.getEdit()));
				
			registers.add(content);
			registers.add(figures);
			registers.add(tables);
			registers.add(index);
			
			JMenuItem marginnote = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.marginnote"));
			marginnote.addActionListener(new MarginNoteListener(pBFrame.getEdit()));
			
			// The cross-reference submenu holds three entries, for label, reference and page
			// reference, each with its own listener.
			JMenu crossref = new JMenu(BFrame.get_prop().getProperty("torrovik.menu.insert.crossref"));
			
				JMenuItem label = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.crossref.label"));
				label.addActionListener(new CrossRefLabelListener(pBFrame.getEdit()));
				
				JMenuItem reference = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.crossref.reference"));
				reference.addActionListener(new CrossRefReferenceListener(pBFrame.getEdit()));
				
				JMenuItem pagereference = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.insert.crossref.pagereference"));
				pagereference.addActionListener(new CrossRefPagereferenceListener(pBFrame.getEdit()));
			
			crossref.add(label);
			crossref.add(reference);
			crossref.add(pagereference);
			
		// The insert menu's order comes only from these add calls: page changes, graphics, table,
		// quotation, LaTeX file, listings, footnote, standard colors, registers, margin note and
		// cross-references.
		insert.add(paging);
		insert.add(graphics);
		insert.add(table);
		insert.add(quotation);
		insert.add(latex);
		insert.add(listing);
		insert.add(footnote);
		insert.add(standardColors);
		insert.add(registers);
		insert.add(marginnote);
		insert.add(crossref);
		
		// #########################################
		// Menü: Hilfe
		// #########################################
		JMenu hilfe = new JMenu(BFrame.get_prop().getProperty("torrovik.menu.help"));
		
		// The documentation item is added but hidden and has no listener, so it takes no space in
		// the help menu.
		JMenuItem docu = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.help.docu"));
			docu.setVisible(false);
		JMenuItem info = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.help.info"));
			// The second argument, "Info" or "Credits", is the only thing in the constructor call
			// that tells these two InfoListener instances apart.
			info.addActionListener( new InfoListener(pBFrame.getEdit(), "Info") );
		JMenuItem credits = new JMenuItem(BFrame.get_prop().getProperty("torrovik.menu.help.credits"));
			credits.addActionListener( new InfoListener(pBFrame.getEdit(), "Credits") );
		hilfe.add(docu);
	
		hilfe.add(info);
		hilfe.add(credits);
	
		// Menus appear left to right in the order they are added to the bar.
		add(file);
		add(editMenu);
		add(format);
		add(insert);
		add(hilfe);
	}
	
	/**
	 * Given a char and an int, Java picks KeyStroke.getKeyStroke(int keyCode, int modifiers) and
	 * widens the char to a key code. Uppercase letters equal their VK codes; for example 'N' is
	 * 78, which is KeyEvent.VK_N. Callers must therefore pass uppercase letters: 'n' (110) would
	 * be read as KeyEvent.VK_DECIMAL. Every call in this class passes an uppercase letter.
	 */
	private void setCtrlAccelerator(JMenuItem mi, char acc){
		mi.setAccelerator (KeyStroke.getKeyStroke(acc,java.awt.event.InputEvent.CTRL_MASK));
	}
}
