// Stand-in for the BASIC-to-Android runtime library (anywheresoftware.b4a), which no registry
// serves: only the members that this program calls, written from their callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {

	public static class StarterHelper {
		/** This program has no starter service, so the activity goes on at once. */
		public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean notUsed) {
			return true;
		}
	}
}
