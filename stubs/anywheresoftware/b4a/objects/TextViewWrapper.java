// Stand-in for the BASIC-to-Android runtime library (anywheresoftware.b4a), which no registry
// serves: only the members that this program calls, written from their callers.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/** A view with text. Text sizes are in pixels, read and written alike. */
public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {

	public String getText() {
		return getObject().getText().toString();
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}

	public float getTextSize() {
		return getObject().getTextSize();
	}

	public void setTextSize(float size) {
		// The size is set in pixels here, while B4A's TextSize is in points that scale with the
		// device.
		getObject().setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}
}
