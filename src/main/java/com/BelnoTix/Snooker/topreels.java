/*
 * Runs one screen of a three-reel snooker-ball slot game, where the player picks a stake of 1, 3
 * or 5, presses start to spend it from the win counter, and watches the reels spin. Before the
 * reels move, the nine symbols are drawn again and again until the spin's total line win fits
 * under a moving current maximum. A 25 ms spin timer then reveals each reel at its own stop tick
 * and hands over to a 100 ms count timer, which moves the spin's win into the counter one unit per
 * tick, recalculates the win limits and shows the buttons again. Game state lives in static fields
 * and in the text of layout fields (stake, current maximum, up and down triggers), and these are
 * compared as strings, so every writer must keep the same number format. Pausing, collecting,
 * running out of credit or reaching 500 stops the timers and the looping sound and finishes the
 * activity.
 */
package com.BelnoTix.Snooker;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class topreels extends Activity implements B4AActivity{
	/**
	 * The live instance, set in onCreate and onResume and cleared in onPause; every static game
	 * method reaches its views through it, so those methods may only run while an instance is
	 * current.
	 */
	public static topreels mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; it selects the
	 * one-time runtime setup in onCreate and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing; the next onCreate finishes it so
     * that only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Raises TopCount every 100 ms while enabled; that tick drains the spin's win into the
     * counter.
     */
    public static Timer _counttimer = null;
/**
 * Raises TopSpin every 25 ms while enabled; that tick animates the reels.
 */
public static Timer _spintimer = null;
/**
 * Result of the most recent _calculatelinewin call, kept in a shared static.
 */
public static int _lastlinewin = 0;
/**
 * Sum of the paid lines for the current spin. _buttstart_click sets it to 1000 first so that the
 * re-roll loop normally runs.
 */
public static int _totalwin = 0;
/**
 * Final symbol codes for the spin, 1..7 from Rnd(1,8), named by reel and then by position 1..3 on
 * that reel.
 */
public static byte _reel1symbol1 = 0;
public static byte _reel1symbol2 = 0;
public static byte _reel1symbol3 = 0;
public static byte _reel2symbol1 = 0;
public static byte _reel2symbol2 = 0;
public static byte _reel2symbol3 = 0;
public static byte _reel3symbol1 = 0;
public static byte _reel3symbol2 = 0;
public static byte _reel3symbol3 = 0;
/**
 * Number of TopSpin ticks since start was pressed; it is compared with the three stop ticks.
 */
public static byte _spintick = 0;
/**
 * Tick at which reel 1 stops, 11..20. Reel 2 stops at 21..30 and reel 3 at 32..45, so the reels
 * always stop from left to right.
 */
public static byte _reel1stoptick = 0;
public static byte _reel2stoptick = 0;
public static byte _reel3stoptick = 0;
/**
 * Stream id returned when the looping reels sound starts; every path that leaves the screen needs
 * it to stop that sound.
 */
public static int _spinstreamid = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first creation in the process, builds the process-level runtime, binds this
        // class's event subs and records the display density used for scaling.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.BelnoTix.Snooker", "com.BelnoTix.Snooker.topreels");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            // On a later creation, finishes the instance that onPause remembered, unless it is
            // this one or has already been collected.
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (topreels).");
                previous.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView below, or Android throws.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that WaitForLayout runs the activity-level setup again for this new instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // the starter service may delay the first layout pass
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }
 
    /**
     * Polls every 5 ms on the main handler until the layout has a nonzero width, pins the layout
     * params to that measured size, and starts afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            // The instance may pause before it is laid out, which clears mostCurrent; polling then
            // stops.
            if (mostCurrent == null)
                return;
            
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
    /**
     * Builds the activity runtime, runs the globals initializers, and raises activity_create and
     * then activity_resume in that order.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending.
        if (this != mostCurrent)
			return;
		
		
            activityBA = new BA(this, layout, processBA, "com.BelnoTix.Snooker", "com.BelnoTix.Snooker.topreels");
            
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views that this layout creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.BelnoTix.Snooker.topreels", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        // _globals creates the empty view wrappers that LoadLayout in activity_create fills, so it
        // must run before the create event.
        initializeGlobals();
        
        BA.LogInfo("** Activity (topreels) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish or replace the activity; in that case no resume event is
		// raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (topreels) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection so that items added during create appear.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created lazily; while it stays null, onCreateOptionsMenu reports that there is no menu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
                // The action bar home button is enabled only if the program handles the home click
                // event.
                if (processBA.subExists("activity_actionbarhomeclick")) {
					Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
							getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
				e.printStackTrace();
            }
		// A hook that returns true takes over the whole menu creation.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased with the runtime's locale to match sub names, so a click
			// raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
	}
	@Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
		super.onPrepareOptionsMenu(menu);
		processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		return true;
		
	}
	protected void onStart() {
		super.onStart();
		processBA.runHook("onstart", this, null);
	}
	protected void onStop() {
	    super.onStop();
		processBA.runHook("onstop", this, null);
	}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return topreels.class;
	}
	/**
	 * Cached subExists results, filled on the first key event so the lookup runs only once.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On Jelly Bean MR2 and later the back key is consumed at once and handled later on
			// the handler; other keys are handled directly.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// _activity_keypress returns true for back and home, so both keys are consumed and
			// back never reaches finish() here.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as consumed too; only an explicit false lets back close the
			// activity.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it rather than the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // The activity paused before its first layout, so no pause event is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (topreels) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A pause that is not finishing remembers this instance so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);		
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Held weakly so that a queued message does not keep a destroyed activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Raises activity_resume only if the instance that posted this message is still the
			// current one.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (topreels) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
			
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
		// grantResults is read at the same index as permissions, so both arrays are expected to
		// have the same length.
		for (int i = 0;i < permissions.length;i++) {
			// The flag is true when granted. One event is raised per permission.
			Object[] param = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, param);
		}
		
	}
    /**
     * Calls the static initializeProcessGlobals of the "<package>.main" class through reflection;
     * any failure, including a missing class or method, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public TypefaceWrapper _typeface = null;
/**
 * Shows the credit as text such as "12.00"; the drain, the limits and the triggers all compare it
 * as a string.
 */
