/*
 * Screens run from loading to the menu and then to the game on a single Display. Each canvas is
 * built the first time it is needed and then kept, so the menu keeps its selection and the game
 * canvas is reused.
 */
package CaldaRa;

import adnetwork.AdNetwork;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Midlet extends MIDlet
{
    /**
     * Stays null until the first startApp; the tests' Phone waits on it to know the MIDlet is up.
     */
    Display display;
    LoadingCanvas loadingCanvas;
    MenuCanvas menuCanvas;
    MyGameCanvas gameCanvas;

    protected void startApp()
    {
        // Only the first start shows the loading screen; a resume keeps the screen shown.
        if(display == null)
        {
            display = Display.getDisplay(this);
            loadingCanvas = new LoadingCanvas(this);
            display.setCurrent(loadingCanvas);
        }
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp(boolean unconditional)
    {
    }
//****************************************************************************
    public void StartMenuScreen()
    {
        if(menuCanvas == null)
            menuCanvas = new MenuCanvas(this);
        display.setCurrent(menuCanvas);
    }
//****************************************************************************
    /**
     * The game canvas is built once; each later play starts it afresh through setInitials.
     */
    public void StartGame()
    {
        if(gameCanvas == null)
        {
            gameCanvas = new MyGameCanvas(this);
            // Ads are requested once, at the height of the menu banner, which LoadingCanvas must
            // already have loaded.
            AdNetwork.requestAds(gameCanvas, MyGameCanvas.ScreenW, MenuCanvas.addImg.getHeight());
        }
        else
            gameCanvas.setInitials();
        display.setCurrent(gameCanvas);
    }
//****************************************************************************
    public void exit()
    {
        // gameCanvas is null if Play was never chosen, so there is no timer to stop.
        if(gameCanvas != null)
            gameCanvas.endTimer();
        destroyApp(true);
        notifyDestroyed();
    }
}
