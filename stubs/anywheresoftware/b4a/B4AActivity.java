// Stand-in for the BASIC-to-Android runtime library (anywheresoftware.b4a), which no registry
// serves: only the members that this program calls, written from their callers.
package anywheresoftware.b4a;

/** An activity that takes menu items. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
