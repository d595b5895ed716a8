/*
 * Result screen shown after an exchange: it shows the "info" string extra as its message. The
 * first button opens ListActivity, passes on the "type" extra it received and closes this screen.
 * The second button and the title bar's back action just close it.
 */
package com.rennelio.view.activity.EcardAndYuE;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.EcardAndYueSuccessBinding;
import com.rennelio.view.base.BaseActivity;

public class SuccessActivity extends BaseActivity {

    private EcardAndYueSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_ecardandyue_success);
        binding.titleBar.setCenterText("兑换鼓励金");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.textView.setText(getIntent().getStringExtra("info"));
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "type" extra is forwarded unchanged as a string, and this screen finishes so
                // that back from the list skips it.
                StartActivity(ListActivity.class, "type", getIntent().getStringExtra("type"));
                finish();
            }
        });
        binding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
