/*
 * Runs a five-level stone-throwing game on a full-screen MIDP canvas, together with two ad banners
 * and a full-screen ad screen. The constructor scales every image to fixed fractions of ScreenW
 * and ScreenH, builds the sprites, resets the game state and starts a Timer that hands this canvas
 * to GameAnimation every 160 ms. Each paint either draws the game or delegates to FullScreenAd,
 * chosen by the static CurrentScreen. Key and pointer handlers change shared flags such as power,
 * boolup, booldown, boolPause and boolgamebegin, and they change arrow.fill directly. The level
 * number advances through check: monsterCollision raises it when the stone hits the monster, and
 * Check then plays a level-up sequence and moves to the next layout.
 */
package CaldaRa;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import adnetwork.AdNetwork;
import projectile.Arrow;
import projectile.Minis;
import projectile.ProjectileMotion;

/**
 * The canvas also receives ad-network callbacks, which replace the static banner images and URLs
 * held in MenuCanvas that the drawing and hit-testing code reads.
 */
public class MyGameCanvas extends Canvas implements AdNetwork.Listener
       {
    /**
     * Used to open ad URLs through platformRequest and to return to the menu screen.
     */
    Midlet AppMidlet;
    /**
     * Created once by startTimer and stopped by endTimer.
     */
    Timer timer ;
	Arrow arrow;
	Minis mini;
	ProjectileMotion pm;

//***************************************************************************
	public static int ScreenW = Constants.CANVAS_WIDTH;
	public static int ScreenH = Constants.CANVAS_HEIGHT;
//****************************************************************************
	Image imgbg;
	/**
	 * Drawn by paint while CurrentScreen is FSAScreen, and it receives key presses and pointer
	 * releases while any screen other than GScreen and RScreen is current.
	 */
	FullScreenAd fsa;
	private Image tempImg;
	public static Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
	/**
	 * The constructor sets 15 for screens 320 pixels high or less, but setInitials, which runs at
	 * the end of the constructor, sets it back to 0. Most drawing code reads
	 * MenuCanvas.AdsHeightDisplacement instead; this field feeds only py2 and the lower bound of
	 * the mirror's travel.
	 */
	public static int AdsHeightDisplacement = 0;
	/**
	 * Menu position: 0 is the top banner, MaxMenuItem+1 is the bottom banner, and MaxMenuItem
	 * itself (1) means the game has focus and is running.
	 */
	int selectedMenu=1;
	int selectedMenuMaxValue;
	int selectedMenuMinValue;
	/**
	 * Portrait form of the screen size, with the shorter side as the width, passed to the
	 * full-screen ad for its own scaling.
	 */
	int tempScreenW = 0;
	int tempScreenH = 0;
	/**
	 * counter1 to counter4 limit each level's hand-over step in Check to seven paints.
	 */
	int counter1=0;
	int counter2=0;
	int counter3=0;
	int counter4=0;
	int MaxMenuItem=1;

//**************************components***************************************
	public static int balleft = 6;
	/**
	 * Position where blastShow draws the explosion, written by collision just before each call.
	 */
	public static int x ;
	public static int y ;
	public boolean boolok = false;
	public int plat2_x=0;
	public int plat2_y=0;
	public int px2;
	public int py2;
	public int monx3;
	public int mony3;
	public int px3;
	public int py3;
	public int count_2=0;
	public int plat5_x;
	public int plat5_y;
	public int plat_x=0;
	public int plat_y =0;
	public int actor_x=0;
	public int actor_y=0;
	public int plat2_x1;
	public int plat2_y1;
	public int monX1;
	public int monY1;
	/**
	 * Number of monster hits so far. Values 1 to 4 trigger the move to levels 2 to 5 in Check, and
	 * 5 is the win.
	 */
	public int check=0;
	public int tree_x;
	public int tree_y;
	public int monX2;
	public int monY2;
	public int mirror_x;
	public int mirror_y;

//************************Image*******************************************
	public Image imgactor, imgplat2, imgp, imgp4, imgp5, imggate, monster,imgplatform2, imgtree;
	public Image imgdown, imgup, imgok, imgReady, imgblast, imgright, imgleft;
    public Sprite actorsprite, platformS, plat2, monSprite1, monsterblast;
	public Sprite Platsecond, platthird, spriteMirror, tree, platform5, blastsprite;
    public Image imgplatform, mirror, levelup, nextlevel, imgPause, blastball, imgovr;

//**************************conditional value***************************************
	 public static boolean boolright=false;
	 public static boolean boolmoveplat=true;
     public static boolean boolcollide=false;
     public static boolean booldown=false;
     public static boolean level1=true;
     public static boolean boolwin=false;
     public static boolean level2=false;
     public static boolean level4=false;
     public static boolean level5=false;
     public static boolean boolPause=false;
    
    //*********************************
   public static int GScreen=1;
   public static int RScreen = 2;
   public static int FSAScreen = 3;

   /**
    * False while the screen size differs from the constants. Paint then shows a notice, and key
    * input is ignored.
    */
   boolean screen_size = true;
   //*************************
   public static int CurrentScreen = GScreen;
    /**
     * Index 0 enables the top banner and index 1 the bottom banner as menu positions.
     */
    public static boolean[] isAdsOn = {
    true, true
  };
    public boolean boolup=false;
     public boolean boolReady=true;
     public boolean boolexit=false;
    /**
     * boolcheck to boolcheck3 record, per level transition, that the screen was handed to the
     * full-screen ad.
     */
    public boolean boolcheck=false;
	public boolean boolcheck1=false;
	public boolean boolcheck2=false;
	public boolean boolcheck3=false;

   public static boolean boolgamebegin=true;
   public static boolean power=false;
   public static boolean powerright=false;
   public static boolean boolmovemonster=true;
	/**
	 * count_1 to count_4 count the paints spent showing the level-up image; each transition shows
	 * it for 20 paints.
	 */
	private int count_1=0;
	public boolean level3=false;
	private int count_3=0;
	private int count_4=0;
	/**
	 * Counts showReady calls; the ready image is hidden on the 15th.
	 */
	private int readyCount=0;


	/**
	 * Direction of the mirror on level 4: true moves it down the screen.
	 */
	private boolean boolmove=true;
	private boolean boolnextlevel=false;
	
//************************************************************************************
    MyGameCanvas(Midlet appMidlet)
                {
        // Full-screen mode removes the system bars, so the canvas should match the CANVAS
        // constants that sizeChanged checks.
        this.setFullScreenMode(true);

        AppMidlet = appMidlet;
        // The default banner, which the ad callbacks fall back to.
        tempImg = MenuCanvas.addImg;
        // Small screens get a 15-pixel banner offset, though setInitials, called below, resets it
        // to 0.
        if(ScreenH <= 320)
             AdsHeightDisplacement = 15;
        else
              AdsHeightDisplacement = 0;

        // Swaps the dimensions when the screen is wider than it is tall, so the full-screen ad
        // always gets portrait sizes.
        if( ScreenW < ScreenH)
        {
              tempScreenW = ScreenW;
              tempScreenH = ScreenH;
        } else
        {
        	tempScreenW = ScreenH;
        	tempScreenH = ScreenW;
        }

        // The helpers must exist before loadImages and setInitials run: loadImages calls
        // fsa.LoadImages, and setInitials calls arrow.setInitials and mini.setinitialmini.
        fsa = new FullScreenAd(AppMidlet);
 arrow=new Arrow(this);
        mini = new Minis(this);
//*****************************
        loadImages();
        setInitials();
        startTimer();

        // Reads the static isAdsOn flags, so the wrap range fixed here does not change if those
        // flags change later.
        selectedMenuMinMaxValue();

    }

    //***************  INITIALIZE **************************
    public void setInitials(){
    	// Puts every counter, level flag and pause flag back to the level-one state, then lays out
    	// each object from the scaled image sizes.
    	boolReady=true;

    	level3=false;
    	count_2=0;

    	counter1=0;
    	counter2=0;
    	boolexit=false;
    	boolnextlevel=false;
    	counter3=0;
    	counter4=0;
    	balleft 	  =6;
    	check=0;
    	AdsHeightDisplacement = 0;
    	boolmove=true;
    	boolgamebegin=true;
    	power=false;
    	powerright=false;
    	boolmovemonster=true;
    	boolup=false;
        boolwin=false;
    	boolcheck=false;
    	boolcheck1=false;
    	boolcheck2=false;
    	boolcheck3=false;
    	CurrentScreen =GScreen;
    	screen_size=true;
        boolright=false;
	    boolmoveplat=true;
	    count_1=0;
	    count_3=0;
	    count_4=0;
	    readyCount=0;
	    boolcollide=false;
	    boolgamebegin=true;
	    booldown=false;       
	    level1=true;
	    boolwin=false;
	    level2=false;
	    level4=false;
	    level5=false;
	    boolPause=false;
		plat_x = 0;
		// Places the starting platform just above the bottom banner, half sunk below its own
		// midline. For example, with ScreenH 320, a 30-pixel banner, no displacement and a
		// 60-pixel platform, plat_y = 320 - 30 - 0 - 30 = 260.
		plat_y = ScreenH - MenuCanvas.addImg.getHeight()  - MenuCanvas.AdsHeightDisplacement - (imgplatform.getHeight() / 2);
		actor_x = 0;
		// Sinks the actor a sixth of its height into the platform. With plat_y 260 and a 60-pixel
		// actor, actor_y = 260 - 60 + 10 = 210.
		actor_y = plat_y - imgactor.getHeight() + (imgactor.getHeight() / 6);
		plat2_x= ScreenW / 2;
	    plat2_y = ScreenH / 3 + ( imgplat2.getWidth() /2);
	    arrow.setInitials();
        mini.setinitialmini();
		px2 = ScreenW - imgplatform2.getWidth();
	    // The level-one target platform sits in the bottom-right corner, with its base at the top
	    // of the bottom banner.
	    py2 = ScreenH - MenuCanvas.addImg.getHeight() + AdsHeightDisplacement - imgplatform2.getHeight();
	    px3=ScreenW-imgp4.getWidth();
	  	py3=ScreenH/2;
	  	mirror_x=ScreenW/2;
	    mirror_y=ScreenH/3;
	    tree_x=ScreenW-imgtree.getWidth();
	    tree_y  =ScreenH/2;
	    plat5_x=(ScreenW/2)-(imgp5.getWidth()/2);
	    plat5_y=ScreenH/3;
        // The monster strip holds three frames, so a third of its width is one frame; subtracting
        // it places the visible frame flush with the right edge.
        monX2=ScreenW- (monster.getWidth() /3);
        // Stands the monster on the second platform, sunk by the same sixth of the actor's height
        // used for the actor.
        monY2=py2-monster.getHeight()+(imgactor.getHeight()/6);
        // Level transitions hide these sprites, so a reset must make them visible again.
        monSprite1.setVisible(true);
        Platsecond.setVisible(true);
        plat2.setVisible(true);
        platform5.setVisible(true);
        platthird.setVisible(true);
        spriteMirror.setVisible(true);
        arrow.setInitials();
        
    }//*******************************************************************************************************

    /**
     * Works out how far the menu selection can wrap: index 0 is the top ad and MaxMenuItem+1 the
     * bottom ad, each reachable only while its isAdsOn flag is true.
     */
    void selectedMenuMinMaxValue()
    {
      if(isAdsOn[0])
      {
	      selectedMenuMinValue=0;
      }
      else{
	      selectedMenuMinValue=1;
      }
      if(isAdsOn[1])
      {
	      // With MaxMenuItem 1 and the bottom ad on, the selection can reach 2, the bottom banner.
	      selectedMenuMaxValue=(MaxMenuItem+1);
      }
     else{
	     selectedMenuMaxValue=MaxMenuItem;
      }
    }

    /**
     * Any size other than exactly the constant width and height counts as an unsupported
     * orientation; returning to that size lets paint and key input work again.
     */
    protected void sizeChanged(int w, int h)
                {
        if(w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT)
        {
            screen_size = true;
        }
        else
        {
            screen_size = false;
        }
    }
//******************************************************************************************************
		    public void loadImages()
{
        // Each image is scaled to a fixed fraction of the screen, so the layout keeps its
        // proportions at any resolution. An IOException ends this block early, and images after
        // the failing one are not loaded.
        try {
				imgbg=LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bg.png"), ScreenW ,ScreenH );

				imgplatform=LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/platform.png"),(int)(0.1708333333333333 * ScreenW), (int)(0.190625 * ScreenH));
				imgplat2   =LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/moon3.png"), (int)(0.26666666666666666 * ScreenW),(int)(0.046875 * ScreenH));
				imggate    =LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/gate.png"),(int)(0.8333333333333334 * ScreenW),(int)(0.25 * ScreenH));
				imgplatform2=LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/platform1.png"),(int)(0.1708333333333333 * ScreenW),(int)(0.190625 * ScreenH) );
				levelup=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/levelfinish.png"),(int)(0.8333333333333334 * ScreenW),(int)(0.25 * ScreenH));
				nextlevel=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/nextlevel.png"),(int)(0.8333333333333334 * ScreenW),(int)(0.25 * ScreenH));
				imgPause=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/pause.png"),(int)(0.8333333333333334 * ScreenW),(int)(0.25 * ScreenH));
				imgp5=LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/moon.png"),(int)(0.425 * ScreenW),(int) (0.1375 * ScreenH));
				imgp4=LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/moon2.png"),(int)(0.37916666666666665 * ScreenW),(int)(0.165625 * ScreenH));
				mirror=LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/mirror.png"),(int)(0.02083333333333333 * ScreenW) , (int)(0.190625 * ScreenH));
				imgtree=LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/Bamboo.png"),(int)(0.16666666666666663 * ScreenW),(int)(0.3125 * ScreenH));
				imgok     =LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/ok.png"),(int)(0.15416666666666667 * ScreenW),(int)(0.115625 * ScreenH));
				imgup     =LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/up.png"),(int)(0.16666666666666663 * ScreenW),(int)(0.096875 * ScreenH));
				imgdown         =LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/down.png"),(int)(0.16666666666666663 * ScreenW),(int)(0.096875 * ScreenH));
				// The left and right power buttons are half the width and height of the up and
				// down buttons.
				imgright        =LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/right.png"), (int)((0.16666666666666663 * ScreenW)/2),(int)((0.096875 * ScreenH)/2));
				imgleft=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/left.png"), (int)((0.16666666666666663 * ScreenW)/2),(int)((0.096875* ScreenH)/2));
				imgReady=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/ready.png"),(int)(0.8333333333333334 * ScreenW),(int)(0.25 * ScreenH));
				imgovr=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/gameover.png"),(int)(0.8333333333333334 * ScreenW),(int)(0.25 * ScreenH));

        } catch (IOException ex) {
            ex.printStackTrace();
        }
		// Each obstacle sprite wraps a single frame, so the setFrame(0) calls made while drawing
		// keep that frame.
		platthird=new Sprite(imgp4);
		spriteMirror=new Sprite(mirror);
		tree=new Sprite(imgtree);
		Platsecond=new Sprite(imgplatform2);
		plat2=new Sprite(imgplat2);
		platform5=new Sprite(imgp5);
		platformS=new Sprite(imgplatform);
        createSprite();
		// The full-screen ad scales its own images to the portrait dimensions worked out in the
		// constructor.
		fsa.LoadImages(tempScreenW ,tempScreenH);
}//********************************************************************
	public void createSprite(){

		// Each strip width is computed as one whole-pixel frame width times the frame count, so
		// dividing by the count gives equal frames. With ScreenW 240, a monster frame is (int)(240
		// * 0.125) = 30, the strip is 90, and the Sprite below cuts 90 / 3 = 30-pixel frames.
		int blastStripW = 0;
		int monsterStripW = 0;
		int actorStripW = 0;
		blastStripW=(int)(ScreenW * 0.20833333333333337);blastStripW=blastStripW*5;
		monsterStripW=(int)(ScreenW * 0.125);monsterStripW=monsterStripW*3;
		actorStripW=(int) (ScreenW * 0.19166666666666668); actorStripW=actorStripW*3;
		try {

				imgblast=LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/blast.png"), blastStripW,(int)(0.15625 * ScreenH));
			 	// The hit-monster strip is scaled to the same size as the monster strip, so
			 	// monsterblast frames line up with monSprite1 at the same position.
			 	blastball=LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/monster1.png"),monsterStripW,(int)(0.071875 * ScreenH));
                monster=LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/monster.png"), monsterStripW, (int)(0.071875 * ScreenH));
                imgactor=LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/actor.png"), actorStripW , (int)(0.1875 * ScreenH));
				 } catch (IOException ex) {
		            ex.printStackTrace();
		        }

                // The divisors must match the frame counts used for the strip widths above: 5 for
                // the blast and 3 for the actor and both monster strips.
                blastsprite=new Sprite(imgblast,imgblast.getWidth()/5,imgblast.getHeight());
		        actorsprite=new Sprite(imgactor,imgactor.getWidth()/3,imgactor.getHeight());
                monSprite1=new Sprite(monster,monster.getWidth()/3,monster.getHeight());
                monsterblast=new Sprite(blastball,blastball.getWidth()/3,blastball.getHeight());
         }
	
    
//******************************handeling key Action*******************************************************************
   private void HandleFive()   {
		Minis.boolMove=false;
        arrow.SetArrowAndProjectile();
		}
//**************************************************************************************

  	  private void showOrientationChange(Graphics g)   {
		  int W = getWidth();
		  int H = getHeight();
		  g.setColor(25, 25, 25);
		  g.fillRect(0, 0, W, H);
		  g.setColor(255, 255, 255);
		  g.drawString("screen orientation change", W/2, 55, Graphics.HCENTER | Graphics.TOP);
		  g.drawString("is not supported", W/2, 75, Graphics.HCENTER | Graphics.TOP);
		  g.drawString("Please switch back to", W/2, 95, Graphics.HCENTER | Graphics.TOP);
		  g.drawString("previous screen orientation", W/2, 115, Graphics.HCENTER | Graphics.TOP);
    	}
  // ***********************************************************************************************
  	  public void drawReady(Graphics g){
  		  g.drawImage(imgReady, ScreenW/2, ScreenH/2, Graphics.HCENTER | Graphics.VCENTER);
  	  }//*********************************************************************************

     /**
      * Cancelling stops the scheduled GameAnimation task.
      */
     void endTimer() {
        timer.cancel();
    }//***************************************************************
     /**
      * A wrong screen size also stops play by clearing boolgamebegin, so play does not resume on
      * its own when the size comes back. The dark fill and white colour are the base for whichever
      * screen is drawn next.
      */
     protected void paint(Graphics g) {
        if(!screen_size)
        {
        	boolgamebegin=false;
            showOrientationChange(g);
        	return;
        }
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, ScreenW, ScreenH);
        g.setClip(0, 0, ScreenW, ScreenH);
        g.setColor(255, 255, 255);
        // Paint gives content to GScreen and FSAScreen; any other value shows only the dark fill.
        if(CurrentScreen == GScreen) {
           drawGameSection(g);
        }//********************************************************
        else if(CurrentScreen == FSAScreen){

           fsa.DrawFullScreenAd(g);
        } //*********************************************************

    }//*************************************************************
      /**
       * Draws back to front, so buttons, pause, end screens, banners and the back button sit above
       * the level objects. Collision tests run here as well, so hits are found once per paint,
       * after the objects are drawn.
       */
      public void drawGameSection(Graphics g){
          g.drawImage(imgbg,ScreenW/2,ScreenH/2,Graphics.HCENTER|Graphics.VCENTER);
          // While boolgamebegin is false (level-up, pause, end of game), the level objects,
          // buttons and collision tests are skipped and only the background stays.
          if(boolgamebegin){
      		if(boolReady==true){
      			drawReady(g);
      		}
      		drawPlatform(g);
      		drawActor(g);
      		arrow.DrawArrow(g);   
      		draw(g);
      		drawPlat2(g);
      		drawMonster(g);
      		drawString(g);

      		drawOk(g);
      		drawup(g);
      		drawdown(g);
      		drawleft(g);
      		drawright(g);


      		// Obstacle hits come before the monster test, and the monster blast is drawn last so
      		// it covers the monster's spot.
      		collision(g);
      		monsterCollision();    		
      		monsterBlastShow(g);

      	  }//***************************************

      	  // Check runs whether or not the game is running, because it is the step that turns play
      	  // back on after each level-up display.
      	  Check(g);

      		if(boolPause){
      			 drawPause(g);
                 }//*************************************************************************************
             GameOver(g);
             drawAdd(g);
             drawBack(g);
                 }//*****************************************************************************************
    
