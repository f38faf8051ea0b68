package sa.syvelin.frlearn;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Download listener of Custompage416576: a download is handed to the system as a view intent.
 */
public class Page416576DownloadListener implements DownloadListener {
	private final Custompage416576 activity;

	public Page416576DownloadListener(Custompage416576 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(url), mimetype);
		activity.startActivity(intent);
	}
}
