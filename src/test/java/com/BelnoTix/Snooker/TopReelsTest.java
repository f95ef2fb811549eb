/*
 * Drives topreels through its buttons and timers from a fresh main, and checks the credit meter,
 * the this-spin win, stake cycling, line pays, win limits, sounds and backgrounds against the
 * rolled symbols. Time passes only through idle, so each wait is a step of Robolectric's looper
 * clock, placed just before or after a timer event. spin lets a test force the win after the
 * press.
 */
package com.BelnoTix.Snooker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The jobs of the top reels, each from main's Win Spin button. */
public class TopReelsTest extends AppTest {

	/** Start, as a player presses it, up to reel 3's stop tick. A win of 0 or more stands in for the roll's. */
	static void spin(topreels top, int win) {
		top._buttstart.getObject().performClick();
		if (win >= 0)
			topreels._totalwin = win;
		// Assumes 25 ms per spin timer tick, so the extra 10 ms lands just after reel 3's stop
		// tick; setting _totalwin after the press replaces the roll's win before it is counted,
		// and a negative win keeps the roll's own.
		idle(25L * topreels._reel3stoptick + 10);
	}

	/** Whether the view's background is the asset image. */
	static boolean shows(View view, String asset) throws IOException {
		Bitmap shown = ((BitmapDrawable) view.getBackground()).getBitmap();
		// sameAs compares size and every pixel, so any scaling of the background bitmap makes this
		// false.
		return shown.sameAs(BitmapFactory.decodeStream(view.getContext().getAssets().open(asset)));
	}

	static boolean visible(ViewWrapper<?> view) {
		return view.getObject().getVisibility() == View.VISIBLE;
	}

	String lastSound() {
		// Throws IndexOutOfBoundsException when nothing has played.
		return sounds.played.get(sounds.played.size() - 1);
	}

	static boolean allTrue(boolean[] values) {
		for (boolean value : values) {
			if (!value)
				return false;
		}
		return true;
	}

	/**
	 * The eight lines' pays as the rolled symbols give them (rows, diagonals, columns): as many as
	 * the stake buys count, the others are 0. Marks the lines that paid.
	 */
	static void assertLinesPaid(topreels top, boolean[] paid) throws Exception {
		// Indexed s[reel][position]: row r is s[0][r], s[1][r], s[2][r]; then come the two
		// diagonals, then each reel's own column.
		byte[][] s = {{topreels._reel1symbol1, topreels._reel1symbol2, topreels._reel1symbol3},
				{topreels._reel2symbol1, topreels._reel2symbol2, topreels._reel2symbol3},
				{topreels._reel3symbol1, topreels._reel3symbol2, topreels._reel3symbol3}};
		int[] pays = {topreels._calculatelinewin(s[0][0], s[1][0], s[2][0]), topreels._calculatelinewin(s[0][1], s[1][1], s[2][1]),
				topreels._calculatelinewin(s[0][2], s[1][2], s[2][2]), topreels._calculatelinewin(s[0][0], s[1][1], s[2][2]),
				topreels._calculatelinewin(s[0][2], s[1][1], s[2][0]), topreels._calculatelinewin(s[0][0], s[0][1], s[0][2]),
				topreels._calculatelinewin(s[1][0], s[1][1], s[1][2]), topreels._calculatelinewin(s[2][0], s[2][1], s[2][2])};
		EditTextWrapper[] fields = {top._txtwinline1win, top._txtwinline2win, top._txtwinline3win, top._txtwinline4win,
				top._txtwinline5win, top._txtwinline6win, top._txtwinline7win, top._txtwinline8win};
		int total = 0;
		for (int i = 0; i < 8; i++) {
			int pay = i < paid.length ? pays[i] : 0;
			assertEquals(String.valueOf(pay), fields[i].getText());
			total += pay;
			if (pay > 0)
				paid[i] = true;
		}
		// The counted lines must add up to the spin's total win.
		assertEquals(total, topreels._totalwin);
	}