//******************************check****************************************

    public void GameOver(Graphics g)
    {
    	// Game over is drawn on every paint while no balls are left; balleft can drop below 0
    	// when a second throw comes before the paint that halts play.
    	if(balleft<=0){
                    boolwin=false;    
                    boolgamebegin=false;              
                    exit(g);}
    }// ***********************************************************************************
     /**
      * boolwin picks the picture: the gate for a win, or the game-over image for a loss. A loss
      * sets boolexit, which keeps the OK key and menu moves from restarting play.
      */
     public void exit(Graphics g)
    {   g.setFont(ResultFont);
        g.setColor(255, 0, 0);
        if(boolwin){
            g.setColor(0, 0,0);
    	    g.drawImage(imggate,ScreenW/2, ScreenH/3, Graphics.HCENTER|Graphics.VCENTER);}
    	else { boolexit=true;
    	     drawGameover(g);}
    	// The prompt sits two font lines above the bottom banner.
    	g.drawString("Press Back to Play Again",ScreenW/2 ,ScreenH-MenuCanvas .addImg.getHeight() - 2*ResultFont.getHeight(), Graphics.HCENTER|Graphics.TOP);
    	}//************************************************************************************
    
    //******************************************************************************
    public void drawString(Graphics g)
    {
        g.setFont(ResultFont);
        g.setColor(0, 0, 0);
        // The stone count sits at the top left, just below the top banner, indented by a third of
        // the stone image's width.
        g.drawString(" "+balleft, Minis.Stone.getWidth()/3, (MenuCanvas.addImg.getHeight() - MenuCanvas.AdsHeightDisplacement), Graphics.LEFT |Graphics.TOP);
    	}
     //************************************Arrow**************************

    void draw(Graphics g){
    	// The thrown stone is drawn by the Minis helper.
    	mini.paint(g);
    	}
