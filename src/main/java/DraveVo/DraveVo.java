/*
 * Runs a small Swing window that simulates a context source. The user ticks connected input and
 * output devices and rates four senses, and pressing Execute sends those choices as text lines
 * over a socket and notifies registered listeners. The constructor opens the socket, and main then
 * calls initComponents, which builds the Platform, Environment, User and Help tabs and the two
 * buttons. The page builders fill parallel vectors (names beside checkboxes, labels beside
 * choices) that newContextInfos later walks by index, so each pair must be filled in the same
 * order. Each Execute click appends a fresh snapshot to contextInformations.
 */
package DraveVo;

import contextListener.contextListener;
import contextListener.contextSupport;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * The frame owns both the socket streams and all widgets; the streams are set in the constructor
 * and the widgets in initComponents, so an instance is usable only after both have run.
 */
public class DraveVo extends JFrame {
    Socket driverSocket = null;
    /**
     * Autoflushing writer created in establishConnection; newContextInfos writes one value per
     * line to it.
     */
    PrintWriter out;
    BufferedReader in;
    /**
     * Grows by two entries per Execute click, a user vector then a platform vector, and is handed
     * out as-is by getContextInformations.
     */
    Vector contextInformations = new Vector();
    /**
     * Device names, index-aligned with the checkboxes in conInputDevices; newContextInfos reads
     * the name at the same index as each checkbox.
     */
    Vector connectedInputDevices = new Vector();  
    Vector connectedOutputDevices = new Vector();  
    /**
     * Checkbox widgets for the input devices, in the same order as connectedInputDevices;
     * conOutputDevices pairs the same way with connectedOutputDevices.
     */
    Vector conInputDevices = new Vector();  
    Vector conOutputDevices = new Vector();  
    /**
     * Choice widgets for the senses, index-aligned with the label strings in userModalitiesLabels.
     */
    Vector userModalities = new Vector();
    Vector userModalitiesLabels = new Vector();
    JTabbedPane jTabbedPane1 = new JTabbedPane();
    JTabbedPane devicesTabbedPane1 = new JTabbedPane();
    JTabbedPane userTabbedPane1 = new JTabbedPane();
    String [] tabs = {"Platform","Environment","User","Help"};
    JButton execute = new JButton();
    JButton exit = new JButton();
    private JPanel platformContainer = new JPanel();
    private JPanel environmentContainer = new JPanel();
    private JPanel userContainer = new JPanel();
    private JPanel helpContainer = new JPanel();
    private JPanel inputDevicesContainer = new JPanel();
    private JPanel outputDevicesContainer = new JPanel();
    private JPanel userPhysicalContainer = new JPanel();
    private JPanel userCognitiveContainer = new JPanel();
    JButton execute1 = new JButton();
    JButton execute2 = new JButton();
    JLabel modalities = new JLabel();
    JLabel cognition = new JLabel();
    JLabel physical = new JLabel();
    JLabel vision = new JLabel();
    Choice visionAbility;
    JLabel auditory = new JLabel();
    Choice auditoryAbility;
    JLabel olfactive = new JLabel();
    Choice olfactiveAbility;
    JLabel tactile = new JLabel();
    Choice tactileAbility;
    JPanel verticalSeparator = new JPanel();
    JPanel horizontalSeparator = new JPanel();
    JLabel devices = new JLabel(); 
    JLabel inputDev = new JLabel(); 
    JLabel outputDev = new JLabel(); 
    Choice inputDevices ;
    Choice outputDevices;  
    /**
     * Holds the registered context listeners and fires them at the end of newContextInfos.
     */
    private contextSupport contextSpt = new contextSupport();
    /**
     * Set after the first addNotify so the inset shift there is applied only once, even if
     * addNotify runs again.
     */
    private boolean mShown = false;

    /**
     * Connects to the host named by the system property contextor.host, or a built-in default, on
     * port 1900. An unknown host or any other I/O failure prints a message and ends the process
     * with status 1, so on return both out and in are ready.
     */
    public void establishConnection() throws IOException {
	try {
	   driverSocket = new Socket(System.getProperty("contextor.host","contextor-server.example"),1900);
	    // Passing true turns on autoflush, so each println in newContextInfos is sent without an
	    // explicit flush.
	    out = new PrintWriter(driverSocket.getOutputStream(), true);
	    in = new BufferedReader(new InputStreamReader(driverSocket.getInputStream()));
        } catch (UnknownHostException e) {
            System.err.println("Don't know about host: simulator-host.example.");
            System.exit(1);
        } catch (IOException e) {
            System.err.println("Couldn't get I/O for the connection to: contextor-server.example.");
            System.exit(1);
        }
	System.out.println("the simulator of a contextor is connected");		
    }

