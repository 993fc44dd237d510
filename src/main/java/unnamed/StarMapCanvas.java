/*
 * Draws an interactive sky map on a canvas: a dome disc with a compass, constellation lines and
 * names, stars, the sun, the moon and five planets, all painted into an off-screen image that is
 * copied to the screen at the end of paint. Positions become pixels through projectX and projectY,
 * which use the shared zoom, viewAngle and skyShift. Star pixels are cached in
 * starScreenX/starScreenY by updateStarPositions and read by paint and selectClosestStar, so any
 * change to the view must be followed by updateStarPositions. keyPressed switches between turning
 * and zooming the sky, moving a cursor that selects the nearest object into an info box, and
 * reading a constellation description. Timer tasks given this canvas run periodically, and the
 * cursor spin, info box glide, label fade and help scroll each advance once per paint.
 */
package unnamed;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The input mode lives in the shared DisplayOptions flags rather than in this class: navigation
 * when neither cursorMode nor showHistory is set, cursor selection when cursorMode is set, and
 * description reading when showHistory is set, with keyPressed testing showHistory first.
 */
final public class StarMapCanvas extends Canvas
{
	// ------------------------------------------------------------------------
	private StarCatalog		starCatalog;

	/**
	 * Read only by the debug overlay, which prints its time.
	 */
	private CityLocation 	observer;
	
	/**
	 * Supplies the updating flag that paint checks and the per-index objects whose altitude and
	 * rotated coordinates updateStarPositions projects; the sun, moon and planet fields below are
	 * taken from it once in the constructor.
	 */
	private SkyUpdateTask	skyModel;
	private MoonPosition	moon;
	private SunBody			sun;
	private PlanetBody		mercury;
	private PlanetBody		venus;
	private PlanetBody		mars;
	private PlanetBody		jupiter;
	private PlanetBody		saturn;

	/**
	 * Shared flag set: this class reads it for every drawing choice and writes cursorMode and
	 * showHistory itself when switching modes.
	 */
	private DisplayOptions 	options;
	
	/**
	 * Scale factor used by both projection methods; zoomIn and zoomOut keep it between 1 and 10 in
	 * steps of 0.5.
	 */
	private double			zoom;
	/**
	 * Rotation in radians passed to every getRotatedX/getRotatedY call and to the compass; the
	 * rotate methods keep it roughly within 0 to 2π.
	 */
	private double			viewAngle;
	/**
	 * Vertical offset in projection units, added inside projectY before scaling, so 0.1 moves the
	 * map by 0.1*canvasWidth/2 pixels (12 px on a 240-wide screen); clamped to [1-zoom, zoom-1].
	 */
	private double			skyShift;
	/**
	 * Top margin that centres the square map vertically; the map is canvasWidth pixels tall, so
	 * this is (height-width)/2, e.g. 40 on a 240x320 screen.
	 */
	private int 			offsetY;
	/**
	 * Captured once in the constructor and used for both projection axes, so horizontal and
	 * vertical scales are equal.
	 */
	private int				canvasWidth;

	/**
	 * Cursor pixel position, starting at the screen centre and moved in 2-pixel steps.
	 */
	private int				cursorX;
	private int				cursorY;

	/**
	 * At most one repeat timer is live: each arrow press cancels the previous one before
	 * scheduling a new one, and keyReleased cancels and clears it.
	 */
	private Timer			keyRepeatTimer;
	private Timer			animationTimer;

	/**
	 * Off-screen image all drawing goes into; paint also reads pixels back from it to darken the
	 * area behind the info box.
	 */
	private Image 			buffer;
	/**
	 * Stays null if the image resource could not be loaded.
	 */
	private Image 			cursorImage;
	
	private Graphics		bufferGraphics;
	
	private Font			font;

	/**
	 * Projected pixel position per index, written by updateStarPositions; -1 in both arrays marks
	 * an object below the horizon, and readers test only the X entry. Entries are 0 until the
	 * first update.
	 */
	private short 			starScreenX[];
	private short 			starScreenY[];
	/**
	 * Start angle in degrees of the two spinning selection arcs; paint adds 15 each time in cursor
	 * mode, so a full turn takes 24 paints.
	 */
	private short 			cursorAngle;

	/**
	 * What the cursor marks: 0 or more is a star index into the screen arrays, -2 the sun, -3 the
	 * moon, -4 to -8 Mercury, Venus, Mars, Jupiter and Saturn; -1 is the value before any
	 * selection.
	 */
	private short 			selectedIndex; 
	/**
	 * Info box lines; selectClosestStar sets all five together whenever the selection changes.
	 */
	private String			selectedName;
	private String			magnitudeText;
	private String			distanceText;
	private String			azimuthText;
	private String			altitudeText;
	/**
	 * Constellation id of the last selected star; it starts null, and equals(null) is false, so
	 * the first star selection always refreshes the label.
	 */
	private String			lastConstellationId;
	
	/**
	 * Name drawn above the cursor while labelFade runs.
	 */
	private String			constellationLabel;
	/**
	 * Fade counter for the constellation label from 0 to 511; paint draws the label only while it
	 * is below 512 and raises it by 32 each time.
	 */
	private short 			labelFade;

	private String			helpText="Use arrows to rotate sky or shift vertically - Press 3 or 1 to zoom in or out - Press 0 to make a cursor appear - Use arrows to move the cursor and select stars - Information on closest start to the cursor will appear on top of the screen - Press Fire to display info (if any) on constellations of the selected star - Press 0 again to make disappear the cursor";						
	/**
	 * Left x of the scrolling help line; paint lowers it by 10 each frame and wraps it to the
	 * right edge once the whole text has left the screen.
	 */
	private short 			helpScrollX;

	/**
	 * Description shown in history mode, set from ConstellationData when Fire finds a matching
	 * name.
	 */
	private String			historyText;
	/**
	 * Y of the first history line; DOWN lowers it by one font height to scroll the text up, UP
	 * raises it back toward 0.
	 */
	private int	historyY;

	/**
	 * Current top-left of the info box, which glides toward the target position on each paint.
	 */
	private int				infoBoxX;
	private int				infoBoxY;
		
	/**
	 * Where the info box should end up, on the side of the screen opposite the cursor.
	 */
	private int				infoBoxTargetX;
	private int				infoBoxTargetY;

	// --------------------------------------------------------------------
	
