package sa.syvelin.frlearn;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * View client of Custompage416568: the refresh item shows the progress view while a page loads.
 */
public class Page416568ViewClient extends WebViewClient {
	private final Custompage416568 activity;

	public Page416568ViewClient(Custompage416568 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// Flag set before showProgress, and cleared before hideProgress, so flag and view always
		// change together.
		activity.progressVisible = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.progressVisible = false;
		activity.hideProgress();
	}
}