	@Test
	@Config(qualifiers = "w640dp-h960dp")
	public void opensWithMainsCreditTheFontScaledTextAndTheReelsSound() {
		topreels top = openTopReels(20);
		assertEquals("20.00", top._lblwincounter.getText());
		// Exactly two sounds play on opening: the click, then the looping spin sound.
		assertEquals(Arrays.asList("click.wav", "spin.wav looping"), sounds.played);
		assertNotNull(top._typeface.getObject());
		assertSame(top._typeface.getObject(), top._lblwincounter.getObject().getTypeface());
		assertSame(top._typeface.getObject(), top._lblthisspin.getObject().getTypeface());
		assertEquals((int) (0.3 * top.layout.getWidth()), top._buttstart.getWidth());
		// scale._scalefactor is 1.3 on a 640 x 960 dip screen; Stake and Collect copy Start
		assertEquals(new Button(top).getTextSize() * 1.3, top._buttstart.getTextSize(), 0.05);
		assertEquals(top._buttstart.getTextSize(), top._buttcollect.getTextSize(), 0);
		// fresh limits from main's win limit of 100
		assertEquals("100.00", top._txtmaxwin.getText());
		double max = Double.parseDouble(top._txtcurrentmax.getText());
		// For fresh limits at a win limit of 100, the test accepts any current maximum from 6 to
		// 29.
		assertTrue(max >= 6 && max <= 29);
		assertNotEquals(top._txttriggerup.getText(), top._txttriggerdown.getText());
		assertTrue(visible(top._buttstake));
	}

	/**
	 * With credit 2, stake 3 cannot be paid, so Stake is hidden.
	 */
	@Test
	public void stakeHidesBelowThreeCredit() {
		assertFalse(visible(openTopReels(2)._buttstake));
	}

	@Test
	public void spinTakesTheStakeAndStopsTheReelsOneAfterAnotherOnTheRolledSymbols() throws Exception {
		topreels top = openTopReels(20);
		top._buttstart.getObject().performClick();
		// The default stake is 1 and is taken at the press, before any reel stops: 20 − 1 = 19.
		assertEquals("19.00", top._lblwincounter.getText());
		assertFalse(visible(top._buttstart) || visible(top._buttstake) || visible(top._buttcollect));
		byte[] stops = {topreels._reel1stoptick, topreels._reel2stoptick, topreels._reel3stoptick};
		long now = 0;
		for (int reel = 0; reel < 3; reel++) {
			// now holds the time already idled, so each step goes on to the next reel's stop tick
			// plus 10 ms; the stop ticks must rise from reel 1 to reel 3 or the step would be
			// negative.
			idle(25L * stops[reel] + 10 - now);
			now = 25L * stops[reel] + 10;
			// The reelstop.wav count is cumulative: one after reel 1, three after reel 3.
			assertEquals(reel + 1, Collections.frequency(sounds.played, "reelstop.wav"));
		}
		byte[] rolled = {topreels._reel1symbol1, topreels._reel1symbol2, topreels._reel1symbol3, topreels._reel2symbol1,
				topreels._reel2symbol2, topreels._reel2symbol3, topreels._reel3symbol1, topreels._reel3symbol2, topreels._reel3symbol3};
		EditTextWrapper[] texts = {top._txtreel1pos1, top._txtreel1pos2, top._txtreel1pos3, top._txtreel2pos1,
				top._txtreel2pos2, top._txtreel2pos3, top._txtreel3pos1, top._txtreel3pos2, top._txtreel3pos3};
		ImageViewWrapper[] images = {top._imgreel1pos1, top._imgreel1pos2, top._imgreel1pos3, top._imgreel2pos1,
				top._imgreel2pos2, top._imgreel2pos3, top._imgreel3pos1, top._imgreel3pos2, top._imgreel3pos3};
		for (int i = 0; i < 9; i++) {
			assertEquals(String.valueOf(rolled[i]), texts[i].getText());
			// Each position's text shows the rolled number, and its image is the file that
			// _symbolimagefile names for that number.
			assertTrue(shows(images[i].getObject(), topreels._symbolimagefile(texts[i].getText())));
		}
		assertFalse(topreels._spintimer.getEnabled());
		// With the timer off, this spin still shows the roll's whole win, not yet counted down.
		assertEquals(topreels._totalwin, Double.parseDouble(top._lblthisspin.getText()), 0);
	}