public LabelWrapper _lblwincounter = null;
public ButtonWrapper _buttstart = null;
public EditTextWrapper _txtreel1pos1 = null;
public EditTextWrapper _txtreel1pos3 = null;
public EditTextWrapper _txtreel2pos2 = null;
public EditTextWrapper _txtreel1pos2 = null;
public EditTextWrapper _txtreel2pos1 = null;
public EditTextWrapper _txtreel3pos2 = null;
public EditTextWrapper _txtreel3pos1 = null;
public EditTextWrapper _txtreel3pos3 = null;
public EditTextWrapper _txtreel2pos3 = null;
public ImageViewWrapper _imgreel1pos1 = null;
public ImageViewWrapper _imgreel3pos1 = null;
public ImageViewWrapper _imgreel2pos1 = null;
public ImageViewWrapper _imgreel1pos2 = null;
public ImageViewWrapper _imgreel1pos3 = null;
public ImageViewWrapper _imgreel2pos3 = null;
public ImageViewWrapper _imgreel3pos3 = null;
public ImageViewWrapper _imgreel2pos2 = null;
public ImageViewWrapper _imgreel3pos2 = null;
public EditTextWrapper _txtwinline5win = null;
public EditTextWrapper _txtwinline3win = null;
public EditTextWrapper _txtwinline2win = null;
public EditTextWrapper _txtwinline1win = null;
public EditTextWrapper _txtwinline4win = null;
public EditTextWrapper _txtwinline6win = null;
public EditTextWrapper _txtwinline7win = null;
public EditTextWrapper _txtwinline8win = null;
public LabelWrapper _lblthisspin = null;
public ButtonWrapper _buttstake = null;
public ButtonWrapper _buttcollect = null;
/**
 * Upper bound for the current maximum, either 1000 or main's win limit.
 */
public EditTextWrapper _txtmaxwin = null;
/**
 * Stake as the text "1", "3" or "5"; it selects the paid lines, the backgrounds and the sounds.
 */
public EditTextWrapper _txtstakecost = null;
/**
 * Ceiling that a spin's total plus the counter may not exceed. The text "0" means it has not been
 * set up yet.
 */
public EditTextWrapper _txtcurrentmax = null;
/**
 * Counter values that make _updatewinlimits move the current maximum; the two triggers are kept
 * different from each other.
 */
public EditTextWrapper _txttriggerup = null;
public EditTextWrapper _txttriggerdown = null;
public main _main = null;
public lowerreels _lowerreels = null;
public winseries _winseries = null;
public statemanager _statemanager = null;
public scale _scale = null;

/**
 * TopCount tick as a state machine: resume advances state until it reaches -1 or a Sleep, and
 * Sleep calls resume again later with state already set to the step after it.
 */
public static class ResumableSub_TopCount_tick extends BA.ResumableSub {
public ResumableSub_TopCount_tick(com.BelnoTix.Snooker.topreels parent) {
this.parent = parent;
}
com.BelnoTix.Snooker.topreels parent;
int _thisspin = 0;
int _wincounter = 0;
String _background = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_thisspin = 0;
_wincounter = 0;
_background = "";
// Both labels hold formatted text; "3.00" parses and truncates to 3.
_thisspin = (int)(Double.parseDouble(mostCurrent._lblthisspin.getText()));
_wincounter = (int)(Double.parseDouble(mostCurrent._lblwincounter.getText()));
break;

case 1:
this.state = 34;
// A zero win left for this spin means the drain is complete; otherwise one unit moves on this
// tick.
if (_thisspin==0) { 
this.state = 3;
}else {
this.state = 23;
}
break;

case 3:
this.state = 4;
_counttimer.setEnabled(false);
break;

case 4:
this.state = 21;
// The drain finished with no credit left, so the session ends.
if (_wincounter==0) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
// out of credit: stop the reels sound and leave after a short pause
this.state = 21;
// The activity finishes 1500 ms later in state 35, giving the no-credit sound time to play.
mostCurrent._main.soundPool.Stop(_spinstreamid);
mostCurrent._main.soundPool.Play(mostCurrent._main.noCreditSoundId,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,1500);
this.state = 35;
return;

case 35:
this.state = 21;
mostCurrent._activity.Finish();
break;

case 8:
this.state = 9;
break;

case 9:
this.state = 16;
// Picks the win-meter background that matches the current stake.
if (mostCurrent._txtstakecost.getText().equals(BA.NumberToString(1))) { 
this.state = 11;
}else if (mostCurrent._txtstakecost.getText().equals(BA.NumberToString(3))) { 
this.state = 13;
}else {
this.state = 15;
}
break;

case 11:
this.state = 16;
_background = "background top win meter 1.png";
break;

case 13:
this.state = 16;
_background = "background top win meter 3.png";
break;

case 15:
this.state = 16;
_background = "background top win meter 5.png";
break;

case 16:
this.state = 17;
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),_background).getObject());
// The limits are recalculated after every finished drain, before the next start.
_updatewinlimits();
// Lowers the stake if the counter cannot cover it; for example, a counter of 4 with stake 5 gives
// 3, which also fires _txtstakecost_textchanged.
mostCurrent._txtstakecost.setText(BA.ObjectToCharSequence(_capstake(_wincounter,(byte) Double.parseDouble(mostCurrent._txtstakecost.getText()))));
mostCurrent._buttstart.setVisible(true);
mostCurrent._buttcollect.setVisible(true);
break;

case 17:
this.state = 20;
// Changing the stake only makes sense with at least 3 credits, the smallest raised stake.
if (_wincounter>=3) { 
this.state = 19;
}
break;

case 19:
this.state = 20;
mostCurrent._buttstake.setVisible(true);
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 34;
break;

case 23:
// move one credit from this spin's win to the win counter
this.state = 24;
_wincounter = (int)(Double.parseDouble(mostCurrent._lblwincounter.getText()));
// For example, this spin 3.00 and counter 9.00 become 2.00 and 10.00.
mostCurrent._lblthisspin.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_thisspin-1,1,2,2,false)));
mostCurrent._lblwincounter.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_wincounter+1,1,2,2,false)));
break;

