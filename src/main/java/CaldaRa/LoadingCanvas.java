package CaldaRa;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows a loading text while the back button and the menu's default banners load, then hands on
 * to the menu.
 */
public class LoadingCanvas extends Canvas implements Runnable
{
    Midlet AppMidlet;
    public static Image back;

    LoadingCanvas(Midlet appMidlet)
    {
        this.setFullScreenMode(true);
        AppMidlet = appMidlet;
        // Loading runs off the event thread so paint can show the text meanwhile.
        new Thread(this).start();
    }
//****************************************************************************
    public void run()
    {
        try {
            // At 240 by 320 the back button is 48 by 20 and each banner is 240 by 50.
            back = scaleImage(Image.createImage("/res/item/decorator/back.png"), (int)(0.2 * MyGameCanvas.ScreenW), (int)(0.0625 * MyGameCanvas.ScreenH));
            // Both banners start as the same default banner until the ad network sends others.
            MenuCanvas.addImg = scaleImage(Image.createImage("/res/item/ads/banner.png"), MyGameCanvas.ScreenW, (int)(0.15625 * MyGameCanvas.ScreenH));
            MenuCanvas.addImg1 = MenuCanvas.addImg;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // This is reached even after an IOException, and any image that failed to load stays as it
        // was.
        AppMidlet.StartMenuScreen();
    }
//****************************************************************************
    protected void paint(Graphics g)
    {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(255, 255, 255);
        g.setFont(MyGameCanvas.ResultFont);
        g.drawString("Loading...", getWidth()/2, getHeight()/2, Graphics.HCENTER | Graphics.TOP);
    }
//****************************************************************************
    /**
     * Resizes src to w x h by nearest pixel, keeping each pixel's alpha.
     */
    public static Image scaleImage(Image src, int w, int h)
    {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] srcRGB = new int[srcW * srcH];
        src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
        int[] rgb = new int[w * h];
        for(int y = 0; y < h; y++)
        {
            // Multiplying before dividing keeps the source row below srcH. For example, scaling
            // 100 rows to 50 maps y 10 to source row 20.
            int row = (y * srcH / h) * srcW;
            for(int x = 0; x < w; x++)
            {
                rgb[y * w + x] = srcRGB[row + x * srcW / w];
            }
        }
        // Passing true keeps the transparency read by getRGB.
        return Image.createRGBImage(rgb, w, h, true);
    }
}
