/*
 * One emulated phone serves every test in the class, and each test begins a fresh game from the
 * menu. The tests cover turning the aim, setting the power bar, throwing a stone that hits the
 * monster, running out of balls, pausing, leaving for the menu, and the notice shown on another
 * screen size. Arrow, Minis and MyGameCanvas keep static state, so waits and key presses are used
 * to bring it to a known point.
 */
package CaldaRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import projectile.Arrow;
import projectile.Minis;

public class GameplayTest
{
    static Midlet midlet;
    MyGameCanvas gc;

    @BeforeClass
    public static void startPhone()
    {
        midlet = Phone.start();
    }

    @Before
    public void freshGame()
    {
        // A stone still in flight from the last test would carry over into the new game.
        Phone.waitFor(() -> Arrow.arrowbool, "the last stone to leave the screen");
        // The game canvas is reused, and StartGame resets it through setInitials.
        midlet.StartMenuScreen();
        gc = Phone.play();
    }

    @Test
    public void aimTurnsWhileTwoOrEightOrAButtonIsHeld()
    {
        // Holding 8 steps frameNo up on each tick until the key is released.
        Phone.ui(() -> gc.keyPressed(Canvas.KEY_NUM8));
        Phone.waitFor(() -> Arrow.frameNo >= 6, "key 8 to turn the arrow");
        Phone.ui(() -> gc.keyReleased(Canvas.KEY_NUM8));
        // Two samples taken 400 ms apart show the aim stops turning once the key is released.
        Phone.sleep(400);
        int frame = Arrow.frameNo;
        Phone.sleep(400);
        assertEquals(frame, Arrow.frameNo);
        // The angle is 90 minus 3 per frame, so frame 21 gives 27 degrees.
        assertEquals(90 - 3 * frame, Arrow.angle);

        Phone.ui(() -> gc.keyPressed(Canvas.KEY_NUM2));
        Phone.waitFor(() -> Arrow.frameNo < frame, "key 2 to turn the arrow back");
        Phone.ui(() -> gc.keyReleased(Canvas.KEY_NUM2));

        // The on-screen down button, left of OK above the bottom banner.
        int from = Arrow.frameNo;
        Phone.ui(() -> gc.pointerPressed(100, 270));
        Phone.waitFor(() -> Arrow.frameNo > from + 2, "the down button to turn the arrow");
        Phone.ui(() -> gc.pointerReleased(100, 270));
        Phone.sleep(400);
        int held = Arrow.frameNo;
        Phone.sleep(400);
        assertEquals(held, Arrow.frameNo);
    }

    @Test
    public void powerKeysAndButtonsSetTheBar()
    {
        // Three presses of 6 take the fill from its starting value to its top of 2; three presses
        // of 4 below bring it back to 0.
        for(int i = 0; i < 3; i++)
        {
            Phone.ui(() -> gc.keyPressed(Canvas.KEY_NUM6));
            Phone.ui(() -> gc.keyReleased(Canvas.KEY_NUM6));
        }
        assertEquals(2, gc.arrow.fill, 0);
        // Full power fills the bar to its right end.
        assertEquals(0xFF0000, Phone.pixel(gc, 120 + Arrow.rectwidth - 2, 37));
        assertEquals(20, Arrow.MaxPowerLevel);
        for(int i = 0; i < 3; i++)
        {
            Phone.ui(() -> gc.keyPressed(Canvas.KEY_NUM4));
            Phone.ui(() -> gc.keyReleased(Canvas.KEY_NUM4));
        }
        assertEquals(0, gc.arrow.fill, 0);
        // A frame runs Arrow.checklevel.
        Phone.pixel(gc, 0, 0);
        assertEquals(0, Arrow.MaxPowerLevel);
        // At zero power, maxpower is a third of the bar's width.
        assertEquals(Arrow.rectwidth / 3, Arrow.maxpower);

        // The on-screen right and left buttons beside the bar.
        Phone.ui(() -> gc.pointerPressed(230, 40));
        Phone.ui(() -> gc.pointerReleased(230, 40));
        Phone.pixel(gc, 0, 0);
        assertEquals(10, Arrow.MaxPowerLevel);
        Phone.ui(() -> gc.pointerPressed(110, 40));
        Phone.ui(() -> gc.pointerReleased(110, 40));
        assertEquals(0, gc.arrow.fill, 0);
    }

