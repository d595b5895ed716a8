package com.rennelio.databinding;

import static org.junit.Assert.assertSame;

import android.databinding.DataBindingUtil;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.rennelio.AppTestBase;
import com.rennelio.MyApplication;
import com.rennelio.R;

import org.junit.Test;

public class DataBindingTest extends AppTestBase {

    /** The app's layout goes through DataBindingUtil and the app's mapper to its binding class. */
    @Test
    public void boundLayoutInflatesThroughTheMapper() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(MyApplication.getInstance(), R.style.AppTheme));
        AboutBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_about, null, false);
        assertSame(binding.tvNowVersion, binding.getRoot().findViewById(R.id.now_v));
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
