/*
 * Computes a stone's path from the standard projectile equations with gravity 10. Initialize_All
 * reads the arrow's angle and power into static fields and derives flight time and range. It then
 * sets Minis.ballAnimate so AnimationStone starts calling move. Each move(index) places the stone
 * at step index along the curve and writes the result into Minis.showX and showY. The parameters
 * are static, so every instance shares one flight.
 */
package projectile;

import CaldaRa.MyGameCanvas;

public class ProjectileMotion
{
    MyGameCanvas gc;
    Arrow arrow;
    Minis mini;
    int index;
    public static boolean bool=false;
    //Objects Positions and Motion
    public static int Current_ScreenH, Current_ScreenW, Current_X, Current_Y,Collision_X, Collision_Y;
    public static float Current_Angle, Current_Speed;
    public static double  MaxAngleSpriteRange;
    //Projectile parameters
    public static double Range, Height_Max,Time_of_Flight, Current_Time, Collision_Current_Time;
    public static double Gravity = 10;

    public ProjectileMotion(MyGameCanvas g)
    {
        gc=g;
        Initialize_All();
    }
    public void Initialize_All()
    {
        // Speed is the shorter screen side over 6 plus the arrow's bonus. Example: at 240x320 with
        // bonus 10, speed is 40 + 10 = 50.
        if(gc.ScreenH > gc.ScreenW)
        Current_Speed = gc.ScreenW/6 + Arrow.MaxPowerLevel;
        else
        Current_Speed = gc.ScreenH/6 + Arrow.MaxPowerLevel;
        // The flight is split into this many time steps, 40 at 240x320.
        if(gc.ScreenH > gc.ScreenW)
        MaxAngleSpriteRange = gc.ScreenW/6 ;
        else
        MaxAngleSpriteRange = gc.ScreenH/6 ;
        Current_X = Minis.showX;
        Current_Y = Minis.showy1;
        Current_Angle = Arrow.angle;
        // Flight time is 2v sin(angle)/g and range is v^2 sin(2 angle)/g. Example: v 50 at 90
        // degrees gives a flight time of 10.
        Time_of_Flight=(2.0f*Current_Speed*Math.sin(Math.toRadians(Current_Angle)))/Gravity;
        Range = (Current_Speed*Current_Speed*Math.sin(2.0*Math.toRadians(Current_Angle)))/Gravity;
        Projectile_Time_Range_Height();
        Minis.ballAnimate=true;
        bool = false;
    }
    public void Projectile_Time_Range_Height()
    {
        Time_of_Flight=(2.0f*Current_Speed*Math.sin(Math.toRadians(Current_Angle)))/Gravity;
        // Time per step; in the example above, 10/40 = 0.25.
        Current_Time = Time_of_Flight/MaxAngleSpriteRange;
        Height_Max=(Current_Speed*Current_Speed*Math.sin(Math.toRadians(Current_Angle))*Math.sin(Math.toRadians(Current_Angle)))/(2.0*Gravity);

    }
    public void move(int index)
    {

        Arrow.arrowbool = false;
        // Up to frame 24, the angle is measured from the horizontal, with x = v cos(angle) times
        // step time times 2·index and y = x tan(angle) − g x²/(2v² cos²(angle)). Example: v 50 at
        // 60 degrees gives step time 0.2165, and index 4 gives x 43 and y 59 after truncation.
        // Later frames swap sine and cosine and advance by index rather than 2·index.
        if(Arrow.frameNo<=24)
        {
            Current_X = (int)(Current_Speed*Math.cos(Math.toRadians(Current_Angle))*Current_Time*2*index);
            Current_Y = (int)((Current_X*Math.tan(Math.toRadians(Current_Angle)))-((Gravity*Current_X*Current_X)/(2.0f*Current_Speed*Current_Speed*Math.cos(Math.toRadians(Current_Angle))*Math.cos(Math.toRadians(Current_Angle)))));
            Minis.showX = Current_X ;
            // Screen y grows downward, so the height is subtracted from about mid-screen and the
            // result is shifted down by two thirds of the platform image's width.
            Minis.showY = gc.ScreenH - Current_Y - gc.ScreenH/2 +gc.imgplatform.getWidth()-gc.imgplatform.getWidth()/3 ;
            System.out.println("value of showy-------------- "+ Minis.showY);
        }
        else
        {
            Current_X = (int)(Current_Speed*Math.sin(Math.toRadians(Current_Angle))*Current_Time*index);
            Current_Y = (int)((Current_X*(1.0/Math.tan(Math.toRadians(Current_Angle)))-((Gravity*Current_X*Current_X)/(2.0f*Current_Speed*Current_Speed*Math.sin(Math.toRadians(Current_Angle))*Math.sin(Math.toRadians(Current_Angle))))));
            Minis.showX = Current_X ;
            Minis.showY = gc.ScreenH - Current_Y - gc.ScreenH/2 +gc.imgplatform.getWidth()-gc.imgplatform.getWidth()/3 ;
            System.out.println("value of showy------------- "+ Minis.showY);
        }
    }
}
