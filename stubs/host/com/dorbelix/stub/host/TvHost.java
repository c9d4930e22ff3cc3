/*
 * The host's part under Robolectric (not Android itself): launches the manifest's launcher activity
 * the way the TV launcher does, lets the main looper and the app's background work run in real
 * time, follows the activities each screen starts, and reads what a screen shows.
 */
package com.dorbelix.stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public final class TvHost {

    /** The TV configuration the start and the tests run in (1920x1080 px at xhdpi). */
    public static final String TV_QUALIFIERS = "w960dp-h540dp-land-television-xhdpi";

    private static final List<ActivityController<? extends Activity>> LAUNCHED = new ArrayList<>();

    private TvHost() {
    }

    /** Destroys the screens launched so far, so that none of their windows outlives the test. */
    public static void closeAll() {
        for (ActivityController<? extends Activity> controller : LAUNCHED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the screen itself
            }
        }
        LAUNCHED.clear();
        idle();
    }

    /** The launch intent of the manifest's LEANBACK_LAUNCHER activity, with an optional data URI. */
    public static Intent launcherIntent(String dataUri) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(query, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest names no LEANBACK_LAUNCHER activity");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (dataUri != null) intent.setData(Uri.parse(dataUri));
        return intent;
    }

    /** Creates, starts and resumes the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            LAUNCHED.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets time pass until done, or the timeout: real time for the timers and web calls on their own
     * threads, and the same time on the main looper's clock (animations, delayed messages).
     */
    public static boolean runUntil(long timeoutMillis, BooleanSupplier done) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        idle();
        return done.getAsBoolean();
    }

    /** The activity this one started, launched in turn; null if it started none in the time. */
    public static Activity follow(Activity from, long timeoutMillis) {
        Intent[] next = new Intent[1];
        runUntil(timeoutMillis, () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0] == null ? null : launch(next[0]);
    }

    /** The texts of the visible text views of a screen, then those of its latest showing dialog. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
