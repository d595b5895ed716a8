/*
 * Inflates layouts through DataBindingUtil with an inflater built on the application and the app
 * theme, and checks that each binding comes back as its generated class. The checks confirm that
 * view fields point at the real views and that the root is registered with its binding.
 */
package com.rennelio.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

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
        // The ContextThemeWrapper gives the inflater the app theme, so theme attributes in the
        // layout resolve without an activity.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(MyApplication.getInstance(), R.style.AppTheme));
        AboutBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_about, null, false);
        // assertSame, not equality, proves the field holds the very view that findViewById finds
        // in the root.
        assertSame(binding.tvNowVersion, binding.getRoot().findViewById(R.id.now_v));
        // getBinding returns the binding registered on the root, so the root must be tied to this
        // same object.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    /** The market rows, the product row and the register's last step bind to their own classes. */
    @Test
    public void marketRowsAndOtherTaggedLayoutsBindThroughTheMapper() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(MyApplication.getInstance(), R.style.AppTheme));
        ItemMyMarketBinding market = DataBindingUtil.inflate(inflater, R.layout.item_my_market, null, false);
        assertSame(market.tvUserName, market.getRoot().findViewById(R.id.tv_user_name));
        // An instanceof check is enough here: it shows the mapper maps each layout id to its own
        // binding class.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.item_potential_market, null, false) instanceof ItemPotentialMarketBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.item_commodity_details, null, false) instanceof ItemCommodityDetailsBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.activity_new_register_over, null, false) instanceof ActivityNewRegisterOverBinding);
    }
}