case 24:
this.state = 33;
// A counter above 499.9, that is reaching 500, stops the drain and collects as if the button had
// been pressed.
if (Double.parseDouble(mostCurrent._lblwincounter.getText())>499.9) { 
this.state = 26;
}else {
this.state = 28;
}
break;

case 26:
this.state = 33;
_counttimer.setEnabled(false);
_buttcollect_click();
break;

case 28:
this.state = 29;
break;

case 29:
this.state = 32;
// _thisspin still holds the value read at the start of this tick, so 1 means this tick emptied it.
if (_thisspin==1) { 
this.state = 31;
}
break;

case 31:
this.state = 32;
mostCurrent._main.soundPool.Play(mostCurrent._main.collectSoundId,1.0F,1.0F,1,0,1.0F);
break;

case 32:
this.state = 33;
break;

case 33:
this.state = 34;
break;

case 34:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Sets up the screen: loads the layout, applies the digital font, binds the two timers, starts the
 * looping reels sound, sets the win limits and scales the text sizes for the device.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("TopReels",mostCurrent.activityBA);
mostCurrent._typeface.setObject(TypefaceWrapper.LoadFromAssets("DS-Digit.TTF"));
mostCurrent._lblwincounter.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._lblthisspin.setTypeface(mostCurrent._typeface.getObject());
// The event prefixes tie these timers to _topcount_tick and _topspin_tick.
_counttimer.Initialize(processBA,"TopCount",100L);
_spintimer.Initialize(processBA,"TopSpin",25L);
mostCurrent._main.soundPool.Play(mostCurrent._main.clickSoundId,1.0F,1.0F,1,0,1.0F);
// looping reels sound, stopped on collect, pause or when credit runs out
_spinstreamid = mostCurrent._main.soundPool.Play(mostCurrent._main.spinSoundId,1.0F,1.0F,1,-1,1.0F);
// On first use the current maximum is still "0", so this call also loads the counter from main's
// credit.
_updatewinlimits();
mostCurrent._lblthisspin.setTextSize((float) (mostCurrent._lblthisspin.getTextSize()*scale._scalefactor(mostCurrent.activityBA)));
mostCurrent._lblwincounter.setTextSize((float) (mostCurrent._lblwincounter.getTextSize()*scale._scalefactor(mostCurrent.activityBA)));
mostCurrent._buttstart.setTextSize((float) (mostCurrent._buttstart.getTextSize()*scale._scalefactor(mostCurrent.activityBA)));
// The stake and collect buttons copy the start button's already scaled size instead of scaling
// again.
mostCurrent._buttstake.setTextSize(mostCurrent._buttstart.getTextSize());
mostCurrent._buttcollect.setTextSize(mostCurrent._buttstart.getTextSize());
// With fewer than 3 credits only a stake of 1 is possible, so the stake button stays hidden.
if (Double.parseDouble(mostCurrent._lblwincounter.getText())>=3) { 
mostCurrent._buttstake.setVisible(true);
}else {
mostCurrent._buttstake.setVisible(false);
}
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Returning true consumes back and home, so the back key does not close this screen.
return _keycode==KeyCodes.KEYCODE_BACK || _keycode==KeyCodes.KEYCODE_HOME;
}
/**
 * Any pause ends the session: the timers stop, the sound stops and the activity finishes, so a
 * spin never continues in the background.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_counttimer.getEnabled()) { 
_counttimer.setEnabled(false);}
if (_spintimer.getEnabled()) { 
_spintimer.setEnabled(false);}
mostCurrent._main.soundPool.Stop(_spinstreamid);
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Hands the counter to main as a whole number; for example, "12.75" is stored as 12. The activity
 * then finishes.
 */
public static String  _buttcollect_click() throws Exception{
mostCurrent._main.soundPool.Play(mostCurrent._main.collectSoundId,1.0F,1.0F,1,0,1.0F);
mostCurrent._main.winCollected = (int)(Double.parseDouble(mostCurrent._lblwincounter.getText()));
mostCurrent._main.soundPool.Stop(_spinstreamid);
mostCurrent._activity.Finish();
return "";
}
/**
 * Cycles the stake 1, 3, 5 and back to 1, skipping values the counter cannot cover; with a counter
 * of 4 the cycle is 1, 3, 1.
 */
public static String  _buttstake_click() throws Exception{
if (mostCurrent._txtstakecost.getText().equals(BA.NumberToString(1))) { 
if (Double.parseDouble(mostCurrent._lblwincounter.getText())>=3) { 
mostCurrent._txtstakecost.setText(BA.ObjectToCharSequence(3));}
 }else if(mostCurrent._txtstakecost.getText().equals(BA.NumberToString(3))) { 
if (Double.parseDouble(mostCurrent._lblwincounter.getText())>=5) { 
mostCurrent._txtstakecost.setText(BA.ObjectToCharSequence(5));}else {
mostCurrent._txtstakecost.setText(BA.ObjectToCharSequence(1));}
 }else if(mostCurrent._txtstakecost.getText().equals(BA.NumberToString(5))) { 
mostCurrent._txtstakecost.setText(BA.ObjectToCharSequence(1));
 }
return "";
}
/**
 * Spends the stake, picks symbols that fit the current maximum, hides the buttons, draws the three
 * stop ticks and starts the spin timer.
 */
