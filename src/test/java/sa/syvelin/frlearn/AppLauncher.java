/*
 * Runs the app without a device: Robolectric resolves which activity in this package answers a
 * launcher intent and builds it through setup. The test then prints that activity's class and
 * title, the URL last loaded into webView1, and each entry of the first shown Spinner. findView is
 * the depth-first search that the other tests also use to find views.
 */
package sa.syvelin.frlearn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's host: there is no device, so Robolectric starts the launcher activity and this prints
 * what the page shows. Run with mvn -q test -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
		// The resolved class name is loaded by reflection, and asSubclass throws
		// ClassCastException if that class is not an Activity.
		Class<? extends Activity> page = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(page, main).setup().get();
		System.out.println("Page: " + activity.getClass().getName() + " (" + activity.getTitle() + ")");
		WebView webView = (WebView) activity.findViewById(R.id.webView1);
		System.out.println("URL:  " + shadowOf(webView).getLastLoadedUrl());
		SpinnerAdapter pages = findView(activity.getWindow().getDecorView(), Spinner.class).getAdapter();
		for (int i = 0; i < pages.getCount(); i++) {
			System.out.println("List: " + pages.getItem(i));
		}
	}

	/** Returns the first shown view of the type in the tree, or null. */
	static <T extends View> T findView(View view, Class<T> type) {
		// A match must also be shown, meaning it and every ancestor are visible, so a hidden view
		// of the type is passed over and the search goes on through the children in index order.
		if (type.isInstance(view) && view.isShown()) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				T found = findView(group.getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
