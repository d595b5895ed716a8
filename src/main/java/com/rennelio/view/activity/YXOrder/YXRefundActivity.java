/*
 * Collects a return-and-refund request for one order line and posts it to the refund endpoint.
 * Item name, price, quantity and phone come from the intent extras. The reason is picked on
 * YXRefundReason and returned through onActivityResult, while the explanation is typed in with a
 * live character counter. Up to four photos can be attached: tapping the add button or an existing
 * photo asks for camera permission, the granted callback opens DialogCamera, and the upload
 * response adds the photo's view and URL. type, Oldurl and oldView carry state from the tap to the
 * upload callback, while numt and imglist track what is attached.
 */
package com.rennelio.view.activity.YXOrder;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.RefundBinding;
import com.rennelio.tool.ActivityResultDispatcher;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogCamera;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.json.JSONObject;

/**
 * 申请退款
 */

public class YXRefundActivity extends BaseActivity {
    private RefundBinding binding;
    /**
     * These point at the views of the most recently inflated photo item; each item's listeners
     * capture their own view and URL, so overwriting these fields leaves earlier items working.
     */
    private ImageView imgShow, imgDel;
    private RelativeLayout rlImge;
    /**
     * numt counts attached photos, at most 4. type is 1 while a tap on an existing photo is
     * retaking it, otherwise 0. Oldurl holds the URL of the photo last added or tapped.
     */
    private int numt = 0;
    private String Oldurl;
    private int type = 0;
    /**
     * The photo view being retaken; it is removed from the layout once the replacement upload
     * succeeds.
     */
    private View oldView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_yx_refund);
        binding.titleBar.setCenterText("申请退货退款");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvName.setText(getIntent().getStringExtra("name"));
        binding.tvMoney.setText(getIntent().getStringExtra("price"));
        binding.tvResonNum.setText(getIntent().getStringExtra("num"));
        binding.tvPhone.setText(getIntent().getStringExtra("phone"));

        binding.rlYy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 274 is matched in onActivityResult; the current reason text is
                // passed along to the picker.
                StartActivityForResult(YXRefundReason.class, 274, binding.tvYy.getText().toString().trim());
            }
        });
        binding.etReson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The counter shows the current length; a 40-character input shows "40", the same
                // value the other branch would produce.
                if (charSequence.length() == 40) {
                    binding.etNum.setText("40");
                } else {
                    binding.etNum.setText(charSequence.length() + "");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With four photos attached the tap does nothing; type 0 tells the upload callback
                // that this photo is an addition.
                if (numt < 4) {
                    type = 0;
                    // Request code 3 ties this request to the PermissionSuccess and PermissionFail
                    // methods below.
                    PermissionGen.with(context).addRequestCode(3)
                            .permissions(Manifest.permission.CAMERA).request();
                }
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> submitmap = new HashMap<>();
                // The order line id and quantity come from the extras used to open the page, not
                // from any editable field.
                submitmap.put("order_detail_id", getIntent().getStringExtra("id"));
                submitmap.put("refund_num", getIntent().getStringExtra("num"));
                submitmap.put("refund_content", binding.tvYy.getText().toString());
                submitmap.put("refund_shuoming", binding.etReson.getText().toString());
                // Joins the URLs, each followed by a comma, so ["a.jpg", "b.jpg"] gives
                // "a.jpg,b.jpg," here and "a.jpg,b.jpg" after the trim below.
                String imgs = "";
                for (int i = 0; i < imglist.size(); i++) {
                    imgs = imgs + imglist.get(i) + ",";
                }
                // The last character is dropped only when the joined string is longer than three
                // characters; with no photos an empty string is sent.
                submitmap.put("img_url", imgs.length() > 3 ? imgs.substring(0, imgs.length() - 1) : imgs);
                HttpPost(ApiUrls.norderYxRefundOrder, submitmap, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String response_str, String originResponse, int responseCode) {
                        // The page closes only after the server accepts the request; an error
                        // leaves the form as it was filled in.
                        Toast("信息已提交成功");
                        finish();
                    }

                    @Override
                    public void onError(String info, String originResponse) {
                        Toast(info);
                    }
                });
            }
        });
    }

    private void initAddImage(final String url) {
        final View view = LayoutInflater.from(this).inflate(R.layout.img_item_advice, null);
        imgShow = (ImageView) view.findViewById(R.id.img1);
        imgDel = (ImageView) view.findViewById(R.id.imgdel1);
        rlImge = (RelativeLayout) view.findViewById(R.id.rl_1);
        LoadImage(imgShow, url);
        Oldurl = url;
        imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting removes the URL by value and the item view, then shows the add button
                // again, so going from 4 photos to 3 restores it.
                imglist.remove(url);
                binding.lyImg.removeView(view);
                numt--;
                binding.tvImgNum.setText(numt + "");
                if (numt < 4) {
                    binding.imgAdd.setVisibility(View.VISIBLE);
                }
            }
        });
        final View item = view;
        rlImge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the next upload as a replacement for this item's URL and view.
                type = 1;
                Oldurl = url;
                oldView = item;
                PermissionGen.with(context).addRequestCode(3)
                        .permissions(Manifest.permission.CAMERA).request();
            }
        });

        binding.lyImg.addView(view);
    }

    private List<String> imglist = new ArrayList<>();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionGen dispatches the result to the method annotated with the matching request
        // code.
        PermissionGen.onRequestPermissionsResult(YXRefundActivity.this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 3)
    private void PermissionSuccess_CAMERA() {
        new DialogCamera.Builder(context).setOnPhotoReturn(new DialogCamera.OnPhotoReturn() {
            @Override
            public void onHanlderSuccess(Bitmap bitmap, File picturePath) {
                HttpImage(ApiUrls.meUploadImage, picturePath, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String response_str, String originResponse, int responseCode) {
                        // An addition raises the count; a replacement keeps it and first removes
                        // the old URL and view, so retaking one of three photos leaves numt at 3.
                        if (type != 1) {
                            numt++;
                        } else {
                            imglist.remove(Oldurl);
                            binding.lyImg.removeView(oldView);
                            type = 0;
                        }
                        // Reaching four hides the add button, which happens on the fourth
                        // successful addition.
                        if (numt == 4) {
                            binding.imgAdd.setVisibility(View.GONE);
                        }
                        try {
                            JSONObject object = new JSONObject(response_str);
                            // The view and the URL are both added from the "url" field of the
                            // upload response; if that field is missing, neither is added and a
                            // toast is shown.
                            initAddImage(object.getString("url"));
                            imglist.add(object.getString("url"));
                            binding.tvImgNum.setText(numt + "");
                        } catch (Exception e) {
                            Toast("图片请求失败");
                        }

                    }

                    @Override
                    public void onError(String info, String originResponse) {
                        Toast(info);
                    }
                });
            }

            @Override
            public void onHanlderFailure(String errorMsg) {
                Toast(errorMsg);
            }
        }
        ).create().show();
    }

    @PermissionFail(requestCode = 3)
    private void PermissionFail_CAMERA() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Any other request code goes to ActivityResultDispatcher; if data is null, the
            // exception from reading it is caught and the reason text stays unchanged.
            if (requestCode == 274) {
                binding.tvYy.setText(data.getStringExtra("yy"));
            } else {
                ActivityResultDispatcher.getInstance().onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {

        }
    }
}
