/*
 * Checks the action bar's drop-down page list. On every page it must show the four titles in
 * order, with the open page's own position selected, and it must start nothing; picking another
 * entry must start that page's activity.
 */
package sa.syvelin.frlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
	private static Spinner pageList(Activity activity) {
		return AppLauncher.findView(activity.getWindow().getDecorView(), Spinner.class);
	}

	@Test
	public void pageListShowsTheTitlesWithTheOpenPageSelected() {
		Class<?>[] pages = {Custompage416568.class, Custompage416576.class, Custompage416577.class, Custompage416579.class};
		for (int index = 0; index < pages.length; index++) {
			Activity activity = Robolectric.buildActivity(pages[index].asSubclass(Activity.class)).setup().get();
			// Idling lets any posted selection callback run; since the selected position equals
			// pageIndex, the listener must start nothing, which the null next activity confirms.
			shadowOf(Looper.getMainLooper()).idle();
			Spinner list = pageList(activity);
			assertEquals(4, list.getCount());
			for (int i = 0; i < 4; i++) {
				assertEquals("Page " + (i + 1), list.getItemAtPosition(i));
			}
			assertEquals(index, list.getSelectedItemPosition());
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}

	@Test
	public void selectingAnotherPageStartsIt() {
		Activity activity = Robolectric.buildActivity(Custompage416576.class).setup().get();
		// Position 3 is the fourth entry of PAGES, Custompage416579; it differs from the open
		// page's index 1, so the listener starts it.
		pageList(activity).setSelection(3);
		assertEquals(Custompage416579.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
