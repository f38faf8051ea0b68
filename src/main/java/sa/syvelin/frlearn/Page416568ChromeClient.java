package sa.syvelin.frlearn;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Chrome client of Custompage416568: a geolocation prompt is answered with the page's geolocationEnabled.
 */
public class Page416568ChromeClient extends WebChromeClient {
	private final Custompage416568 activity;

	public Page416568ChromeClient(Custompage416568 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// The answer is not retained, so every prompt reads geolocationEnabled again.
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