public static String  _buttstart_click() throws Exception{
mostCurrent._main.soundPool.Play(mostCurrent._main.startSoundId,1.0F,1.0F,1,0,1.0F);
_totalwin = 1000;
// The stake comes off first, so the fit check below uses the counter after the stake; for example,
// 10.00 with stake 3 becomes 7.00.
mostCurrent._lblwincounter.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(mostCurrent._lblwincounter.getText())-Double.parseDouble(mostCurrent._txtstakecost.getText()),1,2,2,false)));
// re-roll the symbols until the spin's total win fits under the current maximum
while (!(Double.parseDouble(mostCurrent._txtcurrentmax.getText())>=_totalwin+Double.parseDouble(mostCurrent._lblwincounter.getText())) && _totalwin!=0) {
_reel1symbol1 = (byte) (Common.Rnd(1,8));
_reel1symbol2 = (byte) (Common.Rnd(1,8));
_reel1symbol3 = (byte) (Common.Rnd(1,8));
_reel2symbol1 = (byte) (Common.Rnd(1,8));
_reel2symbol2 = (byte) (Common.Rnd(1,8));
_reel2symbol3 = (byte) (Common.Rnd(1,8));
_reel3symbol1 = (byte) (Common.Rnd(1,8));
_reel3symbol2 = (byte) (Common.Rnd(1,8));
_reel3symbol3 = (byte) (Common.Rnd(1,8));
if (_isspecialsymbol(_reel1symbol1) && _isspecialsymbol(_reel1symbol2) && _isspecialsymbol(_reel1symbol3) && _isspecialsymbol(_reel2symbol1) && _isspecialsymbol(_reel2symbol2) && _isspecialsymbol(_reel2symbol3) && _isspecialsymbol(_reel3symbol1) && _isspecialsymbol(_reel3symbol2) && _isspecialsymbol(_reel3symbol3)) { 
mostCurrent._txtwinline1win.setText(BA.ObjectToCharSequence(500));
 }else {
// All eight lines are cleared first, so lines this stake doesn't pay show 0 and add 0 to the sum.
mostCurrent._txtwinline1win.setText(BA.ObjectToCharSequence(0));
mostCurrent._txtwinline2win.setText(BA.ObjectToCharSequence(0));
mostCurrent._txtwinline3win.setText(BA.ObjectToCharSequence(0));
mostCurrent._txtwinline4win.setText(BA.ObjectToCharSequence(0));
mostCurrent._txtwinline5win.setText(BA.ObjectToCharSequence(0));
mostCurrent._txtwinline6win.setText(BA.ObjectToCharSequence(0));
mostCurrent._txtwinline7win.setText(BA.ObjectToCharSequence(0));
mostCurrent._txtwinline8win.setText(BA.ObjectToCharSequence(0));
mostCurrent._txtwinline1win.setText(BA.ObjectToCharSequence(_calculatelinewin(_reel1symbol1,_reel2symbol1,_reel3symbol1)));
mostCurrent._txtwinline2win.setText(BA.ObjectToCharSequence(_calculatelinewin(_reel1symbol2,_reel2symbol2,_reel3symbol2)));
mostCurrent._txtwinline3win.setText(BA.ObjectToCharSequence(_calculatelinewin(_reel1symbol3,_reel2symbol3,_reel3symbol3)));
// A stake of 3 or more adds the two diagonals.
if (Double.parseDouble(mostCurrent._txtstakecost.getText())>=3) { 
mostCurrent._txtwinline4win.setText(BA.ObjectToCharSequence(_calculatelinewin(_reel1symbol1,_reel2symbol2,_reel3symbol3)));
mostCurrent._txtwinline5win.setText(BA.ObjectToCharSequence(_calculatelinewin(_reel1symbol3,_reel2symbol2,_reel3symbol1)));
 }
if (Double.parseDouble(mostCurrent._txtstakecost.getText())>=4.9) { 
mostCurrent._txtwinline6win.setText(BA.ObjectToCharSequence(_calculatelinewin(_reel1symbol1,_reel1symbol2,_reel1symbol3)));
mostCurrent._txtwinline7win.setText(BA.ObjectToCharSequence(_calculatelinewin(_reel2symbol1,_reel2symbol2,_reel2symbol3)));
mostCurrent._txtwinline8win.setText(BA.ObjectToCharSequence(_calculatelinewin(_reel3symbol1,_reel3symbol2,_reel3symbol3)));
 }
// Adds the eight line texts; for example, lines paying 6 and 20 give a total of 26.
_totalwin = (int) (Double.parseDouble(mostCurrent._txtwinline1win.getText())+Double.parseDouble(mostCurrent._txtwinline2win.getText())+Double.parseDouble(mostCurrent._txtwinline3win.getText())+Double.parseDouble(mostCurrent._txtwinline4win.getText())+Double.parseDouble(mostCurrent._txtwinline5win.getText())+Double.parseDouble(mostCurrent._txtwinline6win.getText())+Double.parseDouble(mostCurrent._txtwinline7win.getText())+Double.parseDouble(mostCurrent._txtwinline8win.getText()));
 }
 }
// The buttons stay hidden until TopCount finishes the drain and shows them again.
mostCurrent._buttstart.setVisible(false);
mostCurrent._buttcollect.setVisible(false);
mostCurrent._buttstake.setVisible(false);
_spintick = 0;
// Rnd excludes its upper bound, so the stop ticks come out as 11..20, 21..30 and 32..45.
_reel1stoptick = (byte) (Common.Rnd(1,11));
_reel1stoptick = (byte) (_reel1stoptick+10);
_reel2stoptick = (byte) (Common.Rnd(1,11));
_reel2stoptick = (byte) (_reel2stoptick+20);
_reel3stoptick = (byte) (Common.Rnd(1,15));
_reel3stoptick = (byte) (_reel3stoptick+31);
_spintimer.setEnabled(true);
return "";
}
/**
 * Runs on every creation: it makes fresh wrappers for each view that LoadLayout binds by name, and
 * resets the spin statics to zero.
 */