    /**
     * Opening the connection here means the socket is live before any widget exists;
     * establishConnection handles its own failures by exiting, so the process does not go on
     * without a socket.
     */
    public DraveVo() {
	try{
	    establishConnection();	    
	}catch(IOException e){
	}
    }

    /**
     * Returns the live vector, not a copy, so callers see each snapshot as soon as newContextInfos
     * appends it.
     */
    public Vector getContextInformations(){
	return contextInformations;
    }

    /**
     * Lays out the Physical abilities tab with one label and one Choice per sense at absolute
     * coordinates, and registers each pair in userModalitiesLabels and userModalities in the order
     * Vision, Audition, Olfaction, Tactile. It must run once: a second call would append a second
     * set of labels and choices.
     */
    public void createUserPage(){
	int modalityWidth = 58;
	int modalityHeigth = 15;       
	int modalityAbilitiesWidth = 80;
	int modalityAbilitiesHeigth = 11;
	int spaceInterModalities = 2;
	// Rows start at y=3 and move down by modalityHeigth + margeHeight = 18 each, giving the
	// heading at 3, Vision at 21, Audition at 39, Olfaction at 57 and Tactile at 75; labels sit at
	// x=3 and their Choices at x=3+58=61.
	int modalityPosX = 3,posX = 2, posY = 3;
	int margeHeight = 3;
	Vector modalitiesAbilities = new Vector();

	userTabbedPane1.setSize( new Dimension(342,190));
	userTabbedPane1.setVisible(true); 
	userTabbedPane1.setBackground( new Color(0,0,255));
	userTabbedPane1.setLocation(new Point(0,1));
	//*******************************user physics

	userPhysicalContainer.setLayout( null);	
	//Modalities
	modalities.setText("Modalities abilities:");
	modalities.setSize(new Dimension(170 , modalityHeigth)); 
	modalities.setLayout(null);
	modalities.setVisible( true);
	modalities.setBackground( new Color(0.5f,0.5f,0.5f, 0.5f));
	modalities.setForeground(new Color(0.f,0.f,0.f, 1.0f));
	modalities.setLocation( posX,posY);
	userPhysicalContainer.add( modalities );  

	//Modalities Abilities
	modalitiesAbilities.add("excellent");
	// These five ratings fill every sense Choice in this order; an AWT Choice selects its first
	// item, so each sense starts at excellent until the user changes it.
	modalitiesAbilities.add("good");
	modalitiesAbilities.add("acceptable");
	modalitiesAbilities.add("bad");
	modalitiesAbilities.add("very bad");

	visionAbility = new Choice();
	auditoryAbility = new Choice();
	olfactiveAbility = new Choice();
	tactileAbility = new Choice();

	for(int i = 0; i < modalitiesAbilities.size(); i++){
	    visionAbility.add( (String) modalitiesAbilities.elementAt(i));
	    auditoryAbility.add( (String) modalitiesAbilities.elementAt(i));
	    olfactiveAbility.add( (String) modalitiesAbilities.elementAt(i));
	    tactileAbility.add( (String) modalitiesAbilities.elementAt(i));
	}
	//Vision
	posY += modalityHeigth  + margeHeight;
	vision.setText("Vision:");
	vision.setSize(new Dimension(modalityWidth , modalityHeigth)); 
	vision.setLayout(null);
	vision.setVisible( true);
	vision.setBackground( new Color(0.5f,0.5f,0.5f, 0.5f));
	vision.setForeground(new Color(0.f,0.f,0.f, 1.0f));  
	vision.setLocation( modalityPosX,posY);
	// The label string and the Choice are appended in the same step, so index i in
	// userModalitiesLabels names the Choice at index i in userModalities.
	userModalitiesLabels.add("Vision");	
	userPhysicalContainer.add( vision );     

	visionAbility.setSize( new Dimension( modalityAbilitiesWidth, modalityAbilitiesHeigth) );
	visionAbility.setVisible(true); 
	visionAbility.setBackground( new Color(0.5f,0.5f,0.5f, 0.5f));  
	visionAbility.setLocation( modalityPosX + modalityWidth, posY );  
	userModalities.add( visionAbility);
	userPhysicalContainer.add( visionAbility );   
	//Audition
	posY += modalityHeigth + margeHeight;
	auditory.setText("Audition:"); 
	auditory.setSize(new Dimension( modalityWidth, modalityHeigth));
	auditory.setLayout( null);
	auditory.setVisible(true);
	auditory.setBackground( new Color(0.5f,0.5f,0.5f, 0.5f));  
	auditory.setForeground(new Color(0.f,0.f,0.f, 1.0f));    
	auditory.setLocation(modalityPosX,posY );
	userModalitiesLabels.add("Audition");	
	userPhysicalContainer.add(auditory);	 

	auditoryAbility.setSize( new Dimension( modalityAbilitiesWidth, modalityAbilitiesHeigth) );
	auditoryAbility.setVisible(true); 
	auditoryAbility.setBackground( new Color(0.5f,0.5f,0.5f, 0.5f));  
	auditoryAbility.setLocation( modalityPosX + modalityWidth, posY );    
	userModalities.add( auditoryAbility);
	userPhysicalContainer.add( auditoryAbility );   
	//olfactive
	posY += modalityHeigth  + margeHeight;
	olfactive.setText("Olfaction:"); 
	olfactive.setSize(new Dimension( modalityWidth, modalityHeigth));
	olfactive.setLayout( null);
	olfactive.setVisible( true);
	olfactive.setBackground( new Color(0.5f,0.5f,0.5f, 0.5f));  
	olfactive.setForeground(new Color(0.f,0.f,0.f, 1.0f));      
	olfactive.setLocation( modalityPosX,posY);
	userModalitiesLabels.add("Olfaction");	
	userPhysicalContainer.add( olfactive);	

	olfactiveAbility.setSize( new Dimension( modalityAbilitiesWidth, modalityAbilitiesHeigth) );
	olfactiveAbility.setVisible(true); 
	olfactiveAbility.setBackground( new Color(0.5f,0.5f,0.5f, 0.5f));  
	olfactiveAbility.setLocation( modalityPosX + modalityWidth, posY );  
	userModalities.add( olfactiveAbility);
	userPhysicalContainer.add( olfactiveAbility );   
	//tactile
	posY += modalityHeigth  + margeHeight;
	tactile.setText("Tactile:");
	tactile.setSize( new Dimension( modalityWidth, modalityHeigth));    
	tactile.setLayout(null);
	tactile.setVisible( true);
	tactile.setBackground( new Color(0.5f,0.5f,0.5f, 0.5f));  
	tactile.setForeground(new Color(0.f,0.f,0.f, 1.0f));      
	tactile.setLocation(  modalityPosX,posY);
	userModalitiesLabels.add("Tactile");	
	userPhysicalContainer.add(  tactile);	

	tactileAbility.setSize( new Dimension( modalityAbilitiesWidth, modalityAbilitiesHeigth) );
	tactileAbility.setVisible(true); 
	tactileAbility.setBackground( new Color(0.5f,0.5f,0.5f, 0.5f));  
	tactileAbility.setLocation( modalityPosX + modalityWidth, posY );  
	userModalities.add( tactileAbility);
	userPhysicalContainer.add( tactileAbility );   
  
	// Both tabs live on userTabbedPane1; the Cognitive abilities tab added next holds an empty
	// panel, so cognitiveInformations stays empty in newContextInfos.
	userTabbedPane1.addTab("Physical abilities",null, userPhysicalContainer);
	userContainer.add( userTabbedPane1);

	//*******************************user cognitive

	userTabbedPane1.addTab("Cognitive abilities",null, userCognitiveContainer);
	userContainer.add( userTabbedPane1);

	//*******************************separator of the container
	horizontalSeparator.setSize( new Dimension(modalityPosX + modalityWidth + modalityAbilitiesWidth + 3,3));
	// The separator sized just above is 3+58+80+3 = 144 pixels wide, spanning the label and Choice
	// columns plus margins, and sits at y=94, below the Tactile row that spans y=75 to 90.
	horizontalSeparator.setVisible( true);
	horizontalSeparator.setBackground( new Color(0.5f,0.5f,0.7f, 0.7f));  
	horizontalSeparator.setLocation( 0 , 94);
	userContainer.add( horizontalSeparator);
    }

