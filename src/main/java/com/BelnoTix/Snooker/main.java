/*
 * Starts the app: builds the process-wide BA once, waits for the first layout pass, then runs the
 * process globals, the activity globals and the create and resume events in that order, which load
 * the sounds and the layout and show the credit. The static fields are process state that outlives
 * each activity instance, and mostCurrent points at the instance on screen, or null while paused.
 * The Win Spin button starts topreels, and every resume takes the credit from winCollected.
 */
package com.BelnoTix.Snooker;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.audio.SoundPoolWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;

/**
 * Main screen, where the app starts. Its process globals are read by topreels: the sound pool and
 * its sounds, the credit and the win limits, and winCollected, the credit that topreels hands back.
 */
public class main extends Activity {
	/**
	 * Set in onCreate and onResume and cleared in onPause; the posted runnables check it and drop
	 * work meant for a replaced or paused instance.
	 */
	public static main mostCurrent;
	/**
	 * True once the current instance's layout has been measured; every onCreate resets it so
	 * WaitForLayout polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Static, so it is true only for the first instance in a process; it is passed to
	 * activity_create as the first-time flag that decides whether the sounds are loaded.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
public static SoundPoolWrapper soundPool = null;
/**
 * Each id stays 0 until activity_create loads its file on the first create.
 */
public static int clickSoundId = 0;
public static int spinSoundId = 0;
public static int startSoundId = 0;
public static int reelStopSoundId = 0;
public static int winSoundId = 0;
public static int collectSoundId = 0;
public static int noCreditSoundId = 0;
public static int meterSoundHigh = 0;
public static int meterSoundLow = 0;
public static int _credit = 0;
public static int _winlimit = 0;
public static int _winbase = 0;
public static int winCollected = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // processBA and the sub table are built once per process.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.BelnoTix.Snooker", "com.BelnoTix.Snooker.main");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // Window features must be requested before setContentView below.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // The weak reference to the previous instance's BA is dropped here and replaced only in
        // afterFirstLayout, once the new BA exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to the starter helper, and it is posted here, 5 ms on, only when the
        // call returns true.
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
        // A newer instance may have replaced this one while the layout was being polled, and then
        // the stale one does nothing.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.BelnoTix.Snooker", "com.BelnoTix.Snooker.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before any view of this activity is made.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // The order matters: _process_globals makes the SoundPoolWrapper and _globals makes the
        // label and button wrappers, and _activity_create uses both.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event can pause this instance, because onPause sets mostCurrent to null, and
		// then no resume event is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        // On the first create this direct call is the only resume event, because onResume saw
        // activityBA still null and posted nothing.
        processBA.raiseEvent(null, "activity_resume");
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has built _activity, the pause is not passed on and mostCurrent
        // keeps its value.
        if (_activity == null)
            return;
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Held weakly so that a queued message does not keep a finished activity from being
    	 * collected.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Dropped when the activity paused, or another instance took over, before the handler
			// ran it.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /** Runs the process globals of main and topreels, once per process. */
    public static void initializeProcessGlobals() {
        // The flag is set before the subs run, so if one throws they are not tried again; the
        // exception is rethrown unchecked.
        if (processGlobalsRun == false) {
            processGlobalsRun = true;
            try {
                main._process_globals();
                topreels._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

public LabelWrapper _lblcredits = null;
public ButtonWrapper _buttwinspin = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
// The sounds that topreels plays are loaded once per process.
if (_firsttime) { 
// Up to 4 sounds can play at once; Initialize must come before the loads below.
soundPool.Initialize(4);
clickSoundId = soundPool.Load(File.getDirAssets(),"click.wav");
spinSoundId = soundPool.Load(File.getDirAssets(),"spin.wav");
startSoundId = soundPool.Load(File.getDirAssets(),"start.wav");
reelStopSoundId = soundPool.Load(File.getDirAssets(),"reelstop.wav");
winSoundId = soundPool.Load(File.getDirAssets(),"win.wav");
collectSoundId = soundPool.Load(File.getDirAssets(),"collect.wav");
noCreditSoundId = soundPool.Load(File.getDirAssets(),"nocredit.wav");
meterSoundHigh = soundPool.Load(File.getDirAssets(),"meterhigh.wav");
meterSoundLow = soundPool.Load(File.getDirAssets(),"meterlow.wav");
 }
// On a fresh start the label shows 20, the credit set in _process_globals.
mostCurrent._activity.LoadLayout("test",mostCurrent.activityBA);
mostCurrent._lblcredits.setText(BA.ObjectToCharSequence(_credit));
return "";
}
public static String  _activity_resume() throws Exception{
// Back from topreels, the credit is what they handed back: the collected credit, or 0 when they
// ran out of credit.
_credit = winCollected;
mostCurrent._lblcredits.setText(BA.ObjectToCharSequence(_credit));
return "";
}
public static String  _buttwinspin_click() throws Exception{
// topreels takes the whole credit as its credit meter, and sets winCollected on collect.
winCollected = 0;
Common.StartActivity(processBA,topreels.getObject());
return "";
}
public static String  _globals() throws Exception{
// Runs for every instance, unlike _process_globals, so each activity gets its own wrappers.
mostCurrent._lblcredits = new LabelWrapper();
mostCurrent._buttwinspin = new ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Only constructed here; activity_create initializes it on the first create.
soundPool = new SoundPoolWrapper();
_credit = 20;
_winlimit = 100;
_winbase = 0;
// main holds its credit here too until topreels takes it
winCollected = _credit;
return "";
}
}
