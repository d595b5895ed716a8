/*
 * Runs the search entry screen: it shows hot-search tags and the user's search history, and offers
 * live suggestions while the user types. onCreate builds the binding and wires every listener
 * through initView, and each onResume reloads the tags and history through getData. Each text
 * change that is not blank calls getSearchWords, which refills the shared datas list behind the
 * suggestion adapter and switches the view from the tag/history scroll area to the list. Every way
 * of picking a term (a suggestion, a tag, a history row, the button or the keyboard's search key)
 * ends in startCommoditySearchActivity, which opens the results screen and closes this one.
 */
package com.rennelio.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.adapter.listview.SearchWordsAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.SearchOneBinding;
import com.rennelio.entity.SearchOneEntity;
import com.rennelio.entity.SearchWordsEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.tagGroup.Tag;
import com.rennelio.view.custom.tagGroup.TagListView;
import com.rennelio.view.custom.tagGroup.TagView;
import com.rennelio.view.dialog.DialogDefault;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SearchOneActivity extends BaseActivity {

    /**
     * Backing list for the suggestion adapter; the adapter is built on this same instance, so it
     * is changed in place (clear/addAll) and never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<SearchWordsEntity.ResultBean> datas = new ArrayList<>();
    private SearchWordsAdapter adapter;
    private SearchOneBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_one);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads hot tags and history each time the screen returns to the front, so a history
        // cleared or extended elsewhere shows up without restarting the activity.
        getData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        showKeyboard();
    }

    /**
     * Asks for the soft keyboard on the text field after a 500 ms delay; the task cancels its own
     * Timer on its only run, so the timer's thread ends once the request has been made.
     */
    private void showKeyboard() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.etText, 0);
            }
        }, 500);
    }

    private void closeKeyboard() {
        // peekDecorView returns null while the window has no decor view yet, and in that case
        // there is no window token to hide the keyboard from, so nothing is done.
        View view = context.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initView() {
        adapter = new SearchWordsAdapter(this, datas);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes straight into datas, which matches the adapter rows
                // because the adapter reads the same list.
                startCommoditySearchActivity(datas.get(position).getSuggestion());
            }
        });
        // History header stays hidden until getData reports at least one history entry.
        binding.linLayout.setVisibility(View.GONE);

        // Only when the caller passes a "type" extra is the passed "info" text put into the field,
        // with the cursor moved to its end and the keyboard raised; the hint below is set from
        // "info" either way.
        if (getIntent().hasExtra("type")) {
            binding.etText.setText(getIntent().getStringExtra("info"));
            binding.etText.setSelection(binding.etText.getText().length());
            showKeyboard();
        }
        binding.etText.setHint(getIntent().getStringExtra("info"));

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回时关闭键盘
                closeKeyboard();
                finish();
            }
        });
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field falls back to the hint, so with hint "shoes" and no typed text
                // the search runs for "shoes"; if the hint is null the search runs for an empty
                // string even when text was typed.
                if (binding.etText.getText() != null
                        && binding.etText.getHint() != null) {
                    startCommoditySearchActivity(binding.etText.getText().toString().isEmpty() ?
                            binding.etText.getHint().toString() : binding.etText.getText()
                            .toString());
                } else {
                    startCommoditySearchActivity("");
                }
            }
        });
        binding.tagList.initStyle(R.layout.view_tag, R.drawable.bg_guige_search);

        binding.etText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the keyboard's search action is handled; returning false for any other
                // action leaves it to the default editor handling, while true consumes the search
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) binding
                            .etText.getContext().getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    // The window token comes from whatever view currently has focus, so the
                    // keyboard is hidden before the next screen opens.
                    inputMethodManager.hideSoftInputFromWindow(context.getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    if (binding.etText.getText() != null
                            && binding.etText.getHint() != null) {
                        startCommoditySearchActivity(binding.etText.getText().toString()
                                .isEmpty() ? binding.etText.getHint().toString() : binding
                                .etText.getText().toString());
                    } else {
                        startCommoditySearchActivity("");
                    }
                    flag = true;
                }
                return flag;
            }
        });
        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is only spaces counts as empty and restores the tag/history area;
                // otherwise the untrimmed text is sent as the suggestion query, one request per
                // change.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    getSearchWords(s.toString());
                } else {
                    binding.scrollView.setVisibility(View.VISIBLE);
                    binding.listView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Posts the typed text as "search_key" and fills the suggestion list from the JSON result.
     */
    private void getSearchWords(String info) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("search_key", info);
        HttpPost(ApiUrls.indexGetSuggest, hashMap, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int code) {
                // The field is checked again when the reply arrives because the user may have
                // cleared it while the request was running; a reply that arrives for cleared text
                // is dropped and the tag/history area comes back.
                if (TextUtils.isEmpty(binding.etText.getText().toString())) {
                    datas.clear();
                    adapter.notifyDataSetChanged();
                    binding.scrollView.setVisibility(View.VISIBLE);
                    binding.listView.setVisibility(View.GONE);
                } else {
                    SearchWordsEntity entity = new Gson().fromJson(response, SearchWordsEntity.class);
                    if (entity.getResult() != null && entity.getResult().size() > 0) {
                        datas.clear();
                        binding.scrollView.setVisibility(View.GONE);
                        binding.listView.setVisibility(View.VISIBLE);
                        datas.addAll(entity.getResult());
                        adapter.notifyDataSetChanged();
                        // Posted so the scroll runs after the list has laid out the new rows.
                        binding.listView.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.listView.scrollTo(0, 10);
                            }
                        });
                    } else {
                        datas.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    /**
     * Posts with no parameters to load hot-search titles and the history in a single reply, then
     * rebuilds both views from it.
     */
    private void getData() {
        HashMap<String, String> hashMap = new HashMap();
        HttpPost(ApiUrls.indexSearch, hashMap, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int code) {
                SearchOneEntity entity = new Gson().fromJson(response, SearchOneEntity.class);
                // A null history leaves the header visibility unchanged; an empty one hides it.
                if (entity.getResult().getHis_search() != null) {
                    if (entity.getResult().getHis_search().size() > 0) {
                        binding.linLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.linLayout.setVisibility(View.GONE);
                    }
                }
                // Tags are cleared before being re-added because getData runs on every onResume
                // and would otherwise duplicate them.
                binding.tagList.clearAllTag();
                for (int i = 0; i < entity.getResult().getHot_search().size(); i++) {
                    Tag tag = new Tag();
                    tag.setStatus(998);
                    tag.setTitle(entity.getResult().getHot_search().get(i).getTitle());
                    binding.tagList.addTag(tag);
                }
                binding.tagList.setOnTagClickListener(new TagListView
                        .OnTagClickListener() {
                    @Override
                    public void onTagClick(TagView view, Tag tag) {
                        startCommoditySearchActivity(tag.getTitle());
                    }
                });
                // Each history title goes into a one-entry map under "tv", which the SimpleAdapter
                // binds to the R.id.tv view of item_hos; the list is final so the click listener
                // can read the title back by position.
                final List<Map<String, String>> list = new ArrayList<Map<String, String>>();
                if (entity.getResult().getHis_search() != null) {
                    for (SearchOneEntity.ResultBean.HisSearchBean bean : entity.getResult()
                            .getHis_search()) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("tv", bean.getTitle());
                        list.add(map);
                    }
                    binding.noScrollList.setAdapter(new SimpleAdapter(context, list,
                            R.layout
                                    .item_hos, new String[]{"tv"}, new int[]{R.id.tv}));
                    binding.noScrollList.setOnItemClickListener(new AdapterView
                            .OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            startCommoditySearchActivity(list.get(position).get("tv"));
                        }
                    });
                }
                // Called after every successful load, so the delete button's listener is set again
                // each time; before the first reply the button has no listener.
                initDel();
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    /**
     * Clearing history asks for confirmation first; confirming posts to the delete endpoint and,
     * on success, reloads through getData so the tags and emptied history redraw.
     */
    private void initDel() {
        binding.delButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogDefault.Builder builder = new DialogDefault.Builder(context);
                builder.setMessage("是否确定清空搜索记录？");
                builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HashMap<String, String> hashMap = new HashMap();
                        HttpPost(ApiUrls.indexDelSearch, hashMap, new ApiHelper.ApiCallback() {
                            @Override
                            public void onResponse(String content, String response, int
                                    code) {
                                getData();
                            }

                            @Override
                            public void onError(String message, String originResponse) {
                                Toast(message);
                            }
                        });
                        // The dialog closes right after the request is sent and does not wait for
                        // the reply.
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });
    }

    /**
     * Passes the chosen term as "info" to the results screen and finishes this one so it leaves
     * the back stack. The incoming "mark" extra is forwarded only when it equals "1"; a missing
     * mark or any other value is dropped.
     */
    public void startCommoditySearchActivity(String info) {
        Intent intent = new Intent(SearchOneActivity.this, CommoditySearchActivity.class);
        intent.putExtra("info", info);
        String _type = (String) getIntent().getCharSequenceExtra("mark");
        if (_type != null) {
            if (_type.equals("1")) {
                intent.putExtra("mark", "1");
            }
        }
        startActivity(intent);
        finish();
    }
}