    /**
     * Builds the same InputDevices and OutputDevices tabs as createPlatformPage, into the same
     * shared vectors, tabbed pane and platformContainer; each call appends another full set of
     * device names and checkboxes to those vectors.
     */
    public void createEnvironmentPage(){
	int devicesWidth = 93;
	int devicesHeigth = 15;     
	int inputDevicesContainerWidth = 300, inputDevicesContainerHeight = 240;
	int outputDevicesContainerWidth = 300, outputDevicesContainerHeight = 240;     
	int connectedDevicesWidth = 80, connectedDevicesHeigth = 11;
	int devicesPosX = 3;
	int inputDevWidth = 100 , inputDevHeight = 20;
	int outputDevWidth = 100 , outputDevHeight = 20;
	int nbDevices = 0;

	devicesTabbedPane1.setSize( new Dimension(342,190));
	devicesTabbedPane1.setVisible(true); 
	devicesTabbedPane1.setBackground( new Color(0,0,255));
	devicesTabbedPane1.setLocation(new Point(0,1));

	//*******************************Input Devices
	inputDevicesContainer.setSize(new Dimension(inputDevicesContainerWidth,inputDevicesContainerHeight));
	inputDevicesContainer.setLayout(null);
	inputDevicesContainer.setVisible(true);

	connectedInputDevices.add( "Mouse");
	connectedInputDevices.add( "keyboard");
	connectedInputDevices.add( "Microphone");
	connectedInputDevices.add( "Cam");
	connectedInputDevices.add( "Sylus");
	connectedInputDevices.add( "Finger");

	nbDevices = connectedInputDevices.size();
	int posXDev = 2;
	int posYDev = 2;

	for(int i = 0; i < nbDevices; i++){
	    // Each checkbox starts ticked and is labelled with the device name at the same index.
	    Checkbox inputDev = new Checkbox((String) connectedInputDevices.elementAt(i),null,true);
	    inputDev.setSize( inputDevWidth, inputDevHeight);
	    inputDev.setVisible( true);
	    inputDev.setState( true);
	    inputDev.setLocation( posXDev , posYDev);
	    // The test decides where the next checkbox goes, after the current one is placed: with
	    // width 100 from x=2, boxes land at x=2, 102 and 202, then 202+100=302 exceeds 300, so the
	    // fourth box wraps to x=2, y=22 and the six inputs form two rows of three.
	    if (posXDev + inputDevWidth <= inputDevicesContainerWidth)
		posXDev += inputDevWidth;
	    else
		{
		    posXDev = 2;
		    posYDev += inputDevHeight;
		}
	    // Adding the checkbox here keeps conInputDevices in step with connectedInputDevices.
	    conInputDevices.add( inputDev);
	    inputDevicesContainer.add( inputDev);  
	}
	devicesTabbedPane1.addTab("InputDevices",null, inputDevicesContainer);
	platformContainer.add( devicesTabbedPane1);

	//*******************************Ouput Devices
	connectedOutputDevices.add( "Screen");
	connectedOutputDevices.add( "Haut-parleur");
	connectedOutputDevices.add( "Wall+projector");

	outputDevicesContainer.setSize(new Dimension(outputDevicesContainerWidth,outputDevicesContainerHeight));
	outputDevicesContainer.setLayout(null);
	outputDevicesContainer.setVisible(true);

	nbDevices = connectedOutputDevices.size();
	posXDev = 2;
	posYDev = 2;
	for(int i = 0; i < nbDevices; i++){
	    Checkbox outputDev = new Checkbox((String) connectedOutputDevices.elementAt(i),null,true);
	    outputDev.setSize( outputDevWidth, outputDevHeight);
	    outputDev.setVisible( true);
	    outputDev.setState( true);
	    outputDev.setLocation( posXDev , posYDev);
	    if (posXDev + outputDevWidth <= outputDevicesContainerWidth)
		posXDev += outputDevWidth;
	    else
		{
		    posXDev = 2;
		    posYDev += outputDevHeight;
		}
	    conOutputDevices.add( outputDev);
	    outputDevicesContainer.add( outputDev);  
	}
	devicesTabbedPane1.addTab("OutputDevices", null,outputDevicesContainer);  

	platformContainer.add( devicesTabbedPane1);
    }   

