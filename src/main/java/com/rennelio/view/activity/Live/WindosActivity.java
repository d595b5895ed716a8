/*
 * Activity that runs BaseActivity's onCreate and sets no content of its own.
 */
package com.rennelio.view.activity.Live;

import android.os.Bundle;

import com.rennelio.view.base.BaseActivity;

public class WindosActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

}
