/*
 * Shows the about screen: the installed version, a link to the about page in a web view, and an
 * update row driven by a version check made once from onCreate. Until that response arrives this
 * code sets no click listener on the update row, and if the request fails it never sets one.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.AboutBinding;
import com.rennelio.entity.EditionEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.AppInfo;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class AboutActivity extends BaseActivity {

    private AboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.titleBar.setCenterText("关于示例商城");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows the installed version name with a "V " prefix, e.g. "V 1.2.0".
        binding.tvNowVersion.setText("V " + AppInfo.getVersionName(context));
        binding.relAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands WebViewActivity the key "url" with the AboutUs page address built on
                // ApiUrls.apiBaseUrl.
                StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=AboutUs&a=index");
            }
        });

        HttpPost(ApiUrls.userAndroidEdition, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int code) {

                // Parses the raw response body into EditionEntity with Gson.
                EditionEntity versionEntity = new Gson().fromJson(response, EditionEntity.class);

                // The check is plain string inequality: the server value is turned into a string
                // with "" + and compared with the installed name, so any mismatch, e.g. 1.2.0
                // installed against 1.3.0 from the server, shows the new badge and links to the
                // update screen.
                if (!AppInfo.getVersionName(context).equals("" + versionEntity.getResult().getNew_edition())) {
                    binding.ivNew.setVisibility(View.VISIBLE);
                    binding.relUpdate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StartActivity(UpdataAppAcitivity.class);
                        }
                    });
                } else {
                    binding.ivNew.setVisibility(View.GONE);
                    binding.relUpdate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast("版本已经是最新的啦");
                        }
                    });
                }
            }

            // Errors are ignored, leaving the badge and update row as the layout defines them.
            @Override
            public void onError(String message, String originResponse) {
            }
        });

    }

}
