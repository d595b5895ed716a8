/*
 * Lets the user set a keyword of at most five CJK characters and a count for a product and SKU
 * passed in the intent, then saves them as an AI shopping-list entry through
 * ApiUrls.rokidAddKeyProduct. The "str" and "num" extras prefill the inputs and serve as a
 * baseline: if neither value changes, no request is sent. Both paths return the trimmed values
 * with result code 2 and finish. The count is stepped by plus and minus buttons, and the input
 * filter checks each typed or pasted chunk.
 */
package com.rennelio.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.AddToAiBinding;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 添加进入ai
 */
public class AddToAiActivity extends BaseActivity {
    private AddToAiBinding binding;
    /**
     * Baseline values from the intent, left empty when the extra is absent; on confirm they are
     * compared with the current inputs.
     */
    private String num = "";
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_add_to_ai);
        binding.titleBar.setCenterText("加入AI购物清单");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The input is disabled and the keyboard hidden before finishing, the same steps
                // both confirm paths take.
                binding.etInput.setFocusable(false);
                binding.etInput.setFocusableInTouchMode(false);
                binding.etInput.setEnabled(false);
                closeKeyboard();
                finish();
            }
        });
        if (getIntent().hasExtra("num")) {
            num = getIntent().getStringExtra("num");
            binding.etCount.setText(num);
        }
        if (getIntent().hasExtra("str")) {
            keyword = getIntent().getStringExtra("str");
            binding.etInput.setText(keyword);
        }
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count stays within 1..99. etCount must hold a decimal integer or be empty, which counts as 0.
                if (getCount() < 99) {
                    binding.etCount.setText("" + (getCount() + 1));
                }
            }
        });
        binding.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCount() > 1) {
                    binding.etCount.setText("" + (getCount() - 1));
                }
            }
        });
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A keyword that is blank after trimming is refused with a prompt.
                if (!binding.etInput.getText().toString().trim().isEmpty()) {
                    // 关键词或数量有变化时才提交
                    if (!keyword.equals(binding.etInput.getText().toString().trim()) || !num.equals(binding.etCount.getText().toString().trim())) {
                        // Disabled so repeated taps cannot send duplicate requests while one is in
                        // flight; onError re-enables it, and success finishes the screen.
                        binding.btnSure.setEnabled(false);
                        Map<String, String> map = new HashMap<>();
                        map.put("product_id", getIntent().getStringExtra("pid"));
                        map.put("skuid", getIntent().getStringExtra("sid"));
                        map.put("key", binding.etInput.getText().toString().trim());
                        map.put("nums", binding.etCount.getText().toString());
                        HttpPost(ApiUrls.rokidAddKeyProduct, map, new ApiHelper.ApiCallback() {
                            @Override
                            public void onResponse(String response, String originResponse, int code) {
                                Toast("保存AI购物清单成功");
                                closeKeyboard();
                                Intent intent = new Intent();
                                intent.putExtra("num", binding.etCount.getText().toString().trim());
                                intent.putExtra("str", binding.etInput.getText().toString().trim());
                                setResult(2, intent);
                                binding.etInput.setFocusable(false);
                                binding.etInput.setFocusableInTouchMode(false);
                                binding.etInput.setEnabled(false);
                                finish();
                            }

                            @Override
                            public void onError(String message, String originResponse) {
                                binding.btnSure.setEnabled(true);
                                // An error message containing one specific phrase gets a dialog
                                // asking the user to confirm identity by voice first; any other
                                // message is shown as a toast.
                                if (message.indexOf("朵拉朵拉") != -1) {
                                    DialogDefault.Builder builder = new DialogDefault.Builder(context);
                                    builder.setMessage("请先对朵拉若琪说：若琪，打开购物车，我要充话费。进行身份确认！");
                                    builder.setCenterButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    }).create().show();
                                } else {
                                    Toast(message);
                                }
                            }
                        });
                    } else {
                        // Nothing changed, so no request is sent; the same toast and result as a
                        // successful save are returned.
                        Toast("保存AI购物清单成功");
                        closeKeyboard();
                        Intent intent = new Intent();
                        intent.putExtra("num", binding.etCount.getText().toString().trim());
                        intent.putExtra("str", binding.etInput.getText().toString().trim());
                        setResult(2, intent);
                        finish();
                        binding.etInput.setFocusable(false);
                        binding.etInput.setFocusableInTouchMode(false);
                        binding.etInput.setEnabled(false);
                    }
                } else {
                    Toast("请输入关键词");
                }
            }
        });
        // Allows at most 5 characters, each in U+4E00..U+9FA5. The filters are set after the
        // initial setText, so keyword from the intent is not filtered.
        InputFilter[] filters = {filter,new InputFilter.LengthFilter(5)};
        binding.etInput.setFilters(filters);

    }

    /**
     * Returning "" drops the whole inserted range if any character falls outside the range, while
     * null keeps it. Pasting a mixed string such as one ideograph plus "a" therefore inserts
     * nothing.
     */
    InputFilter filter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!isChinese(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    };

    /**
     * An empty count reads as 0; any non-numeric text throws NumberFormatException.
     */
    private int getCount() {
        String text = binding.etCount.getText().toString();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    private boolean isChinese(char c) {
        // Compiles the pattern on every call and tests one char, so only ideographs within that
        // basic range match; a surrogate half never does.
        return Pattern.compile("[\\u4E00-\\u9FA5]").matcher(String.valueOf(c)).matches();
    }

    /**
     * 关闭软键盘
     */
    private void closeKeyboard() {
        // peekDecorView returns null before the window's decor exists, and then nothing is hidden.
        View view = context.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