    @Test
    public void fiveThrowsTheStoneWhichHitsTheMonsterAndRearms()
    {
        // Aimed at 27 degrees with the middle power, the stone comes down on the level-1 monster.
        Arrow.frameNo = 21;
        Phone.ui(() -> gc.keyPressed(Canvas.KEY_NUM6));
        Phone.ui(() -> gc.keyReleased(Canvas.KEY_NUM6));
        Phone.pixel(gc, 0, 0);
        assertEquals(27, Arrow.angle);
        Phone.ui(() -> gc.keyPressed(Canvas.KEY_NUM5));
        // One throw leaves 5 of the 6 balls.
        assertEquals(5, MyGameCanvas.balleft);
        Phone.waitFor(() -> Minis.showX > 100, "the stone to cross the screen");
        Phone.waitFor(() -> MyGameCanvas.boolcollide, "the stone to hit the monster");
        // check counts the monsters hit so far.
        assertEquals(1, gc.check);
        Phone.waitFor(() -> !Minis.ballAnimate && Arrow.arrowbool, "the shot to re-arm");
        Phone.waitFor(() -> !MyGameCanvas.boolcollide, "the monster's blast to end");
        Phone.ui(() -> gc.keyPressed(Canvas.KEY_NUM4));
        Phone.ui(() -> gc.keyReleased(Canvas.KEY_NUM4));
    }

    @Test
    public void noBallsLeftEndsTheGameUntilBackAndPlay()
    {
        // Five throws leave one ball.
        for(int i = 0; i < 5; i++)
            Phone.ui(() -> gc.keyPressed(Canvas.KEY_NUM5));
        // Two taps on the OK button before the next paint throw the last ball and one more.
        Phone.ui(() -> {
            gc.pointerPressed(130, 270);
            gc.pointerPressed(130, 270);
        });
        // The count drops below zero before the game-over check runs.
        assertEquals(-1, MyGameCanvas.balleft);
        Phone.waitFor(() -> gc.boolexit, "the game-over screen");
        assertFalse(MyGameCanvas.boolgamebegin);
        assertEquals(0xC80000, Phone.pixel(gc, 120, 106));

        // The right soft key leaves for the menu, and Play then restores six balls and level one.
        Phone.ui(() -> gc.keyPressed(-7));
        gc = Phone.play();
        assertEquals(6, MyGameCanvas.balleft);
        assertTrue(MyGameCanvas.level1);
        assertFalse(gc.boolexit);
        assertTrue(MyGameCanvas.boolgamebegin);
    }

    @Test
    public void starPausesAndPoundOrOkResumes()
    {
        Phone.ui(() -> gc.keyPressed(Canvas.KEY_STAR));
        assertTrue(MyGameCanvas.boolPause);
        assertFalse(MyGameCanvas.boolgamebegin);
        // With the game paused, both the pound key and the OK key resume it.
        assertEquals(0xF5F5F5, Phone.pixel(gc, 120, 120));
        Phone.ui(() -> gc.keyPressed(Canvas.KEY_POUND));
        assertFalse(MyGameCanvas.boolPause);
        assertTrue(MyGameCanvas.boolgamebegin);

        Phone.ui(() -> gc.keyPressed(Canvas.KEY_STAR));
        Phone.ui(() -> gc.keyPressed(-5));
        assertFalse(MyGameCanvas.boolPause);
        assertTrue(MyGameCanvas.boolgamebegin);
    }

    @Test
    public void rightSoftKeyOrBackButtonShowsTheMenu()
    {
        Phone.ui(() -> gc.keyPressed(-7));
        Phone.waitFor(() -> Phone.current() instanceof MenuCanvas, "the menu after the right soft key");
        gc = Phone.play();
        // The back button is 48 by 20 pixels on a 240x320 screen, so this tap falls in the
        // bottom-right corner.
        Phone.ui(() -> gc.pointerPressed(235, 315));
        Phone.waitFor(() -> Phone.current() instanceof MenuCanvas, "the menu after the back button");
    }

    @Test
    public void anotherScreenSizeShowsTheNoticeAndHalts()
    {
        // Any size other than Constants' 240x320 counts as an orientation change, and the pound
        // key cannot resume the game until the size is restored.
        Phone.ui(() -> gc.sizeChanged(320, 240));
        assertEquals(0x191919, Phone.pixel(gc, 120, 200));
        assertFalse(MyGameCanvas.boolgamebegin);
        Phone.ui(() -> gc.keyPressed(Canvas.KEY_POUND));
        assertFalse(MyGameCanvas.boolgamebegin);

        Phone.ui(() -> gc.sizeChanged(240, 320));
        assertEquals(0x87CEEB, Phone.pixel(gc, 120, 200));
        Phone.ui(() -> gc.keyPressed(Canvas.KEY_POUND));
        assertTrue(MyGameCanvas.boolgamebegin);
    }
}
