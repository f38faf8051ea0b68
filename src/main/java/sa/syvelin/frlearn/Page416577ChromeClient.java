package sa.syvelin.frlearn;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Chrome client of Custompage416577: a geolocation prompt is answered with the page's geolocationEnabled.
 */
public class Page416577ChromeClient extends WebChromeClient {
	private final Custompage416577 activity;

	public Page416577ChromeClient(Custompage416577 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