	public StarMapCanvas(	StarCatalog stars, CityLocation loc, SkyUpdateTask sky, DisplayOptions options)
	{
		// Copies the body references out of the sky task, sizes the screen-position arrays from
		// the star catalog, creates the off-screen buffer and its Graphics, loads the cursor image
		// and starts the animation timer; paint relies on each of these being set.
		super();
		// Requested before any getWidth/getHeight call below, since those sizes fix the buffer and
		// the map layout for the life of the canvas.
		this.setFullScreenMode(true);
		
		starCatalog = stars;
		observer = loc;
		skyModel =sky;
		moon = sky.moon;
		sun = sky.sun;
		mercury = sky.mercury;
		venus = sky.venus;
		mars = sky.mars;
		jupiter = sky.jupiter;
		saturn = sky.saturn;
		
		this.options = options;
		
		zoom = 1.0;
		canvasWidth = getWidth();
		// E.g. a 240x320 canvas gives (320-240)/2 = 40, centring the 240-pixel-tall map.
		offsetY = (getHeight()-getWidth())/2;
		
		cursorX = getWidth()/2;
		cursorY = getHeight()/2;
		selectedIndex = -1;
		constellationLabel = "";
		// One slot per catalog star; the same index is used for the catalog and the sky task
		// objects.
		starScreenX = new short[stars.getStarCount()];
		starScreenY = new short[stars.getStarCount()];
        font = Font.getFont( Font.FACE_PROPORTIONAL,  Font.STYLE_PLAIN,  Font.SIZE_SMALL );
        
        buffer = Image.createImage(getWidth(), getHeight());
        bufferGraphics = buffer.getGraphics();
        
        // Load cursor image
		try{
			// If loading fails the exception is only printed and cursorImage stays null.
			cursorImage = Image.createImage("/Images/Cursor.png");

		}
		catch(IOException err)
		{
			System.out.println(err.toString());
			System.out.println(err.getMessage());
		}
	
		// Launch timer for cursor animation
		animationTimer = new Timer();
		// The RefreshTask first runs after 200 ms and then every 200 ms.
		animationTimer.schedule(new RefreshTask(this), 200, 200);
 }