    /**
     * Called once from initComponents to fill the Platform tab: it appends six input and three
     * output device names, creates one ticked Checkbox per name, and lays them out three per row
     * inside a nested tabbed pane. Names and checkboxes go into parallel vectors that
     * newContextInfos reads by index, so a second call would append a duplicate set.
     */
    public void createPlatformPage(){

	int devicesWidth = 93;
	int devicesHeigth = 15;     
	int inputDevicesContainerWidth = 300, inputDevicesContainerHeight = 240;
	int outputDevicesContainerWidth = 300, outputDevicesContainerHeight = 240;     
	int connectedDevicesWidth = 80, connectedDevicesHeigth = 11;
	int devicesPosX = 3;
	int inputDevWidth = 100 , inputDevHeight = 20;
	int outputDevWidth = 100 , outputDevHeight = 20;
	int nbDevices = 0;

	devicesTabbedPane1.setSize( new Dimension(342,190));
	devicesTabbedPane1.setVisible(true); 
	devicesTabbedPane1.setBackground( new Color(0,0,255));
	devicesTabbedPane1.setLocation(new Point(0,1));

	//*******************************Input Devices
	inputDevicesContainer.setSize(new Dimension(inputDevicesContainerWidth,inputDevicesContainerHeight));
	inputDevicesContainer.setLayout(null);
	inputDevicesContainer.setVisible(true);

	connectedInputDevices.add( "Mouse");
	connectedInputDevices.add( "keyboard");
	connectedInputDevices.add( "Microphone");
	connectedInputDevices.add( "Cam");
	connectedInputDevices.add( "Sylus");
	connectedInputDevices.add( "Finger");

	nbDevices = connectedInputDevices.size();
	int posXDev = 2;
	int posYDev = 2;

	for(int i = 0; i < nbDevices; i++){
	    Checkbox inputDev = new Checkbox((String) connectedInputDevices.elementAt(i),null,true);
	    inputDev.setSize( inputDevWidth, inputDevHeight);
	    inputDev.setVisible( true);
	    inputDev.setState( true);
	    inputDev.setLocation( posXDev , posYDev);
	    if (posXDev + inputDevWidth <= inputDevicesContainerWidth)
		posXDev += inputDevWidth;
	    else
		{
		    posXDev = 2;
		    posYDev += inputDevHeight;
		}
	    conInputDevices.add( inputDev);
	    inputDevicesContainer.add( inputDev);  
	}
	devicesTabbedPane1.addTab("InputDevices",null, inputDevicesContainer);
	platformContainer.add( devicesTabbedPane1);

	//*******************************Ouput Devices
	connectedOutputDevices.add( "Screen");
	connectedOutputDevices.add( "Haut-parleur");
	connectedOutputDevices.add( "Wall+projector");

	outputDevicesContainer.setSize(new Dimension(outputDevicesContainerWidth,outputDevicesContainerHeight));
	outputDevicesContainer.setLayout(null);
	outputDevicesContainer.setVisible(true);

	nbDevices = connectedOutputDevices.size();
	posXDev = 2;
	posYDev = 2;
	for(int i = 0; i < nbDevices; i++){
	    Checkbox outputDev = new Checkbox((String) connectedOutputDevices.elementAt(i),null,true);
	    outputDev.setSize( outputDevWidth, outputDevHeight);
	    outputDev.setVisible( true);
	    outputDev.setState( true);
	    outputDev.setLocation( posXDev , posYDev);
	    // The three outputs all fit on the first row, at x=2, 102 and 202; the wrap only changes
	    // where a fourth box would go.
	    if (posXDev + outputDevWidth <= outputDevicesContainerWidth)
		posXDev += outputDevWidth;
	    else
		{
		    posXDev = 2;
		    posYDev += outputDevHeight;
		}
	    conOutputDevices.add( outputDev);
	    outputDevicesContainer.add( outputDev);  
	}
	devicesTabbedPane1.addTab("OutputDevices", null,outputDevicesContainer);  

	platformContainer.add( devicesTabbedPane1);
    }    