//***************************************************************************************************
     public void drawLevelUp(Graphics g)
 	{
     g.drawImage(levelup,ScreenW/2, ScreenH/2, Graphics.HCENTER|Graphics.VCENTER);
   	}
     public void drawLevelnext(Graphics g){
    	 g.drawImage(nextlevel,ScreenW/2,ScreenH/2, Graphics.HCENTER|Graphics.VCENTER);
    	}
//******************************Monster*******************************************

    public void drawMonster(Graphics g)
  	{
        monSprite1.setPosition(monX2, monY2);
        monSprite1.paint(g);
  		}

//****************************************************************************

    public void drawPause(Graphics g)
    {
    	// The pause overlay is suppressed once the game is won or lost. Its centre is placed half
    	// an image above mid-screen, so with ScreenH 320 and an 80-pixel image it spans 80 to 160.
    	if(!boolexit && !boolwin){
        g.drawImage(imgPause, ScreenW/2,(ScreenH/2)-(imgPause.getHeight()/2), Graphics.HCENTER|Graphics.VCENTER);
   		}
    	}
 //******************************************************************************
      public void drawBack(Graphics g)
      {
    	// Bottom-right corner; both pointer handlers hit-test this same rectangle to go back to
    	// the menu.
    	g.drawImage(LoadingCanvas.back,ScreenW-LoadingCanvas.back.getWidth(),ScreenH-LoadingCanvas.back.getHeight(),Graphics.TOP|Graphics.LEFT);
      }
    