	// ------------------------------------------------------------------------
	public final void paint(javax.microedition.lcdui.Graphics graphics) 
	{
		// Draws one frame back to front: dome, debug text, constellation lines, stars, help line,
		// moon, sun, planets, then cursor, info box and history, so later items cover earlier
		// ones. While the sky task reports updating, only a wait message is drawn. Each call also
		// steps the frame-based animations, so how often paint runs sets their speed.
		int h;
		
		bufferGraphics.setFont(font);
		h = font.getHeight();
		  
		// Before we do any painting, first check if we are recalculating
		// the positions of all objects. If so, this takes a while and
		// we better display some info.
		if(!this.skyModel.updating)
		{  
			// Erase whole canvas and paint background color 
			bufferGraphics.setColor(0,0,0);
			// The buffer keeps the previous frame, so it must be cleared before anything is drawn
			// over it.
			bufferGraphics.fillRect(0,0,getWidth(), getHeight());
			
			// display the sphere
			drawSphereAndCompass(bufferGraphics);
			
			// Display whatever we want right here just for debugging purpose
			if(options.showDebug)
			{
				// Debug lines are stacked one font height apart from the top-left corner.
				bufferGraphics.setColor(0xff,0xff,0xff);
				bufferGraphics.drawString(observer.time.toString(), 0, 0, Graphics.TOP | Graphics.LEFT);
				
				bufferGraphics.drawString(new Double(zoom).toString(), 0, h, Graphics.TOP | Graphics.LEFT);
				bufferGraphics.drawString(new Double(viewAngle).toString(), 0, 2*h, Graphics.TOP | Graphics.LEFT);
				bufferGraphics.drawString(new Double(skyShift).toString(), 0, 3*h, Graphics.TOP | Graphics.LEFT);
			}
			
			// Draw constellations
			if(this.options.showConstellations)
			{
				for (int ci=0;ci<this.starCatalog.getConstellationCount(); ci++)
				{

					bufferGraphics.setColor(0,127,0);
					
					// draw a line between two positions
					for(int si =0; si< this.starCatalog.getResolvedConstellation(ci).getStarCount();si+=2)
					{
						// Star indices come in pairs: entries si and si+1 are the two ends of one
						// segment, which is why the loop steps by two.
						short sId1 = this.starCatalog.getResolvedConstellation(ci).getStarIndex(si);
						short sId2 = this.starCatalog.getResolvedConstellation(ci).getStarIndex(si+1);
						
						// draw the line between the two stars
						if ((this.starScreenX[sId1]!=-1)&&(this.starScreenX[sId2]!=-1)){
							// A segment is drawn only when both ends are above the horizon, i.e.
							// neither X entry is -1.
							bufferGraphics.drawLine(this.starScreenX[sId1], this.starScreenY[sId1], this.starScreenX[sId2], this.starScreenY[sId2]);													
						}
					}
					
					// Display constellation name depending on constellation option
					if(this.options.showConstellationNames)
					{
						// we want to paint the name
						int sId =this.starCatalog.getResolvedConstellation(ci).labelStar;
						// When the label star is hidden, the name goes on the first visible star
						// at an even position (the first end of a segment); if none is visible the
						// name is not drawn.
						if (this.starScreenX[sId]==-1){
							// this is because this star is hidden, pick another visible star
							for (int ni=0; ni<this.starCatalog.getResolvedConstellation(ci).getStarCount(); ni+=2){
								int aId=this.starCatalog.getResolvedConstellation(ci).getStarIndex(ni);
								if (this.starScreenX[aId]!=-1)
								{
									bufferGraphics.drawString(this.starCatalog.getConstellation(ci).name, this.starScreenX[aId], this.starScreenY[aId], Graphics.TOP | Graphics.HCENTER);
									break;
								}
							}
						}else
						{
							bufferGraphics.drawString(this.starCatalog.getConstellation(ci).name, this.starScreenX[sId], this.starScreenY[sId], Graphics.TOP | Graphics.HCENTER);
						}
											
					}
				}
			}
      	
			// Draw stars
			int magnitude;
			if(this.options.showStars)
			{
				for(int star = 0;star<this.skyModel.getPlanetCount();star++)
				{
					if(this.starScreenX[star]!=-1)
					{
						// The cast truncates toward zero, e.g. 2.7 becomes 2 and -1.4 becomes -1,
						// and this integer drives both brightness and size.
						magnitude = (int) this.starCatalog.getStar(star).magnitude;

						if(this.options.grayscaleStars)
						{
							// Grey falls linearly from 255 at magnitude 0 to 0 at magnitude 5,
							// e.g. magnitude 2 gives 255*3/5 = 153; magnitude -1 gives 306 and
							// magnitude 6 gives -51, both clamped below.
							int col =255*(5- magnitude)/5;
							if(col>255)
							{
								col=255;
							}
							if(col<0)
							{
								col=0;
							}
							bufferGraphics.setGrayScale(col);
						}
						else
						{
							bufferGraphics.setColor(255, 255, 255);
						}

						if(this.options.scaleStarsByMagnitude)
						{
							// Radius is 5 minus magnitude, capped at 4, e.g. magnitude 3 gives
							// radius 2 and a 4-pixel-wide disc; magnitude 5 or fainter makes w
							// below 1 and draws a single pixel.
							int w=5-magnitude;
							if(w>4)
							{
								w=4;
							}
					
							if(w<1)
							{
								bufferGraphics.drawLine(this.starScreenX[star], this.starScreenY[star], this.starScreenX[star], this.starScreenY[star]);
							}else
							{
								bufferGraphics.fillArc(this.starScreenX[star]-w, this.starScreenY[star]-w, 2*w, 2*w, 0, 360);
							}								
						}else
						{
							bufferGraphics.drawLine(this.starScreenX[star], this.starScreenY[star], this.starScreenX[star], this.starScreenY[star]);								
						}
						if(this.options.showStarLabels)					
						{
							// The label reads name-constellationId and sits 2 pixels above the
							// star, anchored at its bottom centre.
							bufferGraphics.drawString(new StringBuffer().append(this.starCatalog.getStar(star).name).
									append("-").
									append(this.starCatalog.getStar(star).constellationId).toString(), this.starScreenX[star], this.starScreenY[star]-2, Graphics.BOTTOM|Graphics.HCENTER);
						}
						  
					}
				}
			}

			if(this.options.showHelp)
			{
				
				helpScrollX-=10;
				// Once the text has scrolled fully off the left edge it restarts 2 pixels inside
				// the right edge.
				if(helpScrollX < -font.stringWidth(helpText)) helpScrollX = (short)(getWidth()-2);
				
				bufferGraphics.setColor(0xff,0xff,0xff);
				bufferGraphics.drawString(helpText, helpScrollX, getHeight()-h, Graphics.TOP|Graphics.LEFT);
			}
      
			if(this.moon.altitude>0.)
			{
				bufferGraphics.setColor(220,220,220);
				// Radius grows with zoom: 5 px at zoom 1, 25 px at zoom 5.
				int r=(int) (5.*zoom);
				  
				// Phase 0 is an outline, 2 a full disc, 1 a 200° filled arc centred on the right
				// side and 3 the same centred on the left; any other value draws nothing.
				switch (moon.getPhase())
				{
					case 0:
						bufferGraphics.drawArc((int) projectX(moon.getRotatedX(this.viewAngle))-r, (int) projectY(this.moon.getRotatedY(this.viewAngle))-r, 2*r, 2*r, 0, 360);
						break;
					case 1:
						bufferGraphics.fillArc((int)projectX(this.moon.getRotatedX(this.viewAngle))-r, (int) projectY(this.moon.getRotatedY(this.viewAngle))-r, 2*r, 2*r, -100,200);
						break;
					case 2:
						bufferGraphics.fillArc((int)projectX(this.moon.getRotatedX(this.viewAngle))-r, (int) projectY(this.moon.getRotatedY(this.viewAngle))-r, 2*r, 2*r, 0,360);
						break;
					case 3:
						bufferGraphics.fillArc((int)projectX(this.moon.getRotatedX(this.viewAngle))-r, (int) projectY(this.moon.getRotatedY(this.viewAngle))-r, 2*r, 2*r, 80,200);						
						break;
					default:
				}
			}
			  
			// Display sun
			if(this.sun.altitude>0.)
			{
				bufferGraphics.setColor(255,255,0);
				int r=(int) (5.*zoom);
				      
                    bufferGraphics.fillArc((int) projectX(this.sun.getRotatedX(this.viewAngle))-r, (int) projectY(this.sun.getRotatedY(this.viewAngle))-r, 2*r, 2*r, 0,360);
                    
			}

			// Draw planets
			if(this.mercury.altitude>0.)
			{
				// Planets are fixed 4-pixel discs that do not grow with zoom, each in its own
				// colour.
				bufferGraphics.setColor(255,0,0);
				bufferGraphics.fillArc((int)projectX(this.mercury.getRotatedX(this.viewAngle))-2, (int) projectY(this.mercury.getRotatedY(this.viewAngle))-2,  4, 4,0,360);
			}
			if(this.venus.altitude>0.)
			{
				bufferGraphics.setColor(0,255,0);
				bufferGraphics.fillArc((int)projectX(this.venus.getRotatedX(this.viewAngle))-2, (int) projectY(this.venus.getRotatedY(this.viewAngle))-2,  4, 4,0,360);
			}
			if(this.mars.altitude>0.)
			{
				bufferGraphics.setColor(255,0,255);
				bufferGraphics.fillArc((int)projectX(this.mars.getRotatedX(this.viewAngle))-2, (int) projectY(this.mars.getRotatedY(this.viewAngle))-2,  4, 4,0,360);
			}
			if(this.jupiter.altitude>0.)
			{
				bufferGraphics.setColor(255,255,0);
				bufferGraphics.fillArc((int)projectX(this.jupiter.getRotatedX(this.viewAngle))-2, (int) projectY(this.jupiter.getRotatedY(this.viewAngle))-2,  4, 4,0,360);
			}
			if(this.saturn.altitude>0.)
			{
				bufferGraphics.setColor(0,255,255);
				bufferGraphics.fillArc((int)projectX(this.saturn.getRotatedX(this.viewAngle))-2, (int) projectY(this.saturn.getRotatedY(this.viewAngle))-2,  4, 4,0,360);
			}

			// NOTE we display the cursor only AFTER EVERYTHING else has been
			// painted so that we'll cross-out any object on which the cursor
			// might be.
			if(this.options.cursorMode)
			{
				bufferGraphics.setColor(0xff,0xff,0x00);

				// perform rotation of cursor icon
				cursorAngle =(short)((this.cursorAngle+15)%360);
				
				// The selection ring is two 90° arcs half a turn apart, both offset by cursorAngle
				// so they appear to spin; sun and moon rings are 2 px larger than their
				// zoom-scaled discs, while planets and stars get a fixed 8-pixel ring.
				if(selectedIndex==-2)
				{
					int r=(int) (5.*zoom)+2;
					bufferGraphics.drawArc((int)projectX(this.sun.getRotatedX(this.viewAngle))-r, (int) projectY(this.sun.getRotatedY(this.viewAngle))-r,  2*r, 2*r,cursorAngle,90);
					bufferGraphics.drawArc((int)projectX(this.sun.getRotatedX(this.viewAngle))-r, (int) projectY(this.sun.getRotatedY(this.viewAngle))-r,  2*r, 2*r, cursorAngle+180, 90);            
				}
				else if(selectedIndex==-3)
				{
					int r=(int) (5.*zoom)+2;
					bufferGraphics.drawArc((int)projectX(this.moon.getRotatedX(this.viewAngle))-r, (int) projectY(this.moon.getRotatedY(this.viewAngle))-r,  2*r, 2*r,cursorAngle,90);
					bufferGraphics.drawArc((int)projectX(this.moon.getRotatedX(this.viewAngle))-r, (int) projectY(this.moon.getRotatedY(this.viewAngle))-r,  2*r, 2*r, cursorAngle+180, 90);            
				}else if(selectedIndex==-4)
				{
					bufferGraphics.drawArc((int) projectX(this.mercury.getRotatedX(this.viewAngle))-4,(int) projectY(this.mercury.getRotatedY(this.viewAngle))-4,8,8, cursorAngle, 90);
					bufferGraphics.drawArc((int) projectX(this.mercury.getRotatedX(this.viewAngle))-4,(int) projectY(this.mercury.getRotatedY(this.viewAngle))-4,8,8, cursorAngle+180, 90);
				}else if(selectedIndex==-5)
				{
					bufferGraphics.drawArc((int) projectX(this.venus.getRotatedX(this.viewAngle))-4,(int) projectY(this.venus.getRotatedY(this.viewAngle))-4,8,8, cursorAngle, 90);
					bufferGraphics.drawArc((int) projectX(this.venus.getRotatedX(this.viewAngle))-4,(int) projectY(this.venus.getRotatedY(this.viewAngle))-4,8,8, cursorAngle+180, 90);
				}else if(selectedIndex==-6)
				{
					bufferGraphics.drawArc((int) projectX(this.mars.getRotatedX(this.viewAngle))-4,(int) projectY(this.mars.getRotatedY(this.viewAngle))-4,8,8, cursorAngle, 90);
					bufferGraphics.drawArc((int) projectX(this.mars.getRotatedX(this.viewAngle))-4,(int) projectY(this.mars.getRotatedY(this.viewAngle))-4,8,8, cursorAngle+180, 90);
				}else if(selectedIndex==-7)
				{
					bufferGraphics.drawArc((int) projectX(this.jupiter.getRotatedX(this.viewAngle))-4,(int) projectY(this.jupiter.getRotatedY(this.viewAngle))-4,8,8, cursorAngle, 90);
					bufferGraphics.drawArc((int) projectX(this.jupiter.getRotatedX(this.viewAngle))-4,(int) projectY(this.jupiter.getRotatedY(this.viewAngle))-4,8,8, cursorAngle+180, 90);
				}else if(selectedIndex==-8)
				{
					bufferGraphics.drawArc((int) projectX(this.saturn.getRotatedX(this.viewAngle))-4,(int) projectY(this.saturn.getRotatedY(this.viewAngle))-4,8,8, cursorAngle, 90);
					bufferGraphics.drawArc((int) projectX(this.saturn.getRotatedX(this.viewAngle))-4,(int) projectY(this.saturn.getRotatedY(this.viewAngle))-4,8,8, cursorAngle+180, 90);
				}
				else
				{
					// A star ring uses the stored screen position, i.e. where the star was last
					// projected.
					bufferGraphics.drawArc(this.starScreenX[selectedIndex]-4,this.starScreenY[selectedIndex]-4,8,8, cursorAngle, 90);
					bufferGraphics.drawArc(this.starScreenX[selectedIndex]-4,this.starScreenY[selectedIndex]-4,8,8, cursorAngle+180, 90);
				}
				
				//draw the cursor
				bufferGraphics.drawImage(cursorImage, cursorX, cursorY, Graphics.VCENTER|Graphics.HCENTER);

				// draw information box
				int boxHeight=8+5*font.getHeight();
				// Width is the widest of the name, magnitude and distance lines plus 8 px (4 on
				// each side); height holds five lines plus 8 px, e.g. a 12-pixel font gives 68.
				int w = font.stringWidth(selectedName);
				if(font.stringWidth(magnitudeText)>w)
				{
					w = font.stringWidth(magnitudeText);
				}
				if(font.stringWidth(distanceText)>w){
					w = font.stringWidth(distanceText);
				}
				w += 8;
				
				// where to put the info box?
				if(cursorY<getHeight()/2){
					if(this.options.showHelp)
					{
						this.infoBoxTargetY = getHeight()-boxHeight-font.getHeight()-4;
					}else{
						this.infoBoxTargetY = getHeight()-boxHeight-4;
					}
				}else{
					this.infoBoxTargetY = 6;
				}
				
				// With the cursor in the left half the box goes to the right edge with a 4-pixel
				// margin, otherwise 6 px from the left.
				if(cursorX<getWidth()/2)
				{
					this.infoBoxTargetX = getWidth()-w-4;
				}else
				{
					this.infoBoxTargetX = 6;
				}
				
				// really smooth movement
				this.infoBoxX = this.infoBoxX + (this.infoBoxTargetX-this.infoBoxX)/4;
				// Each paint moves the box a quarter of the remaining distance with integer
				// division, e.g. from 6 toward 100: 6+94/4 = 29, then 29+71/4 = 46; it settles up
				// to 3 px short because the quarter then rounds to 0.
				this.infoBoxY = this.infoBoxY + (this.infoBoxTargetY-this.infoBoxY)/4;
				
				// right now, we have to be sure infoBox X is not out
				if(this.infoBoxX+w+4>getWidth())
				{
					// Keeps the right edge of the box 4 px inside the screen even while it is
					// still gliding.
					this.infoBoxX = getWidth()-w-4;
				}
				
				int [] rgb = new int[w*boxHeight];
				
				// Reads back the pixels already drawn under the box so they can be darkened
				// instead of covered.
				buffer.getRGB(rgb, 0, w, this.infoBoxX,this.infoBoxY, w, boxHeight);
				// halve each color channel to darken the background under the box
				for(int i=0;i<w*boxHeight;i++)
				{
					// Each channel is halved in place; the mask after each shift drops the bit
					// spilling in from the channel above, e.g. 0xFF8040 becomes 0x7F4020, and the
					// alpha byte is kept unchanged.
					int b=rgb[i]&0xff;
					int g=rgb[i]&0xff00;
					int r=rgb[i]&0xff0000;
					rgb[i]=(rgb[i]&0xff000000)+((r>>1)&0xff0000)+((g>>1)&0xff00)+(b>>1);
				}
				// With processAlpha false the resulting image is drawn fully opaque.
				Image boxImage = Image.createRGBImage(rgb, w,boxHeight,false);

				bufferGraphics.drawImage(boxImage, this.infoBoxX, this.infoBoxY, Graphics.TOP | Graphics.LEFT);
				
				bufferGraphics.setColor(0xff,0xff,0xff);
				// Five text lines, one font height apart, inset 4 px from the box corner.
				bufferGraphics.drawString(selectedName, this.infoBoxX+4, this.infoBoxY+4, Graphics.TOP | Graphics.LEFT);
				bufferGraphics.drawString(magnitudeText, this.infoBoxX+4, this.infoBoxY+h+4, Graphics.TOP | Graphics.LEFT);
				bufferGraphics.drawString(distanceText,this.infoBoxX+4, this.infoBoxY+2*h+4, Graphics.TOP | Graphics.LEFT);
				bufferGraphics.drawString(azimuthText,this.infoBoxX+4, this.infoBoxY+3*h+4, Graphics.TOP | Graphics.LEFT);
				bufferGraphics.drawString(altitudeText,this.infoBoxX+4, this.infoBoxY+4*h+4, Graphics.TOP | Graphics.LEFT);
				  
				bufferGraphics.setColor(0x00, 0x00, 0xc8);
				// The rounded border is drawn 1 px outside the darkened area.
				bufferGraphics.drawRoundRect(this.infoBoxX-1, this.infoBoxY-1, w+2, boxHeight+2, 8, 8);
				  
				// display constellation label above the cursor, fading in and out
				if(labelFade<512)
				{
					// col rises 0, 32 ... 224 over the first 8 paints, then falls 255, 223 ... 31
					// over the next 8, a green fade in and out across 16 paints; afterwards
					// labelFade stays at 512 and the label is hidden until selectClosestStar
					// resets it.
					int col=labelFade;
					if(labelFade>=256)
					{
					    col=511-labelFade;
					}
					bufferGraphics.setColor(0, col, 60);
					
					labelFade += 32;
					
					bufferGraphics.drawString(constellationLabel, cursorX, cursorY-2*h,
					                       Graphics.TOP | Graphics.HCENTER);
				}
			}

			// Put History on top
			if(this.options.showHistory)
			{
				// Starting at historyY, which is 0 or negative, lets scrolled-off lines be laid
				// out but not drawn.
				int hy=historyY;
				  
				bufferGraphics.setColor(255,255,255);
				  
				// display history string, wrapped at spaces
				int w = 0;
				// p1 is the start of the current line, lp the end of the last word known to fit
				// and p2 the next space, or the text end, being tried.
				int p2 = 0;
				int p1 = 0;
				while (true)
				{
					int lp=p2;
					p2 = this.historyText.indexOf(" ", lp+1);
					// When no further space exists, the text end acts as the end of the final
					// word; on the pass after that lp equals the length, p2 stays -1 and the loop
					// flushes the rest.
					if((p2==-1)&&(lp<this.historyText.length()))
					{
						// the end of the text ends the last word
						p2 = this.historyText.length();
					}
					if(p2!=-1){
						// we have at least one more space or the end of the text
						String tempString = this.historyText.substring(p1, p2);
						w = font.stringWidth(tempString);
					}

					// The line keeps growing while the text up to p2 fits within width-4 pixels;
					// once p2 is -1, w keeps its last value and the line is flushed.
					if((w<getWidth()-4)&&(p2!=-1))
					{
						// Space still available, keep adding words
						continue;
					}

					// substring
					String tempString = historyText.substring(p1, lp);
					// Lines above the top or below the bottom are skipped but still advance hy,
					// which is how historyY scrolls the text.
					if((hy<getHeight())&&(hy>=0))
					{
						bufferGraphics.drawString(tempString, 2,hy, Graphics.TOP | Graphics.LEFT);
					}
					
					hy+=h;
					// The next line starts after the space that ended this one.
					p1 = lp+1;
					
					// Output stops two lines above the bottom edge or when the text is used up.
					if((hy>=getHeight()-2*h)||(p2==-1))
					{
						// get out
						break;
					}
				}
			}
		} // end if(this.skyModel.updating)
		else
		{
			bufferGraphics.setColor(0xff,0x00,0x00);
			// Shown instead of the map while the sky task recalculates, centred across two lines.
			bufferGraphics.drawString("Recalculating position of all objects.", getWidth()/2, getHeight()/2-h/2, Graphics.TOP | Graphics.HCENTER);
			bufferGraphics.drawString("Please wait...", getWidth()/2, getHeight()/2+h/2, Graphics.TOP | Graphics.HCENTER);
		}
		
		// The finished frame is copied in one call, so a partly drawn frame never reaches the
		// screen.
		graphics.drawImage(buffer,0,0, Graphics.TOP|Graphics.LEFT);
	}

