/*
 * Lets the user pick one of five fixed password-free payment limits and returns the choice to the
 * calling screen. initData builds one Info per amount and checks the one equal to the incoming
 * "price" extra. MoneyAdapter then shows a check mark on that row. Tapping a row moves the check
 * to it, returns that amount as the "price" extra with RESULT_OK, and closes the screen.
 */
package com.rennelio.view.activity.AIShopping;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.databinding.NoPswPayMoneyBinding;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class AIShoppingNoPswPayMoneyActivity extends BaseActivity {

    private NoPswPayMoneyBinding binding;
    private List<Info> infos = new ArrayList<>();
    /**
     * Amounts in yuan, kept as strings and matched by exact text against the incoming extra, so
     * "500" matches but "500.00" leaves no row checked.
     */
    private String[] prices = {"200", "500", "1000", "2000", "5000"};
    private MoneyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before initView, because the adapter is built over the infos list that
        // initData fills.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_shopping_no_psw_pay_money);
        initTitle();
        initData();
        initView();
        initClick();
    }

    private void initTitle() {
        binding.titleBar.setCenterText("免密金额");
    }

    private void initClick() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every row and checks only the tapped one, so at most one amount is ever
                // marked.
                for (int i = 0; i < infos.size(); i++) {
                    Info info = infos.get(i);
                    info.setCheck(false);
                    if (i == position) {
                        info.setCheck(true);
                    }
                    infos.set(i, info);
                }
                adapter.notifyDataSetChanged();
                Intent intent = new Intent();
                // The caller receives the amount as the same string shown in the list, for example
                // "1000".
                intent.putExtra("price", infos.get(position).getPrice());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initData() {
        // If the extra is missing this is null; equals then returns false for every amount, and no
        // row starts checked.
        String price = getIntent().getStringExtra("price");
        for (int i = 0; i < prices.length; i++) {
            Info info = new Info();
            info.setPrice(prices[i]);
            if (prices[i].equals(price)) {
                info.setCheck(true);
            }
            infos.add(info);
        }
    }

    private void initView() {
        adapter = new MoneyAdapter();
        binding.listView.setAdapter(adapter);
    }

    /**
     * Hands infos to the base adapter for its row count, while getView reads each row's data from
     * the same list.
     */
    class MoneyAdapter extends BaseAdapter {

        public MoneyAdapter() {
            super(AIShoppingNoPswPayMoneyActivity.this, infos);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(AIShoppingNoPswPayMoneyActivity.this).inflate(R.layout.item_ai_shopping_no_psw_pay_money, null);
                holder.iv_check = (ImageView) convertView.findViewById(R.id.iv_check);
                holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Info info = infos.get(position);
            // Shows the amount followed by "元/笔", which reads as yuan per payment; for example,
            // "200" appears as 200元/笔.
            holder.tv_price.setText(info.getPrice() + "元/笔");
            if (info.isCheck()) {
                holder.iv_check.setVisibility(View.VISIBLE);
            } else {
                holder.iv_check.setVisibility(View.GONE);
            }

            return convertView;
        }

        class ViewHolder {
            private TextView tv_price;
            private ImageView iv_check;
        }
    }

    /**
     * One selectable amount and whether it is the current choice.
     */
    class Info {
        private String price;
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

}
