/*
 * Runs a DraveVo window against a local server socket on port 1900 that plays the contextor. The
 * tests check the lines Execute writes to that socket, the copy of the context the window keeps,
 * the Help tab text, and that the program exits when nothing listens. The contextor.host property
 * points the window at localhost, and the server socket must be open before the window is built.
 */
package DraveVo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Checkbox;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class DraveVoTest {

    @Test
    void executeSendsTheContextToTheContextorAndTellsTheListeners() throws Exception {
	System.setProperty("contextor.host", "localhost");
	try (ServerSocket contextor = new ServerSocket(1900)) {
	    DraveVo window = new DraveVo();
	    // accept blocks until a connection arrives, and it comes before initComponents runs, so
	    // the window must connect while it is constructed.
	    Socket driver = contextor.accept();
	    BufferedReader in = new BufferedReader(new InputStreamReader(driver.getInputStream()));
	    window.initComponents();
	    ((Checkbox) window.conInputDevices.elementAt(0)).setState(false);
	    ((Checkbox) window.conOutputDevices.elementAt(2)).setState(false);
	    // With Mouse (input index 0) and Wall+projector (output index 2) unticked and two senses
	    // changed, the expected message below differs from the defaults in exactly these four
	    // values.
	    window.visionAbility.select("bad");
	    window.tactileAbility.select("acceptable");
	    int[] told = new int[1];
	    window.addcontextListener(() -> told[0]++);

	    // Execute is triggered by a synthetic single click at (5,5), not by an action event.
	    window.execute.dispatchEvent(new MouseEvent(window.execute, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));

	    List<String> read = new ArrayList<>();
	    String line;
	    // Lines are collected up to the marker coucoucocu, which ends one Execute message and is
	    // not kept.
	    while (!(line = in.readLine()).equals("coucoucocu"))
		read.add(line);
	    assertEquals(Arrays.asList("physicalInformations", "Vision", "bad", "Audition", "excellent",
		    "Olfaction", "excellent", "Tactile", "acceptable",
		    "inputDevicesInformations", "Mouse", "false", "keyboard", "true",
		    "Microphone", "true", "Cam", "true", "Sylus", "true", "Finger", "true",
		    "outputDevicesInformations", "Screen", "true", "Haut-parleur", "true", "Wall+projector", "false"), read);
	    // One Execute notifies each registered listener once.
	    assertEquals(1, told[0]);
	    List<String> kept = new ArrayList<>();
	    // The kept context nests three levels: sections, then groups, then items, with each
	    // boolean held as a one-element boolean array. Flattened, it must match the socket lines
	    // once the three section headers are removed.
	    for (Object part : window.getContextInformations())
		for (Object group : (Vector) part)
		    for (Object item : (Vector) group)
			kept.add(item instanceof boolean[] ? String.valueOf(((boolean[]) item)[0]) : (String) item);
	    read.removeAll(Arrays.asList("physicalInformations", "inputDevicesInformations", "outputDevicesInformations"));
	    assertEquals(read, kept);
	    window.dispose();
	}
    }

    @Test
    void theHelpTabSaysWhatTheWindowOffers() throws Exception {
	System.setProperty("contextor.host", "localhost");
	try (ServerSocket contextor = new ServerSocket(1900)) {
	    DraveVo window = new DraveVo();
	    window.initComponents();
	    // The Help page is the fourth tab, at index 3.
	    assertEquals("Help", window.jTabbedPane1.getTitleAt(3));
	    JPanel help = (JPanel) window.jTabbedPane1.getComponentAt(3);
	    assertEquals("<html>Platform: tick the input and output devices that are connected.<br>"
		    + "User: choose the ability of each sense.<br>Execute: send this context to the contextor.<br>"
		    + "Exit: quit.</html>", ((JLabel) help.getComponent(0)).getText());
	    window.dispose();
	}
    }

    @Test
    void withoutAContextorTheProgramSaysItCannotConnectAndExits() throws Exception {
	Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dcontextor.host=localhost",
		"-cp", System.getProperty("java.class.path"), "DraveVo.DraveVo").redirectErrorStream(true).start();
	// A hung program is killed after 60 seconds; its exit code is then not 1, so the test fails
	// instead of blocking.
	if (!program.waitFor(60, TimeUnit.SECONDS))
	    program.destroy();
	assertEquals(1, program.waitFor());
	String said = new String(program.getInputStream().readAllBytes());
	assertTrue(said.contains("Couldn't get I/O for the connection to: contextor-server.example."), said);
    }
}
