package CaldaRa;

/**
 * The canvas size the game is laid out for; any other size is taken as an orientation change.
 */
public class Constants
{
    /**
     * Phone starts the emulator at this size, 240 by 320.
     */
    public static final int CANVAS_WIDTH = 240;
    public static final int CANVAS_HEIGHT = 320;
}
