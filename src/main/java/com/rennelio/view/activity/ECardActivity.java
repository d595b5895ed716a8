/*
 * Shows the user's list of E-cards and handles opening, adding and deleting them. The list is
 * reloaded from the server on every onResume, so returning from the add or detail screen shows
 * fresh data. listcard is the adapter's backing list and is cleared before each request. A long
 * press offers deletion only when the card's money is zero, and a confirmed delete removes the row
 * locally once the server answers. A network-failure layout with a retry button runs the same load
 * again.
 */
package com.rennelio.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.ECardListAdapter;
import com.rennelio.databinding.EcardBinding;
import com.rennelio.entity.ECardListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ECardActivity extends BaseActivity {
    private EcardBinding binding;
    /**
     * Backing list shared with the adapter. Any change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<ECardListEntity.ResultBean> listcard = new ArrayList<>();
    private ECardListAdapter adapter;
    /**
     * Network-failure layout. It is shown only when a load fails with the exact network-failure
     * message.
     */
    private View netWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ecard);
        netWork = findViewById(R.id.network);
        adapter = new ECardListAdapter(ECardActivity.this, listcard);
        binding.listviewEcard.setAdapter(adapter);
        initTitleBar();
        initClick();
        initNetWork();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the screen comes back
        // into view, including after a card is added.
        initGetData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("E卡");
        binding.titleBar.setRightImage(R.mipmap.income_question);
        binding.titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question icon opens the E-card help page in the web view.
                StartActivity(WebViewActivity.class, "url", ApiUrls.userEcard);
            }
        });
    }

    private void initClick() {
        binding.listviewEcard.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                final ECardListEntity.ResultBean resultBean = listcard.get(position);
                // Only the literal strings "0" and "0.00" count as zero. A value such as "0.0"
                // falls to the else branch and shows the message that the balance must be zero.
                if (resultBean.getMoney().equals("0") || resultBean.getMoney().equals("0.00")) {
                    final DialogDefault.Builder builder = new DialogDefault.Builder(ECardActivity.this);
                    builder.setLeftButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // The captured position is the row index at the time of the long
                            // press. initDelData removes that index once the server confirms.
                            initDelData(resultBean.getId(), position);
                            builder.dismiss();
                        }
                    });
                    builder.setRightButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            builder.dismiss();
                        }
                    });
                    builder.setMessage("删除后，卡号将失效");
                    builder.setTitle("").create().show();
                } else {
                    final DialogDefault.Builder builder = new DialogDefault.Builder(ECardActivity.this);
                    builder.setCenterButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            builder.dismiss();
                        }
                    });
                    builder.setMessage("卡上余额为0时，才能删除");
                    builder.setTitle("").create().show();
                }
                return true;
            }
        });
        binding.listviewEcard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(ECardActivity.this, ECardDetailActivity.class);
                // The detail screen reads "id" and "type". Type "1" makes it load this card's log
                // instead of the balance log.
                i.putExtra("id", listcard.get(position).getId());
                i.putExtra("type", "1");
                startActivity(i);
            }
        });
        binding.addEcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(AddECardActivity.class);
            }
        });
    }

    private void initGetData() {
        // Emptying the list first means the old rows disappear while the request runs, and rows
        // from an earlier load are never doubled.
        listcard.clear();
        adapter.notifyDataSetChanged();
        HashMap<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.ecardIndex, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String data, int status) {
                netWork.setVisibility(View.GONE);
                // Emptiness is judged from the raw result string. An empty string or "[]" shows
                // the empty-state layout; anything else has data parsed into rows.
                if (!TextUtils.isEmpty(result) && !result.equals("[]")) {
                    binding.lyNull.setVisibility(View.GONE);
                    binding.listviewEcard.setVisibility(View.VISIBLE);
                    ECardListEntity entity = new Gson().fromJson(data, ECardListEntity.class);
                    listcard.addAll(entity.getResult());
                    adapter.notifyDataSetChanged();
                } else {
                    binding.lyNull.setVisibility(View.VISIBLE);
                    binding.listviewEcard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                // The message is compared as exact text, so only that one failure message shows
                // the retry layout. Other errors hide it and only show a toast.
                if (message.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    netWork.setVisibility(View.GONE);
                }
                Toast(message);
            }
        });
    }

    private void initDelData(String id, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpPost(ApiUrls.ecardDel, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String data, int status) {
                // The local list changes only after the server reports success. On error the row
                // stays and a toast shows the message.
                listcard.remove(position);
                adapter.notifyDataSetChanged();
                // Removing the last card switches to the empty-state layout, the same one a fresh
                // load of "[]" would show.
                if (listcard.size() == 0) {
                    binding.lyNull.setVisibility(View.VISIBLE);
                    binding.listviewEcard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    private void initNetWork() {
        binding.networkFail.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.networkFail.titleBar.setCenterText("加载失败");
        binding.networkFail.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reuses the normal load, whose success hides the failure layout again.
                initGetData();
            }
        });
    }


}
