/*
 * Checks the pages' action bar menu under Robolectric. The refresh item must reload webView1 once.
 * The progress view must appear while the WebViewClient reports a page loading and vanish after
 * the page finishes. The About item must show a dialog titled with the app name and its version,
 * and the dialog must close on OK.
 */
package sa.syvelin.frlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void refreshReloadsThePage() {
		Custompage416568 activity = Robolectric.buildActivity(Custompage416568.class).setup().get();
		assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
		assertEquals(1, shadowOf((WebView) activity.findViewById(R.id.webView1)).getReloadInvocations());
	}

	@Test
	public void refreshItemShowsProgressWhileAPageLoads() {
		Custompage416577 activity = Robolectric.buildActivity(Custompage416577.class).setup().get();
		WebView webView = (WebView) activity.findViewById(R.id.webView1);
		WebViewClient client = shadowOf(webView).getWebViewClient();
		client.onPageStarted(webView, "file:///android_asset/Custompage416577/index.html", null);
		// Idling the main looper runs any queued UI work from the client callback before the view
		// tree is searched.
		shadowOf(Looper.getMainLooper()).idle();
		// findView returns only a shown ProgressBar, so non-null means progress is visible, and
		// the null after onPageFinished means it is hidden or removed.
		assertNotNull(AppLauncher.findView(activity.getWindow().getDecorView(), ProgressBar.class));
		client.onPageFinished(webView, "file:///android_asset/Custompage416577/index.html");
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(AppLauncher.findView(activity.getWindow().getDecorView(), ProgressBar.class));
	}

	@Test
	public void aboutShowsNameAndVersionAndOkCloses() {
		Custompage416579 activity = Robolectric.buildActivity(Custompage416579.class).setup().get();
		assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("FrLearn", shadowOf(dialog).getTitle());
		// The expected title and message are the app_name string and the package's versionName
		// that DialogFactory reads.
		assertEquals("1.0", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
}
