package com.rennelio.view.custom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Every layout that holds one of the app's custom views inflates, measures, lays out and draws
 * under Robolectric. The layouts are found by reading src/main/res/layout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = android.app.Application.class)
public class CustomViewsInflateTest {

    @Test
    public void layoutsWithCustomViewsInflate() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        File[] layouts = new File("src/main/res/layout").listFiles();
        assertTrue("no layouts found", layouts != null && layouts.length > 0);
        List<String> failed = new ArrayList<>();
        int checked = 0;
        for (File file : layouts) {
            String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            if (!xml.contains("<com.rennelio.view.custom.") && !xml.contains("<com.rennelio.tool.baiduMap.ui.")) {
                continue;
            }
            String name = file.getName().replace(".xml", "");
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            checked++;
            try {
                FrameLayout parent = new FrameLayout(activity);
                parent.addView(LayoutInflater.from(activity).inflate(id, parent, false));
                parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                parent.layout(0, 0, 1080, 1920);
                parent.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(name + ": " + cause);
            }
        }
        assertTrue("no layout holds a custom view", checked > 0);
        assertTrue(failed.size() + " of " + checked + " layouts fail: " + failed, failed.isEmpty());
    }
}
