/*
 * Checks behaviour shared by the page activities: which asset URL each page loads, how the
 * navigation extra picks that URL, how WebView state survives recreation, how Back walks history
 * before leaving, what the download listener and chrome client do, and which lines are logged. The
 * helpers build an activity through setup and reach its webView1 through the shadow.
 */
package sa.syvelin.frlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageTest {
	private static final String EXTRA = "sa.syvelin.frlearn.NAVIGATION_PAGE";

	private static WebView webView(Activity activity) {
		return (WebView) activity.findViewById(R.id.webView1);
	}

	private static String loadedUrl(Class<? extends Activity> page, Intent intent) {
		return shadowOf(webView(Robolectric.buildActivity(page, intent).setup().get())).getLastLoadedUrl();
	}

	/**
	 * Keeps only the message texts logged under the tag, in logging order, so the tests can
	 * compare exact strings.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void eachPageOpensItsDefaultContent() {
		Class<?>[] pages = {Custompage416568.class, Custompage416576.class, Custompage416577.class, Custompage416579.class};
		for (Class<?> page : pages) {
			String name = page.getSimpleName();
			assertEquals("file:///android_asset/" + name + "/index.html", loadedUrl(page.asSubclass(Activity.class), null));
		}
	}

	@Test
	public void navigationExtraPicksThePageAndAnEmptyOneFallsBack() {
		// With "/index.html" the URL is the page's asset folder plus that path, and an empty value
		// must give the same default URL.
		Intent intent = new Intent().putExtra(EXTRA, "/index.html");
		assertEquals("file:///android_asset/Custompage416576/index.html", loadedUrl(Custompage416576.class, intent));
		intent = new Intent().putExtra(EXTRA, "");
		assertEquals("file:///android_asset/Custompage416576/index.html", loadedUrl(Custompage416576.class, intent));
	}

	@Test
	public void recreatedPageRestoresItsWebViewState() {
		ActivityController<Custompage416577> controller = Robolectric.buildActivity(Custompage416577.class).setup();
		// The pushed entry makes other.html current, so after recreate the new activity's WebView
		// must show it instead of index.html.
		shadowOf(webView(controller.get())).pushEntryToHistory("file:///android_asset/Custompage416577/other.html");
		controller.recreate();
		assertEquals("file:///android_asset/Custompage416577/other.html", webView(controller.get()).getUrl());
	}

	@Test
	public void backWalksHistoryThenLeavesThePage() {
		Custompage416568 activity = Robolectric.buildActivity(Custompage416568.class).setup().get();
		shadowOf(webView(activity)).pushEntryToHistory("file:///android_asset/Custompage416568/a.html");
		shadowOf(webView(activity)).pushEntryToHistory("file:///android_asset/Custompage416568/b.html");
		// A full Back press needs both a down and an up event. The first press must call goBack
		// once, keep the page open and log no back line; the second must finish the page and log
		// it.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
		assertFalse(activity.isFinishing());
		assertFalse(logs("PageTracker").contains("Custompage416568 back"));

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
		assertTrue(logs("PageTracker").contains("Custompage416568 back"));
	}

	@Test
	public void downloadStartsAViewIntentAndGeolocationIsRefused() {
		Custompage416579 activity = Robolectric.buildActivity(Custompage416579.class).setup().get();
		WebView webView = webView(activity);
		// The URL and MIME type must reach the ACTION_VIEW intent unchanged, while the user agent,
		// disposition and length are not used.
		shadowOf(webView).getDownloadListener().onDownloadStart("https://localhost/a.pdf", "agent", "", "application/pdf", 10);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://localhost/a.pdf", started.getDataString());
		assertEquals("application/pdf", started.getType());

		final List<Object> answer = new ArrayList<>();
		shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://localhost",
				new GeolocationPermissions.Callback() {
					@Override
					public void invoke(String origin, boolean allow, boolean retain) {
						answer.add(origin);
						answer.add(allow);
						answer.add(retain);
					}
				});
		// The chrome client answers with the page's geolocationEnabled, which is false here, and
		// always passes false for retain.
		assertEquals(List.of("https://localhost", false, false), answer);
	}

	@Test
	public void lifecycleAndOpeningAreLogged() {
		// setup covers create, start and resume, and the explicit calls add pause, stop and
		// destroy, so six lines are expected in that order; PageReporter logs once, with the title
		// "Page 2".
		Robolectric.buildActivity(Custompage416576.class).setup().pause().stop().destroy();
		List<String> expected = new ArrayList<>();
		for (String event : new String[] {"create NONE", "start", "resume", "pause", "stop", "destroy"}) {
			expected.add("Custompage416576 " + event);
		}
		assertEquals(expected, logs("PageTracker"));
		assertEquals(List.of("opened Page 2"), logs("PageReporter"));
	}
}