public static String  _globals() throws Exception{
mostCurrent._typeface = new TypefaceWrapper();
mostCurrent._lblwincounter = new LabelWrapper();
mostCurrent._buttstart = new ButtonWrapper();
mostCurrent._txtreel1pos1 = new EditTextWrapper();
mostCurrent._txtreel1pos3 = new EditTextWrapper();
mostCurrent._txtreel2pos2 = new EditTextWrapper();
mostCurrent._txtreel1pos2 = new EditTextWrapper();
mostCurrent._txtreel2pos1 = new EditTextWrapper();
mostCurrent._txtreel3pos2 = new EditTextWrapper();
mostCurrent._txtreel3pos1 = new EditTextWrapper();
mostCurrent._txtreel3pos3 = new EditTextWrapper();
mostCurrent._txtreel2pos3 = new EditTextWrapper();
mostCurrent._imgreel1pos1 = new ImageViewWrapper();
mostCurrent._imgreel3pos1 = new ImageViewWrapper();
mostCurrent._imgreel2pos1 = new ImageViewWrapper();
mostCurrent._imgreel1pos2 = new ImageViewWrapper();
mostCurrent._imgreel1pos3 = new ImageViewWrapper();
mostCurrent._imgreel2pos3 = new ImageViewWrapper();
mostCurrent._imgreel3pos3 = new ImageViewWrapper();
mostCurrent._imgreel2pos2 = new ImageViewWrapper();
mostCurrent._imgreel3pos2 = new ImageViewWrapper();
mostCurrent._txtwinline5win = new EditTextWrapper();
mostCurrent._txtwinline3win = new EditTextWrapper();
mostCurrent._txtwinline2win = new EditTextWrapper();
mostCurrent._txtwinline1win = new EditTextWrapper();
mostCurrent._txtwinline4win = new EditTextWrapper();
mostCurrent._txtwinline6win = new EditTextWrapper();
mostCurrent._txtwinline7win = new EditTextWrapper();
mostCurrent._txtwinline8win = new EditTextWrapper();
_lastlinewin = 0;
_totalwin = 0;
mostCurrent._lblthisspin = new LabelWrapper();
mostCurrent._buttstake = new ButtonWrapper();
mostCurrent._buttcollect = new ButtonWrapper();
mostCurrent._txtmaxwin = new EditTextWrapper();
_reel1symbol1 = 0;
_reel1symbol2 = 0;
_reel1symbol3 = 0;
_reel2symbol1 = 0;
_reel2symbol2 = 0;
_reel2symbol3 = 0;
_reel3symbol1 = 0;
_reel3symbol2 = 0;
_reel3symbol3 = 0;
_spintick = 0;
_reel1stoptick = 0;
_reel2stoptick = 0;
_reel3stoptick = 0;
mostCurrent._txtstakecost = new EditTextWrapper();
_spinstreamid = 0;
mostCurrent._txtcurrentmax = new EditTextWrapper();
mostCurrent._txttriggerup = new EditTextWrapper();
mostCurrent._txttriggerdown = new EditTextWrapper();
return "";
}
public static boolean  _isspecialsymbol(byte _symbol) throws Exception{
// Symbols 6 and 7 count as special.
return _symbol==7 || _symbol==6;
}
public static String  _process_globals() throws Exception{
// Runs through the process-globals path, giving both timers before activity_create initializes
// them.
_counttimer = new Timer();
_spintimer = new Timer();
return "";
}
/**
 * Maps the symbol text "1" to "7" to its image file in the assets; any other text leaves the name
 * empty.
 */
public static String  _symbolimagefile(String _symbol) throws Exception{
String _filename = "";
switch (BA.switchObjectToInt(_symbol,"1","2","3","4","5","6","7")) {
case 0: {
_filename = "Yellow ball.png";
 break; }
case 1: {
_filename = "green ball.png";
 break; }
case 2: {
_filename = "brown ball.png";
 break; }
case 3: {
_filename = "Blue ball.png";
 break; }
case 4: {
_filename = "Pink Ball.png";
 break; }
case 5: {
_filename = "WhiteBall Wild.png";
 break; }
case 6: {
_filename = "trophy.png";
 break; }
}
return _filename;
}
/**
 * Example: a counter of 2 with stake 3 gives 1, and a counter of 4 with stake 5 gives 3; a stake
 * the counter covers is returned unchanged.
 */
public static byte  _capstake(int _wincount,byte _stakeamount) throws Exception{
// lowers the stake when the remaining credit cannot cover it
if (_stakeamount>_wincount) { 
if (_wincount==5) { 
_stakeamount = 5;}
else if(_wincount==3 || _wincount==4) { 
_stakeamount = 3;}
else {
_stakeamount = 1;}
 }
return _stakeamount;
}
public static void  _topcount_tick() throws Exception{
// Each tick starts a fresh state machine at state 0; only Sleep makes one run span more than one
// call.
ResumableSub_TopCount_tick rsub = new ResumableSub_TopCount_tick(null);
rsub.resume(processBA, null);
}
public static void  _topspin_tick() throws Exception{
ResumableSub_TopSpin_tick rsub = new ResumableSub_TopSpin_tick(null);
rsub.resume(processBA, null);
}
/**
 * TopSpin tick as a state machine: it advances the reels, settles each reel at its stop tick and,
 * after the last stop, shows the win and starts the drain.
 */
