/*
 * Runs PuzzleWorld headless, tests two key presses on its canvas, then expects the game loop to
 * end.
 */
import static org.junit.Assert.*;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class PuzzleWorldTest
{
  @Test(timeout = 60000)
  public void playsAndStops() throws Exception
  {
    Headless.main(new String[] {"--usesystemclassloader", "PuzzleWorld"});
    PuzzleWorld world = (PuzzleWorld) MIDletBridge.getCurrentMIDlet();
    while (world.display.getCurrent() == null) Thread.sleep(10);
    PuzzleCanvas game = (PuzzleCanvas) world.display.getCurrent();
    int[] cells = game.cells.clone();
    // Cell directly below the gap, or above on the bottom row; gap 7 gives 4.
    int gap = game.gap, cell = gap < 6 ? gap + 3 : gap - 3;
    // '*' gives cell -7, so nothing moves.
    game.keyPressed('*');
    assertArrayEquals(cells, game.cells);
    game.keyPressed('1' + cell);
    cells[gap] = cells[cell];
    cells[cell] = 0;
    assertArrayEquals(cells, game.cells);
    world.destroyApp(true);
    // The timeout fails the test if this loop never ends.
    game.run();
  }
}
