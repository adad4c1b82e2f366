/*
 * One emulated phone serves every test in the class, and a game is started once. Setup waits until
 * the ad network's banner has replaced the default one. The tests then check three things: the
 * game screen's keys and taps open the banner links, a failed or image-less ad answer leaves the
 * default banner in place, and a full-screen ad appears after level one.
 */
package CaldaRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import adnetwork.AdNetwork;

public class AdsTest
{
    static final String DEFAULT_LINK = "http://www.adhost.example/";
    static MyGameCanvas gc;
    static Image defaultBanner;

    @BeforeClass
    public static void startPhone()
    {
        Phone.start();
        // Read before play, because starting the game requests ads that replace addImg.
        defaultBanner = MenuCanvas.addImg;
        gc = Phone.play();
        Phone.waitFor(() -> AdNetwork.link.equals(MenuCanvas.addURL), "the ad network's banner");
    }

    @Test
    public void upAndDownReachTheBannersWhichOpenTheirLinks()
    {
        Phone.ui(() -> gc.keyPressed(-1));
        assertEquals(0, gc.selectedMenu);
        assertTrue(MyGameCanvas.boolPause);
        // 0xF6EA2E is the highlight colour 246,234,46, drawn beside the selected banner.
        assertEquals(0xF6EA2E, Phone.pixel(gc, 5, 36));
        Phone.ui(() -> gc.keyPressed(-5));
        Phone.waitForRequest(MenuCanvas.addURL);

        // Stepping back off the top banner returns to play, and one more step reaches the bottom
        // banner, which pauses again.
        Phone.ui(() -> gc.keyPressed(-2));
        assertFalse(MyGameCanvas.boolPause);
        assertTrue(MyGameCanvas.boolgamebegin);
        Phone.ui(() -> gc.keyPressed(-2));
        assertTrue(MyGameCanvas.boolPause);
        Phone.ui(() -> gc.keyPressed(-5));
        Phone.waitForRequest(MenuCanvas.addURL1);
        Phone.ui(() -> gc.keyPressed(-1));
        assertTrue(MyGameCanvas.boolgamebegin);

        // A tap on the top banner opens its link at once and halts the game, which the pound key
        // then resumes.
        Phone.ui(() -> gc.pointerPressed(10, 10));
        Phone.waitForRequest(MenuCanvas.addURL);
        assertFalse(MyGameCanvas.boolgamebegin);
        Phone.ui(() -> gc.keyPressed(Canvas.KEY_POUND));
    }

    @Test
    public void theNetworksBannerOrElseTheDefaultOne()
    {
        assertTrue(MenuCanvas.addImg != defaultBanner);
        assertEquals(AdNetwork.link, MenuCanvas.addURL1);

        // The next request then answers with adsReceivedError, which restores the default banner
        // and link.
        AdNetwork.serving = false;
        AdNetwork.requestAds(gc, 240, 50);
        Phone.waitFor(() -> MenuCanvas.addURL.equals(DEFAULT_LINK), "the error to restore the default link");
        assertSame(defaultBanner, MenuCanvas.addImg);
        assertSame(defaultBanner, MenuCanvas.addImg1);

        // An answer without an image keeps the default banner and does not take the link either.
        Vector noBanner = new Vector();
        noBanner.addElement(null);
        noBanner.addElement("http://localhost/other");
        Phone.ui(() -> gc.adsReceived(noBanner));
        assertSame(defaultBanner, MenuCanvas.addImg);
        assertEquals(DEFAULT_LINK, MenuCanvas.addURL1);
    }

    @Test
    public void fullScreenAdAfterLevelOneOpensItsLinkAndHaltsLevelTwo()
    {
        Phone.hitMonster(gc, 1);
        Phone.waitFor(() -> MyGameCanvas.CurrentScreen == MyGameCanvas.FSAScreen, "the full-screen ad");
        assertEquals(0xFFB6C1, Phone.pixel(gc, 120, 100));
        // The selection flips from Skip to Visit, and Visit opens the top banner's link.
        Phone.ui(() -> gc.keyPressed(-4));
        assertEquals(1, FullScreenAd.SelectedMenu);
        Phone.ui(() -> gc.keyPressed(-5));
        Phone.waitForRequest(MenuCanvas.addURL);
        assertEquals(MyGameCanvas.GScreen, MyGameCanvas.CurrentScreen);
        Phone.waitFor(() -> MyGameCanvas.level2, "level 2");
        // Level 2 is loaded but stays halted until the OK key starts it.
        Phone.sleep(1000);
        assertFalse(MyGameCanvas.boolgamebegin);
        Phone.ui(() -> gc.keyPressed(-5));
        assertTrue(MyGameCanvas.boolgamebegin);
    }
}