    /**
     * helpContainer has a null layout, set in initComponents before this runs, so the label's
     * explicit size and location are what make it visible.
     */
    public void createHelpPage(){
	JLabel help = new JLabel();
	help.setText("<html>Platform: tick the input and output devices that are connected.<br>"
		     + "User: choose the ability of each sense.<br>"
		     + "Execute: send this context to the contextor.<br>"
		     + "Exit: quit.</html>");
	help.setSize( new Dimension(330,100));
	help.setLocation( 3,3);
	helpContainer.add( help);
    } 

    /**
     * Called on each Execute click. It records the current choices twice, as nested vectors
     * appended to contextInformations and as a line-based message on the socket, then fires the
     * listeners. The message is a section-name line followed by alternating name and value lines:
     * physicalInformations with each sense label and rating, then inputDevicesInformations and
     * outputDevicesInformations with each device name and true or false, then one fixed closing
     * line. It writes to out, so the connection must already be open.
     */
    public void newContextInfos(){
	Vector userInformations = new Vector();
	Vector physicalInformations = new Vector();
	Vector cognitiveInformations = new Vector(); 

	Vector platformInformations = new Vector();
	Vector inputDevicesInformations = new Vector();
	Vector outputDevicesInformations = new Vector(); 

	// The user vector is stored before it is filled; since the same vector objects are filled
	// afterwards, the snapshot is complete once the loops end.
	userInformations.add(physicalInformations);
	userInformations.add(cognitiveInformations);
	contextInformations.add(userInformations);  

	//User informations

	out.println("physicalInformations");
	// With the defaults the lines run Vision, excellent, Audition, excellent, and so on, and
	// physicalInformations receives the same strings as alternating entries.
	for(int i = 0; i < userModalities.size(); i++){
	    physicalInformations.add( userModalitiesLabels.elementAt(i) );
	    physicalInformations.add( ((Choice) userModalities.elementAt(i)).getSelectedItem() );
	    out.println( userModalitiesLabels.elementAt(i) );
	    out.println( ((Choice) userModalities.elementAt(i)).getSelectedItem() );
	}

	//Devices informations

	boolean[] state = new boolean[1];
	// The loop bound comes from the checkbox vector while the name is read from
	// connectedInputDevices at the same index, relying on the two being filled together.
	int nbElems = conInputDevices.size();

	out.println("inputDevicesInformations");
	for(int i = 0; i < nbElems; i++){
	    inputDevicesInformations.add(  connectedInputDevices.elementAt(i) );
	    state[0] = ((Checkbox) conInputDevices.elementAt(i)).getState();   
	    out.println( connectedInputDevices.elementAt(i) );
	    if( state[0] == true)    
		out.println("true");
	    else
		out.println("false");  
	    inputDevicesInformations.add( state);
	    state = new boolean[1];
	}

	nbElems = conOutputDevices.size();
	out.println("outputDevicesInformations");
	for(int i = 0; i < nbElems; i++){
	    outputDevicesInformations.add(  connectedOutputDevices.elementAt(i) );
	    state[0] = ((Checkbox) conOutputDevices.elementAt(i)).getState();    
	    out.println(connectedOutputDevices.elementAt(i));
	    if( state[0] == true)    
		out.println("true");
	    else
		out.println("false");  
	    outputDevicesInformations.add(  state);
	    state = new boolean[1];
	}

	platformInformations.add(inputDevicesInformations);
	platformInformations.add(outputDevicesInformations);
	contextInformations.add(platformInformations);  
	// A fixed line closes the message before the listeners are told.
	out.println("coucoucocu");
	// Listeners are fired after contextInformations holds the new snapshot, so they can read it
	// through getContextInformations.
	contextSpt.fireNewContextInformations();  
    }  

