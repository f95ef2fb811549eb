// Stand-in for the BASIC-to-Android runtime library (anywheresoftware.b4a), which no registry
// serves: only the members that this program calls, written from their callers.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.Random;

/** The language's keywords. */
public class Common {
	public static float Density = 1;
	private static final Random random = new Random();

	/** A bitmap, as LoadBitmap hands it over. */
	public static class BitmapWrapper {
		private final Bitmap bitmap;

		BitmapWrapper(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		public Bitmap getObject() {
			return bitmap;
		}
	}

	/** A whole number from min up to max - 1. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/** The number as text, in a form that Double.parseDouble reads back. */
	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
		NumberFormat format = NumberFormat.getInstance(BA.cul);
		format.setMinimumIntegerDigits(minimumIntegers);
		format.setMaximumFractionDigits(maximumFractions);
		format.setMinimumFractionDigits(minimumFractions);
		format.setGroupingUsed(groupingUsed);
		return format.format(number);
	}

	/** Reads a bitmap from the app's assets, the only folder that this program loads from. */
	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		// The dir argument is ignored and the file always comes from the assets, while B4A's
		// LoadBitmap reads from the folder it is given.
		InputStream in = BA.applicationContext.getAssets().open(fileName);
		try {
			return new BitmapWrapper(BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
	}

	/**
	 * Resumes the sub after the given time. A sub whose activity is paused by then is not resumed:
	 * this program's activities close when they pause.
	 */
	public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				// A sub paused by this time is dropped here, while B4A resumes such a sub once its
				// activity resumes.
				if (ba.isActivityPaused())
					return;
				try {
					sub.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, milliseconds);
	}

	/** Starts the activity class from the process's current activity. */
	public static void StartActivity(BA ba, Object activity) {
		Context context = ba.sharedProcessBA.activityBA.get().context;
		// Only a Class is accepted here, while B4A's StartActivity also takes an activity's name
		// or an Intent.
		context.startActivity(new Intent(context, (Class<?>) activity));
	}
}
