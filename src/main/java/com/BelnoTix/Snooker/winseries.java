/*
 * Shows the win series layout. Like main, it builds the process BA on the first create, polls
 * every 5 ms until the layout is measured, then builds the activity BA and raises activity_create,
 * which loads the winseries layout. Unlike main, it runs no process or activity globals and
 * overrides neither onPause nor onResume, so it raises no resume event and only the next onCreate
 * replaces mostCurrent.
 */
package com.BelnoTix.Snooker;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

/** Win series screen: its layout alone. The win series' own game is not part of this program. */
public class winseries extends Activity {
	public static winseries mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            // This processBA is a static field of this class, apart from main's, and is built once
            // per process.
            processBA = new BA(this.getApplicationContext(), null, null, "com.BelnoTix.Snooker", "com.BelnoTix.Snooker.winseries");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl goes to the starter helper either way and is posted here only when the helper returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // Width stays 0 until the first layout pass, so this polls every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
            }
            else {
                mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
                mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
                afterFirstLayout = true;
                mostCurrent.afterFirstLayout();
            }
        }
    }
    private void afterFirstLayout() {
        // Skips the work for an instance that a later onCreate has replaced.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.BelnoTix.Snooker", "com.BelnoTix.Snooker.winseries");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        BA.LogInfo("** Activity (winseries) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the layout on every create and ignores the first-time flag.
mostCurrent._activity.LoadLayout("winseries",mostCurrent.activityBA);
return "";
}
}
