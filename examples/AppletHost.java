// Example host for AppletTest: no browser plug-in for applets exists any more, so this window
// plays the host's part and no more. It puts an AppletTest into a window; the applet's first
// paint starts the language choice. Run: java -cp target/torrovik.jar examples/AppletHost.java
import de.torrovik.control.AppletTest;

import javax.swing.JFrame;

public class AppletHost {

	public static void main(String[] args) {
		JFrame host = new JFrame("AppletTest");
		// The applet is an ordinary Swing component here, so adding it to the frame's content pane
		// is enough to get it painted.
		host.add(new AppletTest());
		host.setSize(300, 200);
		// Closing this window ends the whole JVM, including any other windows still open.
		host.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		host.setVisible(true);
	}
}
