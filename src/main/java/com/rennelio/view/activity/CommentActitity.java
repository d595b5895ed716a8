/*
 * Collects a text review and up to four uploaded photos for one product of an order, then submits
 * them. A photo is added through a camera permission request, a photo dialog and an upload; each
 * returned URL is stored in imglist and shown as a removable thumbnail. numt tracks the count and
 * hides the add button at four. Submitting validates the text, joins the URLs with commas and
 * posts them with the order and product ids from the intent extras. Leaving by back press or the
 * title bar always asks for confirmation first.
 */
package com.rennelio.view.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.CommentBinding;
import com.rennelio.entity.event.OrderStatusEvent;
import com.rennelio.tool.ActivityResultDispatcher;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogCamera;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogLoading;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CommentActitity extends BaseActivity {
    private CommentBinding binding;
    private DialogLoading.Builder builder;
    private RelativeLayout rlImge;
    /**
     * These fields point at the views of the most recently inflated thumbnail; each call to
     * initAddImage overwrites them.
     */
    private ImageView imgShow, imgDel;
    /**
     * Compared with 4 in every click handler; the add button is hidden once it reaches 4 and shown
     * again when a deletion brings it below.
     */
    private int numt = 0;//已添加到图片数
    private String Oldurl;
    private int type = 0;//1 rl
    private List<String> imglist = new ArrayList<>();//图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_comment);
        initBar();
        initView();
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the same confirmation dialog as the title bar, so the
        // review is not dropped without a prompt.
        back();
    }

    private void initBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        binding.titleBar.setCenterText("评价");
    }

    private void initView() {
        builder = new DialogLoading.Builder(context);
        builder.create();
        LoadImage(binding.image, getIntent().getStringExtra("img"));
        binding.titleText.setText(getIntent().getStringExtra("title"));
        binding.textAdvices.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows 100 minus the current length, e.g. 30 typed characters display 70; the
                // count includes spaces that submission later trims.
                binding.numberText.setText((100 - charSequence.length()) + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the camera permission under code 3, which PermissionGen routes to the
                // methods annotated with that code; at four images the tap does nothing.
                if (numt < 4)
                    PermissionGen.with(context).addRequestCode(3).permissions(Manifest.permission.CAMERA).request();
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSubmit();
            }
        });
    }

    /**
     * 过滤emoji表情
     */
    public static String stringFilter(String source) throws PatternSyntaxException {
        // Deletes every character outside ASCII letters, digits and the common CJK range, then
        // trims; e.g. "ab c!好" becomes "abc好", and emoji are dropped because they fall outside all
        // three ranges.
        String regex = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(source);
        return m.replaceAll("").trim();
    }

    private void initSubmit() {
        // Both checks use trimmed text: fewer than two characters is rejected first, then text
        // with no CJK character, letter or digit, such as "!!!".
        if (binding.textAdvices.getText().toString().trim().length() < 2) {
            Toast("评价内容过短！");
        } else if (!isContainInput(binding.textAdvices.getText().toString().trim())) {
            Toast("评价内容不规范！");
        } else {
            String url = "";
            // Appends a comma after each URL, then drops the last one, e.g. [a.jpg, b.jpg] gives
            // "a.jpg,b.jpg"; with no images an empty string is sent.
            for (int i = 0; i < imglist.size(); i++) {
                url += (imglist.get(i) + ",");
            }
            String url1 = url;
            if (url.length() > 3) {
                url1 = url.substring(0, url.length() - 1);
            }
            // The button stays disabled until an error re-enables it, so a second tap cannot post
            // the review twice; on success the screen finishes instead.
            builder.show();
            binding.submitButton.setEnabled(false);
            Map<String, String> map = new HashMap<>();
            map.put("info", binding.textAdvices.getText().toString().trim());
            map.put("img_url", url1);
            map.put("order_id", getIntent().getStringExtra("id1"));
            map.put("product_id", getIntent().getStringExtra("id2"));
            HttpPost(ApiUrls.meAssess, map, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String data, String json, int resultCode) {
                    // Still refers to the loading dialog field, because the local DialogDefault
                    // builder of the same name is declared only on the next line.
                    builder.dismiss();
                    final DialogDefault.Builder builder = new DialogDefault.Builder(context);
                    builder.setCenterButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The result dialog cannot be cancelled, so this button is the only
                            // way out; it notifies subscribers of the order status change for the
                            // product id before finishing.
                            EventBus.getDefault().post(new OrderStatusEvent(getIntent().getStringExtra("id2"), "4"));
                            builder.dismiss();
                            finish();
                        }
                    });
                    builder.setMessage("感谢您的评价，祝您购物愉快").create().show();
                    builder.setCanceledOnTouchOutside(false);
                    builder.setCancelable(false);
                }

                @Override
                public void onError(String message, String json) {
                    binding.submitButton.setEnabled(true);
                    builder.dismiss();
                    Toast(message);
                }
            });
        }
    }

    /**
     * Inflates one thumbnail for an uploaded URL and appends it to imageLayout; the upload
     * callback increments numt before this call and adds the URL to imglist after it.
     */
    private void initAddImage(final String url) {
        final View view = LayoutInflater.from(this).inflate(R.layout.img_item_advice, null);
        imgShow = (ImageView) view.findViewById(R.id.img1);
        imgDel = (ImageView) view.findViewById(R.id.imgdel1);
        rlImge = (RelativeLayout) view.findViewById(R.id.rl_1);
        LoadImage(imgShow, url);
        Oldurl = url;
        imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // Removes the first equal URL from imglist and this item's own view, then lowers
                // the count; going from four to three makes the add button visible again.
                imglist.remove(url);
                binding.imageLayout.removeView(view);
                numt--;
                if (numt < 4) {
                    binding.addImage.setVisibility(View.VISIBLE);
                    rlImge.setClickable(true);
                }
            }
        });
        rlImge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                if (numt < 4)
                    PermissionGen.with(context).addRequestCode(3).permissions(Manifest.permission.CAMERA).request();
            }
        });
        binding.imageLayout.addView(view);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands results to PermissionGen, which invokes the method annotated for request code 3
        // according to whether the permission was granted.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 3)
    private void PermissionSuccess_CAMERA() {
        // Opens the photo dialog; a returned file is uploaded right away, and a thumbnail is added
        // only when the response data holds a "url" field.
        new DialogCamera.Builder(context).setOnPhotoReturn(new DialogCamera.OnPhotoReturn() {
            @Override
            public void onHanlderSuccess(Bitmap bitmap, File file) {
                HttpImage(ApiUrls.meUploadImage, file, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String data, String json, int resultCode) {
                        numt++;
                        if (numt >= 4) {
                            binding.addImage.setVisibility(View.GONE);
                            rlImge.setClickable(false);
                        }
                        try {
                            JSONObject jb = new JSONObject(data);
                            initAddImage(jb.getString("url"));
                            imglist.add(jb.getString("url"));
                        } catch (Exception e) {
                            Toast("图片请求失败");
                        }
                    }

                    @Override
                    public void onError(String message, String json) {
                        Toast(message);
                    }
                });
            }

            @Override
            public void onHanlderFailure(String PhotoError) {
                Toast(PhotoError);
            }
        }).create().show();
    }

    /**
     * A denied camera permission is ignored without any message.
     */
    @PermissionFail(requestCode = 3)
    private void PermissionFail_CAMERA() {

    }

    private void back() {
        // Shared by the back key and the title bar; cancelling keeps the screen open, confirming
        // finishes it without submitting.
        final DialogDefault.Builder builder = new DialogDefault.Builder(context);
        builder.setMessage("放弃评价？");
        builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).create().show();
    }

    public static boolean isContainInput(String str) {
        // Returns true as soon as any CJK character, ASCII letter or digit appears anywhere, so
        // "!!好" passes and an empty string fails.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        if (p.matcher(str).find()) {//包含中文
            return true;
        }
        p = Pattern.compile("[a-zA-Z]");
        if (p.matcher(str).find()) {//包含英文
            return true;
        }
        p = Pattern.compile("[0-9]");
        if (p.matcher(str).find()) {//包含数字
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the ActivityResultDispatcher singleton, so components
        // registered with it receive results delivered to this activity.
        ActivityResultDispatcher.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