public static class ResumableSub_TopSpin_tick extends BA.ResumableSub {
public ResumableSub_TopSpin_tick(com.BelnoTix.Snooker.topreels parent) {
this.parent = parent;
}
com.BelnoTix.Snooker.topreels parent;
String _background = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_background = "";
// The byte counter reaches at most 45 before the timer is turned off.
_spintick++;
break;

case 1:
// each reel shows random symbols until its stop tick, then its final symbols
this.state = 6;
// Before its stop tick a reel shows random codes 1..7, at the stop tick its final symbols, and
// after it nothing changes.
if (_reel1stoptick>_spintick) { 
this.state = 3;
}else if (_reel1stoptick==_spintick) { 
this.state = 5;
}
break;

case 3:
this.state = 6;
// Setting these texts fires the textchanged handlers below, which swap the reel images.
mostCurrent._txtreel1pos1.setText(BA.ObjectToCharSequence(Common.Rnd(1,8)));
mostCurrent._txtreel1pos2.setText(BA.ObjectToCharSequence(Common.Rnd(1,8)));
mostCurrent._txtreel1pos3.setText(BA.ObjectToCharSequence(Common.Rnd(1,8)));
break;

case 5:
this.state = 6;
mostCurrent._txtreel1pos1.setText(BA.ObjectToCharSequence(_reel1symbol1));
mostCurrent._txtreel1pos2.setText(BA.ObjectToCharSequence(_reel1symbol2));
mostCurrent._txtreel1pos3.setText(BA.ObjectToCharSequence(_reel1symbol3));
mostCurrent._main.soundPool.Play(mostCurrent._main.reelStopSoundId,1.0F,1.0F,1,0,1.0F);
break;

case 6:
this.state = 11;
if (_reel2stoptick>_spintick) { 
this.state = 8;
}else if (_reel2stoptick==_spintick) { 
this.state = 10;
}
break;

case 8:
this.state = 11;
mostCurrent._txtreel2pos1.setText(BA.ObjectToCharSequence(Common.Rnd(1,8)));
mostCurrent._txtreel2pos2.setText(BA.ObjectToCharSequence(Common.Rnd(1,8)));
mostCurrent._txtreel2pos3.setText(BA.ObjectToCharSequence(Common.Rnd(1,8)));
break;

case 10:
this.state = 11;
mostCurrent._txtreel2pos1.setText(BA.ObjectToCharSequence(_reel2symbol1));
mostCurrent._txtreel2pos2.setText(BA.ObjectToCharSequence(_reel2symbol2));
mostCurrent._txtreel2pos3.setText(BA.ObjectToCharSequence(_reel2symbol3));
mostCurrent._main.soundPool.Play(mostCurrent._main.reelStopSoundId,1.0F,1.0F,1,0,1.0F);
break;

case 11:
this.state = 16;
if (_reel3stoptick>_spintick) { 
this.state = 13;
}else if (_reel3stoptick==_spintick) { 
this.state = 15;
}
break;

case 13:
this.state = 16;
mostCurrent._txtreel3pos1.setText(BA.ObjectToCharSequence(Common.Rnd(1,8)));
mostCurrent._txtreel3pos2.setText(BA.ObjectToCharSequence(Common.Rnd(1,8)));
mostCurrent._txtreel3pos3.setText(BA.ObjectToCharSequence(Common.Rnd(1,8)));
break;

case 15:
this.state = 16;
mostCurrent._txtreel3pos1.setText(BA.ObjectToCharSequence(_reel3symbol1));
mostCurrent._txtreel3pos2.setText(BA.ObjectToCharSequence(_reel3symbol2));
mostCurrent._txtreel3pos3.setText(BA.ObjectToCharSequence(_reel3symbol3));
mostCurrent._main.soundPool.Play(mostCurrent._main.reelStopSoundId,1.0F,1.0F,1,0,1.0F);
break;

case 16:
this.state = 31;
// Reel 3 always has the latest stop tick, so its stop ends the spin.
if (_spintick==_reel3stoptick) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
_spintimer.setEnabled(false);
// Shows the spin's win in the same format as the counter, for example "26.00".
mostCurrent._lblthisspin.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_totalwin,1,2,2,false)));
break;

case 19:
this.state = 30;
// A zero win skips the sound, background and pause and starts the drain at once; TopCount then
// sees 0 and prepares the next spin.
if (_totalwin!=0) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
mostCurrent._main.soundPool.Play(mostCurrent._main.winSoundId,1.0F,1.0F,1,0,1.0F);
break;

case 22:
this.state = 29;
if (mostCurrent._txtstakecost.getText().equals(BA.NumberToString(1))) { 
this.state = 24;
}else if(mostCurrent._txtstakecost.getText().equals(BA.NumberToString(3))) { 
this.state = 26;
}else {
this.state = 28;
}
break;

case 24:
this.state = 29;
_background = "background top this spin 1.png";
break;

case 26:
this.state = 29;
_background = "background top this spin 3.png";
break;

case 28:
this.state = 29;
_background = "background top this spin 5.png";
break;

case 29:
this.state = 30;
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),_background).getObject());
// The this-spin background shows for 1000 ms before state 32 moves on and the count timer starts.
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 32;
return;

case 32:
this.state = 30;
break;

case 30:
this.state = 31;
_counttimer.setEnabled(true);
break;

case 31:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Each reel text field drives one image: writing a symbol code loads the matching ball picture
 * from the assets.
 */
public static String  _txtreel1pos1_textchanged(String _old,String _new) throws Exception{
mostCurrent._imgreel1pos1.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),_symbolimagefile(_new)).getObject());
return "";
}
public static String  _txtreel1pos2_textchanged(String _old,String _new) throws Exception{
mostCurrent._imgreel1pos2.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),_symbolimagefile(_new)).getObject());
return "";
}
public static String  _txtreel1pos3_textchanged(String _old,String _new) throws Exception{
mostCurrent._imgreel1pos3.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),_symbolimagefile(_new)).getObject());
return "";
}
public static String  _txtreel2pos1_textchanged(String _old,String _new) throws Exception{
mostCurrent._imgreel2pos1.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),_symbolimagefile(_new)).getObject());
return "";
}
public static String  _txtreel2pos2_textchanged(String _old,String _new) throws Exception{
mostCurrent._imgreel2pos2.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),_symbolimagefile(_new)).getObject());
return "";
}
public static String  _txtreel2pos3_textchanged(String _old,String _new) throws Exception{
mostCurrent._imgreel2pos3.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),_symbolimagefile(_new)).getObject());
return "";
}
public static String  _txtreel3pos1_textchanged(String _old,String _new) throws Exception{
mostCurrent._imgreel3pos1.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),_symbolimagefile(_new)).getObject());
return "";
}
public static String  _txtreel3pos2_textchanged(String _old,String _new) throws Exception{
mostCurrent._imgreel3pos2.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),_symbolimagefile(_new)).getObject());
return "";
}
public static String  _txtreel3pos3_textchanged(String _old,String _new) throws Exception{
mostCurrent._imgreel3pos3.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),_symbolimagefile(_new)).getObject());
return "";
}
/**
 * Gives feedback when the stake changes: a sound that depends on the direction and a background
 * for the new stake.
 */
public static String  _txtstakecost_textchanged(String _old,String _new) throws Exception{
String _background = "";
// Fires on any text write, so writing the same value again plays nothing.
if ((_new).equals(_old) == false) { 
if ((_new).equals(BA.NumberToString(1))) { 
mostCurrent._main.soundPool.Play(mostCurrent._main.meterSoundHigh,1.0F,1.0F,1,0,1.0F);
_background = "background top win meter 1.png";
 }else if((_new).equals(BA.NumberToString(3))) { 
// Lowering from 5 to 3 plays the high meter sound and raising from 1 to 3 the low one; both use
// the same background.
if (Double.parseDouble(_old)>Double.parseDouble(_new)) { 
mostCurrent._main.soundPool.Play(mostCurrent._main.meterSoundHigh,1.0F,1.0F,1,0,1.0F);
_background = "background top win meter 3.png";
 }else {
mostCurrent._main.soundPool.Play(mostCurrent._main.meterSoundLow,1.0F,1.0F,1,0,1.0F);
_background = "background top win meter 3.png";
 }
 }else {
// Any text other than "1" or "3", including "5", gets the low sound and the stake-5 background.
mostCurrent._main.soundPool.Play(mostCurrent._main.meterSoundLow,1.0F,1.0F,1,0,1.0F);
_background = "background top win meter 5.png";
 }
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),_background).getObject());
 }