	// --------------------------------------------------------------------
	// Handle user input
	public final void keyPressed(int keyCode) 
	{
		// History reading takes precedence, then cursor mode, otherwise navigation. In cursor mode
		// arrows move the cursor and re-select the nearest object; in navigation they rotate or
		// shift the sky and re-project. Each arrow press also starts a repeat timer, '3' and '1'
		// zoom in both modes, and '0' shows or hides the cursor.
		if(this.options.cursorMode||this.options.showHistory)
		{
			if(this.options.showHistory)
			{
				// Fire closes the description and returns to cursor mode rather than to
				// navigation.
				if (getGameAction(keyCode) == FIRE) 
				{
					this.options.showHistory=false;
					this.options.cursorMode=true;
				}
				if(
				getGameAction(keyCode) == UP)
				{
					// Up scrolls back only while the text is scrolled; since both keys move by one
					// font height from 0, historyY never rises above 0. Down has no lower limit.
					if(this.historyY<0)
					{
						historyY+= font.getHeight();
					}
				}
				if(getGameAction(keyCode) == DOWN)
				{
					this.historyY-=font.getHeight();
				}
			}else if(this.options.cursorMode)
			{
				// Fire takes the constellation id of the selected star, empty when the sun, moon
				// or a planet is selected, matches it case-insensitively against ConstellationData
				// names and switches to the description on a match; cursor mode is left either
				// way, so with no match the view returns to navigation.
				if (getGameAction(keyCode) == FIRE) 
				{
					// look up the description of the constellation of the
					// selected star and leave cursor mode
					if(!this.options.showHistory)
					{
						String cname="";
						if(this.selectedIndex>=0)
						{
							cname = this.starCatalog.getStar(this.selectedIndex).constellationId;
						}                  					
					
						//Now that we know this constellation id, let's find its description
						for(int i=0;i<ConstellationData.size();i++){
							if(cname.equalsIgnoreCase(ConstellationData.getName(i)))
							{
								this.options.showHistory=true;
								this.historyText=ConstellationData.getDescription(i);
								System.out.println("enabling history");
								break;
							}
						}
						this.options.cursorMode=false;
					this.historyY=0;
					}else
					{
						this.options.showHistory=false;
						System.out.println("Disabling history");
					}
				}
				if (getGameAction(keyCode) == RIGHT) 
				{
					if (keyRepeatTimer != null) 
					{
						keyRepeatTimer.cancel();
					}
					keyRepeatTimer = new Timer();
					// The short code tells KeyRepeatTask which action to repeat: 4 right, 5 left,
					// 6 down and 7 up for the cursor, and 0 to 3 below for rotate forward, rotate
					// backward, shift up and shift down. The first repeat comes after 500 ms, then
					// every 100 ms until keyReleased.
					keyRepeatTimer.schedule(new KeyRepeatTask((short) 4, this), 500,	100);
						
					if(this.cursorX<getWidth()-2){
						this.cursorX+=2;
					}
					// Re-selecting after every cursor step keeps the info box in step with the
					// cursor.
					selectClosestStar();
					repaint();
				}
	            
				if (getGameAction(keyCode) == LEFT) 
				{
					if (keyRepeatTimer != null) 
					{
						keyRepeatTimer.cancel();
					}
					keyRepeatTimer = new Timer();
					keyRepeatTimer.schedule(new KeyRepeatTask((short) 5, this), 500,	100);
					moveCursorLeft();
					selectClosestStar();
					repaint();
				}
	            
				if (getGameAction(keyCode) == UP) 
				{
					if (keyRepeatTimer != null) 
					{
						keyRepeatTimer.cancel();
					}
					keyRepeatTimer = new Timer();
					keyRepeatTimer.schedule(new KeyRepeatTask((short) 7, this), 500,	100);
					moveCursorUp();
					selectClosestStar();
					repaint();
				}
	            
				if (getGameAction(keyCode) == DOWN) 
				{
					if (keyRepeatTimer != null) 
					{
						keyRepeatTimer.cancel();
					}
					keyRepeatTimer = new Timer();
					keyRepeatTimer.schedule(new KeyRepeatTask((short) 6, this), 500,	100);
					moveCursorDown();
					selectClosestStar();
					repaint();
				}
	            
				if(keyCode == '3')
				{
					zoomIn();
					// Zoom moves every object on screen, so positions are re-projected before the
					// nearest object is searched again.
					updateStarPositions();
					selectClosestStar();
					repaint();
				}
	            
				if(keyCode== '1')
				{
					zoomOut();
					updateStarPositions();
					selectClosestStar();
					repaint();
				}
	            
				if(keyCode=='0')
				{
					// hide the cursor again
					this.options.cursorMode=false;
					repaint();
				}
	            
			}
		}else
		{
			// Not in cursor mode, but we still want to catch a few
			// keys.
			if (getGameAction(keyCode) == RIGHT) 
			{
				if (keyRepeatTimer != null) 
				{
					keyRepeatTimer.cancel();
				}
				keyRepeatTimer = new Timer();
				// Each navigation step changes the view, so star positions are re-projected before
				// the repaint.
				keyRepeatTimer.schedule(new KeyRepeatTask((short) 0, this), 500,	100);
				rotateForward();
				updateStarPositions();
				repaint();
			}
            
			if (getGameAction(keyCode) == LEFT) 
			{
				if (keyRepeatTimer != null) 
				{
					keyRepeatTimer.cancel();
				}
				keyRepeatTimer = new Timer();
				keyRepeatTimer.schedule(new KeyRepeatTask((short) 1, this), 500,	100);
				rotateBackward();
				updateStarPositions();
				repaint();
			}
            
			if (getGameAction(keyCode) == UP) 
			{
				if (keyRepeatTimer != null) 
				{
					keyRepeatTimer.cancel();
				}
				keyRepeatTimer = new Timer();
				keyRepeatTimer.schedule(new KeyRepeatTask((short) 2, this), 500,	100);
				shiftSkyUp();
				updateStarPositions();
				repaint();
			}
            
			if (getGameAction(keyCode) == DOWN) 
			{
				if (keyRepeatTimer != null) 
				{
					keyRepeatTimer.cancel();
				}
				keyRepeatTimer = new Timer();
				keyRepeatTimer.schedule(new KeyRepeatTask((short) 3, this), 500,	100);
				shiftSkyDown();
				updateStarPositions();
				repaint();
			}
            
			if(keyCode == '3')
			{
				zoomIn();
				updateStarPositions();
				repaint();
			}
            
			if(keyCode== '1')
			{
				zoomOut();
				updateStarPositions();
				repaint();
			}
            
			if(keyCode=='0')
			{
				this.options.cursorMode=true;
				
				// Selecting at once fills selectedIndex and the info texts before the first
				// cursor-mode paint reads them.
				selectClosestStar();
				
				repaint();
			}
            
		}


	}   
	// --------------------------------------------------------------------
	public final void keyReleased(int keyCode) {
		// Stops the repetition of whichever arrow was held.
		if (keyRepeatTimer != null) {
			keyRepeatTimer.cancel();
			keyRepeatTimer = null;
		}
	}
	// --------------------------------------------------------------------
	// conversion functions: convert from viewport coordinates to
	// screen coordinates
	private double projectX(double x)
	{
	    // Maps a coordinate in [-1, 1] to a pixel column: with canvasWidth 240 and zoom 1, -1
	    // gives 0, 0 gives 120 and 1 gives 240; at zoom 2, 0.5 already reaches 240.
	    return (1.+ x*zoom )*canvasWidth/2.;
	}
	
