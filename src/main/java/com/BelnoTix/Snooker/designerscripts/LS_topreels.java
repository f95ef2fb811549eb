/*
 * Lays out a three-reel screen: each named view is fetched from the map and given a height, width,
 * top and left, all as fractions of the given width and height. For the three bottom buttons, top
 * and left are derived from the size just set, so size must be set before position. A name missing
 * from the map makes get return null, and the call throws NullPointerException.
 */
package com.BelnoTix.Snooker.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_topreels
{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
    LayoutBuilder.setScaleRate(0.3);

    //views
    views.get("imgreel1pos1").vw.setHeight((int)((0.1 * height)));		 	views.get("imgreel1pos1").vw.setWidth((int)((0.17 * width)));		views.get("imgreel1pos1").vw.setTop((int)((0.2 * height)));		 	views.get("imgreel1pos1").vw.setLeft((int)(((0.105 * width))));
    // Together with the row above, these form a 3 by 3 grid of images, each 0.17 of the width by
    // 0.1 of the height. Columns start at 0.105, 0.315 and 0.525 of the width, 0.21 apart with
    // 0.04 between them, and rows start at 0.2, 0.32 and 0.445 of the height.
    views.get("imgreel1pos2").vw.setHeight((int)((0.1 * height)));		 	views.get("imgreel1pos2").vw.setWidth((int)((0.17 * width)));		views.get("imgreel1pos2").vw.setTop((int)((0.32 * height)));		 	views.get("imgreel1pos2").vw.setLeft((int)(((0.105 * width))));
    views.get("imgreel1pos3").vw.setHeight((int)((0.1 * height)));		 	views.get("imgreel1pos3").vw.setWidth((int)((0.17 * width)));		views.get("imgreel1pos3").vw.setTop((int)((0.445 * height)));		 	views.get("imgreel1pos3").vw.setLeft((int)(((0.105 * width))));
    views.get("imgreel2pos1").vw.setHeight((int)((0.1 * height)));		 	views.get("imgreel2pos1").vw.setWidth((int)((0.17 * width)));		views.get("imgreel2pos1").vw.setTop((int)((0.2 * height)));		 	views.get("imgreel2pos1").vw.setLeft((int)(((0.315 * width))));
    views.get("imgreel2pos2").vw.setHeight((int)((0.1 * height)));		 	views.get("imgreel2pos2").vw.setWidth((int)((0.17 * width)));		views.get("imgreel2pos2").vw.setTop((int)((0.32 * height)));		 	views.get("imgreel2pos2").vw.setLeft((int)(((0.315 * width))));
    views.get("imgreel2pos3").vw.setHeight((int)((0.1 * height)));		 	views.get("imgreel2pos3").vw.setWidth((int)((0.17 * width)));		views.get("imgreel2pos3").vw.setTop((int)((0.445 * height)));		 	views.get("imgreel2pos3").vw.setLeft((int)(((0.315 * width))));
    views.get("imgreel3pos1").vw.setHeight((int)((0.1 * height)));		 	views.get("imgreel3pos1").vw.setWidth((int)((0.17 * width)));		views.get("imgreel3pos1").vw.setTop((int)((0.2 * height)));		 	views.get("imgreel3pos1").vw.setLeft((int)(((0.525 * width))));
    views.get("imgreel3pos2").vw.setHeight((int)((0.1 * height)));		 	views.get("imgreel3pos2").vw.setWidth((int)((0.17 * width)));		views.get("imgreel3pos2").vw.setTop((int)((0.32 * height)));		 	views.get("imgreel3pos2").vw.setLeft((int)(((0.525 * width))));
    views.get("imgreel3pos3").vw.setHeight((int)((0.1 * height)));		 	views.get("imgreel3pos3").vw.setWidth((int)((0.17 * width)));		views.get("imgreel3pos3").vw.setTop((int)((0.445 * height)));		 	views.get("imgreel3pos3").vw.setLeft((int)(((0.525 * width))));

    // The counter spans 0.733 to 0.863 of the height, and the per-spin label below spans 0.668 to
    // 0.738, so the two overlap by 0.005 of the height.
    views.get("lblwincounter").vw.setHeight((int)((0.13 * height)));		views.get("lblwincounter").vw.setWidth((int)((0.46 * width)));		views.get("lblwincounter").vw.setTop((int)((((0.733 - 0) * height))));		 	views.get("lblwincounter").vw.setLeft((int)((((0.11599999999999999 - 0) * width))));
    views.get("lblthisspin").vw.setHeight((int)((0.07 * height)));				views.get("lblthisspin").vw.setWidth((int)((0.3 * width)));			views.get("lblthisspin").vw.setTop((int)((((0.6679999999999999 - 0) * height))));		 	views.get("lblthisspin").vw.setLeft((int)((((0.5 - 0) * width))));

    // The top is 0.963 of the height minus the height just set, so the bottom edge sits there.
    // With height 800 the button is 96 tall and its top is (int)(770.4 - 96) = 674.
    views.get("buttstart").vw.setHeight((int)((0.12 * height)));			views.get("buttstart").vw.setWidth((int)((0.3 * width)));			views.get("buttstart").vw.setTop((int)((((0.963 - 0) * height - views.get("buttstart").vw.getHeight())))); 
    // Right edge at 0.99 of the width: with width 1000, left = 990 - 300 = 690.
    views.get("buttstart").vw.setLeft((int)((((0.99 - 0) * width - views.get("buttstart").vw.getWidth()))));
    views.get("buttstake").vw.setHeight((int)((0.12 * height)));			views.get("buttstake").vw.setWidth((int)((0.3 * width)));			views.get("buttstake").vw.setTop((int)((((0.963 - 0) * height - views.get("buttstake").vw.getHeight())))); 
    // Centred, with getWidth()/2 done in int division: with width 1000, left = 500 - 150 = 350.
    views.get("buttstake").vw.setLeft((int)((((0.5 - 0) * width - views.get("buttstake").vw.getWidth()/2))));
    views.get("buttcollect").vw.setHeight((int)((0.12 * height)));			views.get("buttcollect").vw.setWidth((int)((0.3 * width)));			views.get("buttcollect").vw.setTop((int)((((0.963 - 0) * height - views.get("buttcollect").vw.getHeight())))); 
    // With width 1000 the three buttons span 10-310, 350-650 and 690-990, leaving 40 pixels
    // between neighbours.
    views.get("buttcollect").vw.setLeft((int)((((0.01 - 0) * width))));

}
}