//    ****************************************************************

    public void drawOk(Graphics g)
   	{
    // The OK, up and down buttons rest on top of the bottom banner; calculateSelectionitem and
    // pointerReleasedMenu test the same rectangles.
    g.drawImage(imgok,ScreenW/2,ScreenH-MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement-imgok.getHeight(),Graphics.TOP|Graphics.LEFT);
   	}
//******************************************************************************************
    public void drawup(Graphics g)
   	{
    g.drawImage(imgup,ScreenW-(2*imgup.getWidth()),ScreenH-MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement-imgup.getHeight(),Graphics.TOP|Graphics.LEFT);
   	}
//******************************************************************************************
    public void drawdown(Graphics g)
   	{
    g.drawImage(imgdown,(ScreenW/2)-imgdown.getWidth(), ScreenH-MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement-imgdown.getHeight(), Graphics.TOP|Graphics.LEFT);
   	}
     //*******************************************************************************************
    public void drawleft(Graphics g)
   	{
    // The left and right power buttons hang just below the top banner.
    g.drawImage(imgleft,(ScreenW/2)-imgleft.getWidth(),MenuCanvas.addImg.getHeight()-MenuCanvas.AdsHeightDisplacement, Graphics.TOP |Graphics.LEFT);
   	}
 //*************************************************************
    public void drawright(Graphics g)
  	{
  	g.drawImage(imgright,ScreenW-imgright.getWidth(),(MenuCanvas.addImg.getHeight()-MenuCanvas.AdsHeightDisplacement), Graphics.TOP |Graphics.LEFT);
  	}
