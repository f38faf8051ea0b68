package sa.syvelin.frlearn;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * What every page shares in its action bar: the theme, the page list and the About item.
 */
public final class ToolbarHelper {
	private ToolbarHelper() {
	}

	/** Returns the id of the theme that the manifest gives the activity. */
	public static int loadThemeId(Activity activity) {
		try {
			return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getThemeResource();
		} catch (PackageManager.NameNotFoundException exception) {
			// 0 stands for no theme resource.
			return 0;
		}
	}

	/** Shows the page list in the action bar, with the page that is open selected. */
	public static void applyNavigation(ActionBar actionBar, NavigationProvider.ListAdapter adapter) {
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		// The adapter is both the list's data and its selection listener.
		actionBar.setListNavigationCallbacks(adapter, adapter);
		actionBar.setSelectedNavigationItem(adapter.getPageIndex());
	}

	public static void inflateMenu(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.toolbar_menu, menu);
	}

	/** Shows dialog 0, the About dialog, for the About item; returns false for any other item. */
	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		// True marks the item handled; any other item is left to the caller.
		if (item.getItemId() == R.id.about) {
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