	/**
	 * Same scale as projectX, plus skyShift before scaling and offsetY after; with a 240x320
	 * canvas, zoom 1 and no shift, 0 maps to 120+40 = 160, the screen centre. Larger y goes
	 * further down the screen.
	 */
	private double projectY(double y)
	{
	    return  (1.+ y*zoom + skyShift)*canvasWidth/2.+ offsetY ;
	}

	//-------------------------------------------------------------------
	public final void drawSphereAndCompass(Graphics g) 
	{
	
		// The dome bounds are the projections of -1 and 1, so it zooms and shifts exactly like the
		// objects drawn on it.
		double x0 = projectX(-1);
		double y0 = projectY(-1);
		double x1 = projectX(1);
		double y1= projectY(1);
		double w = x1-x0;
		double h = y1-y0;
		
		g.setColor(0,0,60);
    
		// NOTE: we need a bigger circle because of smoothing
		g.fillArc((int) x0-5, (int) y0-5, (int) w+10,(int) h+10,0,360);	
		// The filled disc is 5 px larger on each side, then ten rings, from 4 px inside outward
		// and brighter blue each time (65 to 110), paint a soft rim over its edge.
		for(int i=0;i<10;i++)
		{
			g.setColor(0,0,65+5*i);
			g.drawArc((int) x0+4-(i), (int) y0+4-(i), (int) w-8+2*i,(int) h-8+2*i,0,360);
		}

		// Compass points sit at radius 0.95 at angles -viewAngle plus 0, π, π/2 and 3π/2; at
		// viewAngle 0, W is on the right, E on the left, S at the bottom and N at the top, and
		// they turn with the view.
		double wx0 = projectX(Math.cos(-viewAngle)*0.95);
		double wy0 = projectY(Math.sin(-viewAngle)*0.95);
		double wx1 = projectX(Math.cos(-viewAngle+Math.PI)*0.95);
		double wy1 = projectY(Math.sin(-viewAngle+Math.PI)*0.95);
		double nx0 = projectX(Math.cos(-viewAngle+Math.PI/2)*0.95);
		double ny0 = projectY(Math.sin(-viewAngle+Math.PI/2)*0.95);
		double nx1 = projectX(Math.cos(-viewAngle+3*Math.PI/2)*0.95);
		double ny1 = projectY(Math.sin(-viewAngle+3*Math.PI/2)*0.95);

		g.setColor(60,60,60);
		// The stroke is set back to solid right after, so nothing drawn later comes out dotted.
		g.setStrokeStyle(Graphics.DOTTED);
		g.drawLine((int) wx0,(int) wy0, (int) wx1,(int) wy1);
		g.drawLine((int) nx0,(int) ny0, (int) nx1,(int) ny1);
		g.setStrokeStyle(Graphics.SOLID);
    
		g.setColor(127,0,255);
  
		// Each letter is lifted half a font height to centre it vertically on its point.
		g.drawString("W", (int) wx0, (int) wy0-font.getHeight()/2,	Graphics.TOP | Graphics.HCENTER);
		g.drawString("E", (int) wx1, (int) wy1-font.getHeight()/2,	Graphics.TOP | Graphics.HCENTER);
		g.drawString("S", (int) nx0, (int) ny0-font.getHeight()/2,	Graphics.TOP | Graphics.HCENTER);
		g.drawString("N", (int) nx1, (int) ny1-font.getHeight()/2,	Graphics.TOP | Graphics.HCENTER);
	}

