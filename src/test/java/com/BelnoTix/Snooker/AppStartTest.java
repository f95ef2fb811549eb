/*
 * Builds main from the launch intent that the package manager resolves for the app, waits for the
 * layout, and checks that main opens with credit 20 and a Win Spin button that is laid out and
 * visible.
 */
package com.BelnoTix.Snooker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher activity, as the README's start command does, and tells what opened. */
public class AppStartTest extends AppTest {

	@Test
	public void launcherOpensMainWithItsCredit() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.BelnoTix.Snooker");
		mainScreen = Robolectric.buildActivity(main.class, launch).setup();
		// 50 ms of looper time lets WaitForLayout's 5 ms polls reach afterFirstLayout, which loads
		// the layout and sets the label.
		idle(50);
		main screen = mainScreen.get();
		// The manifest's launcher entry must name main.
		assertEquals(main.class.getName(), launch.getComponent().getClassName());
		assertEquals("20", screen._lblcredits.getText());
		// placed by designerscripts/LS_test: Win Spin and Random share a spot, and Win Spin shows
		assertTrue(screen._buttwinspin.getWidth() > 0);
		assertEquals(View.VISIBLE, screen._buttwinspin.getObject().getVisibility());
		System.out.println("Opened " + launch.getComponent().getShortClassName() + ": layout \"test\", credit "
				+ screen._lblcredits.getText() + ", button \"" + screen._buttwinspin.getText() + "\" at "
				+ screen._buttwinspin.getLeft() + " of " + screen.layout.getWidth() + " px");
	}
}
