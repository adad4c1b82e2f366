/*
 * Holds the stone sprites and their positions, mostly in static fields shared with Arrow,
 * ProjectileMotion and AnimationStone. paint draws a stone at a fixed spot below the ad image and
 * the flying stone at showX/showY. While boolMove is set, it also draws a held stone at
 * showx1/showy1 that MoveBall bobs between the actor and the arrow. startTimer schedules
 * AnimationStone, which calls pm.move to set showX/showY each tick and resets them when the flight
 * ends.
 */
package projectile;

import CaldaRa.LoadingCanvas;
import CaldaRa.MenuCanvas;
import CaldaRa.MyGameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Minis
{
    MyGameCanvas gc;
    Arrow arrow;
    ProjectileMotion pm;
    Timer AnimationTimer;

    public static int screenH,screenW;
    public static int index =0;
    public static int count;
    public static int x,y;
    public static boolean ballupdownB = true;
    public static int showX,showY;

    //Calculating parameters
    public double Time_of_Flight, Time_Fraction, Current_Speed, Current_Angle, Gravity, Height_Max, Range, Current_Time, Collision_Current_Time;

    public static Image Stone,blast,blastball;
    public static boolean ballAnimate = false;

    public static Sprite Stone_Sprite;
    public static Sprite blast_sprite;
    public static Sprite Stone_Sprite1;
    public static Sprite Stone_Sprite2;

    public static int showy1,showx1;
    public static int count2 = 0;

    public static int timerspeed = 100;
    public static boolean Blast = false;
    public static boolean boolMove = true;

    public Minis(MyGameCanvas GC)
    {
        gc = GC;
        screenH = gc.getHeight();
        screenW=gc.getWidth();
        pm = new ProjectileMotion(gc);
        loadImages();

     }
    /**
     * The actor must already be placed, since the held stone starts a third of the actor image
     * into it.
     */
    public void setinitialmini()
    {
        timerspeed = 100;
        count2=0;
        ballupdownB = true;
        Blast = false;
        boolMove = true;
        showx1 = gc.actor_x+ gc.imgactor.getWidth()/3;
        showy1 = gc.actor_y + gc.imgactor.getHeight()/3;
    }


void loadImages()
 {
 int sheetW= 0;
  // The sheet holds three frames side by side, so each sprite uses a third of its width per frame.
  sheetW= (int)(screenW*0.04166666666666666);
  sheetW*=3;
     try {
         Stone = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/ball.png"),sheetW,(int)(0.03125*screenH));
     }catch(Exception e){
         System.out.println("Exception in the Boom image"+e);
     }

     // All three sprites share one image but keep separate positions and frames.
     Stone_Sprite = new Sprite(Stone,Stone.getWidth()/3,Stone.getHeight());
     Stone_Sprite1 = new Sprite(Stone,Stone.getWidth()/3,Stone.getHeight());
     Stone_Sprite2 = new Sprite(Stone,Stone.getWidth()/3,Stone.getHeight());
 }

public void paint(Graphics g)
 {
    Stone_Sprite1.setPosition(0,MenuCanvas.addImg.getHeight()-MenuCanvas.AdsHeightDisplacement);
    Stone_Sprite1.paint(g);
    Stone_Sprite.setPosition(showX,showY);
    Stone_Sprite.paint(g);
    if(boolMove)
    {
        Stone_Sprite2.setPosition(showx1,showy1);
        Stone_Sprite2.paint(g);
        MoveBall();
    }
 }

/**
 * Runs once per paint. The stone drops 5 pixels until it reaches a third of the way down the actor
 * image, then rises 20 per paint while still below arrow_y. Once at or above arrow_y, ballupdownB
 * is set again so it falls back.
 */
public void MoveBall()
{
    if(showy1 < gc.actor_y+gc.imgactor.getHeight()/3  && ballupdownB)
       showy1+=5;
    else
    {
        if(showy1 > Arrow.arrow_y)
        {
            ballupdownB = false;
            showy1-=20;
        }
        else
        ballupdownB = true;
    }
}


/**
 * Only the first call on an instance creates a timer. Later calls leave it running, and it steps
 * the stone again whenever ballAnimate is set. timerspeed is read only when scheduling.
 */
public void startTimer()
{
    if(AnimationTimer==null)
    {
        AnimationTimer = new Timer();
        AnimationTimer.schedule(new AnimationStone(this), 100, timerspeed);
    }
}
}
