package sa.syvelin.frlearn;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Download listener of Custompage416577: a download is handed to the system as a view intent.
 */
public class Page416577DownloadListener implements DownloadListener {
	private final Custompage416577 activity;

	public Page416577DownloadListener(Custompage416577 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(url), mimetype);
		activity.startActivity(intent);
	}
}