	@Test
	public void eachStakePaysItsLines() throws Exception {
		// a win limit plus base of 500 gives a current maximum of 1000, under which every roll fits
		main._winlimit = 400;
		main._winbase = 100;
		topreels top = openTopReels(400);
		int[] lines = {3, 5, 8};
		for (int stake = 0; stake < 3; stake++) {
			// The presses raise the stake from 1 to 3 to 5, matching 3, 5 and 8 lines.
			if (stake > 0)
				top._buttstake.getObject().performClick();
			boolean[] paid = new boolean[lines[stake]];
			// Spins without idling, because the pays are checked straight after each press; each
			// stake gets up to 500 spins for every line it buys to pay at least once.
			for (int spins = 0; spins < 500 && !allTrue(paid); spins++) {
				top._buttstart.getObject().performClick();
				assertLinesPaid(top, paid);
			}
			assertTrue(allTrue(paid));
		}
	}

	@Test
	public void rollsAgainUntilTheWinFitsUnderTheCurrentMaximum() {
		// a win limit of 2 gives a current maximum of 1, under the credit: only rolls that win nothing fit
		main._winlimit = 2;
		topreels top = openTopReels(100);
		for (int spins = 0; spins < 50; spins++) {
			top._buttstart.getObject().performClick();
			assertEquals(0, topreels._totalwin);
		}
		// Fifty stakes of 1 and no win: 100 − 50 = 50.
		assertEquals("50.00", top._lblwincounter.getText());
	}

	@Test
	public void aWinCountsIntoTheCreditAndTheReelsGoBackToIdle() throws Exception {
		topreels top = openTopReels(20);
		// 20 − 1 = 19 after the stake, with a forced win of 3.
		spin(top, 3);
		assertEquals("3.00", top._lblthisspin.getText());
		assertEquals("win.wav", lastSound());
		assertTrue(shows(top.layout, "background top this spin 1.png"));
		// The win stays whole for the first second.
		idle(1000);
		assertEquals("3.00", top._lblthisspin.getText());
		idle(100);
		// One credit moves per 100 ms: this spin goes from 3 to 2 and the meter from 19 to 20.
		assertEquals("2.00", top._lblthisspin.getText());
		assertEquals("20.00", top._lblwincounter.getText());
		idle(100);
		assertFalse(sounds.played.contains("collect.wav"));
		idle(100);
		// Two steps later this spin is 0 and the meter is 19 + 3 = 22; the collect sound plays
		// when the count ends, not before.
		assertEquals("0.00", top._lblthisspin.getText());
		assertEquals("22.00", top._lblwincounter.getText());
		assertEquals("collect.wav", lastSound());
		idle(100);
		// 100 ms later the reels are idle again, with stake 1's meter background and all three
		// buttons back.
		assertTrue(shows(top.layout, "background top win meter 1.png"));
		assertTrue(visible(top._buttstart) && visible(top._buttcollect) && visible(top._buttstake));
	}

	@Test
	public void creditPast499IsCollectedAtOnce() {
		topreels top = openTopReels(500);
		spin(top, 3);
		idle(1100);
		assertEquals("2.00", top._lblthisspin.getText());
		// 500 − 1 = 499, and one counted unit makes it 500; the credit then goes to main at once,
		// with 2 still uncounted.
		assertEquals(500, main.winCollected);
		assertTrue(top.isFinishing());
	}

	@Test
	public void idleCapsTheStakeToTheCreditLeft() throws Exception {
		// Two presses make the stake 5, and 9 − 5 leaves 4, too little for 5, so idle drops the
		// stake to 3 and plays the sound that a lowered stake plays.
		topreels top = openTopReels(9);
		top._buttstake.getObject().performClick();
		top._buttstake.getObject().performClick();
		spin(top, 0);
		idle(100);
		assertEquals("4.00", top._lblwincounter.getText());
		assertEquals("3", top._txtstakecost.getText());
		assertEquals("meterhigh.wav", lastSound());
		assertTrue(shows(top.layout, "background top win meter 3.png"));
		assertTrue(visible(top._buttstart) && visible(top._buttcollect) && visible(top._buttstake));
	}

