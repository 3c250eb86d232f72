import java.util.Random;
import javax.microedition.lcdui.*;

public final class PuzzleCanvas extends Canvas implements Runnable
{
  public volatile boolean stopped; // Ends the game loop
  int[] cells = {1, 2, 3, 4, 5, 6, 7, 8, 0}; // Keypad order, solved; 0 is the gap
  int gap = 8; // Cell of the gap

  public PuzzleCanvas(PuzzleWorld world)
  {
    Random random = new Random();
    for (int i = 0; i < 300; i++) // Legal slides keep it solvable
    {
      // Keys not next to the gap are ignored, so fewer than 300 slides actually happen.
      keyPressed(KEY_NUM1 + random.nextInt(9));
    }
  }

  protected void keyPressed(int keyCode) // Keys 1 to 9 are the cells
  {
    int cell = keyCode - KEY_NUM1;
    // Row and column distance must total 1, so slides never wrap: cells 2 and 3 differ by one
    // index but sit on different rows.
    if (cell >= 0 && cell < 9 && Math.abs(cell / 3 - gap / 3) + Math.abs(cell % 3 - gap % 3) == 1)
    {
      cells[gap] = cells[cell];
      cells[cell] = 0;
      gap = cell;
    }
  }

  protected void paint(Graphics g)
  {
    int w = getWidth() / 3, h = getHeight() / 3;
    g.fillRect(0, 0, getWidth(), getHeight());
    g.setColor(0xFFFFFF);
    for (int i = 0; i < 9; i++)
    {
      if (cells[i] > 0)
      {
        g.drawString("" + cells[i], i % 3 * w + w / 2, i / 3 * h + h / 2, Graphics.TOP | Graphics.HCENTER);
      }
    }
  }

  public void run() // The game loop
  {
    while (!stopped)
    {
      repaint();
      try { Thread.sleep(50); } catch (InterruptedException e) { }
    }
  }
}
