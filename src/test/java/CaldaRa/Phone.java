package CaldaRa;

import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the game's MIDlet in MicroEmulator headless inside the test's JVM (one MIDlet a JVM).
 */
class Phone
{
    static Midlet start()
    {
        Thread host = new Thread(() -> Headless.main(new String[] {"--appclassloader", "system",
                "--logCallLocation", "false", "--rms", "memory", "--resizableDevice", "240", "320", "CaldaRa.Midlet"}));
        host.start();
        waitFor(() -> MIDletBridge.getCurrentMIDlet() != null && ((Midlet) MIDletBridge.getCurrentMIDlet()).display != null, "startApp");
        waitFor(() -> current() instanceof MenuCanvas, "the menu");
        return (Midlet) MIDletBridge.getCurrentMIDlet();
    }

    static Displayable current()
    {
        return ((Midlet) MIDletBridge.getCurrentMIDlet()).display.getCurrent();
    }

    /** Play from the menu, as the OK key on its first item. */
    static MyGameCanvas play()
    {
        waitFor(() -> current() instanceof MenuCanvas, "the menu");
        MenuCanvas menu = (MenuCanvas) current();
        menu.selectedMenu = 1;
        menu.keyPressed(-5);
        waitFor(() -> current() instanceof MyGameCanvas, "the game screen");
        return (MyGameCanvas) current();
    }

    static void waitFor(BooleanSupplier condition, String what)
    {
        long end = System.currentTimeMillis() + 15000;
        while(!condition.getAsBoolean())
        {
            if(System.currentTimeMillis() > end)
                fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The screen as the canvas paints it, read back as 0xRRGGBB pixels. */
    static int pixel(MyGameCanvas gc, int x, int y)
    {
        Image frame = Image.createImage(240, 320);
        Graphics g = frame.getGraphics();
        gc.paint(g);
        int[] rgb = new int[1];
        frame.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }
}