    public void sendInformationToServer(){

    }  

    /**
     * Builds the window once the connection is open: it sizes the frame, fills the four tabs in
     * the order Platform, Environment, User, Help, adds Execute and Exit below the tabs, hooks
     * window closing and shows the frame. Every panel uses a null layout, so all positions are the
     * fixed pixel coordinates set in the page builders.
     */
    public void initComponents() {
	this.setSize( new java.awt.Dimension(350,240));
	this.getContentPane().setLayout( null);

	this.setTitle("draveVo");
	this.setBackground( new java.awt.Color(0.5f,0.5f,0.5f));
	jTabbedPane1.setSize( new Dimension(342,190));
	jTabbedPane1.setVisible(true); 
	jTabbedPane1.setBackground( new Color(0,0,255));
	jTabbedPane1.setLocation(new Point(0,1));

	//*******************************platform 
	platformContainer.setSize( new java.awt.Dimension(350,240));
	platformContainer.setLayout( null);    

	// createPlatformPage fills platformContainer before it becomes tab 0; the Environment tab that
	// follows is added as an empty panel.
	createPlatformPage();

	jTabbedPane1.addTab("Platform",null, platformContainer);

	//*******************************environment****************
	environmentContainer.setSize( new java.awt.Dimension(350,240));
	environmentContainer.setLayout( null);
	jTabbedPane1.addTab("Environment",null, environmentContainer);

	//*******************************user
	userContainer.setSize( new java.awt.Dimension(350,240));
	userContainer.setLayout( null);

	createUserPage();

	jTabbedPane1.addTab("User",null, userContainer);

	//*******************************Help
	helpContainer.setSize( new java.awt.Dimension(350,240));
	helpContainer.setLayout( null);

	createHelpPage();

	jTabbedPane1.addTab("Help", null, helpContainer);
  
	jTabbedPane1.setSelectedIndex(0);
	getContentPane().add( jTabbedPane1);  

	//*******************************Buttons execute and exit
	execute.setSize( new java.awt.Dimension(80,18));
	execute.setVisible( true);
	execute.setLabel("Execute");
	execute.setBackground( new java.awt.Color(0.5f,0.5f,0.5f, 0.5f));
	execute.setLocation( new java.awt.Point(75,193));
	// Only mouseClicked does work; a click needs press and release on the same spot, so dragging
	// off the button before release sends nothing.
	execute.addMouseListener( new java.awt.event.MouseAdapter(){
	    public void mousePressed( java.awt.event.MouseEvent e) {  
	    }
	    public void mouseReleased( java.awt.event.MouseEvent e) {  
	    }
	    public void mouseClicked( java.awt.event.MouseEvent e) {  	    
		newContextInfos();  
	    }
	    public void mouseEntered( java.awt.event.MouseEvent e) {  
	    }
	});

	getContentPane().add(execute);

	exit.setSize( new java.awt.Dimension(80,18));
	exit.setVisible( true);
	exit.setLabel("Exit");
	exit.setBackground( new java.awt.Color(0.5f,0.5f,0.5f, 0.5f));
	exit.setLocation( new java.awt.Point(205,193));
	// Exit passes null because thisWindowClosing does not use its event.
	exit.addMouseListener( new java.awt.event.MouseAdapter(){
	    public void mouseClicked( java.awt.event.MouseEvent e) {
		thisWindowClosing(null);
	    }
	});
	getContentPane().add(exit);

	// Closing the window from its frame control takes the same path as Exit.
	addWindowListener( new java.awt.event.WindowAdapter() {
	    public void windowClosing( java.awt.event.WindowEvent e) {
		thisWindowClosing(e);
	    }
	});
	this.setVisible(true);
    }

