/*
 * Opens the win series screen on its own and checks, after layout, where its script puts the
 * layout's third child panel and the first view inside it, as fractions of the layout width.
 */
package com.BelnoTix.Snooker;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WinSeriesTest extends AppTest {

	@Test
	public void opensWithItsReelsPlacedByTheirScript() {
		winseries screen = Robolectric.buildActivity(winseries.class).setup().get();
		idle(50);
		int width = screen.layout.getWidth();
		// assets/winseries.json: pnlreel1reel comes third, with imgreel1fruit1 first in it, above its top
		ViewGroup reel = (ViewGroup) screen.layout.getChildAt(2);
		assertEquals((int) (0.015 * width), reel.getLeft());
		// A negative top puts the image above its panel's top edge.
		assertEquals((int) (0 - 0.26 * width), reel.getChildAt(0).getTop());
	}
}
