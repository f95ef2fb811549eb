// Stand-in for the BASIC-to-Android runtime library (anywheresoftware.b4a), which no registry
// serves: only the members that this program calls, written from their callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

/**
 * Raises events: an event calls the module's sub _<event> by reflection. An activity's BA keeps
 * the process BA, whose sub table and paused flag it uses.
 */
public class BA {
	public static Context applicationContext;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	private final HashMap<String, Method> htSubs = new HashMap<String, Method>();
	private boolean activityPaused;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	/** A sub that waits (Sleep) and goes on from its state when resumed. */
	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		applicationContext = context.getApplicationContext();
	}

	/** Table of the class's subs: public static methods named _<sub>, under <sub> in lower case. */
	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getMethods()) {
			if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	private BA subsOwner() {
		return processBA == null ? this : processBA;
	}

	public boolean subExists(String sub) {
		return subsOwner().htSubs.containsKey(sub.toLowerCase(cul));
	}

	public boolean isActivityPaused() {
		return subsOwner().activityPaused;
	}

	public void setActivityPaused(boolean paused) {
		subsOwner().activityPaused = paused;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the event's sub and returns its result; null when it is missing or the activity is paused. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		BA owner = subsOwner();
		Method sub = owner.htSubs.get(event.toLowerCase(cul));
		// Unlike B4A, this stub ignores throwErrorIfMissingSub: a missing sub always gives null
		// here, while B4A throws when that flag is set.
		if (sub == null || (owner.activityPaused && !allowDuringPause))
			return null;
		try {
			// The sender is not kept here, while B4A stores it so that the called sub can read it
			// through the Sender keyword.
			return sub.invoke(null, params);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	/** Nothing registers hooks in this program. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	/** No activity of this program is started for a result. */
	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	/** A whole number prints with no fraction (1 as "1", 1000.0 as "1000"). */
	public static String NumberToString(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return String.valueOf((long) value);
		return String.valueOf(value);
	}

	public static CharSequence ObjectToCharSequence(Object value) {
		if (value instanceof CharSequence)
			return (CharSequence) value;
		if (value instanceof Number)
			return NumberToString(((Number) value).doubleValue());
		return String.valueOf(value);
	}

	/** Index of the first option equal to the value, or -1. */
	public static int switchObjectToInt(Object value, Object... options) {
		for (int i = 0; i < options.length; i++) {
			if (options[i].equals(value))
				return i;
		}
		return -1;
	}
}
