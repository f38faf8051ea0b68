package sa.syvelin.frlearn;

import android.app.Activity;
import android.util.Log;

/**
 * Reports that a page was opened, as a log line with the page's title.
 */
public final class PageReporter {
	private static final String TAG = "PageReporter";

	private PageReporter() {
	}

	public static void reportPage(Activity activity) {
		// Uses the activity title, e.g. "opened Page 2".
		Log.i(TAG, "opened " + activity.getTitle());
	}
}
