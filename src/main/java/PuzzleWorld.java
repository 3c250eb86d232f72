import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The display is looked up in the constructor, once per MIDlet instance.
 */
public final class PuzzleWorld extends MIDlet
{  
  public Display display; 
  private PuzzleCanvas game; // Instance of PuzzleCanvas class to initialise and set the game running.
  private Thread thread=null; // Thread running the game loop
  
  public PuzzleWorld() // Constructor method - called when the midlet is created  
  {  
    display = Display.getDisplay(this); // Get the display to show Graphics
    game = new PuzzleCanvas(this); // Creates a new game
  }
  
  public final void startApp() // Method called when the MIDlet is started - or brought into view
  {
    display.setCurrent(game); // Displays the game instance screen as the currently active screen
    // startApp runs again each time the MIDlet resumes from pause, so the null check keeps a
    // second game loop from starting on the same canvas.
    if (thread == null) // Only start the game thread once
    {    
      thread = new Thread(game); // Create the game thread
      thread.start(); // And activate it
    }
  }
  
  public final void pauseApp() // Nothing to do when paused
  {
  }

  public final void destroyApp(boolean unconditional) // Signals the game loop to stop
  {
    // Only raises the flag; the game loop in PuzzleCanvas must check stopped and exit by itself,
    // as the thread is not joined here.
    game.stopped = true; // Stop the game - sets the stopped Boolean to true...
  }
}
