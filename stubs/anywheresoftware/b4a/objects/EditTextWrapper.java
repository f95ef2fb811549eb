// Stand-in for the BASIC-to-Android runtime library (anywheresoftware.b4a), which no registry
// serves: only the members that this program calls, written from their callers.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

/** An edit text: every change of its text, also one made by the code, raises <name>_textchanged(old, new). */
public class EditTextWrapper extends TextViewWrapper<EditText> {

	@Override
	public void Initialize(BA ba, String eventName) {
		super.Initialize(ba, eventName);
		// Only TextChanged is hooked here, while B4A's EditText also raises EnterPressed and
		// FocusChanged.
		getObject().addTextChangedListener(new TextWatcher() {
			private String old;

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				old = s.toString();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				EditTextWrapper.this.ba.raiseEvent(getObject(), EditTextWrapper.this.eventName + "_textchanged", old, s.toString());
			}
		});
	}
}
