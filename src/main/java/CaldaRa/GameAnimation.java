package CaldaRa;

import java.util.TimerTask;

import projectile.Minis;

/**
 * The game's tick: counts down the Ready banner, steps the animated sprites, ends the monster's
 * blast once its frames have played, then repaints.
 */
public class GameAnimation extends TimerTask
{
    MyGameCanvas gc;

    public GameAnimation(MyGameCanvas GC)
    {
        gc = GC;
    }

    /**
     * This runs on the Timer's thread, not on the event thread that delivers keys.
     */
    public void run()
    {
        gc.showReady();
        // The monster and the flying stone stay on frame 0: MicroEmulator 2.0.4's pixel-level
        // collidesWith throws for a sprite on any other frame.
        gc.actorsprite.nextFrame();
        gc.blastsprite.nextFrame();
        Minis.Stone_Sprite1.nextFrame();
        Minis.Stone_Sprite2.nextFrame();
        if(MyGameCanvas.boolcollide)
        {
            gc.monsterblast.nextFrame();
            // Back at frame 0, every frame of the blast has been shown.
            if(gc.monsterblast.getFrame() == 0)
                MyGameCanvas.boolcollide = false;
        }
        // The repaint comes last so the frame shows the sprites as they were just stepped.
        gc.repaint();
    }
}
