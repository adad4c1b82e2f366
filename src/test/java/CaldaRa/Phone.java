package CaldaRa;

import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import projectile.Minis;

/**
 * Runs the game's MIDlet in MicroEmulator headless inside the test's JVM (one MIDlet a JVM).
 */
class Phone
{
    /**
     * Both the event thread and the emulator write here, so every use locks it.
     */
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    static Midlet start()
    {
        // What the MIDlet and the emulator print is kept too, to read platformRequest's line back.
        PrintStream console = System.out;
        // With autoflush on, each println reaches out at once.
        System.setOut(new PrintStream(new OutputStream() {
            public void write(int b)
            {
                // Output is still echoed to the real console.
                console.write(b);
                synchronized(out) {
                    out.write(b);
                }
            }
        }, true));
        // The system class loader lets the casts to Midlet work. Records kept in memory start each
        // JVM with an empty store. The device size matches the 240 by 320 canvas.
        Thread host = new Thread(() -> Headless.main(new String[] {"--appclassloader", "system",
                "--logCallLocation", "false", "--rms", "memory", "--resizableDevice", "240", "320", "CaldaRa.Midlet"}));
        // Headless.main does not return while the MIDlet runs, so it gets its own thread.
        host.start();
        // display is set in startApp, so the MIDlet has started once it is non-null.
        waitFor(() -> MIDletBridge.getCurrentMIDlet() != null && ((Midlet) MIDletBridge.getCurrentMIDlet()).display != null, "startApp");
        waitFor(() -> current() instanceof MenuCanvas, "the menu");
        return (Midlet) MIDletBridge.getCurrentMIDlet();
    }

    static void sleep(int ms)
    {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits for the line MicroEmulator prints when the MIDlet asks the device to open url. */
    static void waitForRequest(String url)
    {
        waitFor(() -> {
            synchronized(out) {
                return out.toString().contains("handle the following URL: " + url);
            }
        }, "a request to open " + url);
        synchronized(out) {
            // Clearing the buffer makes a later wait for the same URL need a new request.
            out.reset();
        }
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
        // Selecting Play directly ignores whatever the menu had selected.
        menu.selectedMenu = 1;
        ui(() -> menu.keyPressed(-5));
        waitFor(() -> current() instanceof MyGameCanvas, "the game screen");
        return (MyGameCanvas) current();
    }

    static void waitFor(BooleanSupplier condition, String what)
    {
        // The check polls every 10 ms and fails after 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while(!condition.getAsBoolean())
        {
            if(System.currentTimeMillis() > end)
                fail("timed out waiting for " + what);
            sleep(10);
        }
    }

    /**
     * Lays the stone on the monster until the hit counts. Only for a JVM where no stone was thrown,
     * so that the stone's timer never moves it.
     */
    static void hitMonster(MyGameCanvas gc, int level)
    {
        waitFor(() -> {
            // The stone is laid again on every poll, since the monster and the hit can move or
            // hide it.
            stoneAt(gc.monX2 + 2, gc.monY2 + 2);
            return gc.check == level;
        }, "the monster of level " + level + " to be hit");
        // The stone is moved to the corner afterwards so it does not hit again.
        stoneAt(0, 0);
    }

    static void stoneAt(int x, int y)
    {
        Minis.showX = x;
        Minis.showY = y;
        Minis.Stone_Sprite.setVisible(true);
    }

    /**
     * Runs r on the event thread, between the repaints, as the device delivers keys and taps, and
     * waits for it.
     */
    static void ui(Runnable r)
    {
        // An array lets the lambda hand back its result: "" marks success, and an exception is
        // carried back.
        Object[] done = {null};
        ((Midlet) MIDletBridge.getCurrentMIDlet()).display.callSerially(() -> {
            try {
                r.run();
                done[0] = "";
            } catch (RuntimeException e) {
                done[0] = e;
            }
        });
        waitFor(() -> done[0] != null, "the event thread");
        if(done[0] instanceof RuntimeException)
            throw (RuntimeException) done[0];
    }

    /**
     * The screen as the canvas paints it, read back as 0xRRGGBB. MicroEmulator on this JDK now and
     * then fails a paint while an image is still being prepared (an NPE inside java.awt's
     * OffScreenImageSource), so a failed paint is tried again.
     */
    static int pixel(MyGameCanvas gc, int x, int y)
    {
        // Each read gets a fresh 240 by 320 image.
        Image frame = Image.createImage(240, 320);
        for(int tries = 1; ; tries++)
        {
            try {
                ui(() -> gc.paint(frame.getGraphics()));
                break;
            } catch (NullPointerException e) {
                // The read gives up after the fifth failed paint.
                if(tries == 5)
                    throw e;
            }
        }
        int[] rgb = new int[1];
        frame.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Masking drops the alpha byte and leaves 0xRRGGBB.
        return rgb[0] & 0xFFFFFF;
    }
}
