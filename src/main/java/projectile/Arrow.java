/*
 * Drives the aiming arrow and the power bar drawn over the game canvas. DrawArrow paints one frame
 * of a 10 by 6 sprite sheet. It then lets animate step that frame from the canvas's up/down flags
 * and map it to a launch angle, and lets checklevel turn fill into a bar length and extra speed.
 * ProjectileMotion.Initialize_All reads the static angle and MaxPowerLevel when
 * SetArrowAndProjectile launches. The static arrowbool is cleared by ProjectileMotion.move and set
 * again by AnimationStone, so aiming is frozen during a flight.
 */
package projectile;

import CaldaRa.LoadingCanvas;
import CaldaRa.MenuCanvas;
import CaldaRa.MyGameCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Arrow
{
    Minis mini;
    MyGameCanvas gc;
    ProjectileMotion pm;
    public Image ImgArrow;
    public static boolean arrowbool = true;
    public Sprite arrowSprite;
    public static int arrow_x, arrow_y;
    public static int frameNo = 0;
    int ScreenW, ScreenH;
    public static int rectwidth;
    public float fill=0;
    int Land_X,Land_Y;
    public static int angle = 90;
    public static int MaxPowerLevel = 0;
    public static int maxpower = 0;

    public Arrow(MyGameCanvas GC)
    {
        gc = GC;

        ScreenW = gc.getWidth();
        ScreenH = gc.getHeight();
        mini = new Minis(gc);
        pm = new ProjectileMotion(gc);
        loadImage();
    }
    /**
     * rectwidth must be set before maxpower, which derives from it. Example: a 240-wide screen
     * gives rectwidth 80 and maxpower 26.
     */
    public void setInitials()
    {
        frameNo = 0;
        angle = 90;
        MaxPowerLevel = 0;
        maxpower = 0;
        arrow_x = gc.actor_x ;
        arrow_y = gc.actor_y - gc.imgactor.getHeight()/2;
        rectwidth = ScreenW/3;
        maxpower = rectwidth/3;
    }

    public void loadImage()
    {
        int sheetW= 0,sheetH = 0;

        // Each sheet dimension is a screen fraction times the frame count, 10 columns by 6 rows,
        // matching the frame size passed to the Sprite below.
        sheetW= (int)(MyGameCanvas.ScreenW*0.15833333333333333);
        sheetW*=10;
        sheetH=(int)(MyGameCanvas.ScreenH*0.234375);
        sheetH*=6;
        try {
            ImgArrow = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/arrow.png"),sheetW,sheetH);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        arrowSprite = new Sprite(ImgArrow,ImgArrow.getWidth()/10,ImgArrow.getHeight()/6);
    }

    public void animate()
    {
        if(arrowbool)
        {
            // Frames are kept within 0 to 59, the 60 frames of the sheet.
            if(gc.booldown && frameNo < 59)
            {
                frameNo++;
            }
            if(gc.boolup && frameNo > 0)
            {
                frameNo--;
            }

            // Frames 1 to 23 give 87 down to 21 degrees (frame 10 gives 60), and frame 0 gives 78.
            // Frames 24 to 53 give 72 up to 159 (frame 30 gives 90), and frames 54 to 59 stay at
            // 150.
            if(frameNo < 24 && frameNo >0)
            {
                angle = (90) - (frameNo*3);
            }
            else if(frameNo == 0)
            {
                angle = 78;
            }
            if(frameNo > 23 && frameNo< 54)
            {
                angle = (90) + ((frameNo-30)*3);
            }
            else if(frameNo <= 59 && frameNo > 53)
            {
                angle = 150;
            }
        }

    }
    /**
     * The frame is painted before animate changes it, so a key press shows on the next paint.
     */
    public void DrawArrow(Graphics g)
    {
        arrowSprite.setFrame(frameNo);
        arrowSprite.setPosition(arrow_x,arrow_y);
        arrowSprite.paint(g);
        animate();
        checklevel();
        Draw_Port_Power_Level(g);
    }
    /**
     * fill values 0, 1 and 2 set the bar to a third, two thirds or all of rectwidth, and any other
     * value leaves the last setting. The speed bonus is a fraction of the shorter screen side.
     * Example: at 240x320, fill 1 gives (240/6)/4 = 10 and fill 2 gives 20.
     */
    public void checklevel()
    {
        if(fill == 0)
        {
            MaxPowerLevel =0;
            maxpower = rectwidth/3;
        }

        if(fill == 1)
        {
            if(gc.ScreenH > ScreenW)
            {
                maxpower = (2*rectwidth/3);
                MaxPowerLevel = (gc.ScreenW/6)/4;
            }
            else
            {
                maxpower = (2*rectwidth/3);
                MaxPowerLevel = (gc.ScreenH/6)/4;
            }
        }
        if(fill == 2)
        {
            maxpower = rectwidth;
            if(gc.ScreenH > ScreenW)
                {
                    MaxPowerLevel = (gc.ScreenW/6)/2;
                }
            else
                {
                    maxpower = rectwidth;
                    MaxPowerLevel = (gc.ScreenH/6)/2;
                }
        }
    }


    /**
     * Both rectangles start at the horizontal centre just below the ad image and are half the font
     * height tall. The red fill is maxpower wide inside a black outline rectwidth wide, and the
     * colour is left red afterwards.
     */
    public void Draw_Port_Power_Level(Graphics g)
    {
        g.setColor(0XFF0000);
        g.fillRect(ScreenW/2, MenuCanvas.addImg.getHeight()-MenuCanvas.AdsHeightDisplacement, maxpower, MyGameCanvas.ResultFont.getHeight()/2);
        g.setColor(0x000000);
        g.drawRect(ScreenW/2, MenuCanvas.addImg.getHeight()-MenuCanvas.AdsHeightDisplacement, rectwidth, MyGameCanvas.ResultFont.getHeight()/2);
        g.setColor(0XFF0000);
    }
    /**
     * Initialize_All comes first so the flight uses the current angle and power. Its values are
     * static, so the Minis instance's own ProjectileMotion, which the timer steps, sees them.
     */
    public void SetArrowAndProjectile()
    {
        pm.Initialize_All();
        mini.startTimer();
    }
}
