package com.rennelio;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewParent;

import com.rennelio.backend.BackendStandIn;
import com.rennelio.tool.util.HttpUtil;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.view.fragment.FragmentMain3;
import com.squareup.okhttp.Dispatcher;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs the app under Robolectric (the manifest's MyApplication boots each test) with the backend
 * stand-in answering the app's own URLs through the JVM's proxy settings. TLS is the JDK's own,
 * which the stand-in's https port speaks.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class AppTestBase {
    protected static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        backend.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.stop();
    }

    /**
     * Each test boots a new application in new folders, but the JVM keeps static state that a real
     * process would lose: Picasso's singleton (MyApplication sets it), FileProvider's roots, the
     * app's preferences and its home fragment. The app's HTTP calls still under way end first, so
     * that no answer lands on the main looper in the next test; the test's Picasso is shut down,
     * so no image it loads lands there either.
     */
    @After
    public void forgetProcessState() throws Exception {
        waitForAnswers();
        Picasso images = ReflectionHelpers.getStaticField(Picasso.class, "singleton");
        forget(Picasso.class, "singleton");
        if (images != null) {
            images.shutdown();
        }
        forget(PreferenceCache.class, "instance");
        forget(FragmentMain3.class, "fragmentMain");
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        backend.clearRequests();
    }

    /** The app's HTTP calls that are queued or running (each runs on a thread of OkHttp's). */
    protected static int callsUnderWay() {
        Dispatcher calls = ((OkHttpClient) ReflectionHelpers.getField(HttpUtil.getInstance(), "okHttpClient")).getDispatcher();
        return calls.getRunningCallCount() + calls.getQueuedCallCount();
    }

    /**
     * Runs the main looper until the app's HTTP calls have ended and their answers have been
     * handled, with the calls those answers start. A call posts its answer to the main looper
     * before it counts as ended.
     */
    protected static void waitForAnswers() throws Exception {
        waitFor("the app's HTTP calls to end", () -> callsUnderWay() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    private static void forget(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Runs the main looper (where the HTTP callbacks land) until the condition holds. A condition
     * that throws (the view it reads is not there yet) does not hold yet; a time-out reports the
     * last exception.
     */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        Exception last = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.call()) {
                    return;
                }
            } catch (Exception e) {
                last = e;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what, last);
    }

    /**
     * Lays the control's screen out at a phone's size (360x640 dp), scrolls it into view where a
     * scrolling parent holds it, as a user would, and asserts that a user can tap it: it shows,
     * has a size and lies whole on the screen, cut off by none of its parents.
     */
    protected static void assertTappable(String what, View control) {
        View root = control.getRootView();
        float dp = root.getResources().getDisplayMetrics().density;
        int width = Math.round(360 * dp);
        int height = Math.round(640 * dp);
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        Rect whole = new Rect(at[0], at[1], at[0] + control.getWidth(), at[1] + control.getHeight());
        Rect shown = new Rect(whole);
        boolean inside = shown.intersect(0, 0, width, height);
        for (ViewParent parent = control.getParent(); inside && parent instanceof View; parent = parent.getParent()) {
            View box = (View) parent;
            box.getLocationInWindow(at);
            inside = shown.intersect(at[0], at[1], at[0] + box.getWidth(), at[1] + box.getHeight());
        }
        if (!control.isShown() || whole.isEmpty() || !inside || !shown.equals(whole)) {
            throw new AssertionError(what + " is not on the screen for a user to tap: " + whole + " shows as " + (inside ? shown : "nothing"));
        }
    }
}
