// Stand-in for the BASIC-to-Android runtime library (anywheresoftware.b4a), which no registry
// serves: only the members that this program calls, written from their callers.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

/** A label. */
public class LabelWrapper extends TextViewWrapper<TextView> {
}
