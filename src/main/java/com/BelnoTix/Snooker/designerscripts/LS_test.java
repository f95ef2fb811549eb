/*
 * Sizes and places the views of a reel-game screen, found by name in the map passed in, as
 * fractions of the given width and height. LS_general sets a scale rate on LayoutBuilder first and
 * then gives each view its width, height, left and top. Some positions are computed from a view's
 * own width or height, or from another view's position, so those views must be sized or placed
 * before the lines that read them. Every name looked up must be a key in the map, because a
 * missing key returns null and the following `.vw` access throws a NullPointerException.
 */
package com.BelnoTix.Snooker.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_test {

/**
 * Every value is a double product truncated by an `(int)` cast. Positive values round down, and
 * negative values round toward zero. For example, with width 480, 0.755 * width is 362.4, which
 * becomes 362.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// This runs before any view is sized, so the scale rate is in place for every setter call that
// follows.
LayoutBuilder.setScaleRate(0.3);

// Header labels, coin slot and counters
views.get("lblclickhere").vw.setWidth((int)(0.755 * width));
views.get("lblclickhere").vw.setHeight((int)(0.13 * height));
views.get("lblclickhere").vw.setLeft((int)(0.035 * width));
views.get("lblclickhere").vw.setTop((int)(0.01 * height));
views.get("lblpercentage").vw.setWidth((int)(0.255 * width));
views.get("lblpercentage").vw.setHeight((int)(0.04 * height));
// The label's own width, set two lines above, is subtracted from the full width, so its right edge
// meets the right edge of the screen. With width 480, the width is (int)122.4 = 122 and the left
// is 480 - 122 = 358.
views.get("lblpercentage").vw.setLeft((int)(1.0 * width - views.get("lblpercentage").vw.getWidth()));
views.get("lblpercentage").vw.setTop((int)(0.183 * height));
views.get("lblperplay").vw.setWidth((int)(0.32 * width));
views.get("lblperplay").vw.setHeight((int)(0.05 * height));
// This right-aligns the label so it ends at 99% of the width. Because the left is computed from
// getWidth, the width must be set first.
views.get("lblperplay").vw.setLeft((int)(0.99 * width - views.get("lblperplay").vw.getWidth()));
views.get("lblperplay").vw.setTop((int)(0.20600000000000002 * height));
views.get("imgcoinslot").vw.setHeight((int)(0.15 * height));
// The width is taken from height, not width, so the slot keeps a fixed aspect ratio of 0.12 to
// 0.15 of the height whatever the screen shape.
views.get("imgcoinslot").vw.setWidth((int)(0.12 * height));
views.get("imgcoinslot").vw.setTop((int)(0.005 * height));
// This right-aligns the slot at 99.2% of the width. With width 480 and height 800, the width is 96
// and the left is (int)(476.16 - 96) = 380.
views.get("imgcoinslot").vw.setLeft((int)(0.992 * width - views.get("imgcoinslot").vw.getWidth()));
// The back image gets exactly the same rectangle as imgcoinslot, so the two overlap fully.
views.get("imgcoinslotback").vw.setHeight((int)(0.15 * height));
views.get("imgcoinslotback").vw.setWidth((int)(0.12 * height));
views.get("imgcoinslotback").vw.setTop((int)(0.005 * height));
views.get("imgcoinslotback").vw.setLeft((int)(0.992 * width - views.get("imgcoinslotback").vw.getWidth()));
views.get("lbldisplay").vw.setHeight((int)(0.05 * height));
views.get("lbldisplay").vw.setWidth((int)(0.715 * width));
views.get("lbldisplay").vw.setLeft((int)(0.01 * width));
views.get("lbldisplay").vw.setTop((int)(0.185 * height));
// The bank label and its value share a left edge and width. The value's top at 0.193 * height lies
// inside the label's band from 0.16 to 0.21 of the height.
views.get("lblbanklabel").vw.setWidth((int)(0.3 * width));
views.get("lblbanklabel").vw.setHeight((int)(0.05 * height));
views.get("lblbanklabel").vw.setTop((int)(0.16 * height));
views.get("lblbanklabel").vw.setLeft((int)(0.025 * width));
views.get("lblbank").vw.setWidth((int)(0.3 * width));
views.get("lblbank").vw.setHeight((int)(0.04 * height));
views.get("lblbank").vw.setTop((int)(0.193 * height));
views.get("lblbank").vw.setLeft((int)(0.025 * width));
views.get("lblcreditlabel").vw.setWidth((int)(0.3 * width));
views.get("lblcreditlabel").vw.setHeight((int)(0.05 * height));
views.get("lblcreditlabel").vw.setTop((int)(0.16 * height));
// The credit label and its value are right-aligned to 75.5% of the width by subtracting their own
// width, set just before.
views.get("lblcreditlabel").vw.setLeft((int)(0.755 * width - views.get("lblcreditlabel").vw.getWidth()));
views.get("lblcredits").vw.setWidth((int)(0.3 * width));
views.get("lblcredits").vw.setHeight((int)(0.04 * height));
views.get("lblcredits").vw.setTop((int)(0.193 * height));
views.get("lblcredits").vw.setLeft((int)(0.755 * width - views.get("lblcredits").vw.getWidth()));
// The panel is pinned to the top-left corner with setTop(0) and setLeft(0). Its size still scales
// with the screen.
views.get("pnllookup").vw.setWidth((int)(0.7240000000000001 * width));
views.get("pnllookup").vw.setHeight((int)(0.39799999999999996 * height));
views.get("pnllookup").vw.setTop(0);
views.get("pnllookup").vw.setLeft(0);
// Lookup images above the reels
views.get("imgreel1up3").vw.setWidth((int)(0.195 * width));
// The lookup images' heights are taken from width (0.155, 0.165 and 0.175), while their tops come
// from height. A row's height therefore does not change with screen height, but its vertical
// position does.
views.get("imgreel1up3").vw.setHeight((int)(0.155 * width));
views.get("imgreel1up3").vw.setTop((int)(0.07 * height));
views.get("imgreel1up3").vw.setLeft((int)(0.03 * width));
views.get("imgreel1up2").vw.setWidth((int)(0.195 * width));
views.get("imgreel1up2").vw.setHeight((int)(0.165 * width));
views.get("imgreel1up2").vw.setTop((int)(0.17 * height));
views.get("imgreel1up2").vw.setLeft((int)(0.03 * width));
views.get("imgreel1up1").vw.setWidth((int)(0.195 * width));
views.get("imgreel1up1").vw.setHeight((int)(0.175 * width));
views.get("imgreel1up1").vw.setTop((int)(0.28 * height));
views.get("imgreel1up1").vw.setLeft((int)(0.03 * width));
// The second column repeats the first column's sizes and tops, moved to a left of 0.267 * width.
// The third column uses 0.506.
views.get("imgreel2up3").vw.setWidth((int)(0.195 * width));
views.get("imgreel2up3").vw.setHeight((int)(0.155 * width));
views.get("imgreel2up3").vw.setTop((int)(0.07 * height));
views.get("imgreel2up3").vw.setLeft((int)(0.267 * width));
views.get("imgreel2up2").vw.setWidth((int)(0.195 * width));
views.get("imgreel2up2").vw.setHeight((int)(0.165 * width));
views.get("imgreel2up2").vw.setTop((int)(0.17 * height));
views.get("imgreel2up2").vw.setLeft((int)(0.267 * width));
views.get("imgreel2up1").vw.setWidth((int)(0.195 * width));
views.get("imgreel2up1").vw.setHeight((int)(0.175 * width));
views.get("imgreel2up1").vw.setTop((int)(0.28 * height));
views.get("imgreel2up1").vw.setLeft((int)(0.267 * width));
views.get("imgreel3up3").vw.setWidth((int)(0.195 * width));
views.get("imgreel3up3").vw.setHeight((int)(0.155 * width));
views.get("imgreel3up3").vw.setTop((int)(0.07 * height));
views.get("imgreel3up3").vw.setLeft((int)(0.506 * width));
views.get("imgreel3up2").vw.setWidth((int)(0.195 * width));
views.get("imgreel3up2").vw.setHeight((int)(0.165 * width));
views.get("imgreel3up2").vw.setTop((int)(0.17 * height));
views.get("imgreel3up2").vw.setLeft((int)(0.506 * width));
views.get("imgreel3up1").vw.setWidth((int)(0.195 * width));
views.get("imgreel3up1").vw.setHeight((int)(0.175 * width));
views.get("imgreel3up1").vw.setTop((int)(0.28 * height));
views.get("imgreel3up1").vw.setLeft((int)(0.506 * width));
views.get("imgnudgenow").vw.setWidth((int)(0.695 * width));
views.get("imgnudgenow").vw.setHeight((int)(0.155 * height));
views.get("imgnudgenow").vw.setTop((int)(0.73 * height));
views.get("imgnudgenow").vw.setLeft((int)(0.02 * width));
// Buttons anchored to the bottom edge
views.get("buttreelone").vw.setWidth((int)(0.22 * width));
views.get("buttreelone").vw.setHeight((int)(0.08 * height));
// The top is the bottom line minus the button's own height, so the button's bottom edge sits at
// 97% of the height. With height 800, the height is 64 and the top is (int)(776 - 64) = 712.
views.get("buttreelone").vw.setTop((int)(0.97 * height - views.get("buttreelone").vw.getHeight()));
views.get("buttreelone").vw.setLeft((int)(0.015 * width));
views.get("buttreeltwo").vw.setWidth((int)(0.22 * width));
views.get("buttreeltwo").vw.setHeight((int)(0.08 * height));
views.get("buttreeltwo").vw.setTop((int)(0.97 * height - views.get("buttreeltwo").vw.getHeight()));
views.get("buttreeltwo").vw.setLeft((int)(0.253 * width));
views.get("buttreelthree").vw.setWidth((int)(0.22 * width));
views.get("buttreelthree").vw.setHeight((int)(0.08 * height));
views.get("buttreelthree").vw.setTop((int)(0.97 * height - views.get("buttreelthree").vw.getHeight()));
views.get("buttreelthree").vw.setLeft((int)(0.49200000000000005 * width));
// This taller button is right-aligned at 99% of the width. With height 800, its height is 100 and
// its top is 676, so it shares the 97% bottom line with the narrower buttons.
views.get("buttrandom").vw.setWidth((int)(0.27 * width));
views.get("buttrandom").vw.setHeight((int)(0.125 * height));
views.get("buttrandom").vw.setTop((int)(0.97 * height - views.get("buttrandom").vw.getHeight()));
views.get("buttrandom").vw.setLeft((int)(0.99 * width - views.get("buttrandom").vw.getWidth()));
// Each nudge button gets the same rectangle as the reel button with the same number, and
// buttwinspin matches buttrandom, so each pair occupies identical space.
views.get("buttreel1nudge").vw.setWidth((int)(0.22 * width));
views.get("buttreel1nudge").vw.setHeight((int)(0.08 * height));
views.get("buttreel1nudge").vw.setTop((int)(0.97 * height - views.get("buttreel1nudge").vw.getHeight()));
views.get("buttreel1nudge").vw.setLeft((int)(0.015 * width));
views.get("buttreel2nudge").vw.setWidth((int)(0.22 * width));
views.get("buttreel2nudge").vw.setHeight((int)(0.08 * height));
views.get("buttreel2nudge").vw.setTop((int)(0.97 * height - views.get("buttreel2nudge").vw.getHeight()));
views.get("buttreel2nudge").vw.setLeft((int)(0.253 * width));
views.get("buttreel3nudge").vw.setWidth((int)(0.22 * width));
views.get("buttreel3nudge").vw.setHeight((int)(0.08 * height));
views.get("buttreel3nudge").vw.setTop((int)(0.97 * height - views.get("buttreel3nudge").vw.getHeight()));
views.get("buttreel3nudge").vw.setLeft((int)(0.49200000000000005 * width));
views.get("buttwinspin").vw.setWidth((int)(0.27 * width));
views.get("buttwinspin").vw.setHeight((int)(0.125 * height));
views.get("buttwinspin").vw.setTop((int)(0.97 * height - views.get("buttwinspin").vw.getHeight()));
views.get("buttwinspin").vw.setLeft((int)(0.99 * width - views.get("buttwinspin").vw.getWidth()));
// Reel 1
views.get("pnlreel1reel").vw.setWidth((int)(0.21 * width));
views.get("pnlreel1reel").vw.setHeight((int)(0.36 * height));
views.get("pnlreel1reel").vw.setTop((int)(0.27 * height));
views.get("pnlreel1reel").vw.setLeft((int)(0.015 * width));
views.get("imgreel1fruit1").vw.setWidth((int)(0.195 * width));
// Both sides are 0.195 * width, so each fruit image is square on any screen.
views.get("imgreel1fruit1").vw.setHeight((int)(0.195 * width));
// The four fruit tops are -0.26, -0.02, 0.22 and 0.46 of the width, spaced 0.24 * width apart,
// which leaves a 0.045 * width gap below each 0.195 * width image. The first top is negative. With
// width 480, -124.8 truncates toward zero to -124, and the others become -9, 105 and 220.
views.get("imgreel1fruit1").vw.setTop((int)(0.0 - 0.26 * width));
views.get("imgreel1fruit1").vw.setLeft((int)(0.013000000000000001 * width));
views.get("imgreel1fruit2").vw.setWidth((int)(0.195 * width));
views.get("imgreel1fruit2").vw.setHeight((int)(0.195 * width));
views.get("imgreel1fruit2").vw.setTop((int)(0.0 - 0.02 * width));
views.get("imgreel1fruit2").vw.setLeft((int)(0.013000000000000001 * width));
views.get("imgreel1fruit3").vw.setWidth((int)(0.195 * width));
views.get("imgreel1fruit3").vw.setHeight((int)(0.195 * width));
views.get("imgreel1fruit3").vw.setTop((int)(0.22 * width));
views.get("imgreel1fruit3").vw.setLeft((int)(0.013000000000000001 * width));
views.get("imgreel1fruit4").vw.setWidth((int)(0.195 * width));
views.get("imgreel1fruit4").vw.setHeight((int)(0.195 * width));
views.get("imgreel1fruit4").vw.setTop((int)(0.46 * width));
views.get("imgreel1fruit4").vw.setLeft((int)(0.013000000000000001 * width));
// The top shade covers 0.25 to 0.43 of the height and the bottom shade covers 0.462 to 0.642. This
// leaves an unshaded band between them, and both sit inside pnlreel1's vertical span.
views.get("pnlshadereel1top").vw.setWidth((int)(0.22 * width));
views.get("pnlshadereel1top").vw.setHeight((int)(0.18 * height));
views.get("pnlshadereel1top").vw.setTop((int)(0.25 * height));
views.get("pnlshadereel1top").vw.setLeft((int)(0.015 * width));
views.get("pnlshadereel1bottom").vw.setWidth((int)(0.22 * width));
views.get("pnlshadereel1bottom").vw.setHeight((int)(0.18 * height));
views.get("pnlshadereel1bottom").vw.setTop((int)(0.462 * height));
views.get("pnlshadereel1bottom").vw.setLeft((int)(0.015 * width));
views.get("pnlreel1").vw.setWidth((int)(0.22 * width));
views.get("pnlreel1").vw.setHeight((int)(0.395 * height));
views.get("pnlreel1").vw.setTop((int)(0.25 * height));
views.get("pnlreel1").vw.setLeft((int)(0.015 * width));
// Reel 2
views.get("pnlreel2reel").vw.setWidth((int)(0.21 * width));
views.get("pnlreel2reel").vw.setHeight((int)(0.36 * height));
views.get("pnlreel2reel").vw.setTop((int)(0.27 * height));
views.get("pnlreel2reel").vw.setLeft((int)(0.255 * width));
// Reel 2 repeats reel 1's fruit tops and sizes. Only the left differs: 0.012 * width here, against
// 0.013 for reel 1 and 0.006 for reel 3.
views.get("imgreel2fruit1").vw.setWidth((int)(0.195 * width));
views.get("imgreel2fruit1").vw.setHeight((int)(0.195 * width));
views.get("imgreel2fruit1").vw.setTop((int)(0.0 - 0.26 * width));
views.get("imgreel2fruit1").vw.setLeft((int)(0.012 * width));
views.get("imgreel2fruit2").vw.setWidth((int)(0.195 * width));
views.get("imgreel2fruit2").vw.setHeight((int)(0.195 * width));
views.get("imgreel2fruit2").vw.setTop((int)(0.0 - 0.02 * width));
views.get("imgreel2fruit2").vw.setLeft((int)(0.012 * width));
views.get("imgreel2fruit3").vw.setWidth((int)(0.195 * width));
views.get("imgreel2fruit3").vw.setHeight((int)(0.195 * width));
views.get("imgreel2fruit3").vw.setTop((int)(0.22 * width));
views.get("imgreel2fruit3").vw.setLeft((int)(0.012 * width));
views.get("imgreel2fruit4").vw.setWidth((int)(0.195 * width));
views.get("imgreel2fruit4").vw.setHeight((int)(0.195 * width));
views.get("imgreel2fruit4").vw.setTop((int)(0.46 * width));
views.get("imgreel2fruit4").vw.setLeft((int)(0.012 * width));
views.get("pnlshadereel2top").vw.setWidth((int)(0.22 * width));
views.get("pnlshadereel2top").vw.setHeight((int)(0.18 * height));
views.get("pnlshadereel2top").vw.setTop((int)(0.25 * height));
views.get("pnlshadereel2top").vw.setLeft((int)(0.255 * width));
views.get("pnlshadereel2bottom").vw.setWidth((int)(0.22 * width));
views.get("pnlshadereel2bottom").vw.setHeight((int)(0.18 * height));
views.get("pnlshadereel2bottom").vw.setTop((int)(0.462 * height));
views.get("pnlshadereel2bottom").vw.setLeft((int)(0.255 * width));
views.get("pnlreel2").vw.setWidth((int)(0.22 * width));
views.get("pnlreel2").vw.setHeight((int)(0.395 * height));
views.get("pnlreel2").vw.setTop((int)(0.25 * height));
views.get("pnlreel2").vw.setLeft((int)(0.255 * width));
// Reel 3
views.get("pnlreel3reel").vw.setWidth((int)(0.21 * width));
views.get("pnlreel3reel").vw.setHeight((int)(0.36 * height));
views.get("pnlreel3reel").vw.setTop((int)(0.27 * height));
views.get("pnlreel3reel").vw.setLeft((int)(0.5 * width));
views.get("imgreel3fruit1").vw.setWidth((int)(0.195 * width));
views.get("imgreel3fruit1").vw.setHeight((int)(0.195 * width));
views.get("imgreel3fruit1").vw.setTop((int)(0.0 - 0.26 * width));
views.get("imgreel3fruit1").vw.setLeft((int)(0.006 * width));
views.get("imgreel3fruit2").vw.setWidth((int)(0.195 * width));
views.get("imgreel3fruit2").vw.setHeight((int)(0.195 * width));
views.get("imgreel3fruit2").vw.setTop((int)(0.0 - 0.02 * width));
views.get("imgreel3fruit2").vw.setLeft((int)(0.006 * width));
views.get("imgreel3fruit3").vw.setWidth((int)(0.195 * width));
views.get("imgreel3fruit3").vw.setHeight((int)(0.195 * width));
views.get("imgreel3fruit3").vw.setTop((int)(0.22 * width));
views.get("imgreel3fruit3").vw.setLeft((int)(0.006 * width));
views.get("imgreel3fruit4").vw.setWidth((int)(0.195 * width));
views.get("imgreel3fruit4").vw.setHeight((int)(0.195 * width));
views.get("imgreel3fruit4").vw.setTop((int)(0.46 * width));
views.get("imgreel3fruit4").vw.setLeft((int)(0.006 * width));
views.get("pnlshadereel3top").vw.setWidth((int)(0.22 * width));
views.get("pnlshadereel3top").vw.setHeight((int)(0.18 * height));
views.get("pnlshadereel3top").vw.setTop((int)(0.25 * height));
views.get("pnlshadereel3top").vw.setLeft((int)(0.495 * width));
views.get("pnlshadereel3bottom").vw.setWidth((int)(0.22 * width));
views.get("pnlshadereel3bottom").vw.setHeight((int)(0.18 * height));
views.get("pnlshadereel3bottom").vw.setTop((int)(0.462 * height));
views.get("pnlshadereel3bottom").vw.setLeft((int)(0.495 * width));
views.get("pnlreel3").vw.setWidth((int)(0.22 * width));
views.get("pnlreel3").vw.setHeight((int)(0.395 * height));
views.get("pnlreel3").vw.setTop((int)(0.25 * height));
views.get("pnlreel3").vw.setLeft((int)(0.495 * width));
views.get("imgadfree").vw.setWidth((int)(0.29 * width));
// Both sides come from width, so the image is square. With a left of 0.7 * width, its right edge
// lands at 0.99 of the width.
views.get("imgadfree").vw.setHeight((int)(0.29 * width));
views.get("imgadfree").vw.setTop((int)(0.73 * height));
views.get("imgadfree").vw.setLeft((int)(0.7 * width));
// Privacy label ends at the centre of the display label; support label follows it
views.get("lblprivacy").vw.setWidth((int)(0.25 * width));
views.get("lblprivacy").vw.setHeight((int)(0.03 * height));
// lbldisplay must already be placed, which happens earlier in the method. The right edge of the
// privacy label lands on lbldisplay's horizontal centre. With width 480, lbldisplay's left is 4
// and its width is 343, so its half-width is 171.5. The privacy width is 120, giving a left of
// (int)(4 + 171.5 - 120) = 55.
views.get("lblprivacy").vw.setLeft((int)(views.get("lbldisplay").vw.getLeft() + views.get("lbldisplay").vw.getWidth() / 2.0 - views.get("lblprivacy").vw.getWidth()));
views.get("lblprivacy").vw.setTop((int)(0.145 * height));
views.get("lblsupport").vw.setWidth((int)(0.25 * width));
views.get("lblsupport").vw.setHeight((int)(0.03 * height));
// The support label starts where the privacy label ends, so it depends on the privacy label being
// placed first. The sum is already an int, so no cast is needed. With the example above, its left
// is 55 + 120 = 175.
views.get("lblsupport").vw.setLeft(views.get("lblprivacy").vw.getLeft() + views.get("lblprivacy").vw.getWidth());
views.get("lblsupport").vw.setTop((int)(0.145 * height));
}
}
