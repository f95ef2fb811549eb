/*
 * Gives the factor for text sizes from the pixel size of the given BA's view group, against a 320
 * x 480 dip screen, tempered by the layout scripts' scale rate.
 */
package com.BelnoTix.Snooker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** Code module: the factor by which text sizes grow with the screen. */
public class scale {
/**
 * 1 on the 320 x 480 dip screen that the layouts were drawn for. Elsewhere the screen's size
 * against it, tempered by the scale rate of the layout scripts: at the rate 0.3, a 640 x 960 dip
 * screen gives 1 + 0.3 × (2 − 1) = 1.3.
 */
public static double  _scalefactor(BA _ba) throws Exception{
double _delta = 0;
// Dividing by Density turns pixels into dips, so a 320 x 480 dip screen gives a delta of 0.
_delta = (_ba.vg.getWidth()+_ba.vg.getHeight())/(double) (Common.Density*(320+480))-1;
return 1+LayoutBuilder.getScaleRate()*_delta;
}
}
