/*
 * Base class for the Robolectric tests. It resets main's process globals before each test, swaps a
 * SoundRecorder in for the sound pool, and drives the screens in Android's order: main first, Win
 * Spin into topreels, and back to main when topreels closes.
 */
package com.BelnoTix.Snooker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.objects.audio.SoundPoolWrapper;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as a player would, from main. The process globals live on between tests in one
 * Robolectric sandbox, so each test starts them afresh: a credit of 20, a win limit of 100.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/** Records the sounds: Robolectric's SoundPool plays none and gives every sound the id 0. */
	static class SoundRecorder extends SoundPoolWrapper {
		final List<String> files = new ArrayList<String>();
		final List<String> played = new ArrayList<String>();
		final Set<Integer> stopped = new HashSet<Integer>();

		@Override
		public int Load(String dir, String fileName) throws IOException {
			// Returns the file's 1-based position in files, so Play can map an id back to its
			// name.
			super.Load(dir, fileName);
			files.add(fileName);
			return files.size();
		}

		@Override
		public int Play(int soundId, float left, float right, int priority, int loop, float rate) {
			played.add(files.get(soundId - 1) + (loop == -1 ? " looping" : ""));
			// Each play gets a new stream id, its position in played, and Stop records that id.
			return played.size();
		}

		@Override
		public void Stop(int streamId) {
			stopped.add(streamId);
		}
	}

	ActivityController<main> mainScreen;
	ActivityController<topreels> topScreen;
	SoundRecorder sounds;

	@Before
	public void freshProcessGlobals() {
		main.initializeProcessGlobals();
		// Swapped only once, before the first main is built, so that main loads its sounds into
		// the recorder while isFirst is still true; later tests keep this recorder and its file
		// list.
		if (!(main.soundPool instanceof SoundRecorder))
			main.soundPool = new SoundRecorder();
		sounds = (SoundRecorder) main.soundPool;
		main._credit = main.winCollected = 20;
		main._winlimit = 100;
		main._winbase = 0;
		// The topreels timers are static and may still be running from the previous test.
		topreels._counttimer.setEnabled(false);
		topreels._spintimer.setEnabled(false);
	}

	static void idle(long milliseconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	main openMain() {
		mainScreen = Robolectric.buildActivity(main.class).setup();
		idle(50);
		return mainScreen.get();
	}

	/** main, then its Win Spin button, as the system runs it: main pauses and the top reels open. */
	topreels openTopReels(int credit) {
		main._credit = main.winCollected = credit;
		main home = openMain();
		home._buttwinspin.getObject().performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		// main is paused before topreels is built, then the recorded sounds are cleared so that
		// only the top reels' own sounds remain.
		mainScreen.pause();
		sounds.played.clear();
		sounds.stopped.clear();
		topScreen = Robolectric.buildActivity(topreels.class, started).setup();
		idle(50);
		return topScreen.get();
	}

	/** After the top reels finish, the system closes them and main resumes. */
	main backToMain() {
		assertTrue(topScreen.get().isFinishing());
		topScreen.pause();
		// The resume posts a ResumeMessage, and idle(10) runs it, which raises activity_resume and
		// reads winCollected into the label.
		mainScreen.resume();
		topScreen.stop().destroy();
		idle(10);
		return mainScreen.get();
	}
}
