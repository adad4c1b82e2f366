package adnetwork;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Stand-in for the ad network the game was built for, which can't be had here. Asked for ads, it
 * answers its listener on a thread of its own: adsReceived with a Vector holding a banner Image
 * (element 0, drawn here at the asked size) and the banner's link (element 1, an address on this
 * machine), or adsReceivedError(NO_AD) when it has no banner to give.
 */
public class AdNetwork
{
    public static final int NO_AD = 1;
    /** Whether the network has a banner to give. */
    public static boolean serving = true;
    public static String link = "http://localhost/ad";

    public interface Listener
    {
        void adsReceived(Vector ads);

        void adsReceivedError(int errorCode);
    }

    public static void requestAds(final Listener listener, final int width, final int height)
    {
        new Thread() {
            public void run()
            {
                if(!serving)
                {
                    listener.adsReceivedError(NO_AD);
                    return;
                }
                Image banner = Image.createImage(width, height);
                Graphics g = banner.getGraphics();
                g.setColor(0x3366CC);
                g.fillRect(0, 0, width, height);
                g.setColor(0xFFFFFF);
                g.drawString("AD", width/2, height/2, Graphics.HCENTER | Graphics.BASELINE);
                Vector ads = new Vector();
                ads.addElement(Image.createImage(banner));
                ads.addElement(link);
                listener.adsReceived(ads);
            }
        }.start();
    }
}
