// Stand-in for the BASIC-to-Android runtime library (anywheresoftware.b4a), which no registry
// serves: only the members that this program calls, written from their callers.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** A menu item: its title, icon, whether it shows in the bar, and the event it raises. */
public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