    /**
     * Registration goes to contextSupport, whose listeners newContextInfos fires; both methods
     * lock the frame while delegating.
     */
    public synchronized void addcontextListener(contextListener l) {
	contextSpt.addcontextListener(l);
    }

    public synchronized void removecontextListener(contextListener l) {
	contextSpt.removecontextListener(l);
    }

    /**
     * Moves each direct child of the frame down by the top inset height; mShown keeps the shift
     * from being applied a second time when addNotify runs again.
     */
    public void addNotify() {
        super.addNotify();

	if( mShown)
	    return;

	// Adjust components according to the insets
	java.awt.Insets insets = getInsets();
	java.awt.Component components[] = getComponents();
	for ( int i = 0; i < components.length; i ++) {
	    java.awt.Point location = components[i].getLocation();
	    location.move(location.x, location.y + insets.top);
	    components[i].setLocation(location);
	}
	mShown = true;
    }

    /**
     * Hides and disposes the frame, then ends the process with status 0.
     */
    void thisWindowClosing( java.awt.event.WindowEvent e) {    
	this.setVisible(false);    
	this.dispose();  
	System.exit(0);
    }

    /**
     * The constructor connects first, then initComponents builds and shows the window; with no
     * reachable host the process exits before any window appears.
     */
    static public void main(String args[]) {
	new DraveVo().initComponents();
    }
}