	@Test
	public void runningOutOfCreditClosesTheReelsAndLeavesMainNone() {
		// 1 − 1 leaves no credit after the stake, so idle stops the spin stream and plays
		// nocredit.
		topreels top = openTopReels(1);
		spin(top, 0);
		idle(100);
		assertTrue(sounds.stopped.contains(topreels._spinstreamid));
		assertEquals("nocredit.wav", lastSound());
		idle(1400);
		assertFalse(top.isFinishing());
		// Still open 1.5 s after the spin ended, closed 100 ms later; main then shows 0, because
		// Win Spin set winCollected to 0 and nothing raised it.
		idle(100);
		assertEquals("0", backToMain()._lblcredits.getText());
	}

	@Test
	public void aPauseWhileOutOfCreditLeavesNothingToRunOn() {
		topreels top = openTopReels(1);
		spin(top, 0);
		idle(100);
		topScreen.pause();
		// the out-of-credit sub sleeps 1.5 s, and a paused screen's subs are not resumed
		idle(1500);
		// Closed even though the wait is never resumed, because the pause itself closes the reels.
		assertTrue(top.isFinishing());
	}

	@Test
	public void stakeCyclesOneThreeFiveWithTheMeterSoundsAndBackgrounds() throws Exception {
		topreels top = openTopReels(20);
		// The presses go 1 → 3 → 5 → 1: the low meter sound on each rise, the high one on the fall
		// back to 1.
		String[] stakes = {"3", "5", "1"};
		String[] meters = {"meterlow.wav", "meterlow.wav", "meterhigh.wav"};
		for (int i = 0; i < 3; i++) {
			top._buttstake.getObject().performClick();
			assertEquals(stakes[i], top._txtstakecost.getText());
			assertEquals(meters[i], lastSound());
			assertTrue(shows(top.layout, "background top win meter " + stakes[i] + ".png"));
		}
	}

	@Test
	public void withoutFiveCreditStakeThreeGoesBackToOne() {
		// Credit 4 covers stake 3 but not 5, so the second press goes back to 1.
		topreels top = openTopReels(4);
		top._buttstake.getObject().performClick();
		top._buttstake.getObject().performClick();
		assertEquals("1", top._txtstakecost.getText());
	}

	@Test
	public void collectHandsTheCreditBackToMain() {
		topreels top = openTopReels(20);
		spin(top, 0);
		idle(100);
		top._buttcollect.getObject().performClick();
		assertEquals("collect.wav", lastSound());
		assertTrue(sounds.stopped.contains(topreels._spinstreamid));
		// 20 − 1 = 19 with no win, and collect hands over exactly that.
		assertEquals(19, main.winCollected);
		assertEquals("19", backToMain()._lblcredits.getText());
	}

	@Test
	public void backKeepsTheReelsOpenAndAPauseClosesThem() {
		topreels top = openTopReels(20);
		// topreels takes the back key: the screen stays open and the spin below still starts.
		top.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
		assertFalse(top.isFinishing());
		top._buttstart.getObject().performClick();
		idle(100);
		topScreen.pause();
		// A pause stops both static timers and the looping spin stream, then closes the screen.
		assertFalse(topreels._spintimer.getEnabled() || topreels._counttimer.getEnabled());
		assertTrue(sounds.stopped.contains(topreels._spinstreamid));
		assertTrue(top.isFinishing());
	}