return "";
}
/**
 * Keeps the current maximum and its two triggers: it sets them up on first use and, later, moves
 * the maximum when the counter text equals a trigger or the maximum.
 */
public static String  _updatewinlimits() throws Exception{
// The test is on text, so only the exact string "0" selects the first-time setup.
if (mostCurrent._txtcurrentmax.getText().equals(BA.NumberToString(0))) { 
mostCurrent._lblwincounter.setText(BA.ObjectToCharSequence(Common.NumberFormat2(mostCurrent._main._credit,1,2,2,false)));
// The maximum win is 1000 when main's win limit plus win base reaches 500; otherwise it is the win
// limit itself.
if (mostCurrent._main._winlimit+mostCurrent._main._winbase>=500) { 
mostCurrent._txtmaxwin.setText(BA.ObjectToCharSequence(1000.0));}
else {
mostCurrent._txtmaxwin.setText(BA.ObjectToCharSequence(Common.NumberFormat2(mostCurrent._main._winlimit,1,2,2,false)));}
if (mostCurrent._main._winlimit==1 || mostCurrent._main._winlimit==2) { 
mostCurrent._txttriggerup.setText(BA.ObjectToCharSequence(20));
mostCurrent._txttriggerdown.setText(BA.ObjectToCharSequence(20));
mostCurrent._txtcurrentmax.setText(BA.ObjectToCharSequence(1));
 }else if (mostCurrent._main._winlimit<10) { 
mostCurrent._txttriggerup.setText(BA.ObjectToCharSequence(20));
mostCurrent._txttriggerdown.setText(BA.ObjectToCharSequence(20));
// Rnd excludes its upper bound; for example, a maximum win of 5.00 gives a current maximum of
// 1..4.
mostCurrent._txtcurrentmax.setText(BA.ObjectToCharSequence(Common.Rnd(1,(int)(Double.parseDouble(mostCurrent._txtmaxwin.getText())))));
 }else {
// Starting at 1000 forces new draws unless the maximum win is at least 1000, in which case the
// current maximum stays 1000.
int _currentmax = 1000;
// pick a starting maximum that does not exceed the win limit
while (!(Double.parseDouble(mostCurrent._txtmaxwin.getText())>=_currentmax)) {
// Draws 6..29 until the value is not above the maximum win.
_currentmax = Common.Rnd(1,25)+5;
 }
mostCurrent._txtcurrentmax.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_currentmax,1,2,2,false)));
// Within 90% of the maximum win, the up trigger goes 10 above the current maximum, for example 27
// of 30 gives 37.00; otherwise it is a random 1..current−1.
if ((Double.parseDouble(mostCurrent._txtcurrentmax.getText())/Double.parseDouble(mostCurrent._txtmaxwin.getText()))*100>=90) { 
mostCurrent._txttriggerup.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(mostCurrent._txtcurrentmax.getText())+10,1,2,2,false)));
 }else {
mostCurrent._txttriggerup.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Rnd(1,_currentmax),1,2,2,false)));
 }
// The down trigger starts as a copy and is drawn again until its text differs from the up trigger.
mostCurrent._txttriggerdown.setText(BA.ObjectToCharSequence(mostCurrent._txttriggerup.getText()));
while (mostCurrent._txttriggerdown.getText().equals(mostCurrent._txttriggerup.getText())) {
mostCurrent._txttriggerdown.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Rnd(1,_currentmax),1,2,2,false)));
 }
 }
 }else {
// Headroom left under the maximum win; for example, 100.00 and 27.00 give 73.
int _remainder = (int) (Double.parseDouble(mostCurrent._txtmaxwin.getText())-Double.parseDouble(mostCurrent._txtcurrentmax.getText()));
// Reaching the up trigger or the current maximum raises the maximum while there is headroom.
// Otherwise only reaching the down trigger can move it.
if (!mostCurrent._txttriggerup.getText().equals(mostCurrent._lblwincounter.getText()) && !mostCurrent._lblwincounter.getText().equals(mostCurrent._txtcurrentmax.getText())) { 
// Only the down trigger acts in this branch; any other counter value leaves everything unchanged.
if (mostCurrent._txttriggerdown.getText().equals(mostCurrent._lblwincounter.getText())) { 
// decide whether the maximum is raised or lowered
boolean _raise;
// Raise chances: certain above 100, one in two above 50 (Rnd(1,3) gives 1 or 2), one in four above
// 10, and none at 10 or below.
if (_remainder>100) { 
_raise = true;
 }else if (_remainder>50) { 
_raise = Common.Rnd(1,3)==1;
 }else if (_remainder>10) { 
_raise = Common.Rnd(1,5)==1;
 }else {
_raise = false;
 }
if (_raise) { 
// Raise steps here are 1..headroom−1 above 100, 1..29 above 50, 1..14 above 20, and otherwise
// 1..headroom−1 for headrooms of 11..20.
if (_remainder>100) { 
mostCurrent._txtcurrentmax.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Rnd(1,_remainder)+Double.parseDouble(mostCurrent._txtcurrentmax.getText()),1,2,2,false)));
 }else if(_remainder>50) { 
mostCurrent._txtcurrentmax.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(mostCurrent._txtcurrentmax.getText())+Common.Rnd(1,30),1,2,2,false)));
 }else if(_remainder>20) { 
mostCurrent._txtcurrentmax.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(mostCurrent._txtcurrentmax.getText())+Common.Rnd(1,15),1,2,2,false)));
 }else {
mostCurrent._txtcurrentmax.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Rnd(1,_remainder)+Double.parseDouble(mostCurrent._txtcurrentmax.getText()),1,2,2,false)));
 }
 }else if (Double.parseDouble(mostCurrent._txtcurrentmax.getText())>3) { 
// Lowering: from 20, subtracting 1..17 leaves a new maximum of 3..19. A maximum of 3 stays.
mostCurrent._txtcurrentmax.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(mostCurrent._txtcurrentmax.getText())-Common.Rnd(1,(int) (Double.parseDouble(mostCurrent._txtcurrentmax.getText())-2)),1,2,2,false)));
 }
