package sa.syvelin.frlearn;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Download listener of Custompage416579: a download is handed to the system as a view intent.
 */
public class Page416579DownloadListener implements DownloadListener {
	private final Custompage416579 activity;

	public Page416579DownloadListener(Custompage416579 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(url), mimetype);
		activity.startActivity(intent);
	}
}