	/**
	 * Steps 2 px while at least 3 px from the right edge, so x never passes width-1.
	 */
	public final void moveCursorRight()
	{
		if(cursorX<getWidth()-2) cursorX+=2;
	}
	
	/**
	 * Steps 2 px while x is above 1, so x stops at 0 or, from an odd value, at 1.
	 */
	public final void moveCursorLeft()
	{
		if(cursorX>1) cursorX-=2;		
	}
	
	/**
	 * Same limit as moving right, applied to the bottom edge.
	 */
	public final void moveCursorDown()
	{
		if(cursorY<getHeight()-2) cursorY+=2;		
	}
	
	/**
	 * Same limit as moving left, applied to the top edge.
	 */
	public final void moveCursorUp()
	{
		if(cursorY>1 ) cursorY-=2;		
	}
	
	/**
	 * Re-projects each index of the sky task, storing its pixel position or -1 in both arrays when
	 * its altitude is 0 or less. Must run after any change to zoom, viewAngle or skyShift, since
	 * star drawing and selection read only the stored positions. With showStars off nothing is
	 * updated and older values remain.
	 */
	public final void updateStarPositions()
	{
		// re-compute all visible star positions
		if(this.options.showStars)
		{
		for(int star = 0;star<this.skyModel.getPlanetCount();star++)
		{
			if(this.skyModel.getPlanet(star).altitude>0.)                                
			{
				// The short cast truncates the pixel value toward zero.
				this.starScreenX[star] = (short) projectX(this.skyModel.getPlanet(star).getRotatedX(this.viewAngle));
				this.starScreenY[star] = (short) projectY(this.skyModel.getPlanet(star).getRotatedY(this.viewAngle));
			}else
			{
				this.starScreenX[star] = -1;
				this.starScreenY[star] = -1;
			}
		}
		}
	}
	
