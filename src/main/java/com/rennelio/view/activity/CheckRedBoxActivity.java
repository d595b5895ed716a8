/*
 * Lets the user view red packets for an order, split into a usable tab and an unusable tab.
 * onCreate parses the "list" extra into the allowed packets and reads the "money" extra, then
 * requests all packets for the "id" extra. Each returned packet whose id matches an allowed one
 * goes to listcan and the rest go to listnot. The tab titles then get the two counts, and only
 * after that does initViewGet build the tab strip, both fragments and the pager. The tab strip and
 * pager stay in step through onCheckedChanged and the page-change listener, which also slides the
 * ivScroll indicator.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityCheckredboxBinding;
import com.rennelio.entity.RedBoxAndLiuYanEntity;
import com.rennelio.entity.RedBoxEntity;
import com.rennelio.entity.SureOrderEntitiy;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.ScreenUtils;
import com.rennelio.view.fragment.FragemntCanUseRedBox;
import com.rennelio.view.fragment.FragmentCanNotUseRedBox;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckRedBoxActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private ActivityCheckredboxBinding binding;
    private RadioGroup rg;
    private MyPagerAdapter adapter;
    /**
     * Holds the two tab fragments, index 0 usable and index 1 unusable; it is filled once in
     * lastInit and served by MyPagerAdapter.
     */
    private List<Fragment> fragmentS=new ArrayList<>();
    private ArrayList<RedBoxEntity.ResultBean> list=new ArrayList<>();//我的所有红包
    private ArrayList<RedBoxEntity.ResultBean> listnew=new ArrayList<>();
    /**
     * Packets whose id appears in listBeen; this list is handed to the usable tab.
     */
    private ArrayList<RedBoxEntity.ResultBean> listcan=new ArrayList<>();
    private ArrayList<RedBoxEntity.ResultBean> listnot=new ArrayList<>();
    /**
     * Tab titles with counts; they are overwritten before initViewGet reads them and stay at zero
     * on an empty result or an error.
     */
    private String[] CHANELS = new String[]{"可用红包(0)", "不可用红包(0)"};

    private ArrayList<RedBoxAndLiuYanEntity.RedBox> listred=new ArrayList<>();

    private int indexPag;
    private String money;
    /**
     * Packets the caller allows for this order, parsed from the "list" extra.
     */
    private List<SureOrderEntitiy.ListBean.HbListBean> listBeen=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry extras; "list" is read as a JSON array string.
        Bundle bundle = getIntent().getExtras();
        String listJson = bundle.getString("list");
        Log(listJson);
        try {
            JSONArray jsonArray = new JSONArray(listJson);
            // Each object must have id, money and condition keys. A missing key throws
            // JSONException, which stops parsing at that object, while the objects already added
            // remain.
            for (int index=0,length=jsonArray.length();index<length;index++){
                JSONObject object = jsonArray.getJSONObject(index);
                SureOrderEntitiy.ListBean.HbListBean listBean = new SureOrderEntitiy.ListBean.HbListBean();
                // category_id is optional; when present it is copied, and an empty value stays
                // empty.
                if (object.has("category_id")){
                    if (object.getString("category_id").isEmpty()){
                        listBean.setCategory_id("");
                    }else {
                        listBean.setCategory_id(object.getString("category_id"));
                    }
                }
                listBean.setId(object.getString("id"));
                listBean.setMoney(object.getString("money"));
                listBean.setCondition(object.getString("condition"));
                listBeen.add(listBean);
            }
        }catch (Exception e){
            // A parse failure only shows a toast, and the screen continues with whatever was
            // parsed before it.
            Toast(e.getMessage()+"------");
        }

        money = bundle.getString("money");

        // The layout is bound after parsing but before the request, whose callback fills the tabs
        // through binding.
        binding=DataBindingUtil.setContentView(this,R.layout.activity_checkredbox);
        initGetData();

        initTitleBar();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initTitleBar() {

        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleBar.setCenterText("红包");

        // The default right-side view is replaced by a "使用说明" text that opens the instructions
        // page in WebViewActivity.
        binding.titleBar.removeRight();
        TextView tvopinion = new TextView(this);
        tvopinion.setText("使用说明");
        tvopinion.setGravity(Gravity.CENTER);
        tvopinion.setTextColor(ContextCompat.getColor(this, R.color.app_color_text_dark));
        tvopinion.setTextSize(14f);
        tvopinion.setPadding(0, 0, DisplayUtils.dp2px(12f), 0);
        tvopinion.setGravity(Gravity.CENTER_HORIZONTAL);
        binding.titleBar.addViewToRight(tvopinion);

        tvopinion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=redpacket&a=redPacketInstruction");
            }
        });

    }

    /**
     * This must run only after CHANELS holds the final counts, because setTitleArray builds the
     * tab buttons from it; each branch of the request callback calls it once.
     */
    private void initViewGet() {

        binding.hsv.setTitleArray(CHANELS);
        binding.hsv.setOnScrollClick(this);

        // A limit of 2 keeps both tab fragments alive, so neither is rebuilt when switching tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        rg = binding.hsv.ferRadioGroup();

        binding.viewPager.setPagingEnabled(true);
        ViewGroup.LayoutParams layoutParams = binding.ivScroll.getLayoutParams();
        // rb, the first tab's button, serves as the tab width in onPageScrolled's math.
        rb= (RadioButton) rg.getChildAt(0).findViewById(R.id.rg_item);
        // The indicator starts at half the screen width, one slot per tab. Example: a 1080 px
        // screen gives 540.
        layoutParams.width = ScreenUtils.getScreenWH(CheckRedBoxActivity.this)[0]/2;
        binding.ivScroll.setLayoutParams(layoutParams);

        lastInit();

    }
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int groupIndex) {
        // The second argument is used directly as the page index, and smooth scrolling is off, so
        // a tab tap jumps straight to its page.
        binding.viewPager.setCurrentItem(groupIndex,false);
    }

    private void lastInit() {
        // One fragment is built per title from listcan and listnot, so those lists must be filled
        // before this runs.
        for(int i = 0; i < CHANELS.length; i ++){
            fragmentS.add(getFragments(i));
        }

        adapter=new MyPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // These keep the last tab button and the indicator's last x, so each animation starts
            // where the previous one ended.
            private RadioButton bt;
            private float fromX;

            @Override
            public void onPageScrolled(int position, float pos, int pixpos) {

                // The cast applies to the product, so left moves with the swipe. Example: pager
                // 1080, tab 540, position 0, pos 0.5 gives widthValue 270, left 270, scroll 0.
                int widthValue = (binding.viewPager.getWidth() - rb.getWidth())/2;
                int left = (int)((position + pos) * rb.getWidth());
                int scrollValue = left - widthValue;
                binding.hsv.scrollTo(scrollValue,0);
                imScroll(position,pos);

            }

            // Slides the indicator from its previous x to the current tab's window x plus the
            // swiped fraction of its width. Example: a tab at x 0 with width 540 and psf 0.5 gives
            // toX 270. fillAfter keeps the indicator there after the 100 ms animation.
            private void imScroll(int pos, float psf) {
                bt = (RadioButton) rg.getChildAt(pos).findViewById(R.id.rg_item);
                int[] location = new int[2];
                bt.getLocationInWindow(location);
                float toX = location[0] + ( psf * bt.getWidth());
                TranslateAnimation animation = new TranslateAnimation(fromX, toX, 0, 0);
                animation.setDuration(100);
                animation.setFillAfter(true);
                fromX = toX;
                binding.ivScroll.startAnimation(animation);
            }


            @Override
            public void onPageSelected(int pos) {

                ViewGroup.LayoutParams layoutParams = binding.ivScroll.getLayoutParams();
                // The indicator takes the width of the selected tab.
                layoutParams.width = rg.getChildAt(pos).getWidth();
                binding.ivScroll.setLayoutParams(layoutParams);

                // The count is fixed at 2 to match CHANELS; the selected title turns red and the
                // other turns black.
                for(int i = 0; i < 2; i ++){
                    TextView tv = (TextView) rg.getChildAt(i).findViewById(R.id.rg_item);
                    if(i == pos){
                        tv.setTextColor(ContextCompat.getColor(CheckRedBoxActivity.this,R.color.app_color_text_rednew));
                    }else {
                        tv.setTextColor(Color.BLACK);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });
    }

    /**
     * Shows a badge count on tab id and hides it for zero or negative numbers. Example: setNum(1,
     * 3) shows "3" on the unusable tab.
     */
    public void setNum(int id, int number) {
        TextView tv = (TextView)rg.getChildAt(id).findViewById(R.id.unread_address_number);
        if (number > 0) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(number + "");
        }else {
            tv.setVisibility(View.GONE);
        }
    }
    private Fragment getFragments(int pos) {
        Fragment f=null;
        switch (pos) {
            case 0:
                //可用红包
                Log.e("listsize",listcan.size()+"");
                // The usable tab also receives the "id" extra, the same id sent in the request.
                f = FragemntCanUseRedBox.newInstance(listcan,getIntent().getExtras().getString("id"));
                break;
            // Any index other than 0 gets the unusable tab.
            default:
                f = FragmentCanNotUseRedBox.newInstance(listnot);
                break;
        }
        return f;
    }

    private void initGetData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id",getIntent().getStringExtra("id"));
        HttpPost(ApiUrls.meHongbao, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String rspData, String origJson, int code) {
                // A body of exactly "[]" after trimming means no packets, so Gson is skipped and
                // both counts stay at zero.
                if (rspData.trim().equals("[]")){
                    CHANELS[0]="可用红包(0)";
                    CHANELS[1]="不可用红包(0)";

                    initViewGet();
                }else {
                    RedBoxEntity redBoxEntity = new Gson().fromJson(origJson, RedBoxEntity.class);
                    list.addAll(redBoxEntity.getResult());

                    // A packet is added to listcan once for each allowed entry with its id, and to
                    // listnot if none matches. Example: packets A, B and C with allowed ids {B}
                    // give listcan [B] and listnot [A, C].
                    for (int ll=0;ll<list.size();ll++){
                        RedBoxEntity.ResultBean resultBean = list.get(ll);
                        BigDecimal condition = new BigDecimal(resultBean.getCondition());
                        BigDecimal moneyNew = new BigDecimal(money);
                        boolean sele=false;
                        for (int q=0;q<listBeen.size();q++){
                            if (listBeen.get(q).getId().equals(list.get(ll).getId())){
                                    listcan.add(resultBean);
                                    sele=true;
                            }
                        }
                        if (sele==false){
                            listnot.add(resultBean);
                        }
                    }

                    // The counts go into the titles before initViewGet builds the tab strip from
                    // them.
                    CHANELS[0]= "可用红包(" + listcan.size() + ")";
                    CHANELS[1]= "不可用红包(" + listnot.size() + ")";

                    initViewGet();

                }

            }

            @Override
            public void onError(String message, String origJson) {
                Toast(message);
                // On error the tabs are still built, with both lists empty and both counts at
                // zero.
                initViewGet();
            }
        });

    }

    /**
     * Serves the prebuilt fragments by index; when FragmentStatePagerAdapter asks for a page
     * again, getItem returns the same instance from fragmentS.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int index) {
            return fragmentS.get(index);
        }
        @Override
        public int getCount() {
            return fragmentS.size();
        }
    }
    /**
     * The first tab's button; it is set in initViewGet and read by onPageScrolled as the tab
     * width.
     */
    RadioButton rb ;

    @Override
    public void onPause() {
        super.onPause();
    }
}
