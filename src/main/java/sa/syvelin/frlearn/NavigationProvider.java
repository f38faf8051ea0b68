package sa.syvelin.frlearn;

import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;

import java.util.Arrays;

/**
 * Knows the app's pages in order and builds the action bar's navigation between them.
 */
public class NavigationProvider {
	/**
	 * PAGES and TITLES are parallel: list position i is PAGES[i] with TITLES[i], so change both
	 * together.
	 */
	private static final Class<?>[] PAGES = {
		Custompage416568.class, Custompage416576.class, Custompage416577.class, Custompage416579.class
	};
	private static final int[] TITLES = {
		R.string.Custompage416568_title, R.string.Custompage416576_title,
		R.string.Custompage416577_title, R.string.Custompage416579_title
	};

	/** Returns the adapter for the navigation style that is named; "list" is the drop-down list. */
	public ListAdapter createAdapter(Context context, String style) {
		if (!"list".equals(style)) {
			throw new IllegalArgumentException("Unknown navigation style: " + style);
		}
		return new ListAdapter(context);
	}

	/** The page titles, which starts the page that is selected unless it is the one open. */
	public static class ListAdapter extends ArrayAdapter<String> implements ActionBar.OnNavigationListener {
		private final Context context;
		private final int pageIndex;

		ListAdapter(Context context) {
			super(context, R.layout.sherlock_spinner_item);
			setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
			for (int title : TITLES) {
				add(context.getString(title));
			}
			this.context = context;
			// -1 when the context's class is not in PAGES.
			pageIndex = Arrays.asList(PAGES).indexOf(context.getClass());
		}

		public int getPageIndex() {
			return pageIndex;
		}

		@Override
		public boolean onNavigationItemSelected(int itemPosition, long itemId) {
			// Selecting the open page, as happens when the list is first shown, starts nothing.
			if (itemPosition != pageIndex) {
				context.startActivity(new Intent(context, PAGES[itemPosition]));
			}
			return true;
		}
	}
}
