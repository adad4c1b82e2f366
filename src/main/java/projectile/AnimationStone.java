/*
 * Timer task that steps the flying stone each tick while ballAnimate is set and the stone stays
 * within two stone sizes past the screen's right and bottom edges, then resets the flight so
 * aiming resumes.
 */
package projectile;

import CaldaRa.MyGameCanvas;

import java.util.TimerTask;

class AnimationStone extends TimerTask{

    int count = 0;
    Minis mini;

    public AnimationStone(Minis lc) {
        mini = lc;
    }

    @Override
    public void run() {
        if(mini.showX < mini.gc.ScreenW +2*mini.Stone.getWidth() &&
           mini.showY < mini.gc.ScreenH +2*mini.Stone.getHeight() &&
           Minis.ballAnimate)
        {
                // Post-increment passes the current step to move, then advances the counter for
                // the next tick.
                mini.pm.move(mini.pm.index++);
        }
        else
        {
            Arrow.arrowbool = true;
            Minis.ballAnimate = false;
            mini.pm.index=0;
            mini.boolMove = true;
            mini.showY=0;
            mini.showX=0;
            mini.Stone_Sprite.setVisible(true);
        }

    }
}
