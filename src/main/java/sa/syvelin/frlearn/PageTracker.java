/*
 * Logs each lifecycle event of a page activity at info level under one tag, with every public
 * method passing a fixed event word to track.
 */
package sa.syvelin.frlearn;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

/**
 * Records the lifecycle of every page, one log line an event, naming the page and the event.
 */
public final class PageTracker {
	private static final String TAG = "PageTracker";

	private PageTracker() {
	}

	/**
	 * The line is the activity's simple class name, a space and the event, so a start of
	 * Custompage416576 logs "Custompage416576 start"; the tests compare these exact texts.
	 */
	private static void track(Activity activity, String event) {
		Log.i(TAG, activity.getClass().getSimpleName() + " " + event);
	}

	/**
	 * The transition enters the text as its enum name, giving "create NONE".
	 */
	public static void trackCreate(Activity activity, LinearLayout contentLayout, TransitionType transition) {
		track(activity, "create " + transition);
	}

	public static void trackStart(Activity activity) {
		track(activity, "start");
	}

	public static void trackResume(Activity activity) {
		track(activity, "resume");
	}

	public static void trackPause(Activity activity) {
		track(activity, "pause");
	}

	public static void trackStop(Activity activity) {
		track(activity, "stop");
	}

	public static void trackDestroy(Activity activity) {
		track(activity, "destroy");
	}

	public static void trackBack(Activity activity) {
		track(activity, "back");
	}
}