	/**
	 * Finds the object nearest the cursor by Manhattan distance |dx|+|dy|, first over the stored
	 * star positions, then over the sun, moon and five planets projected fresh, and rebuilds the
	 * info texts only when the winner differs from the current selection.
	 */
	public final void selectClosestStar()
	{
		// Locate closest star relative to current cursor
		
		double d,dmin=this.getWidth()+this.getHeight();
		// dmin starts at width+height, larger than any on-screen distance; e.g. cursor (120,160)
		// and a star at (130,150) give d = 20.
		int closestId = -1;
		
		for(int i=0;i<this.starScreenX.length;i++)
		{
			// Distance is computed for each entry but a hidden one (X = -1) is never accepted;
			// with strict < the lower index wins a tie, and a body later replaces a star only when
			// strictly closer.
			d = Math.abs(cursorX-this.starScreenX[i])+
			Math.abs(cursorY-this.starScreenY[i]);
			// skip the stars below the horizon, hidden as paint hides them
			if((d<dmin)&&(this.starScreenX[i]!=-1))
			{
				dmin=d;
				closestId=i;
			}
		}
	// Scan in similar way our planets and keep track of the one if its
	// the closest.
		d=Math.abs(cursorX-this.projectX(sun.getRotatedX(this.viewAngle)))+
			Math.abs(cursorY-this.projectY(sun.getRotatedY(this.viewAngle)));
		// A body counts only when above the horizon; the codes -2 to -8 match those paint uses to
		// place the selection ring.
		if((d<dmin)&&(sun.altitude>0.))
		{
			dmin=d;
			closestId=-2;
		}
		d=Math.abs(cursorX-this.projectX(moon.getRotatedX(this.viewAngle)))+
			Math.abs(cursorY-this.projectY(moon.getRotatedY(this.viewAngle)));
		if((d<dmin)&&(moon.altitude>0.))
		{
			dmin=d;
			closestId=-3;
		}
		d=Math.abs(cursorX-this.projectX(mercury.getRotatedX(this.viewAngle)))+
			Math.abs(cursorY-this.projectY(mercury.getRotatedY(this.viewAngle)));
		if((d<dmin)&&(mercury.altitude>0.))
		{
                    dmin=d;
                    closestId=-4;
                }
		d=Math.abs(cursorX-this.projectX(venus.getRotatedX(this.viewAngle)))+
			Math.abs(cursorY-this.projectY(venus.getRotatedY(this.viewAngle)));
		if((d<dmin)&&(venus.altitude>0.))
		{
                    dmin=d;
                    closestId=-5;
                }
		d=Math.abs(cursorX-this.projectX(mars.getRotatedX(this.viewAngle)))+
			Math.abs(cursorY-this.projectY(mars.getRotatedY(this.viewAngle)));
		if((d<dmin)&&(mars.altitude>0.))
		{
                    dmin=d;
                    closestId=-6;
                }
		d=Math.abs(cursorX-this.projectX(jupiter.getRotatedX(this.viewAngle)))+
			Math.abs(cursorY-this.projectY(jupiter.getRotatedY(this.viewAngle)));
		if((d<dmin)&&(jupiter.altitude>0.))
		{
                    dmin=d;
                    closestId=-7;
                }
		d=Math.abs(cursorX-this.projectX(saturn.getRotatedX(this.viewAngle)))+
			Math.abs(cursorY-this.projectY(saturn.getRotatedY(this.viewAngle)));
		if((d<dmin)&&(saturn.altitude>0.))
		{
                    closestId=-8;
                }

		// With nothing visible the previous selection and its texts are kept.
		if(closestId==-1)
		{
			//still no star in the field?
			System.out.println("Erreur: no close star!");
		}else if (closestId!=selectedIndex)
		{
			// there is a newly selected object
			this.selectedIndex = (short) closestId;

			if(selectedIndex==-2)
			{
				// we selected the sun
				this.selectedName="Sun";
				this.magnitudeText= "Mag: -26.7";
				// Magnitudes of the sun, moon and planets are fixed strings; only distance,
				// azimuth and altitude come from current positions.
				this.distanceText = new StringBuffer().append("Dist: ").append((int) TrigUtil.toMillionKm(AstroBase.getEarthSunDistance())).append(" mKm").toString();
				// Azimuth is shown as 270 minus the truncated degrees, e.g. an azimuth of π/2
				// shows 180°; altitude is shown as truncated degrees.
				this.azimuthText = new StringBuffer().append("Az: ").append(270-(int) Math.toDegrees(this.sun.azimuth)).append("\u00B0").toString();
				this.altitudeText = new StringBuffer().append("H: ").append((int) Math.toDegrees(this.sun.altitude)).append("\u00B0").toString();
			}else if(selectedIndex==-3)
			{ 
				// we selected the moon
				this.selectedName="Moon";
				this.magnitudeText= "Mag: -12";
				// The moon distance is printed as stored, labelled km, with no unit conversion.
				this.distanceText = new StringBuffer().append("Dist: ").append((int) (this.moon.distance)).append(" km").toString();
				this.azimuthText = new StringBuffer().append("Az: ").append(270-(int) Math.toDegrees(this.moon.azimuth)).append("\u00B0").toString();
				this.altitudeText = new StringBuffer().append("H: ").append((int) Math.toDegrees(this.moon.altitude)).append("\u00B0").toString();
                            }else if(selectedIndex==-4)
			{ 
				// we selected mercury
				this.selectedName="Mercury";
				this.magnitudeText= "Mag: -1";
				this.distanceText = new StringBuffer().append("Dist: ").append((int) TrigUtil.toMillionKm(this.mercury.distance)).append(" mKm").toString();
				this.azimuthText = new StringBuffer().append("Az: ").append(270-(int) Math.toDegrees(this.mercury.azimuth)).append("\u00B0").toString();
				this.altitudeText = new StringBuffer().append("H: ").append((int) Math.toDegrees(this.mercury.altitude)).append("\u00B0").toString();
			}else if(selectedIndex==-5)
			{ 
				// we selected Venus
				this.selectedName="Venus";
				this.magnitudeText= "Mag: -4";
				this.distanceText = new StringBuffer().append("Dist: ").append((int) TrigUtil.toMillionKm(this.venus.distance)).append(" mKm").toString();
				this.azimuthText = new StringBuffer().append("Az: ").append(270-(int) Math.toDegrees(this.venus.azimuth)).append("\u00B0").toString();
				this.altitudeText = new StringBuffer().append("H: ").append((int) Math.toDegrees(this.venus.altitude)).append("\u00B0").toString();
                        }else if(selectedIndex==-6)
			{ 
				// we selected Mars
				this.selectedName="Mars";
                                this.magnitudeText= "Mag: 1.5";
				this.distanceText = new StringBuffer().append("Dist: ").append((int) TrigUtil.toMillionKm(this.mars.distance)).append(" mKm").toString();
				this.azimuthText = new StringBuffer().append("Az: ").append(270-(int) Math.toDegrees(this.mars.azimuth)).append("\u00B0").toString();
				this.altitudeText = new StringBuffer().append("H: ").append((int) Math.toDegrees(this.mars.altitude)).append("\u00B0").toString();
                        }else if(selectedIndex==-7)
			{ 
				// we selected jupiter
				this.selectedName="Jupiter";
                                this.magnitudeText= "Mag: -1.6";
				this.distanceText = new StringBuffer().append("Dist: ").append((int) TrigUtil.toMillionKm(this.jupiter.distance)).append(" mKm").toString();
				this.azimuthText = new StringBuffer().append("Az: ").append(270-(int) Math.toDegrees(this.jupiter.azimuth)).append("\u00B0").toString();
				this.altitudeText = new StringBuffer().append("H: ").append((int) Math.toDegrees(this.jupiter.altitude)).append("\u00B0").toString();
                       }else if(selectedIndex==-8)
			{ 
				// we selected saturn
				this.selectedName="Saturn";
                                this.magnitudeText= "Mag: -0.7";
				this.distanceText = new StringBuffer().append("Dist: ").append((int) TrigUtil.toMillionKm(this.saturn.distance)).append(" mKm").toString();
				this.azimuthText = new StringBuffer().append("Az: ").append(270-(int) Math.toDegrees(this.saturn.azimuth)).append("\u00B0").toString();
				this.altitudeText = new StringBuffer().append("H: ").append((int) Math.toDegrees(this.saturn.altitude)).append("\u00B0").toString();
                        }else
			{
				// A star with an empty display name is shown by its catalog name between dashes,
				// e.g. name X becomes "- X -".
				if(this.starCatalog.getStar(closestId).displayName.length()==0)
				{
					// not a bright star
					this.selectedName = new StringBuffer().append("- ").append(this.starCatalog.getStar(closestId).name).append(" -").toString();
				}else
				{
					// This is a constellation or a bright star
					this.selectedName =this.starCatalog.getStar(closestId).displayName;
				}
				
				// Magnitude and distance come from the catalog entry, azimuth and altitude from
				// the sky task object at the same index.
				this.magnitudeText		= new StringBuffer().append("Mag: ").append(this.starCatalog.getStar(closestId).magnitude).toString();
				this.distanceText		= new StringBuffer().append("Dist: ").append(this.starCatalog.getStar(closestId).distanceLy).append(" ly").toString();
				this.azimuthText		= new StringBuffer().append("Az: ").append(270-(int) Math.toDegrees(this.skyModel.getPlanet(closestId).azimuth)).append("\u00B0").toString();
				this.altitudeText		= new StringBuffer().append("H: ").append((int) Math.toDegrees(this.skyModel.getPlanet(closestId).altitude)).append("\u00B0").toString();
				
				// Only a change of constellation restarts the label fade, so moving among stars of
				// one constellation does not flash the label again.
				if(!this.starCatalog.getStar(closestId).constellationId.equals(this.lastConstellationId))
				{
                                    // new constellation: look up its label and reset label fading
                                    lastConstellationId =this.starCatalog.getStar(closestId).constellationId;
                                    
                                    // Every resolved constellation is checked, so if several share
                                    // the id the last name wins; with no match the old label
                                    // stays.
                                    for(int i=0;i<this.starCatalog.getConstellationCount();i++)
                                    {
                                        if(this.starCatalog.getResolvedConstellation(i).id.equals(lastConstellationId))
					{
                                            constellationLabel=this.starCatalog.getResolvedConstellation(i).name;
					}
                                    }
				    this.labelFade=0;
			        }
			}
			
		}
	}

