/*
 * Checks that every XML file in the layout resource folder inflates under the app theme, binds if
 * it is data-bound, and measures, lays out and draws. Each file name becomes a layout id, and the
 * layout is inflated with a themed Robolectric activity's inflater. A layout whose root carries
 * the data-binding tag is bound, and each public non-static View field of the binding must be
 * filled. Every layout is then attached to a FrameLayout, measured and laid out at 1080×1920, and
 * drawn onto a bitmap of that size. Failures are gathered instead of thrown, so one run lists
 * every broken layout before the single final assertion.
 */
package com.rennelio;

import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of the app inflates with the app's theme (its custom views included), measures,
 * lays out and draws; a bound layout binds through the mapper with every view field of its binding
 * class found.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the inflater is taken from the activity, so theme attributes
        // that the layouts and their custom views read can resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative to the working directory, so the test expects to run from the
        // module folder.
        File[] layouts = new File("src/main/res/layout").listFiles();
        List<String> failed = new ArrayList<>();
        for (File file : layouts) {
            // For example, "item_row.xml" becomes "item_row", which is the resource name
            // getIdentifier looks up.
            String name = file.getName().replace(".xml", "");
            // getIdentifier gives 0 when no layout of that name exists; the inflate below then
            // throws, and the failure is recorded for this file.
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            try {
                FrameLayout parent = new FrameLayout(activity);
                // attachToRoot is false, so the root gets layout params from the FrameLayout but
                // is not yet its child, and binding sees the bare root.
                View view = inflater.inflate(id, parent, false);
                // Data binding tags the root of a bound layout with "layout/<name>_0"; other
                // layouts skip the binding check.
                if (("layout/" + name + "_0").equals(view.getTag())) {
                    ViewDataBinding binding = DataBindingUtil.bind(view);
                    // getFields lists public fields, inherited ones included; static fields are
                    // skipped because they belong to no single binding.
                    for (Field field : binding.getClass().getFields()) {
                        if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())
                                && field.get(binding) == null) {
                            // A null View field means the binder found no view for that field's id
                            // in the inflated tree.
                            failed.add(name + ": no view for " + field.getName());
                        }
                    }
                }
                // The root is added only after binding, so measuring goes through a real parent.
                parent.addView(view);
                parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                parent.layout(0, 0, 1080, 1920);
                // Drawing to a native-mode bitmap runs each view's onDraw, so faults that appear
                // only while drawing are caught too.
                parent.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
            } catch (Throwable t) {
                // Inflation errors usually come wrapped, so the innermost cause is walked to and
                // recorded because it names the real failure.
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(name + ": " + cause);
            }
        }
        // The message gives the count and every recorded failure, so one run shows all broken
        // layouts at once.
        assertTrue(failed.size() + " of " + layouts.length + " layouts fail: " + failed, failed.isEmpty());
    }
}
