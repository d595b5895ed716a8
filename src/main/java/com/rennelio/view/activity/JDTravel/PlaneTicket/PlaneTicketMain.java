/*
 * Shows the plane-ticket screen: super.onCreate runs first, then the activity_plane_main layout is
 * inflated through data binding and its binding is kept in a field. No views are wired here.
 */
package com.rennelio.view.activity.JDTravel.PlaneTicket;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rennelio.R;
import com.rennelio.databinding.PlaneMainBinding;
import com.rennelio.view.base.BaseActivity;

public class PlaneTicketMain extends BaseActivity {

    private PlaneMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_plane_main);

    }
}
