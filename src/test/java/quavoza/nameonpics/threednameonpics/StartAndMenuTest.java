/*
 * Robolectric tests drive the splash screen, the main screen, its popup menu and the privacy
 * policy screen, checking which activity each step starts, which toast appears and whether the
 * screen finishes. Each test builds its activities with setupActivity, then advances the main
 * looper on a fake clock so delayed posts run without real waiting. Permission state lives on the
 * application's shadow, so each test grants what it needs before the activity is created. Started
 * intents are read with getNextStartedActivity, which takes them off the shadow's queue, so each
 * check sees only what came after the previous one.
 */
package quavoza.nameonpics.threednameonpics;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartAndMenuTest {
    /**
     * Robolectric's application for this test; its shadow holds the granted permissions, the
     * latest popup window and the activity-resolution switch used below.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Order matters: the second test passes its results in this order, so the denied entry there
     * is READ_EXTERNAL_STORAGE. The length is also compared with what the splash requests.
     */
    final String[] permissions = { WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA };

    /**
     * Moves fake time forward 3 s and runs everything posted to the main looper that falls due
     * within that span.
     */
    static void wait3s() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void splashOpensMainScreenAfter3sWhenGranted() {
        shadowOf(app).grantPermissions(permissions);
        NOPSplashActivity splash = Robolectric.setupActivity(NOPSplashActivity.class);
        // With all three permissions granted, the splash must not ask for any, so no request is
        // recorded.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        // 2.9 s is just short of the delay, so nothing may have started yet; the wait3s that
        // follows brings the total to 5.9 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        wait3s();
        assertEquals(NOPMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAsksWhenAnyPermissionIsMissingAndStopsWhenRefused() {
        // Only CAMERA is granted, yet the request must list all three permissions under code 201,
        // not just the two that are missing.
        shadowOf(app).grantPermissions(CAMERA);
        NOPSplashActivity splash = Robolectric.setupActivity(NOPSplashActivity.class);
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(201, request.requestCode);
        assertEquals(permissions.length, request.requestedPermissions.length);
        wait3s();
        // Robolectric records the permission request as a started activity with this action.
        // Finding nothing after it shows that the 3 s wait did not open the main screen while the
        // request was pending.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(shadowOf(splash).getNextStartedActivity());

        int granted = PackageManager.PERMISSION_GRANTED, denied = PackageManager.PERMISSION_DENIED;
        // One denied result is enough: the splash must show the toast and finish.
        splash.onRequestPermissionsResult(201, permissions, new int[] { granted, denied, granted });
        assertEquals("Premission not granted", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());

        // A fresh splash still lacks two permissions, so it asks again; this time all are granted
        // and the main screen must follow the delay.
        splash = Robolectric.setupActivity(NOPSplashActivity.class);
        splash.onRequestPermissionsResult(201, permissions, new int[] { granted, granted, granted });
        wait3s();
        assertEquals(NOPMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backDuringSplashCancelsTheStart() {
        shadowOf(app).grantPermissions(permissions);
        NOPSplashActivity splash = Robolectric.setupActivity(NOPSplashActivity.class);
        // Back pressed before the delay ends must finish the splash and cancel the pending start,
        // so nothing is started even after 3 s.
        splash.onBackPressed();
        wait3s();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void mainScreenOpensBackgroundsSavedPicturesAndMenu() {
        NOPMainActivity main = Robolectric.setupActivity(NOPMainActivity.class);
        // The buttons are read straight from the activity's fields, so these fields must stay
        // visible to this package.
        main.startButton.performClick();
        assertEquals(NOPBackgroundActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.savedButton.performClick();
        assertEquals(NOPSave_Images_ShowActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.menuButton.performClick();
        // The menu button must show a popup window, which is found through the application shadow.
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
    }

    @Test
    public void menuItemsOpenPolicyStoreAndShare() {
        NOPMainActivity main = Robolectric.setupActivity(NOPMainActivity.class);
        // The three listeners are chained by hand around the activity, so menu items can be fed to
        // onMenuItemClick without opening the popup.
        MenuItemSelectListener menu = new MenuItemSelectListener(new PopupMenuClickListener(new MenuClickListener(main)));
        menu.onMenuItemClick(new RoboMenuItem(R.id.privacy));
        assertEquals(NOPPrivacyPolicyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        menu.onMenuItemClick(new RoboMenuItem(R.id.tellfriend));
        // Tell-a-friend starts a chooser-style intent whose EXTRA_INTENT is the ACTION_SEND
        // intent; its text is the tellafriend string followed by the package name.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(main.getString(R.string.tellafriend) + main.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        menu.onMenuItemClick(new RoboMenuItem(R.id.rateus));
        // By default Robolectric lets any intent start, so the store link is recorded as started.
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        // From here on, startActivity throws ActivityNotFoundException when nothing resolves the
        // intent; that is how the no-store toast is reached.
        shadowOf(app).checkActivities(true);
        menu.onMenuItemClick(new RoboMenuItem(R.id.rateus));
        assertEquals("Playstore is Not Installed...!", ShadowToast.getTextOfLatestToast());

    }

    @Test
    public void privacyPolicyLoadsOnlineOrBundledPage() {
        NOPPrivacyPolicyActivity policy = Robolectric.setupActivity(NOPPrivacyPolicyActivity.class);
        // With the default network, the online page is loaded and a progress dialog stays open
        // until the page finishes.
        assertEquals("http://policy.example/privacy_policy.html", shadowOf(policy.webView).getLastLoadedUrl());
        assertTrue(policy.progressDialog.isShowing());
        // Robolectric's WebView loads nothing, so the client's onPageFinished is called by hand,
        // and the dialog must close then.
        shadowOf(policy.webView).getWebViewClient().onPageFinished(policy.webView, "");
        assertFalse(policy.progressDialog.isShowing());
        policy.backButton.performClick();
        assertTrue(policy.isFinishing());

        // Clearing the active network makes the screen see no connection, so it must load the
        // bundled asset page and show the toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        policy = Robolectric.setupActivity(NOPPrivacyPolicyActivity.class);
        WebView webView = policy.webView;
        assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
    }
}
