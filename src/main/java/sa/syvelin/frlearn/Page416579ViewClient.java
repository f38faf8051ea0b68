package sa.syvelin.frlearn;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * View client of Custompage416579: the refresh item shows the progress view while a page loads.
 */
public class Page416579ViewClient extends WebViewClient {
	private final Custompage416579 activity;

	public Page416579ViewClient(Custompage416579 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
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
