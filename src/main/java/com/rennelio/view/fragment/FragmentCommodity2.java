/*
 * Shows a product's introduction and specification pages in a WebView, with two tabs that switch
 * between the entity's jieshao and guige URLs. The entity comes from setEntity before the first
 * display. It is saved as JSON in onSaveInstanceState and parsed back on recreation, so initData
 * has it in both cases. The WebView client catches links to product detail pages and opens
 * CommodityDetailsActivity for them instead.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rennelio.R;
import com.rennelio.databinding.Commodity2FragmentBinding;
import com.rennelio.entity.CommodityDetailsEntity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

public class FragmentCommodity2 extends BaseFragment {
    private CommodityDetailsEntity entity;
    private Commodity2FragmentBinding binding;
    /**
     * The selected tab: 1 for the introduction and 2 for the specification. Clicking the tab that
     * is already selected does nothing.
     */
    private int flag=1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_commodity2,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // After recreation, the entity is rebuilt from the JSON written in onSaveInstanceState,
        // since setEntity is not called again on the new instance.
        if (savedInstanceState!=null){
            entity=new Gson().fromJson(savedInstanceState.getString("entity"),CommodityDetailsEntity.class);
        }

        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Serialises the whole entity with Gson under "entity", the key onActivityCreated reads.
        outState.putString("entity",new Gson().toJson(entity));
    }

    private void initView() {
        WebSettings settings = binding.webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDisplayZoomControls(false);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Loads an empty document first. initData then loads the first real URL.
        binding.webView.loadDataWithBaseURL(null,"","text/html", "utf-8",null);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // product links open the native details screen
                if (url.indexOf("productDetail?") != -1){
                    // Takes the "product_id" query parameter. For example,
                    // "productDetail?product_id=42&x=1" gives "42". Returning true keeps the
                    // WebView from loading the link.
                    String id = Uri.parse(url).getQueryParameter("product_id");
                    // A product link without product_id falls back to the default handling.
                    if (id == null){
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    StartActivity(CommodityDetailsActivity.class,"id",id);
                }else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    private void initData() {
        // The introduction loads first, matching the initial flag value of 1.
        binding.webView.loadUrl(entity.getResult().getJieshao_url());

        binding.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag!=1){
                    flag=1;
                    // The active tab is drawn red (#FF0000) and the other grey (#999999).
                    binding.tv1.setTextColor(Color.parseColor("#FF0000"));
                    binding.tv2.setTextColor(Color.parseColor("#999999"));
                    binding.webView.loadUrl(entity.getResult().getJieshao_url());
                }
            }
        });
        binding.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag!=2){
                    flag=2;
                    binding.tv2.setTextColor(Color.parseColor("#FF0000"));
                    binding.tv1.setTextColor(Color.parseColor("#999999"));
                    binding.webView.loadUrl(entity.getResult().getGuige_url());
                }
            }
        });

        // When is_jd_book is "1", only the tab labels change, to content details and publication
        // info. Both tabs keep loading the same two URLs.
        if (entity.getResult().getIs_jd_book() != null && entity.getResult().getIs_jd_book().equals("1")){
            binding.tv1.setText("内容详情");
            binding.tv2.setText("出版信息");
        }
    }

    public void setEntity(CommodityDetailsEntity entity) {
        this.entity=entity;
    }
}
