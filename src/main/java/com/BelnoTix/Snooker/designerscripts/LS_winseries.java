/*
 * Lays out a three-reel screen with a win counter, a wide display label and, for each reel, a
 * panel, four square images and two shade panels. Each view is fetched by name from the map and
 * given a width, height, top and left as fractions of the given width and height, truncated toward
 * zero by the int cast. The reels are placed in order from one to three, each in the same pattern.
 * The display label's left reads back the width set just before it, so that order must hold. A
 * name missing from the map makes get return null, and the call throws NullPointerException.
 */
package com.BelnoTix.Snooker.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_winseries
{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
    LayoutBuilder.setScaleRate(0.3);

            //views
            views.get("lblwincounter").vw.setWidth((int)((0.35 * width)));		views.get("lblwincounter").vw.setHeight((int)((0.15 * height)));				views.get("lblwincounter").vw.setTop((int)((((0.76 - 0) * height))));		 	views.get("lblwincounter").vw.setLeft((int)((((0.13 - 0) * width))));
            // Centred: with width 1000 the label is 890 wide and its left is 500 - 445 = 55.
            views.get("lbldisplay").vw.setWidth((int)((0.89 * width)));				views.get("lbldisplay").vw.setHeight((int)((0.08 * height)));			views.get("lbldisplay").vw.setTop((int)((((0.16 - 0) * height))));		 	views.get("lbldisplay").vw.setLeft((int)((((0.5 - 0) * width - views.get("lbldisplay").vw.getWidth()/2))));

            // Each reel panel is 0.21 of the width by 0.36 of the height and spans 0.27 to 0.63 of
            // the height; the three reels start at 0.015, 0.255 and 0.5 of the width.
            views.get("pnlreel1reel").vw.setWidth((int)((0.21 * width)));			views.get("pnlreel1reel").vw.setHeight((int)((0.36 * height)));			views.get("pnlreel1reel").vw.setTop((int)((((0.27 - 0) * height))));		 	views.get("pnlreel1reel").vw.setLeft((int)((((0.015 - 0) * width))));
            // Images are squares sized from the width alone, so their shape holds on any aspect
            // ratio. Their tops step by 0.24 of the width from -0.26, leaving 0.045 between them.
            // With width 1000 each is 195 pixels and the tops are -260, -20, 220 and 460, so the
            // first lies wholly above zero and the second partly. The cast truncates toward zero,
            // so width 1001 gives -260, not -261.
            views.get("imgreel1fruit1").vw.setWidth((int)((0.195 * width)));		views.get("imgreel1fruit1").vw.setHeight((int)((0.195 * width)));		views.get("imgreel1fruit1").vw.setTop((int)((0 - 0.26 * width)));		 	views.get("imgreel1fruit1").vw.setLeft((int)(((0.013000000000000001 * width))));
            views.get("imgreel1fruit2").vw.setWidth((int)((0.195 * width)));		views.get("imgreel1fruit2").vw.setHeight((int)((0.195 * width)));		views.get("imgreel1fruit2").vw.setTop((int)((0 - 0.02 * width)));		 	views.get("imgreel1fruit2").vw.setLeft((int)(((0.013000000000000001  * width))));
            views.get("imgreel1fruit3").vw.setWidth((int)((0.195  * width)));		views.get("imgreel1fruit3").vw.setHeight((int)((0.195  * width)));		views.get("imgreel1fruit3").vw.setTop((int)((0.22 * width)));		 	views.get("imgreel1fruit3").vw.setLeft((int)(((0.013000000000000001  * width))));
            views.get("imgreel1fruit4").vw.setWidth((int)((0.195  * width)));		views.get("imgreel1fruit4").vw.setHeight((int)((0.195  * width)));		views.get("imgreel1fruit4").vw.setTop((int)((0.46  * width)));		 	views.get("imgreel1fruit4").vw.setLeft((int)(((0.013000000000000001  * width))));
			// The two shades are 0.18 of the height tall and start at 0.25 and 0.46, so together
			// they cover 0.25 to 0.64. That reaches past the reel panel at both ends, with a gap
			// from 0.43 to 0.46. At 0.22 of the width they are also wider than the 0.21 panel.
			views.get("pnlshadereel1top").vw.setWidth((int)((0.22 * width)));		views.get("pnlshadereel1top").vw.setHeight((int)((0.18 * height)));		views.get("pnlshadereel1top").vw.setTop((int)((((0.25 - 0) * height))));	 	views.get("pnlshadereel1top").vw.setLeft((int)((((0.015 - 0) * width))));		
            views.get("pnlshadereel1bottom").vw.setWidth((int)((0.22 * width)));	views.get("pnlshadereel1bottom").vw.setHeight((int)((0.18 * height)));	views.get("pnlshadereel1bottom").vw.setTop((int)((((0.46 - 0) * height))));	views.get("pnlshadereel1bottom").vw.setLeft((int)((((0.015 - 0) * width))));

            views.get("pnlreel2reel").vw.setWidth((int)((0.21 * width)));			views.get("pnlreel2reel").vw.setHeight((int)((0.36 * height)));			views.get("pnlreel2reel").vw.setTop((int)((((0.27 - 0) * height))));		 	views.get("pnlreel2reel").vw.setLeft((int)((((0.255 - 0) * width))));
            // Same pattern as reel one, but the images sit 0.012 of the width in from the left
            // rather than 0.013.
            views.get("imgreel2fruit1").vw.setWidth((int)((0.195 * width)));		views.get("imgreel2fruit1").vw.setHeight((int)((0.195 * width)));		views.get("imgreel2fruit1").vw.setTop((int)((0 - 0.26 * width)));		 	views.get("imgreel2fruit1").vw.setLeft((int)(((0.012 * width))));
            views.get("imgreel2fruit2").vw.setWidth((int)((0.195 * width)));		views.get("imgreel2fruit2").vw.setHeight((int)((0.195 * width)));		views.get("imgreel2fruit2").vw.setTop((int)((0 - 0.02 * width)));		 	views.get("imgreel2fruit2").vw.setLeft((int)(((0.012  * width))));
            views.get("imgreel2fruit3").vw.setWidth((int)((0.195  * width)));		views.get("imgreel2fruit3").vw.setHeight((int)((0.195  * width)));		views.get("imgreel2fruit3").vw.setTop((int)((0.22 * width)));		 	views.get("imgreel2fruit3").vw.setLeft((int)(((0.012  * width))));
            views.get("imgreel2fruit4").vw.setWidth((int)((0.195  * width)));		views.get("imgreel2fruit4").vw.setHeight((int)((0.195  * width)));		views.get("imgreel2fruit4").vw.setTop((int)((0.46  * width)));		 	views.get("imgreel2fruit4").vw.setLeft((int)(((0.012  * width))));
			// The shades for reel two start at 0.253, two thousandths of the width left of its
			// panel at 0.255.
			views.get("pnlshadereel2top").vw.setWidth((int)((0.22 * width)));		views.get("pnlshadereel2top").vw.setHeight((int)((0.18 * height)));		views.get("pnlshadereel2top").vw.setTop((int)((((0.25 - 0) * height))));	 	views.get("pnlshadereel2top").vw.setLeft((int)((((0.253 - 0) * width))));		
            views.get("pnlshadereel2bottom").vw.setWidth((int)((0.22 * width)));	views.get("pnlshadereel2bottom").vw.setHeight((int)((0.18 * height)));	views.get("pnlshadereel2bottom").vw.setTop((int)((((0.46 - 0) * height))));	views.get("pnlshadereel2bottom").vw.setLeft((int)((((0.253 - 0) * width))));

            views.get("pnlreel3reel").vw.setWidth((int)((0.21 * width)));			views.get("pnlreel3reel").vw.setHeight((int)((0.36 * height)));			views.get("pnlreel3reel").vw.setTop((int)((((0.27 - 0) * height))));		 	views.get("pnlreel3reel").vw.setLeft((int)((((0.5 - 0) * width))));
            // Reel three's images sit only 0.006 of the width in from the left.
            views.get("imgreel3fruit1").vw.setWidth((int)((0.195 * width)));		views.get("imgreel3fruit1").vw.setHeight((int)((0.195 * width)));		views.get("imgreel3fruit1").vw.setTop((int)((0 - 0.26 * width)));		 	views.get("imgreel3fruit1").vw.setLeft((int)(((0.006 * width))));
            views.get("imgreel3fruit2").vw.setWidth((int)((0.195 * width)));		views.get("imgreel3fruit2").vw.setHeight((int)((0.195 * width)));		views.get("imgreel3fruit2").vw.setTop((int)((0 - 0.02 * width)));		 	views.get("imgreel3fruit2").vw.setLeft((int)(((0.006  * width))));
            views.get("imgreel3fruit3").vw.setWidth((int)((0.195  * width)));		views.get("imgreel3fruit3").vw.setHeight((int)((0.195  * width)));		views.get("imgreel3fruit3").vw.setTop((int)((0.22 * width)));		 	views.get("imgreel3fruit3").vw.setLeft((int)(((0.006  * width))));
            views.get("imgreel3fruit4").vw.setWidth((int)((0.195  * width)));		views.get("imgreel3fruit4").vw.setHeight((int)((0.195  * width)));		views.get("imgreel3fruit4").vw.setTop((int)((0.46  * width)));		 	views.get("imgreel3fruit4").vw.setLeft((int)(((0.006  * width))));
			// Its shades start at 0.491, 0.009 left of the panel at 0.5; with width 1000 that puts
			// them at 491 against 500.
			views.get("pnlshadereel3top").vw.setWidth((int)((0.22 * width)));		views.get("pnlshadereel3top").vw.setHeight((int)((0.18 * height)));		views.get("pnlshadereel3top").vw.setTop((int)((((0.25 - 0) * height))));	 	views.get("pnlshadereel3top").vw.setLeft((int)((((0.491 - 0) * width))));		
            views.get("pnlshadereel3bottom").vw.setWidth((int)((0.22 * width)));	views.get("pnlshadereel3bottom").vw.setHeight((int)((0.18 * height)));	views.get("pnlshadereel3bottom").vw.setTop((int)((((0.46 - 0) * height))));	views.get("pnlshadereel3bottom").vw.setLeft((int)((((0.491 - 0) * width))));


}
}
