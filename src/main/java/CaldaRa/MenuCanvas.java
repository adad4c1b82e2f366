/*
 * The selection runs from 0 to MaxMenuItem + 1: 0 is the top banner, 1 is Play, 2 is Exit and 3 is
 * the bottom banner. Keys step through that range and wrap around; taps hit-test the banners, then
 * the item rows. Both paths end in select, which opens a banner's link, starts the game or exits.
 * paint and pointerPressed read addImg and addImg1, so both must be loaded before the menu is
 * shown.
 */
package CaldaRa;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The start menu: Play and Exit between the top and bottom ad banners, which the selection also
 * reaches.
 */
public class MenuCanvas extends Canvas
{
    Midlet AppMidlet;
    /**
     * Static and shared, so a banner the game screen receives from the ad network also shows here.
     */
    public static Image addImg, addImg1;
    /**
     * The link select opens for the top banner; addURL1 does the same for the bottom one.
     */
    public static String addURL = "http://www.adhost.example/";
    public static String addURL1 = "http://www.adhost.example/";
    // Screens 320 pixels tall or less shift the ad strips by 15 pixels.
    public static int AdsHeightDisplacement = (MyGameCanvas.ScreenH <= 320) ? 15 : 0;

    /**
     * Copied once at construction, so the menu does not follow a later change of screen size.
     */
    int ScreenW = MyGameCanvas.ScreenW;
    int ScreenH = MyGameCanvas.ScreenH;
    String[] items = {"Play", "Exit"};
    int MaxMenuItem = 2;
    /**
     * Starts on Play.
     */
    int selectedMenu = 1;
    int rowH = 2 * MyGameCanvas.ResultFont.getHeight();

    MenuCanvas(Midlet appMidlet)
    {
        this.setFullScreenMode(true);
        AppMidlet = appMidlet;
    }
//****************************************************************************
    // Item i (1..MaxMenuItem) is the row starting at this y.
    int itemY(int i)
    {
        // Item 1 ends at the middle of the screen and item 2 begins there; with ScreenH 320 and
        // rowH 30, the rows start at y 130 and y 160.
        return ScreenH/2 + (i - 2) * rowH;
    }
//****************************************************************************
    protected void paint(Graphics g)
    {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, ScreenW, ScreenH);
        g.setFont(MyGameCanvas.ResultFont);
        for(int i = 1; i <= MaxMenuItem; i++)
        {
            g.setColor(255, 255, 255);
            if(selectedMenu == i)
            {
                g.setColor(246, 234, 46);
                g.fillRect(0, itemY(i), ScreenW, rowH);
                g.setColor(0, 0, 0);
            }
            // items is 0-based, while the selection numbers items from 1.
            g.drawString(items[i - 1], ScreenW/2, itemY(i) + rowH/4, Graphics.HCENTER | Graphics.TOP);
        }
        // A highlight strip is filled before the banners are drawn, so only its 2-pixel edge shows
        // beside the selected banner.
        g.setColor(246, 234, 46);
        if(selectedMenu == 0)
            g.fillRect(0, 0 - AdsHeightDisplacement, addImg.getWidth(), addImg.getHeight() + 2);
        if(selectedMenu == MaxMenuItem + 1)
            g.fillRect(0, ScreenH - addImg1.getHeight() - 2 + AdsHeightDisplacement, addImg1.getWidth(), addImg1.getHeight());
        // With AdsHeightDisplacement 15, both banners hang 15 pixels off the screen edge.
        g.drawImage(addImg1, 0, ScreenH - addImg1.getHeight() + AdsHeightDisplacement, 0);
        g.drawImage(addImg, 0, 0 - AdsHeightDisplacement, 0);
    }
//****************************************************************************
    protected void keyPressed(int keyCode)
    {
        switch(keyCode)
        {
        case -1:
            // Stepping back from the top banner wraps to the bottom banner.
            selectedMenu--;
            if(selectedMenu < 0)
                selectedMenu = MaxMenuItem + 1;
            break;
        case -2:
            // Stepping on from the bottom banner wraps to the top banner.
            selectedMenu++;
            if(selectedMenu > MaxMenuItem + 1)
                selectedMenu = 0;
            break;
        case -5:
        case Canvas.KEY_NUM5:
            select();
            break;
        default:
            break;
        }
        repaint();
    }
//****************************************************************************
    protected void pointerPressed(int x, int y)
    {
        // At 240x320 the banners are 50 pixels tall, so a tap above y 35 hits the top banner and
        // one at y 285 or lower hits the bottom banner.
        if(y < addImg.getHeight() - AdsHeightDisplacement)
            selectedMenu = 0;
        else if(y >= ScreenH - addImg1.getHeight() + AdsHeightDisplacement)
            selectedMenu = MaxMenuItem + 1;
        else if(y >= itemY(1) && y < itemY(MaxMenuItem + 1))
            selectedMenu = (y - itemY(1)) / rowH + 1;
        else
            return;
        select();
        repaint();
    }
//****************************************************************************
    void select()
    {
        // Exceptions from platformRequest are swallowed; any selection beyond 2 opens the bottom
        // banner's link.
        try {
            if(selectedMenu == 0)
                AppMidlet.platformRequest(addURL);
            else if(selectedMenu == 1)
                AppMidlet.StartGame();
            else if(selectedMenu == 2)
                AppMidlet.exit();
            else
                AppMidlet.platformRequest(addURL1);
        } catch (Exception ex) {
        }
    }
}
