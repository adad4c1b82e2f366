package CaldaRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.Test;

import projectile.Minis;

/**
 * No stone is thrown in this JVM, so the stone's timer never runs and the test can lay the stone
 * where it wants.
 */
public class LevelsTest
{
    MyGameCanvas gc;
    boolean adSkipped;

    /** Hits the monster, then waits out the level-up banner, skipping the full-screen ad. */
    void hitMonster(int level, BooleanSupplier nextLevel)
    {
        // Leaving two balls lets the assertion of 6 below show that the count was refilled at the
        // level-up.
        MyGameCanvas.balleft = 2;
        Phone.hitMonster(gc, level);
        Phone.waitFor(() -> !MyGameCanvas.boolcollide, "the monster's blast to end");
        Phone.waitFor(() -> {
            // The ad shows only between some levels, so it is skipped whenever it appears while
            // polling.
            if(MyGameCanvas.CurrentScreen == MyGameCanvas.FSAScreen)
            {
                adSkipped = true;
                Phone.ui(() -> gc.keyPressed(-5));
            }
            return nextLevel.getAsBoolean() && MyGameCanvas.boolgamebegin;
        }, "level " + (level + 1));
        assertEquals(6, MyGameCanvas.balleft);
    }

    @Test
    public void hittingEachMonsterLeadsThroughFiveLevelsToTheWinGate()
    {
        // This test needs a JVM of its own: Phone runs one MIDlet per JVM, and a thrown stone's
        // timer would move the stone laid here.
        Phone.start();
        gc = Phone.play();
        // A stone on the level-1 platform blasts there.
        Phone.waitFor(() -> {
            // The stone is laid on the platform again until it is hidden and x reaches px2.
            if(!Minis.Stone_Sprite.isVisible() && MyGameCanvas.x == gc.px2)
                return true;
            Phone.stoneAt(gc.px2 + 4, gc.py2 + 30);
            return false;
        }, "the platform blast");

        hitMonster(1, () -> MyGameCanvas.level2);
        assertTrue(adSkipped);
        assertFalse(MyGameCanvas.level1);
        int walkFrom = gc.monX2;
        Phone.waitFor(() -> gc.monX2 != walkFrom, "the monster to walk on moon3");

        hitMonster(2, () -> gc.level3);
        assertTrue(gc.platthird.isVisible());

        hitMonster(3, () -> MyGameCanvas.level4);
        int mirrorFrom = gc.mirror_y;
        Phone.waitFor(() -> gc.mirror_y != mirrorFrom, "the mirror to move");

        hitMonster(4, () -> MyGameCanvas.level5);
        int platFrom = gc.plat5_x;
        Phone.waitFor(() -> gc.plat5_x != platFrom, "the moon platform to move");

        // The last level has no next one, so the monster is hit directly and the test waits for
        // the win.
        Phone.hitMonster(gc, 5);
        Phone.waitFor(() -> MyGameCanvas.boolwin, "the win");
        // This pixel is read from the win screen.
        assertEquals(0xDAA520, Phone.pixel(gc, 120, 106));
    }
}