	@Test
	public void freshLimitsFollowMainsWinLimit() throws Exception {
		topreels top = openTopReels(20);
		main._winlimit = 2;
		// A current maximum of 0 makes _updatewinlimits set the limits afresh from main's values.
		top._txtcurrentmax.setText("0");
		topreels._updatewinlimits();
		// Win limit 2 gives a current maximum of 1, and both triggers sit at the credit, 20.
		assertEquals(Arrays.asList("1", "20", "20"), Arrays.asList(top._txtcurrentmax.getText(), top._txttriggerup.getText(), top._txttriggerdown.getText()));
		main._winlimit = 5;
		top._txtcurrentmax.setText("0");
		topreels._updatewinlimits();
		assertEquals("5.00", top._txtmaxwin.getText());
		int max = Integer.parseInt(top._txtcurrentmax.getText());
		assertTrue(max >= 1 && max <= 4);
		main._winlimit = 400;
		main._winbase = 100;
		main._credit = 7;
		top._txtcurrentmax.setText("0");
		topreels._updatewinlimits();
		// The credit, 7, is read again from main._credit; with win limit 400 and base 100 the
		// maximum win and the current maximum are both 1000, and the up trigger lands 10 above, at
		// 1010, as in the 99 → 109 case below.
		assertEquals(Arrays.asList("7.00", "1000", "1000.00", "1010.00"), Arrays.asList(top._lblwincounter.getText(),
				top._txtmaxwin.getText(), top._txtcurrentmax.getText(), top._txttriggerup.getText()));
	}

	@Test
	public void limitsMoveWhenTheCreditMeetsATrigger() throws Exception {
		topreels top = openTopReels(20);
		top._txtmaxwin.setText("100.00");
		// the credit meets the up trigger: the maximum rises, under the maximum win
		top._txtcurrentmax.setText("30.00");
		top._txttriggerup.setText("20.00");
		top._txttriggerdown.setText("7.00");
		// The credit here is 20, the value given to the up trigger.
		topreels._updatewinlimits();
		double max = Double.parseDouble(top._txtcurrentmax.getText());
		assertTrue(max > 30 && max < 100);
		assertNotEquals(top._txttriggerup.getText(), top._txttriggerdown.getText());
		// the down trigger with 10 or less headroom lowers it
		top._txtcurrentmax.setText("95.00");
		top._txttriggerup.setText("7.00");
		top._txttriggerdown.setText("20.00");
		topreels._updatewinlimits();
		max = Double.parseDouble(top._txtcurrentmax.getText());
		assertTrue(max >= 3 && max < 95);
		// no trigger met: nothing moves
		top._txtcurrentmax.setText("50.00");
		top._txttriggerup.setText("7.00");
		top._txttriggerdown.setText("8.00");
		topreels._updatewinlimits();
		assertEquals("50.00", top._txtcurrentmax.getText());
		// the credit meets the current maximum 1 under the maximum win: it stays, with no room to rise
		top._lblwincounter.setText("99.00");
		top._txtcurrentmax.setText("99.00");
		topreels._updatewinlimits();
		assertEquals(Arrays.asList("99.00", "109.00"), Arrays.asList(top._txtcurrentmax.getText(), top._txttriggerup.getText()));
		// the down trigger at the lowest maximum, 3, leaves it there
		top._txtmaxwin.setText("12.00");
		top._txtcurrentmax.setText("3.00");
		top._lblwincounter.setText("2.00");
		top._txttriggerdown.setText("2.00");
		topreels._updatewinlimits();
		assertEquals("3.00", top._txtcurrentmax.getText());
	}

	@Test
	public void lineWinsPayAsWorkedInTheComment() throws Exception {
		// Each case is three symbols and the expected pay: three 6s pay 50, two 6s and a 4 pay 20,
		// and the cases with a 7 pay 0.
		int[][] cases = {{6, 6, 4, 20}, {6, 3, 3, 6}, {4, 4, 4, 5}, {6, 6, 6, 50}, {6, 6, 7, 0}, {7, 7, 7, 0}};
		for (int[] c : cases)
			assertEquals(Arrays.toString(c), c[3], topreels._calculatelinewin((byte) c[0], (byte) c[1], (byte) c[2]));
	}

	@Test
	public void stakeIsCappedToTheCredit() throws Exception {
		// Each case is credit, stake and capped stake: credit 4 turns stake 5 into 3, credit 2
		// turns 3 into 1, and credit 5 keeps 5.
		int[][] cases = {{4, 5, 3}, {2, 3, 1}, {5, 5, 5}};
		for (int[] c : cases)
			assertEquals(Arrays.toString(c), c[2], topreels._capstake(c[0], (byte) c[1]));
	}
}
