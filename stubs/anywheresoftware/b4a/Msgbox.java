// Stand-in for the BASIC-to-Android runtime library (anywheresoftware.b4a), which no registry
// serves: only the members that this program calls, written from their callers.
package anywheresoftware.b4a;

/** Message boxes. This program shows none, so there is never one to dismiss. */
public class Msgbox {
	public static boolean isDismissing;

	/**
	 * The body is empty here, while B4A's dismiss closes a message box that is open.
	 */
	public static void dismiss(boolean onlyIfNotDismissing) {
	}
}
