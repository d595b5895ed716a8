/*
 * Lets the user type up to 240 characters of text, attach up to four photos, and post both to the
 * feedback endpoint. Tapping the add button or a thumbnail asks for the camera permission with
 * request code 3. The permission library then calls the success handler, which opens the photo
 * dialog. Each photo is uploaded at once, and the URL the server returns becomes a new thumbnail
 * or replaces the tapped one. The fields type, Oldurl, oldView, numt and imglist carry that choice
 * and the image state between the tap, the upload callback and the submit call.
 */
package com.rennelio.view.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.FeedbackBinding;
import com.rennelio.entity.event.OrderStatusEvent;
import com.rennelio.tool.ActivityResultDispatcher;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogCamera;
import com.rennelio.view.dialog.DialogDefault;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class FanKuiActivity extends BaseActivity {
    private FeedbackBinding binding;
    private ImageView imgShow, imgDel;
    private RelativeLayout rlImge;
    /**
     * 0 means the next upload adds a new thumbnail; 1 means it replaces the thumbnail that was
     * tapped. It is set back to 0 once a replacement upload succeeds.
     */
    private int type = 0;// 1 表示重新选择已添加的图片
    /**
     * Server URLs of the attached images, in the order they were added. Delete and replace remove
     * entries by value, and submission joins them with commas.
     */
    private List<String> imglist = new ArrayList<>();
    /**
     * Number of thumbnails on screen, shown in tvImgNum. The add button only starts an upload
     * while this is below 4.
     */
    private int numt = 0;
    /**
     * Holds the URL of the latest added or tapped thumbnail. When an upload finishes while type is 1,
     * this entry is removed from imglist.
     */
    private String Oldurl;
    /**
     * The thumbnail view that was tapped for replacement; the upload callback removes it from
     * lyImg.
     */
    private View oldView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fankui);
        initTitleBar();
        initView();
        initClik();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the shared dispatcher so that components registered
        // there receive it.
        ActivityResultDispatcher.getInstance().onActivityResult(requestCode, resultCode, data);
    }
    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("意见反馈");
        binding.titleBar.removeRight();
        TextView tvSubmit = new TextView(this);
        tvSubmit.setText("提交");
        tvSubmit.setGravity(Gravity.CENTER);
        tvSubmit.setTextColor(ContextCompat.getColor(this, R.color.app_color_text_rednew));
        tvSubmit.setTextSize(14);
        tvSubmit.setPadding(0, 0, DisplayUtils.dp2px(12.0F), 0);
        tvSubmit.setGravity(Gravity.CENTER_HORIZONTAL);
        binding.titleBar.addViewToRight(tvSubmit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSubmit();
            }
        });
    }
    private void initView() {
        binding.etTextAdvices.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both branches show the current length, so the counter always reads the number of
                // characters typed.
                if (s.length() == 240) {
                    binding.tvNum.setText("240");
                } else {
                    binding.tvNum.setText(s.length() + "");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    /**
     * Inflates one thumbnail, loads the URL into it and appends it to lyImg. Each listener
     * captures its own view and imgUrl, so later calls never change which image an earlier
     * thumbnail deletes or replaces.
     */
    private void initAddImage(String url) {
        final String imgUrl = url;
        final View view = LayoutInflater.from(this).inflate(R.layout.img_item_advice, null);
        imgShow = (ImageView) view.findViewById(R.id.img1);
        imgDel = (ImageView) view.findViewById(R.id.imgdel1);
        rlImge = (RelativeLayout) view.findViewById(R.id.rl_1);
        LoadImage(imgShow, imgUrl);
        Oldurl = imgUrl;
        imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the first imglist entry equal to this thumbnail's URL, then drops the
                // view and lowers the count.
                imglist.remove(imgUrl);
                binding.lyImg.removeView(view);
                numt--;
                binding.tvImgNum.setText(numt + "");
                // Brings the add button back after it was hidden at four images; for example,
                // deleting one of four leaves numt at 3 and shows it again.
                if (numt < 4) {
                    binding.imgAdd.setVisibility(View.VISIBLE);
                }

            }
        });
        rlImge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the next upload as a replacement and records which URL and view it must
                // remove.
                type = 1;
                Oldurl = imgUrl;
                oldView = view;
                PermissionGen.with(FanKuiActivity.this)
                        .addRequestCode(3)
                        .permissions(Manifest.permission.CAMERA)
                        .request();
            }
        });
        binding.lyImg.addView(view);

    }
    private void initClik() {
        binding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At four images the tap does nothing, even if the button is still visible.
                if (numt < 4) {
                    type = 0;
                    PermissionGen.with(FanKuiActivity.this)
                            .addRequestCode(3)
                            .permissions(Manifest.permission.CAMERA)
                            .request();
                }

            }
        });
    }
    private void initSubmit() {
        // Only the text is required; the request is also sent with no images.
        if (TextUtils.isEmpty(binding.etTextAdvices.getText().toString())) {
            Toast("请填写反馈内容！");
        } else {
            String urls = "";
            // Builds a comma-terminated list; for example, ["a.jpg", "b.jpg"] gives
            // "a.jpg,b.jpg,".
            for (int i = 0; i < imglist.size(); i++) {
                String s = imglist.get(i);
                urls += s + ",";

            }
            // Drops the trailing comma, so "a.jpg,b.jpg," becomes "a.jpg,b.jpg". With no images,
            // urls stays "" and is sent empty.
            if (urls.length() > 3) {
                urls = urls.substring(0, urls.length() - 1);
            }
            Map<String, String> map = new HashMap<>();
            map.put("info", binding.etTextAdvices.getText().toString());
            map.put("img_url", urls);
            HttpPost(ApiUrls.meFeedback, map, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String content, String result, int resultCode) {
                    //提交完成

                    DialogDefault.Builder builder = new DialogDefault.Builder(context);
                    builder.setCenterButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            builder.dismiss();
                            // Posts an OrderStatusEvent with this screen's "id" extra and status
                            // "4" before closing, so subscribers learn the outcome.
                            EventBus.getDefault().post(new OrderStatusEvent(getIntent().getStringExtra("id"), "4"));

                            finish();
                        }
                    });
                    builder.setMessage("谢谢您的建议，我们将持续改进")
                            .create()
                            .show();
                    builder.setCancelable(false);// 设置提示框不可取消
                    builder.setCanceledOnTouchOutside(false);
                }
                @Override
                public void onError(String error, String originResponse) {
                    Toast(error);
                }
            });
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which calls the method annotated with the matching
        // request code 3.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 3)
    private void PermissionSuccess_CAMERA() {

        // Opens the photo dialog; the file it returns is uploaded straight away.
        new DialogCamera.Builder(context).setOnPhotoReturn(new DialogCamera.OnPhotoReturn() {
            @Override
            public void onHanlderSuccess(Bitmap bitmap, final File file) {
                // 上传图像
                HttpImage(ApiUrls.meUploadImage, file, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String result, int resultCode) {
                        try {
                            JSONObject json = new JSONObject(content);
                            // Reading "url" first means a response without it throws before any
                            // count, list or view changes.
                            String newUrl = json.getString("url");
                            // A new image raises the count. A replacement removes the old URL and
                            // view instead, so the count stays the same.
                            if(type!=1)
                                numt++;
                            else{
                                imglist.remove(Oldurl);
                                binding.lyImg.removeView(oldView);
                                type=0;
                            }
                            // Hides the add button when the fourth image arrives; for example,
                            // numt going from 3 to 4 hides it.
                            if (numt == 4) {
                                binding.imgAdd.setVisibility(View.GONE);
                            }
                            initAddImage(newUrl);
                            // The URL is added to imglist only after its thumbnail exists, which
                            // keeps the list and the views in step.
                            imglist.add(json.getString("url"));
                            binding.tvImgNum.setText(numt + "");
                        } catch (Exception e) {
                            // Any parse or view failure ends in this one generic toast.
                            Toast("图片请求失败");
                        }
                    }
                    @Override
                    public void onError(String error, String originResponse) {
                        Toast(error);
                    }
                });
            }
            @Override
            public void onHanlderFailure(String message) {
                Toast(message);
            }
        }).create().show();
    }
    /**
     * A denied camera permission leaves the screen unchanged.
     */
    @PermissionFail(requestCode = 3)
    private void PermissionFail_CAMERA() {
    }

}
