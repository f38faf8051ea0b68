/*
 * Shows one page in an embedded WebView inside an action-bar activity, with a refresh item, back
 * navigation through the page history and lifecycle tracking. onCreate configures the WebView and
 * picks what to load: an asset path from the launching intent's NAVIGATION_PAGE extra, else
 * history saved by onSaveInstanceState, else a URL from a string resource. The pause and resume
 * callbacks forward to the WebView by reflection and stop or start cookie syncing, which depends
 * on the CookieSyncManager instance created in onCreate.
 */
package sa.syvelin.frlearn;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage416568 extends SherlockActivity {
	/**
	 * Created once when the class loads and shared by every instance of this activity; onCreate
	 * asks it for the adapter handed to the action bar's navigation.
	 */
	private static NavigationProvider navigationProvider = new NavigationProvider();
	WebView webView;
	private MenuItem refreshItem;
	int themeId = -1;
	private int savedIndex = -1;
	boolean active = true;
	boolean progressVisible = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	/**
	 * Calls a public no-argument WebView method by name through reflection, so a platform whose
	 * WebView lacks that method skips the call instead of failing; does nothing while webView is
	 * still null.
	 */
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				WebView.class.getMethod(methodName).invoke(webView);
			} catch (NoSuchMethodException exception) {
				// ignore if no such method
			} catch (IllegalAccessException exception) {
				// ignore if not accessible (although public)
			} catch (InvocationTargetException exception) {
				// ignore if thrown exception can't be handled
			}
		}
	}

	/**
	 * Replaces the refresh button with an indeterminate spinner, which hideProgress removes again;
	 * before onCreateOptionsMenu has run, refreshItem is null and both calls have no effect.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		PageTracker.trackBack(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage416568);
		
		if (themeId == -1) {
			themeId = ToolbarHelper.loadThemeId(this);
		}
		
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ToolbarHelper.applyNavigation(actionBar, navigationProvider.createAdapter(this,"list"));
		}
		// Must run before onPause and onResume, which fetch this instance with getInstance and
		// would otherwise throw.
		CookieSyncManager.createInstance(this);		


        webView = (WebView) findViewById(R.id.webView1);        
        webView.setWebChromeClient(new Page416568ChromeClient(this));

        if (geolocationEnabled) {
        	webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new Page416568ViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
        
        webView.getSettings().setDatabaseEnabled(true);
	    String databasePath = "/data/data/" + getPackageName() + "/databases/";
        webView.getSettings().setDatabasePath(databasePath);
        webView.getSettings().setDomStorageEnabled(true);
        // setPluginState does not exist on API level 7 and below, so it is only called on later
        // platforms.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        webView.setDownloadListener(new Page416568DownloadListener(this));

        String pageUrl = "";
        Intent intent = getIntent();
        if (intent != null) {
	        pageUrl = intent.getStringExtra("sa.syvelin.frlearn.NAVIGATION_PAGE");
        }
		if (pageUrl != null && !pageUrl.equals("")) {
			webView.loadUrl("file:///android_asset/Custompage416568"+pageUrl);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
	    } else {
			webView.loadUrl(getString(R.string.Custompage416568_webview_content));
		}
		
		PageTracker.trackCreate(this, (LinearLayout) findViewById(R.id.contentLayout), TransitionType.NONE);
		PageReporter.reportPage(this);
	}

	@Override
    protected Dialog onCreateDialog(int id) {
		Dialog dialog;
    	switch(id) {
    		case 0:
    			dialog = DialogFactory.createDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
    	}
        return dialog;
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ToolbarHelper.inflateMenu(inflater, menu);
		refreshItem = menu.findItem(R.id.refresh);
		// Reapplies a spinner requested before the menu existed, when showProgress could not yet
		// find refreshItem.
		if (progressVisible) {
			showProgress();
		}
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		PageTracker.trackDestroy(this);
		super.onDestroy();
	}

	/**
	 * Back first walks the WebView's own history and consumes the key; only when there is no
	 * earlier page does it reach the default handling.
	 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}		
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
				break;
			default:
				// Other items go to ToolbarHelper and then the superclass; false is returned only
				// when neither handles the item.
				if (!ToolbarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item)) {
					return false;
				}
				break;
		}
		return true;
	}

	@Override
	protected void onPause() {
		PageTracker.trackPause(this);		
        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();  
	}

	@Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

	@Override
	protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
		PageTracker.trackResume(this);
	}

	/**
	 * Stores the WebView's history in the bundle that onCreate restores when it is started without
	 * a page extra.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		PageTracker.trackStart(this);
		
		getSupportActionBar();
	}

	@Override
	protected void onStop() {		
		super.onStop();
		PageTracker.trackStop(this);
	}
}