//******************************************************************************************
   
     public void Check(Graphics g){

    	 // Level 1 to 2. This branch only acts once boolcollide is false again; monsterCollision
    	 // sets it true on the same hit that raises check, and in this class only setInitials
    	 // clears it. For 20 paints it shows the level-up image with play stopped. After that, for
    	 // up to seven paints, it either hands the screen to the full-screen ad, if one is loaded,
    	 // or switches on level 2 and resumes play.
    	 if(check==1 && !boolcollide){
            if(count_1<20){
    		count_1++;
    		level1=false;
            balleft 	  =6;
            monSprite1.setVisible(false);
             Platsecond.setVisible(false);            
             boolgamebegin=false;
             drawLevelUp(g);
    		}
            else if(counter1<7){
            	  counter1++;
            	  if(FullScreenAd.addImg !=null) {
                      boolgamebegin=false;
                      // Switching to FSAScreen stops paint from reaching this method, so the next
                      // step waits until the full-screen ad hands the screen back.
                      CurrentScreen = FSAScreen;              	        	  
                      boolcheck = true;                      
                  }
                  else{
                  level2=true;
                  setInitialLevel();
                  monSprite1.setVisible(true);
                  // The full-screen ad's SelectedMenu and boolcheck only choose between printing a
                  // message and resuming play; level 2 is already set either way.
                  if(FullScreenAd.SelectedMenu == 1 && boolcheck){
                      System.out.println("inininininin...............adsout");}
                  else{
                      boolcheck = false;
                  if(!boolPause){
      				drawLevelnext(g);
      			}
                  boolgamebegin=true;
                  }
                  }
            	}
    		}
    	 //*********************level3************************************************************
    	 if(check==2 && !boolcollide){
    		 if(count_2<20){
         		count_2++;
                balleft 	  =6;
         		level2=false;
                plat2.setVisible(false);
                monSprite1.setVisible(false);
                boolgamebegin=false;
              	drawLevelUp(g);
         		}
 			else {
                 level3=true;
                 setInitialLevel();
                 monSprite1.setVisible(true);
              	 if(counter2<7){
            		 counter2++;

                      if(FullScreenAd.addImg !=null) {
                      boolgamebegin=false;
                      CurrentScreen = FSAScreen;              	        	  
                      boolcheck1 = true;                      
                      }
                      else if(FullScreenAd.SelectedMenu == 1&& boolcheck1){
                          System.out.println("inininininin...............adsout");}
                      else{
                    	  if(!boolPause){
                				drawLevelnext(g);}
                          
                      boolgamebegin=true;
                      }
              	
                 }
                 }
                }
    	 //*********************level4************************************************************
    	 if( check==3 && !boolcollide){
        	if(count_3<20){
         		count_3++;
                 balleft 	  =6;
         		level3=false;
                platthird.setVisible(false);
                monSprite1.setVisible(false);
                boolgamebegin=false;
              	drawLevelUp(g);
         		}
     		else {  level4=true;
                  setInitialLevel();
                  monSprite1.setVisible(true);
           		if(counter3<7){           		
           		counter3++;
                if(FullScreenAd.addImg !=null) {
                	boolgamebegin=false;
                    boolcheck2 = true;                   
                    CurrentScreen = FSAScreen;              	        	  
                    }
                else if(FullScreenAd.SelectedMenu == 1&& boolcheck2){
                    System.out.println("inininininin...............adsout");}
                else{
                	 if(!boolPause){
         				drawLevelnext(g);
                 }
                  boolgamebegin=true;
                }
           		}
        	}
    }        	
    	 //******************************level5******************************************
    	 if(check==4 && !boolcollide){
        	if(count_4<20){
         		count_4++;
                level4=false;
                 balleft 	  =6;
                spriteMirror.setVisible(false);
                monSprite1.setVisible(false);
                boolgamebegin=false;
              	drawLevelUp(g);
         		}
     		else {  level5=true;
                  monSprite1.setVisible(true);
            		if(counter4<7){
            		counter4++;
                if(FullScreenAd.addImg !=null) {
                	boolgamebegin=false;
                    CurrentScreen = FSAScreen;              	        	  
                    boolcheck3 = true;                     
                    }
                else if(FullScreenAd.SelectedMenu == 1 && boolcheck3){
                    System.out.println("inininininin...............adsout");}
                else{
                	if(!boolPause){
                	drawLevelnext(g);}
                  boolgamebegin=true;
                }
            		
            	}
        	}
                        setInitialLevel(); }
                    //************************win***************************************************    	 
    	 if(check==5 && !boolcollide){
        		boolgamebegin=false;
        		
                boolwin=true;
                exit(g);}
            }
     //**************************GAmeOver*********************************************************
     public void drawGameover(Graphics g)
 		{

   	g.drawImage(imgovr,ScreenW/2,ScreenH/3,Graphics.HCENTER|Graphics.VCENTER);
    }
//********************************************************************************************************
    public void monsterBlastShow(Graphics g)
   {
// While the hit flag is set, the hit-monster strip is drawn where the monster was.
if(boolcollide)
   {
   monsterblast.setPosition(monX2,monY2);
   monsterblast.paint(g);
   }
   }
    //**************************************************************************************************
   public void monsterCollision()
	{
   // Pixel-level test between the monster and the stone. Sprite.collidesWith returns false when
   // either sprite is invisible, so hiding both means one hit raises check only once, until the
   // sprites are shown again.
   if(monSprite1.collidesWith(Minis.Stone_Sprite, true))
   {
	   monSprite1.setVisible(false);
       Minis.Stone_Sprite.setVisible(false);
       boolcollide=true;
       check++;
      }
	}
   //************************************************************************************************************
     public void setInitialLevel(){
    	if(level2==true){
		    	 monX2=plat2_x;
	             monY2=plat2_y-monster.getHeight();   
	         	}
    	
    	if(level3==true){
    	monX2=ScreenW-(monster.getWidth() /2);
        monY2=(ScreenH/2)+(monster.getHeight()/2); 
    	}
    	if(level4==true){
        	monX2=tree_x-(monster.getHeight() /3);
            monY2=tree_y-monster.getHeight();    		
        	}
    	
    	if(level5==true){
    		
    	monX2=plat5_x+monster.getWidth()/2;
        monY2=(ScreenH/3)-(monster.getHeight()/3);
    	}
     }
