package sa.syvelin.frlearn;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Chrome client of Custompage416579: a geolocation prompt is answered with the page's geolocationEnabled.
 */
public class Page416579ChromeClient extends WebChromeClient {
	private final Custompage416579 activity;

	public Page416579ChromeClient(Custompage416579 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
