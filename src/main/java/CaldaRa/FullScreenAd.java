/*
 * LoadImages must run before DrawFullScreenAd, since it records the screen size that both drawing
 * and pointerReleased use and scales the ad image to fill it. The four direction keys toggle the
 * highlighted choice, and the OK key or 5 confirms it; a tap inside the choice row picks by screen
 * half and confirms at once. Confirming always goes through close, which may open the top banner's
 * link, then drops the image and puts MyGameCanvas back on its game screen.
 */
package CaldaRa;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The ad shown between levels: the ad's image over the whole screen and two choices, Skip (0)
 * and Visit (1), in a row clear of the banners and the back button that MyGameCanvas hit-tests.
 * Taking either closes it and returns the game screen.
 */
public class FullScreenAd
{
    Midlet AppMidlet;
    /**
     * Static, and cleared by close, so LoadImages has to run again before the next ad is drawn.
     */
    public static Image addImg;
    /**
     * Never reset here, so the next ad opens with whichever choice was taken last.
     */
    public static int SelectedMenu = 0;
    int ScreenW, ScreenH;
    String[] choices = {"Skip", "Visit"};
    /**
     * Read when the object is built, so MyGameCanvas.ResultFont must already be set by then.
     */
    int rowH = 2 * MyGameCanvas.ResultFont.getHeight();

    FullScreenAd(Midlet appMidlet)
    {
        AppMidlet = appMidlet;
    }
//****************************************************************************
    public void LoadImages(int w, int h)
    {
        ScreenW = w;
        ScreenH = h;
        try {
            // On an IOException the trace is printed and addImg keeps its earlier value, which is
            // null after a close.
            addImg = LoadingCanvas.scaleImage(Image.createImage("/res/item/ads/fullscreenad.png"), w, h);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
//****************************************************************************
    public void DrawFullScreenAd(Graphics g)
    {
        g.drawImage(addImg, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.setFont(MyGameCanvas.ResultFont);
        for(int i = 0; i < 2; i++)
        {
            g.setColor(25, 25, 25);
            if(SelectedMenu == i)
                g.setColor(246, 234, 46);
            // On a 240x320 screen the row starts at y 240, Skip covers x 0..119 and Visit x
            // 120..239.
            g.fillRect(i * ScreenW/2, ScreenH*3/4, ScreenW/2, rowH);
            g.setColor(SelectedMenu == i ? 0x000000 : 0xFFFFFF);
            g.drawString(choices[i], i * ScreenW/2 + ScreenW/4, ScreenH*3/4 + rowH/4, Graphics.HCENTER | Graphics.TOP);
        }
    }
//****************************************************************************
    public void keyPressed(int keyCode)
    {
        switch(keyCode)
        {
        case -1:
        case -2:
        case -3:
        case -4:
            // With only two choices, any direction flips between 0 and 1.
            SelectedMenu = 1 - SelectedMenu;
            break;
        case -5:
        case Canvas.KEY_NUM5:
            close();
            break;
        default:
            break;
        }
    }
//****************************************************************************
    public void pointerReleased(int x, int y)
    {
        // Taps outside the choice row are ignored.
        if(y >= ScreenH*3/4 && y < ScreenH*3/4 + rowH)
        {
            SelectedMenu = (x < ScreenW/2) ? 0 : 1;
            close();
        }
    }
//****************************************************************************
    void close()
    {
        // Visit opens the menu's top-banner link; any exception is swallowed so the ad still
        // closes.
        if(SelectedMenu == 1)
        {
            try {
                AppMidlet.platformRequest(MenuCanvas.addURL);
            } catch (Exception ex) {
            }
        }
        addImg = null;
        MyGameCanvas.CurrentScreen = MyGameCanvas.GScreen;
    }
}