	// --------------------------------------------------------------------

	public final void rotateForward() 
	{
		// Rotate the view forward
                viewAngle += Math.PI/20.;
		// Each step is π/20 (9°), so 40 presses make a full turn; one subtraction of 2π brings the
		// angle back near 0.
		if (viewAngle > 2*Math.PI) 
		{
				viewAngle -= 2 * Math.PI;
		}
	}

	// --------------------------------------------------------------------

	public final void rotateBackward() 
	{
		// Rotate the view backward
		viewAngle -= Math.PI/20.;
		// Mirror of rotateForward: the same 9° step, and a negative angle is brought back below
		// 2π.
		if (viewAngle < 0.) 
		{
			viewAngle += 2 * Math.PI;
		}
	}

	// --------------------------------------------------------------------
	public final void zoomIn()
	{
		// Avoid that maxZoom is too important or that we are out of screen
		if(zoom<10.) zoom += 0.5;
		// Zoom rises by 0.5 up to 10, then the shift is clamped to [1-zoom, zoom-1], the range
		// where the dome edge stays at or beyond the map square's top and bottom; e.g. at zoom 2
		// and skyShift 1, y = -1 projects to (1-2+1)*W/2+offsetY = offsetY.
		if ((skyShift)>zoom-1.) skyShift = zoom-1.;
		if ((skyShift)<1.-zoom) skyShift = 1.-zoom;
	
	}

	// --------------------------------------------------------------------
	public final void zoomOut()
	{
		// Zoom falls by 0.5 down to 1; at zoom 1 the clamp forces skyShift to 0 and recentres the
		// dome.
		if(zoom>1.) zoom -= 0.5;
		if ((skyShift)>zoom-1.) skyShift = zoom-1.;
		if ((skyShift)<1.-zoom) skyShift = 1.-zoom;
	}
	
	// --------------------------------------------------------------------
	public final void shiftSkyUp()
	{
		// shift sky up
		if (skyShift<zoom-1.) {skyShift+=(zoom-1.)/10.;}
		// The step is a tenth of zoom-1, so at zoom 1 nothing moves and at zoom 3 each press adds
		// 0.2 (24 px on a 240-wide screen); the clamp trims an overshoot. A larger skyShift moves
		// the drawing down the screen.
		if (skyShift>zoom-1.) skyShift=zoom-1.;
	}
	// --------------------------------------------------------------------
	public final void shiftSkyDown()
	{
		// shift sky down
		if (skyShift>1.-zoom) {skyShift-=(zoom-1.)/10.;}
		// Mirror of shiftSkyUp: the same step toward the lower limit 1-zoom, with the overshoot
		// trimmed.
		if (skyShift<1.-zoom) skyShift=1.-zoom;
	}
		
}
