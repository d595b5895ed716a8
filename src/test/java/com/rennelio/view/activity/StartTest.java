/*
 * Launches the app's start activity from the package manager's launch intent, as the system would,
 * and waits until it finishes itself. It then drains the activities it started from the shadow
 * application, checks their classes and order, and builds each one; for the home screen it first
 * waits until a known product title is visible. save renders each screen at 1080×1920 into a PNG,
 * and the shot counter numbers the files in the order the screens were reached.
 */
package com.rennelio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.AppTestBase;
import com.rennelio.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start: the launcher activity, launched as Android would, runs its timers on to the screens
 * it opens. Each screen it passes is saved as a picture in target/start-screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestBase {
    /**
     * The path is relative, so the folder is created under the directory the test runs in.
     */
    private final File screens = new File("target/start-screens");
    private int shot;

    @Test
    public void launcherReachesHomeWithTheBackendsContent() throws Exception {
        MyApplication app = MyApplication.getInstance();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity first = Robolectric.buildActivity(FirstActivity.class, launch).setup().get();
        save(first);
        waitFor("the splash to go on", () -> first.isFinishing());
        List<Intent> started = new ArrayList<>();
        // The loop ends when the shadow has no more started intents. Putting each one at the front
        // reverses the order they come out in, so the assertion below sees home first.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(0, next);
        }
        // first run: the home shell, the login on top of it (logged out) and the guide on top
        List<String> names = new ArrayList<>();
        for (Intent intent : started) {
            names.add(intent.getComponent().getClassName());
        }
        assertEquals(Arrays.asList(HomeMainAcitivty.class.getName(), LoginActivity.class.getName(),
                WelcomeActivity.class.getName()), names);
        for (Intent intent : started) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes each screen through create, start, resume and visible, using the
            // intent it was started with.
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            if (screen instanceof HomeMainAcitivty) {
                // a product of the home modules that the stand-in's index/new_index_all.json holds
                View root = screen.getWindow().getDecorView();
                waitFor("the home modules", () -> shows(root, "保温不锈钢水杯"));
            }
            save(screen);
        }
    }

    /**
     * Depth-first search that is true only for a TextView whose text equals the given text exactly
     * and is shown. A hidden match does not stop the search of its siblings.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Exact specs force a 1080×1920 size whatever the layout asks for. Layout must run before
        // draw, or the views have no size to paint.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        screens.mkdirs();
        // The pre-increment numbers files from 1, for example 1-FirstActivity.png. A file with the
        // same name from an earlier run is overwritten.
        try (FileOutputStream out = new FileOutputStream(new File(screens, (++shot) + "-" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
