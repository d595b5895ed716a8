/*
 * Redeems gift cash cards or energy cards by code. It shows a balance passed in the "money" extra,
 * a banner carousel fetched from the server, and two fixed tabs whose tags "0" and "1" set the
 * field type. The submit button requires a trimmed non-empty code, disables itself, shows a
 * loading dialog and calls the binding method for the current type. Both methods enable the button
 * again, dismiss the dialog and clear the input after success or failure. A cash card also adds
 * the returned amount to the displayed balance, and either kind then opens the success screen.
 */
package com.rennelio.view.activity.GiftCard;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.GiftCardMainBinding;
import com.rennelio.entity.GifyEntity;
import com.rennelio.entity.ImageCycleEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GiftCardMainActivity extends BaseActivity {
    private GiftCardMainBinding binding;
    private DialogLoading.Builder builder;
    /**
     * Selects which endpoint the submit button calls; the starting 0 matches the first tab added.
     */
    private int type = 0;//0-礼金 1-能量
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (GiftCardMainBinding) DataBindingUtil.setContentView(context,R.layout.activity_gift_card_main);
        // Built once here so every show and dismiss in the request callbacks acts on the same
        // dialog.
        builder = new DialogLoading.Builder(context);
        builder.create();

        getBanner();
        binding.titleBar.setCenterText("礼金卡");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(GiftListActivity.class);
            }
        });
        // This text is parsed back as a float when a cash card is added, so it must hold a number.
        binding.priceView.setText(getIntent().getStringExtra("money"),30,18,true,false,R.color.app_color_text_dark);
        // The banner height is a third of the screen width, e.g. a width of 1080 px gives 360.
        setHight(binding.imageCycle, (int) (DisplayUtils.getScreenWidth() * 0.33333334f));
        // Cleared first so the layout ends up with exactly the two tabs added below.
        binding.tabLayout.removeAllTabs();
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("兑换礼金卡").setTag("0"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("兑换能量卡").setTag("1"));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs clears the input, so a code typed under one card kind is not
                // submitted as the other.
                if (tab.getTag().toString().equals("0")) {
                    type = 0;
                    binding.etInput.setText("");
                } else {
                    type = 1;
                    binding.etInput.setText("");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.btnSure.setOnClickListener(new View.OnClickListener() {//兑换
            @Override
            public void onClick(View v) {
                if (binding.etInput.getText().toString().trim().isEmpty()){
                    Toast("请填写兑换码");
                }else {
                    // The button stays disabled and the dialog stays up until the request answers;
                    // every callback path restores both.
                    binding.btnSure.setEnabled(false);
                    builder.show();
                    if (type == 0) {
                        binGift();
                    }
                    if (type == 1) {
                        binEnergy();
                    }
                }
            }
        });
        binding.tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class,"url","http://api.appserver.example/?c=help&a=gift_help");
            }
        });
    }
    /**
     * Casts to LinearLayout.LayoutParams, so the view must sit directly inside a LinearLayout or a
     * ClassCastException follows.
     */
    private void setHight (View view, int h){
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.height = h;
        view.setLayoutParams(params);
    }

    private void binGift() {//礼金卡绑定
        Map<String, String> param = new HashMap<>();
        param.put("card_number", binding.etInput.getText().toString().trim());
        HttpPost(ApiUrls.GIFTCARD_ADD_GIFT_CARD, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int statusCode) {
                try {
                    // Reads "money" from the raw content, not the result part used elsewhere.
                    JSONObject jsonObject = new JSONObject(content);
                    // The new balance is the shown text plus the returned money, both as floats,
                    // and is shown via Float's string form, e.g. "100" and "50" give "150.0".
                    binding.priceView.setText((Float.parseFloat(binding.priceView.getText())+Float.parseFloat(jsonObject.getString("money")))+"",30,18,true,false,R.color.app_color_text_dark);
                    Intent intent = new Intent(context,GiftSuccessActivity.class);
                    intent.putExtra("info",jsonObject.getString("money")+"元");
                    intent.putExtra("type","0");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast(e.getMessage());
                }
                builder.dismiss();
                binding.etInput.setText("");
                binding.btnSure.setEnabled(true);
            }

            @Override
            public void onError(String message, String originResponse) {
                binding.btnSure.setEnabled(true);
                builder.dismiss();
                Toast(message);
            }
        });
    }

    private void binEnergy() {//能量卡绑定
        Map<String, String> param = new HashMap<>();
        param.put("card_number", binding.etInput.getText().toString().trim());
        HttpPost(ApiUrls.GIFTCARD_ADD_ENERGY_CARD, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int statusCode) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    Intent intent = new Intent(context,GiftSuccessActivity.class);
                    // The amount is labelled as energy and, unlike a cash card, does not change
                    // the shown balance.
                    intent.putExtra("info",jsonObject.getString("money")+"g能量");
                    intent.putExtra("type","1");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast(e.getMessage());
                }
                builder.dismiss();
                binding.etInput.setText("");
                binding.btnSure.setEnabled(true);
            }

            @Override
            public void onError(String message, String originResponse) {
                binding.btnSure.setEnabled(true);
                builder.dismiss();
                Toast(message);
            }
        });
    }

    private void getBanner() {
        HttpPost(ApiUrls.GIFTCARD_INDEX, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                GifyEntity entity = new Gson().fromJson(result, GifyEntity.class);
                ArrayList<ImageCycleEntity> mBannerList = new ArrayList<>();
                for (int i = 0; i < entity.getResult().size(); i++) {
                    ImageCycleEntity entity2 = new ImageCycleEntity();
                    // Appending "" turns each value into a string, so a null field becomes the
                    // text "null".
                    entity2.setId(entity.getResult().get(i).getProduct_id() + "");
                    entity2.setImage(entity.getResult().get(i).getImg_url() + "");
                    entity2.setBtype(entity.getResult().get(i).getBtype() + "");
                    entity2.setUrl(entity.getResult().get(i).getBanner_url() + "");
                    entity2.setShareContent(entity.getResult().get(i).getShare_content() + "");
                    entity2.setShareTitle(entity.getResult().get(i).getShare_title() + "");
                    entity2.setShareImg(entity.getResult().get(i).getShare_img() + "");
                    mBannerList.add(entity2);
                }
                binding.imageCycle.setImageResources(mBannerList, new CommodityImageCycleView.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(ImageCycleEntity info, int position, View imageView) {
                        // Banner type "1" opens the product details for its id; any other type,
                        // including null, opens the web page with the banner's URL and share
                        // fields.
                        if (info.getBtype() != null && info.getBtype().equals("1")) {
                            StartActivity(CommodityDetailsActivity.class, "id", info.getId());
                        } else {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", info.getUrl());
                            intent.putExtra("title", info.getShareTitle());
                            intent.putExtra("content", info.getShareContent());
                            intent.putExtra("img", info.getShareImg());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void displayImage(String imageURL, ImageView imageView) {
                        LoadImage(imageView, imageURL);
                    }

                    @Override
                    public void onMove(boolean ismove) {

                    }
                });
            }

            @Override
            public void onError(String message, String originResponse) {

            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeKeyboard();
    }
    private void closeKeyboard() {
        // peekDecorView can return null when no window decor exists yet, hence the check before
        // hiding the keyboard.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
