// Stand-in for the BASIC-to-Android runtime library (anywheresoftware.b4a), which no registry
// serves: only the members that this program calls, written from their callers.
package anywheresoftware.b4a.objects.streams;

/** Folders. */
public class File {

	/** The app's assets. */
	public static String getDirAssets() {
		return "AssetsDir";
	}
}
