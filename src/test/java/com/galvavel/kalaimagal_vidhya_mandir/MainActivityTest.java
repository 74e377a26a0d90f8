package com.galvavel.kalaimagal_vidhya_mandir;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherOpensAppPage() throws Exception {
    PackageInfo webView = new PackageInfo();
    webView.versionName = "120";
    // The current WebView package is registered before the activity is built, so it is already in
    // place during setup.
    ShadowWebView.setCurrentWebViewPackage(webView);
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.galvavel.kalaimagal_vidhya_mandir");
    // A null launch intent or one naming another class fails here, before any activity is built.
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals("http://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    // open throws if public/index.html is missing from the assets, which fails the test; the
    // stream is closed right away.
    activity.getAssets().open("public/index.html").close();
  }
}
