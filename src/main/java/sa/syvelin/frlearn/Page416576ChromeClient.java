package sa.syvelin.frlearn;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Chrome client of Custompage416576: a geolocation prompt is answered with the page's geolocationEnabled.
 */
public class Page416576ChromeClient extends WebChromeClient {
	private final Custompage416576 activity;

	public Page416576ChromeClient(Custompage416576 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