// After any move, both triggers are redrawn by the same rule as in first-time setup.
if ((Double.parseDouble(mostCurrent._txtcurrentmax.getText())/Double.parseDouble(mostCurrent._txtmaxwin.getText()))*100>=90) { 
mostCurrent._txttriggerup.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(mostCurrent._txtcurrentmax.getText())+10,1,2,2,false)));
 }else {
mostCurrent._txttriggerup.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Rnd(1,(int)(Double.parseDouble(mostCurrent._txtcurrentmax.getText()))),1,2,2,false)));
 }
mostCurrent._txttriggerdown.setText(BA.ObjectToCharSequence(mostCurrent._txttriggerup.getText()));
while (mostCurrent._txttriggerdown.getText().equals(mostCurrent._txttriggerup.getText())) {
mostCurrent._txttriggerdown.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Rnd(1,(int)(Double.parseDouble(mostCurrent._txtcurrentmax.getText()))),1,2,2,false)));
 }
 }
 }else {
// Raise steps: 1..headroom−1 above 100, 1..49 above 50, 1..19 above 20, else 1..headroom−1, and none
// at a headroom of 1 or less.
if (_remainder>100) { 
mostCurrent._txtcurrentmax.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Rnd(1,_remainder)+Double.parseDouble(mostCurrent._txtcurrentmax.getText()),1,2,2,false)));
 }else if(_remainder>50) { 
mostCurrent._txtcurrentmax.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(mostCurrent._txtcurrentmax.getText())+Common.Rnd(1,50),1,2,2,false)));
 }else if(_remainder>20) { 
mostCurrent._txtcurrentmax.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(mostCurrent._txtcurrentmax.getText())+Common.Rnd(1,20),1,2,2,false)));
 }else if (_remainder>1) { 
mostCurrent._txtcurrentmax.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Rnd(1,_remainder)+Double.parseDouble(mostCurrent._txtcurrentmax.getText()),1,2,2,false)));
 }
// This redraw uses the same 90% rule as the down-trigger branch.
if ((Double.parseDouble(mostCurrent._txtcurrentmax.getText())/Double.parseDouble(mostCurrent._txtmaxwin.getText()))*100>=90) { 
mostCurrent._txttriggerup.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(mostCurrent._txtcurrentmax.getText())+10,1,2,2,false)));
 }else {
mostCurrent._txttriggerup.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Rnd(1,(int)(Double.parseDouble(mostCurrent._txtcurrentmax.getText()))),1,2,2,false)));
 }
mostCurrent._txttriggerdown.setText(BA.ObjectToCharSequence(mostCurrent._txttriggerup.getText()));
while (mostCurrent._txttriggerdown.getText().equals(mostCurrent._txttriggerup.getText())) {
mostCurrent._txttriggerdown.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Rnd(1,(int)(Double.parseDouble(mostCurrent._txtcurrentmax.getText()))),1,2,2,false)));
 }
 }
 }
return "";
}
/**
 * Pays one line of three symbols: three wilds pay 50, two wilds pay 4 times the tier of the third
 * symbol, one wild with a matching pair pays 2 times that tier, and three of a kind pay the tier.
 * The tier is 1, 2, 3, 5 or 10 for symbols 1 to 5.
 */
public static int  _calculatelinewin(byte _symbol1,byte _symbol2,byte _symbol3) throws Exception{
byte _multiplier = 0;
byte _symbol = 0;
int _wintier = 2;
_lastlinewin = 0;
// symbol 6 acts as a wild, symbol 7 never completes a line
if (_symbol1==6 && _symbol2==6 && _symbol3==6) { 
_lastlinewin = 50;
 }else if(_symbol1==6 && _symbol2==6 && _symbol3!=7) { 
_multiplier = 4;
_symbol = _symbol3;
 }else if(_symbol2==6 && _symbol3==6 && _symbol1!=7) { 
_multiplier = 4;
_symbol = _symbol1;
 }else if(_symbol1==6 && _symbol3==6 && _symbol2!=7) { 
_multiplier = 4;
_symbol = _symbol2;
 }else if(_symbol1==6 && _symbol2==_symbol3 && _symbol3!=7) { 
// Example of one wild with a pair: 6, 3, 3 pays 2 × 3 = 6.
_multiplier = 2;
_symbol = _symbol2;
 }else if(_symbol2==6 && _symbol1==_symbol3 && _symbol3!=7) { 
_multiplier = 2;
_symbol = _symbol1;
 }else if(_symbol3==6 && _symbol1==_symbol2 && _symbol2!=7) { 
_multiplier = 2;
_symbol = _symbol1;
 }else if(_symbol1==_symbol2 && _symbol2==_symbol3) { 
// Three 7s match no branch here and pay 0.
if (_symbol1==1) { 
_lastlinewin = 1;
 }else if(_symbol1==2) { 
_lastlinewin = 2;
 }else if(_symbol1==3) { 
_lastlinewin = 3;
 }else if(_symbol1==4) { 
_lastlinewin = 5;
 }else if(_symbol1==5) { 
_lastlinewin = 10;
 }
 }else {
_lastlinewin = 0;
 }
// Only the wild cases set _symbol, so a nonzero value means the multiplier-times-tier payout
// replaces the value set above.
if (_symbol!=0) { 
if (_symbol==1) { 
_wintier = 1;}
else if(_symbol==2) { 
_wintier = 2;}
else if(_symbol==3) { 
_wintier = 3;}
else if(_symbol==4) { 
_wintier = 5;}
else if(_symbol==5) { 
_wintier = 10;}
else {
_wintier = 0;}
_lastlinewin = _multiplier*_wintier;
 }
return _lastlinewin;
}
}
