// Stand-in for the BASIC-to-Android runtime library (anywheresoftware.b4a), which no registry
// serves: only the members that this program calls, written from their callers.
package anywheresoftware.b4a.objects.audio;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import anywheresoftware.b4a.BA;

import java.io.IOException;

/** Short sounds, on android.media.SoundPool. */
public class SoundPoolWrapper {
	private SoundPool pool;

	public void Initialize(int maxStreams) {
		pool = new SoundPool.Builder().setMaxStreams(maxStreams).build();
	}

	/** Loads a sound from the app's assets, the only folder that this program loads from. */
	public int Load(String dir, String fileName) throws IOException {
		// The dir argument is ignored and the sound always comes from the assets, while B4A's Load
		// opens the file in the folder it is given.
		AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
		try {
			return pool.load(fd, 1);
		} finally {
			fd.close();
		}
	}

	/** Returns the stream id. */
	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return pool.play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}

	public void Stop(int streamId) {
		pool.stop(streamId);
	}
}
