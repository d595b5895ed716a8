/*
 * Shows a list of banks with their icons from the server and returns the tapped bank's name to the
 * calling activity. onCreate binds the layout, wires the title bar's back button, then posts the
 * bank-list request. A successful response is parsed with Gson and wrapped in the inner adapter.
 * That adapter binds each row and, on tap, finishes the activity with result code 1 and a "name"
 * extra. The adapter is only created when a response arrives, so the list stays empty until then,
 * and after an error the screen only shows a toast.
 */
package com.rennelio.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.CardListBinding;
import com.rennelio.entity.CardListDataEntity;
import com.rennelio.entity.CardListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.base.BaseAdapter;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行列表
 */

public class CardListActivity extends BaseActivity {

    private CardListBinding binding;
    /**
     * Parsed response; it is set in the request callback and read there to build the adapter.
     */
    private CardListDataEntity cardListDataEntity;
    /**
     * A new adapter is created on each successful response rather than the old one being updated.
     */
    private CardListAdapter adapter;

    private List<CardListEntity> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before initTitleBar and initGetData, because both reach views
        // through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cardlist);

        initTitleBar();

        initGetData();
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleBar.setCenterText("银行卡");

    }

    private void initGetData() {

        // The request carries an empty parameter map.
        Map<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.indexBankList, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String rspData, String origJson, int code) {

                // The whole response (origJson) is parsed, not rspData, and getResult() supplies
                // the rows for the adapter.
                cardListDataEntity = new Gson().fromJson(origJson, CardListDataEntity.class);

                adapter = new CardListAdapter(CardListActivity.this, cardListDataEntity.getResult());
                binding.listView.setAdapter(adapter);

            }

            @Override
            public void onError(String message, String origJson) {
                Toast(message);
            }
        });
    }

    /**
     * Binds CardListDataEntity.ResultBean rows to item_cardlist views, using the view-holder
     * pattern so that findViewById runs only when a row is first inflated.
     */
    class CardListAdapter extends BaseAdapter{

        private Context context;
        /**
         * The list is kept here as well as passed to the superclass, so getView and the click
         * listener can read rows by position.
         */
        private List<CardListDataEntity.ResultBean> list;

        public CardListAdapter(Context context, List<CardListDataEntity.ResultBean> list) {
            super(context, list);
            this.context = context;
            this.list = list;
        }

        /**
         * Holds the cached child views of one row; it is stored in the row's tag.
         */
        private class HolderView {
            ImageView img;
            ImageView imgshow;
            TextView tv_name;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
           HolderView holderView = null;
            if (convertView == null) {
                holderView = new HolderView();
                // Inflating with a null parent means the root's layout_* attributes from the XML
                // are not applied against the list.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_cardlist, null);
                holderView.img =(ImageView)convertView.findViewById(R.id.img_title);
                holderView.imgshow =(ImageView)convertView.findViewById(R.id.img_show);
                holderView.tv_name = (TextView)convertView.findViewById(R.id.tv_name);
                convertView.setTag(holderView);
            }else{
                // A recycled row gets its holder back from the tag set at inflation, so its views
                // are rebound without being looked up again.
                holderView = (HolderView) convertView.getTag();
            }

            CardListDataEntity.ResultBean resultBean = list.get(position);
            // An empty image URL clears the image, so a recycled row does not keep the image it
            // showed before.
            if(!TextUtils.isEmpty(resultBean.getImg_url())){
                Picasso.with(context).load(resultBean.getImg_url()).into(holderView.img);
            }else{
                Picasso.with(context).cancelRequest(holderView.img);
                holderView.img.setImageDrawable(null);
            }

            holderView.tv_name.setText(resultBean.getName());

            // A new listener replaces the old one on every bind, so a recycled row reports the
            // position it now shows, which the listener captures as final.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The row's check mark is made visible just before the activity closes.
                    ImageView img = (ImageView)v.findViewById(R.id.img_show);
                    img.setVisibility(View.VISIBLE);

                    String name = list.get(position).getName();

                    Intent intent = new Intent();
                    intent.putExtra("name",name);
                    // setResult must come before finish for the caller to receive code 1 and the
                    // bank name under "name".
                    setResult(1, intent);
                    finish();
                }
            });

            return convertView;
        }
    }
}