//***************************************************************************************
   public void movemonster()
	{
   // Patrols the monster across the level-two platform one pixel per call, with boolmovemonster as
   // the direction. With plat2_x 120, a 64-pixel platform and a 30-pixel frame, it walks right
   // while monX2 < 154, then back down to 120, where the flag flips and it turns again.
   if(monX2<plat2_x+imgplat2.getWidth()-(monster.getWidth()/3)&& boolmovemonster)
   {
   monX2++;
   }
   else if(monX2>plat2_x)
   {
	   boolmovemonster=false;
       monX2--;
   }
   else{
        boolmovemonster=true;
           }
   }
       //*************************************************************************

  public void collision(Graphics g)
  {
//******************************* for level1 ************************************************
    if(level1 && Platsecond.collidesWith(Minis.Stone_Sprite, true))
   {
       Minis.Stone_Sprite.setVisible(false);
       x=px2;
       y=py2;
       System.out.println("collison 1");
       blastShow(g);}
//********************************* for level 2 start ********************************************
    if(level2==true&& plat2.collidesWith(Minis.Stone_Sprite, true) )
    	{
    	x=plat2_x;
    	y=plat2_y;
    	Minis.Stone_Sprite.setVisible(false);
    	 System.out.println("collison 2");
      blastShow(g);
      }
//*********************** for level 3 start ******************************
    if(level3==true&&platthird.collidesWith(Minis.Stone_Sprite, true))
   		{
   		// On level 3, only hits in the left third of the platform count, judged by the stone's
   		// showX.
   		if(Minis.showX<px3+imgp4.getWidth()/3){
   			x=px3;
   			y=py3;
   			Minis.Stone_Sprite.setVisible(false);
   			 System.out.println("collison 3");
   			  blastShow(g);}
     }
//***********************for level 4 start *************************************************
        if(level4==true&&spriteMirror.collidesWith(Minis.Stone_Sprite, true))
          {
   	      x=mirror_x;
   	      y=mirror_y+mirror.getHeight()/2;
   	      Minis.Stone_Sprite.setVisible(false);
   	       System.out.println("collison 4");
          blastShow(g);
          }
//********************************** for level 5 start ******************************************
        if(level5==true&&platform5.collidesWith(Minis.Stone_Sprite, true))
  		  {
  		  // On level 5, a stone below the platform's midline blasts at its left edge; otherwise
  		  // only a hit in the left third counts, and that one blasts at the middle.
  		  if(Minis.showY>plat5_y+imgp5.getHeight()/2)
   		 {
  		  x=plat5_x;
  		  System.out.println("collison 5");
  		  y=plat5_y+imgp5.getHeight()/2;
  		  Minis.Stone_Sprite.setVisible(false);
          blastShow(g);
  		  }
  		  else if(Minis.showX<plat5_x+(imgp5.getWidth()/3))
  		 {
  		  x=plat5_x+imgp5.getWidth()/2;
   		  y=plat5_y+imgp5.getHeight()/2;
  		  Minis.Stone_Sprite.setVisible(false);
  		   System.out.println("collison 6");
          blastShow(g);
           }
   }
  }
 //**********************************************************************************************
   public void blastShow(Graphics g)
   {
   // Reads the static x and y set by collision just before this call.
   blastsprite.setPosition(x, y);
   blastsprite.paint(g);
   }//************************************************************************************************
   public  void drawMirror(Graphics g)
 	{
	   spriteMirror.setPosition(mirror_x, mirror_y);
	   spriteMirror.paint(g);
	   // The mirror bounces 10 pixels per paint between the bottom of the top banner and 50 pixels
	   // above the screen bottom (less its own height). The sprite is placed before the step, so
	   // each paint shows the position from before the move.
	   if(mirror_y<(ScreenH-50+AdsHeightDisplacement)-mirror.getHeight()&&boolmove==true)
	   {
	   mirror_y+=10;
	   }
	   else if(mirror_y>MenuCanvas.addImg.getHeight())
	   {
		   boolmove=false;
		   mirror_y-=10;
	   }
	   else{
	   boolmove=true;
	     }
 }
//****************************************************************************************************
   public void moveplat()
	{
   // Slides the level-five platform 3 pixels per call between the left edge and ScreenW minus its
   // width, with boolmoveplat as the direction, in the same pattern as movemonster.
   if(plat5_x<ScreenW-(imgp5.getWidth()) && boolmoveplat==true)
   {
   plat5_x+=3;
   }
   else if(plat5_x>0)
   {
	   boolmoveplat=false;
       plat5_x-=3;
   }
   else{
        boolmoveplat=true;
           }
   }
//*****************************************************************************************************
     public void drawPlatform(Graphics g)  {
            platformS.setFrame(0);
            platformS.setPosition(plat_x, plat_y);
            platformS.paint(g);}
//*******************************************************************************************************;
   public void drawPlat2(Graphics g)  {
       // The movement of the level-two monster and the level-five platform is driven from here, so
       // it advances once per paint only while the game section is drawn.
       if(level1)
            {
                Platsecond.setFrame(0);
				Platsecond.setPosition(px2, py2);
				Platsecond.paint(g);
            }
       if(level2)
            {
                plat2.setFrame(0);
				plat2.setPosition(plat2_x, plat2_y);
				plat2.paint(g);
				movemonster();
            }
    if(level3)
             {
            	platthird.setFrame(0);
				platthird.setPosition(px3, py3);
				platthird.paint(g);
            }
    if(level4)
            {
            	tree.setPosition(tree_x, tree_y);
				tree.paint(g);
				drawMirror(g);
            }
    if(level5)
            {
				platform5.setPosition(plat5_x, plat5_y);
				platform5.paint(g);
				moveplat();
             }
           }
//**************************************************************************
    public void showReady(){
     // Counts calls while the ready image is showing; on the 15th call it hides the image and
     // restarts the count.
     if(boolReady)
     { readyCount++;}
     if(readyCount==15)
   		{ boolReady=false;
     	readyCount=0;
    		}}
    //********************************************************************************
    private void drawAdd(Graphics g)   {
        try {
                 // A yellow bar is drawn behind the selected banner. The top bar is 2 pixels
                 // taller than the banner and the bottom bar starts 2 pixels above it, so after
                 // the banners are drawn over it, a strip stays visible as the highlight.
                 if(selectedMenu == 0) {
                    g.setColor(246,234,46);
                    g.fillRect(0, 0 - MenuCanvas.AdsHeightDisplacement, MenuCanvas.addImg.getWidth(), MenuCanvas.addImg.getHeight() + 2);
                }
                if(selectedMenu==MaxMenuItem+1) {
                    g.setColor(246,234,46);
                    g.fillRect(0,ScreenH - MenuCanvas.addImg1.getHeight() - 2 + MenuCanvas.AdsHeightDisplacement, MenuCanvas.addImg1.getWidth(), MenuCanvas.addImg1.getHeight());
                }
                    g.drawImage(MenuCanvas.addImg1 , 0 ,ScreenH - MenuCanvas.addImg1.getHeight() + MenuCanvas.AdsHeightDisplacement , 0);
                    g.drawImage(MenuCanvas.addImg  , 0 , 0 - MenuCanvas.AdsHeightDisplacement , 0);
        } catch(Exception e){}
       }
 //*******************************************************************************************
    public void drawActor(Graphics g)  {
          actorsprite.setPosition(actor_x,actor_y);
          actorsprite.paint(g);
      }
