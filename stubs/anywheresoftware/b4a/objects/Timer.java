// Stand-in for the BASIC-to-Android runtime library (anywheresoftware.b4a), which no registry
// serves: only the members that this program calls, written from their callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** While enabled, raises <eventName>_tick every interval on the main looper. */
public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;
	// counts the starts, so that a tick posted before the timer was stopped runs no more
	private int run;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		if (enabled == this.enabled)
			return;
		this.enabled = enabled;
		run++;
		if (enabled)
			post(run);
	}

	private void post(final int thisRun) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (thisRun != run)
					return;
				post(thisRun);
				ba.raiseEvent(Timer.this, eventName);
			}
		}, interval);
	}
}
