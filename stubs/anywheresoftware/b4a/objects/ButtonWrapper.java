// Stand-in for the BASIC-to-Android runtime library (anywheresoftware.b4a), which no registry
// serves: only the members that this program calls, written from their callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BA;

/** A button: a click raises <name>_click. */
public class ButtonWrapper extends TextViewWrapper<Button> {

	@Override
	public void Initialize(BA ba, String eventName) {
		super.Initialize(ba, eventName);
		// Only the click is hooked here, while B4A's button also raises LongClick, Down and Up.
		getObject().setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ButtonWrapper.this.ba.raiseEvent(getObject(), ButtonWrapper.this.eventName + "_click");
			}
		});
	}
}
