/*
 * Prints rather than asserts: it starts the splash screen with storage and camera permissions
 * granted, advances the main looper by 3 s, then builds whichever screen the splash started and
 * dumps its visible view tree. The output shows what a user would see after launch.
 */
package quavoza.nameonpics.threednameonpics;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host here, as a user who has granted the permissions: the launcher screen,
 * its 3 s, and the screen it reaches. Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Granted up front so the screens take the granted path instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // setupActivity runs the splash through create, start and resume.
        Activity splash = Robolectric.setupActivity(NOPSplashActivity.class);
        System.out.println("Started " + splash.getClass().getSimpleName() + ", waiting 3 s");
        // Runs every main-looper task due within the next 3 s, which the class notes as the
        // splash's wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Null if nothing was started in that time; the next line then throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Robolectric only records a start, so the screen is built from that intent and run
        // through setup here.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // Also reports whether the splash finished itself after handing over.
        System.out.println("Reached " + screen.getClass().getSimpleName() + (splash.isFinishing() ? ", splash finished" : ""));
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Views that are not visible are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Views without an id print no name.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        // Each level of nesting adds two spaces to the indent.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
