/*
 * Starts the app under Robolectric and prints each screen it reaches, following the screens one
 * after another. main runs the nested Run class through JUnitCore and turns its outcome into an
 * exit status. Run.start starts the standin services, gives the device an ANDROID_ID, resolves the
 * package's launcher activity, and then follows the chain of started activities. Each screen is
 * built, given four seconds of main-looper time, and dumped through print, which walks the view
 * tree depth-first.
 */
package com.tw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * Starts the app under Robolectric as a launcher would: the MAIN/LAUNCHER activity of the
 * manifest, then each activity it starts, printing every screen's views with their ids and texts.
 * The outside services are the stand-ins of stubs/standin.
 * Run with the README's start command.
 */
public class Launch {

    public static void main(String[] args) {
        // runClasses honours Run's @RunWith, so the Robolectric Android environment is set up even
        // though the program is started from a plain main.
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Exit status 0 only when every test of Run passed, 1 otherwise, so a calling script can
        // tell the two apart.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() throws Exception {
            // The standin services start before the first activity exists, because that activity
            // may call them while it is being set up.
            standin.StandIns.start();
            android.content.Context app = RuntimeEnvironment.getApplication();
            // A phone has an ANDROID_ID (the licence captcha is tied to it); the host has none.
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID,
                    String.format("%016x", new java.util.Random().nextLong()));
            // setPackage limits the resolution to this app's own activities.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
            // Takes the first match; a manifest with no launcher activity makes get(0) throw and
            // the run fails. Copying launcher keeps the MAIN action and LAUNCHER category on the
            // intent the activity receives.
            Intent next = new Intent(launcher).setClassName(app, found.get(0).activityInfo.name);
            // The cap of five screens stops two activities that start each other from looping
            // forever; the walk also ends as soon as a screen starts nothing.
            for (int screens = 0; next != null && screens < 5; screens++) {
                String name = next.getComponent().getClassName();
                Class<? extends Activity> cls;
                try {
                    // A started component whose class cannot be loaded ends the walk with a
                    // printed note instead of a failure.
                    cls = Class.forName(name).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    System.out.println("== " + name + " (not in the build yet)");
                    return;
                }
                // setup() carries the activity through its launch lifecycle up to visible, so its
                // views exist before they are printed.
                Activity activity = Robolectric.buildActivity(cls, next).setup().get();
                // The splash moves on after a timer: let the screen's timed steps run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
                System.out.println("== " + name);
                // android.R.id.content is the root of the activity's own layout, which leaves the
                // window decoration out of the dump.
                print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
                // getNextStartedActivity consumes the latest intent this screen started; null ends
                // the loop.
                next = shadowOf(activity).getNextStartedActivity();
                // An intent without a component is implicit, so it names no activity class to
                // build; it is printed and the walk stops.
                if (next != null && next.getComponent() == null) {
                    System.out.println("-> starts " + next);
                    return;
                }
            }
        }

        /**
         * Prints one line per visible view and adds two spaces of indent per level; a view that is
         * not VISIBLE is skipped together with its whole subtree. For example, a LinearLayout with
         * id root holding a TextView with no id that reads Hi prints the line LinearLayout #root,
         * then, two spaces deeper, TextView "Hi".
         */
        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                try {
                    // An id set in code has no resource entry, so NotFoundException is thrown and
                    // the raw number is printed instead.
                    line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (android.content.res.Resources.NotFoundException e) {
                    line.append(" #").append(view.getId());
                }
            }
            // Empty text is left off so that the line shows only the class name and id.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