//*******************************************************************************************************
	protected void keyPressed(int keyCode)
	{
                // Input is ignored while the screen size is unsupported. Otherwise the game
                // handler or the full-screen ad gets the key, depending on the current screen.
                if(screen_size)
                {
		if(CurrentScreen == GScreen )
                  keyPressedMenu(keyCode);
                else
		fsa.keyPressed(keyCode);
		repaint();
                }
         }
	//*******************************************************************************************************
	 public void keyPressedMenu(int keyCode)
	 {
		switch(keyCode)//******************************right************************
		{
		// Keys 4 and 6 change the arrow's fill one step per press. Keys 2 and 8 set held flags
		// that keyReleasedMenu clears.
		case Canvas.KEY_NUM6:
			 powerright=true;
			 handlepowerright();
			 break;
//*********************************down**********************************************************
		case Canvas.KEY_NUM8:
			booldown=true;break;
//*******************************************************************************************		
         case Canvas.KEY_NUM4:
        	 power=true;
        	 handlepowerleft();
        	 break;
//******************************************************************************************			
		case Canvas.KEY_NUM5:
            // A stone is only taken while the game is running, but the throw is handed to
            // HandleFive in every case.
            if(boolgamebegin)
		    balleft--;
         	HandleFive();	
         	break;
         	
//*******************************************************************************************			
		case Canvas.KEY_NUM2:
         	boolup=true;break;
         	
//*******************************************************************************************			
		case Canvas.KEY_POUND:
			boolPause=false;
            boolgamebegin=true;
            break;
//**********************************************************************************************
		case Canvas.KEY_STAR:
			boolPause=true;
            boolgamebegin=false;break;
//*******************************left soft key**********************************************
	 case -6:
		HandleLeftSoft();
		break;
//*******************************right soft key**********************************************
	case -7:
		HandleRightSoft();
		break;
//**************************up*******************************************************************
	case -1:
		HandleUp();
		break;
//*********************************down**************************************************
	case -2:
		HandleDown();
		break;
//********************************okKey***********************************
	case -5:
		HandleOKKey();
		break;
		default:break;
	}// ************************************************************************************
	  repaint();
	}
//*********************************************************************************************
	private void HandleOKKey() {
		// On a banner position, OK pauses and opens that banner's URL. On the game position, it
		// clears the pause and restarts play unless the game has been won or lost.
		if(selectedMenu==0)
		{
			boolgamebegin=false;
			boolPause=true;
			openTopURL();
		}
		else if(selectedMenu==MaxMenuItem+1)
				{
			      boolgamebegin=false;
				boolPause=true;         
				openBottomURL();
				}
		else{
			if (!boolexit && !boolwin){
				boolgamebegin=true;}
			else{
				boolgamebegin=false;}
			boolPause=false;
		}
		}
//*********************************************************************************************************************

void HandleLeftSoft(){ }
/**
 * The right soft key leaves play and returns to the menu; its release in keyReleasedMenu does the
 * same.
 */
void HandleRightSoft(){
	boolgamebegin=false;
	AppMidlet.StartMenuScreen();
			}
private void HandleUp(){
	   // Moves the selection toward the top banner and pauses on any position other than the game.
	   // With MaxMenuItem 1 and both ads on, 1 goes to 0 (paused), then -1 wraps to 2 (still
	   // paused from the -1 step), and 2 goes back to 1, which resumes play.
	   selectedMenu--;

	   if(selectedMenu!=MaxMenuItem)
		{
				boolgamebegin=false;
				boolPause=true;
			}
	   if(selectedMenu==MaxMenuItem)
		{

			if (!boolexit && !boolwin){
			boolgamebegin=true;}
		 else{
			 boolgamebegin=false;}
			boolPause=false;
		  } 
		if(selectedMenu < selectedMenuMinValue)
			   {
		      selectedMenu=selectedMenuMaxValue;
		   	}}
//************************************************************************************************
private void HandleDown() {
	// Mirror image of HandleUp: with both ads on, 1 goes to 2 (paused), then 3 wraps to 0, and 0
	// goes back to 1, which resumes play.
	selectedMenu++;

	if(selectedMenu!=MaxMenuItem)

	{
		boolgamebegin=false;
        boolPause=true;
				    	}
	if(selectedMenu==MaxMenuItem)

	{

		if (!boolexit && !boolwin){
		boolgamebegin=true;}
	 else{
		 boolgamebegin=false;}
		boolPause=false;
	  }

	if(selectedMenu > selectedMenuMaxValue)
		{
		 selectedMenu=selectedMenuMinValue;
         }}

//*********************************************************************************************************************
protected void keyReleasedMenu(int key) {
	// Releasing a key clears the held flag that its press set.
	switch (key) {
	case Canvas.KEY_NUM4:
		power=false;
		break;
//**************************************************************************************
	case Canvas.KEY_NUM6:
		powerright=false;
		break;
//****************************************************************************************
	case Canvas.KEY_NUM8:
		booldown=false;
		break;
//**********************************************************************************
	case Canvas.KEY_NUM2:
		boolup=false;
		break;
//*****************************right soft key*************************************

	case -7:
		boolgamebegin=false;
		AppMidlet.StartMenuScreen();
		break;
	
	//*********************************************************************************
	default:

		break;
	}
	repaint();
}
//****************************************************************

protected void keyReleased(int keyCode) {
	if(screen_size)
        {
	// Releases are only passed on while the game runs, so a flag set by a press stays set if the
	// release comes during a pause or level-up.
	if(boolgamebegin)
	keyReleasedMenu(keyCode);
        }
}//************************************************************
public void handlepowerleft(){
  // One step per call while power is set and fill is at least 1, so from 2 it goes to 1, then 0,
  // and stops.
  if(arrow.fill>=1&&power){
	  arrow.fill-=1;
  }
  }

//************************************************************
public void handlepowerright(){
// One step per call while fill is at most 1, so from 0 it goes to 1, then 2, and stops.
if(arrow.fill<=1&&powerright){
	arrow.fill+=1;
}
}
 //*************************************************************
  protected void pointerPressed(int x,int y)
{
	   // The back button is tested first, then the top banner strip, then the bottom banner strip;
	   // any other tap goes to the on-screen controls, but only while the game is running.
	   if(x>(ScreenW-LoadingCanvas.back.getWidth())&&y>ScreenH-LoadingCanvas.back.getHeight())
	   { 		 
 	     AppMidlet.StartMenuScreen();
	   }
	   else if(y < MenuCanvas.addImg.getHeight() - MenuCanvas.AdsHeightDisplacement)   {
  	        System.out.println("Top ADS");
  	        openTopURL();
  	        }
  	        else if(y >= ScreenH - MenuCanvas.addImg.getHeight()  + MenuCanvas.AdsHeightDisplacement)
  	        {
  	        	System.out.println("Bottum ADS");
  	        	openBottomURL();

  	        }
  	        else    {
        if(boolgamebegin)
     	calculateSelectionitem(x,y);
  	        }
}	    
        

          //**************************************************************************
