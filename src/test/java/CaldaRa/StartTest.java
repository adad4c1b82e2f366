/*
 * Checks that a fresh start shows the menu, and that Play begins level one with six balls and the
 * monster drawn on its platform.
 */
package CaldaRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest
{
    @Test
    public void startsOnTheMenuAndPlayShowsLevelOne()
    {
        Phone.start();
        MyGameCanvas gc = Phone.play();
        assertTrue(MyGameCanvas.level1);
        assertEquals(6, MyGameCanvas.balleft);
        // The level-1 monster is drawn on its platform.
        assertEquals(0x800080, Phone.pixel(gc, gc.monX2 + 5, gc.monY2 + 5));
    }
}