void calculateSelectionitem(int x,int y)
{
	 
	// The rectangles match those drawn by drawOk, drawup, drawdown, drawleft and drawright, and
	// are tested in that order, so an overlap is settled in favour of the earlier button. A tap on
	// OK takes a stone and throws.
	if(x>ScreenW/2&&x<(ScreenW/2)+imgok.getWidth()&&y>ScreenH-MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement-imgok.getHeight()&&y<ScreenH-MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement){
		balleft--;
		HandleFive();}
	//***************************************************************************************
	else if(x>ScreenW-(2*imgup.getWidth())&&x<(ScreenW-(2*imgup.getWidth()))+imgup.getWidth()&&y>ScreenH-MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement-imgup.getHeight()&&y<ScreenH-MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement){
		boolup=true;}
    //***************************************************************************************
	

	else if(x>(ScreenW/2) - imgdown.getWidth() && x<(ScreenW/2)+imgdown.getWidth() && y>ScreenH - MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement
			-imgup.getHeight() && y<ScreenH - MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement)
     {
		booldown=true;}
//**********************************************************************************
	else if(x>(ScreenW/2)-imgleft.getWidth() && x<ScreenW/2 && y>MenuCanvas.addImg.getHeight()-MenuCanvas.AdsHeightDisplacement && y<MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement
			+imgleft.getHeight())
	  {
	  power=true;
	  handlepowerleft();}
//******************************************************************************
	else if(x>ScreenW-imgright.getWidth()&& x<ScreenW && y>MenuCanvas.addImg.getHeight()-MenuCanvas.AdsHeightDisplacement&& y<MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement
			+imgleft.getHeight())
	{
		powerright=true;
		handlepowerright();
			}
			}
      //**************************************************************************



//**************************************************************************************************
protected void pointerReleased(int x,int y)
{
			if(screen_size)
			{
            // Screens other than the game are handled by the full-screen ad.
            if(CurrentScreen != GScreen && CurrentScreen != RScreen)
            {
        	fsa.pointerReleased(x, y);
            }
        	else
        	{
        	
            	// While paused, a release anywhere between 50 pixels from the top and 50 from the
            	// bottom resumes play, unless the game has ended. It also sets boolnextlevel when
            	// the full-screen ad's selection is 1.
            	if(x>0 && x<ScreenW && y>50 && y<ScreenH-50 && boolPause)
            {
        		//***********************next**************
                if(FullScreenAd.SelectedMenu == 1){
                 	boolnextlevel=true;
                 	}
            	boolPause=false;
            	if (!boolexit && !boolwin){
    				boolgamebegin=true;}
    			 else{
    				 boolgamebegin=false;}

            }
                // A release over the back button goes to the menu. Otherwise, a running game
                // passes the release on to clear the held control flags.
                if(x>(ScreenW-LoadingCanvas.back.getWidth())&&y>ScreenH-LoadingCanvas.back.getHeight())
            	   {boolgamebegin=false;
        				    
                        AppMidlet.StartMenuScreen();}
               else if(boolgamebegin){
        pointerReleasedMenu(x,y); }
        	}
		}
	}
//*********************************************************************************************
protected void pointerReleasedMenu(int x,int y){
	//***************************************************************************************
       	if(x>(ScreenW-(2*imgup.getWidth()))&&x<(ScreenW-(2*imgup.getWidth()))+imgup.getWidth()&&y>ScreenH-MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement-imgup.getHeight()&&y<ScreenH-MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement){
    		// Releasing over a button clears the flag its press set; the rectangles match those in
    		// calculateSelectionitem.
    		boolup=false;}
        //********************************************************************
    	else if(x>(ScreenW/2) - imgdown.getWidth() && x<(ScreenW/2)+imgdown.getWidth() && y>ScreenH - MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement
    			-imgup.getHeight() && y<ScreenH - MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement)
         {
    		booldown=false;}
//***********************************************************************************
    	else if(x>(ScreenW/2)-imgleft.getWidth() && x<ScreenW/2 && y>MenuCanvas.addImg.getHeight()-MenuCanvas.AdsHeightDisplacement && y<MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement
    			+imgleft.getHeight())
    	  {
    	  power=false;
    	  handlepowerleft();}
//******************************************************************************
    	else if(x>ScreenW-imgright.getWidth()&& x<ScreenW && y>MenuCanvas.addImg.getHeight()-MenuCanvas.AdsHeightDisplacement&& y<MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement
    			+imgleft.getHeight())
    	{
    		powerright=false;}
    }

void openBottomURL(){
    // Pauses before handing the URL to the platform. Any exception is dropped, so the game just
    // stays paused.
    boolPause=true;
	boolgamebegin=false;
    	try{
    		AppMidlet.platformRequest( MenuCanvas.addURL1);
		    }
		catch (Exception ee) {
		}
    }
//***************************************

void openTopURL(){
        // Same as openBottomURL, but with the top banner's URL.
        boolPause=true;
    	boolgamebegin=false;
        	try{
        		AppMidlet.platformRequest( MenuCanvas.addURL);

    		    }
    		catch (Exception ee) {
    		}
    }
//*************************************************************************************
public void adsReceived(Vector vector) {

    // Both banners take the same image (element 0) and URL (element 1), so the vector must hold at
    // least two elements.
    MenuCanvas.addImg = (Image)vector.elementAt(0);
    MenuCanvas.addURL = (String)vector.elementAt(1);
    MenuCanvas.addImg1 = (Image)vector.elementAt(0);
    MenuCanvas.addURL1 = (String)vector.elementAt(1);
   // A null image means no ad was delivered; that banner falls back to the default image and the
   // fallback URL.
   if( MenuCanvas.addImg == null )  {
        MenuCanvas.addImg = tempImg;
        MenuCanvas.addURL = "http://www.adhost.example/";
    }

    if( MenuCanvas.addImg1 == null )   {
       MenuCanvas.addImg1 = tempImg;
       MenuCanvas.addURL1 = "http://www.adhost.example/";
   }
   repaint();
  }
// *************************************************************************************
public void adsReceivedError(int errorCode) {
    try {
        // On an error, both banners use the default image and the fallback URL.
        MenuCanvas.addImg1 = MenuCanvas.addImg = tempImg;
        MenuCanvas.addURL  = "http://www.adhost.example/";
        MenuCanvas.addURL1 = "http://www.adhost.example/";

    } catch(Exception ex) {
        ex.printStackTrace();
    }
  }//*********************************************************************************************************

 /**
  * Only creates a timer when none exists, so repeated calls do not add tasks. The first run comes
  * after 100 ms and then every 160 ms, about six times a second.
  */
 public void startTimer() {
        if ( timer == null ) {
            timer = new Timer();
            timer.schedule(new GameAnimation(this), 100, 160);

        }
    }



}
