/*
 * Collects a star rating, a text review and up to four uploaded photos for an order, then posts
 * them as a review. Tapping the add tile requests camera permission. On success a camera dialog
 * returns a file, which is uploaded; the returned URL is shown as a thumbnail and appended to
 * imglist, while numt counts thumbnails and hides the add tile at four. Submit validates the
 * rating, length and content, then sends the text, the order id from the "id" extra, the grade and
 * up to four image URLs. The back key and the title bar's left button both ask for confirmation
 * before finishing.
 */
package com.rennelio.view.activity.BusinessArea;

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
import com.rennelio.databinding.ActivityBusinessCommentBinding;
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
import java.util.regex.Pattern;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BusinessCommentActitity extends BaseActivity {
    private ActivityBusinessCommentBinding binding;
    private DialogLoading.Builder builder;
    /**
     * Number of photo thumbnails on screen, raised after each successful upload and lowered on
     * delete; it is compared against 4 to decide whether the add tile and camera requests are
     * allowed.
     */
    private int numt = 0;
    /**
     * These three fields point at the views of the most recently inflated thumbnail; each
     * initAddImage call overwrites them.
     */
    private ImageView imgShow;
    private ImageView imgDel;
    private RelativeLayout rlImge;
    private String Oldurl;
    private int type=0;
    /**
     * Uploaded image URLs in the order they were added; initSubmit maps positions 0 to 3 onto
     * img1_url to img4_url.
     */
    private List<String> imglist = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_business_comment);
        initBar();
        initView();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void initBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        binding.titleBar.setCenterText("评价");
    }

    private void initView() {
        builder = new DialogLoading.Builder(context);
        // The loading dialog is built once here so initSubmit and its callbacks can show and
        // dismiss it.
        builder.create();

        binding.starBar.setIntegerMark(true);

        binding.etTextAdvices.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the characters left against a limit of 200, so 37 typed characters display
                // 163.
                binding.numberText.setText(200 - charSequence.length() + "");


            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the camera only while fewer than four thumbnails exist; request code 3
                // routes the outcome to the methods annotated with requestCode 3.
                if (numt < 4) {
                    PermissionGen.with(context).addRequestCode(3).permissions(Manifest.permission.CAMERA).request();

                }
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                initSubmit();
            }
        });
    }

    /**
     * The checks run in order and stop at the first failure: no stars, fewer than two characters
     * after trimming, or no Chinese character, Latin letter or digit. For example, "!!!" passes
     * the length check but fails the third.
     */
    private void initSubmit() {
        if (binding.starBar.getStarMark() == 0) {
            Toast("请评分");

        }
        else if (binding.etTextAdvices.getText().toString().trim().length() < 2) {
            Toast("评价内容过短！");
        }
        else if (!isContainInput(binding.etTextAdvices.getText().toString().trim())) {
            Toast("评价内容不规范！");

        } else {
            builder.show();
            // Stays disabled unless the request fails, so a second tap cannot post the same review
            // twice; on success the activity finishes instead.
            binding.submitButton.setEnabled(false);
            Map<String, String> param = new HashMap<>();
            param.put("comment_text", binding.etTextAdvices.getText().toString().trim());
            param.put("order_id", getIntent().getStringExtra("id"));
            param.put("grades", binding.starBar.getStarMark() + "");
            // Each image key is added only when that many URLs exist, so two uploads send just
            // img1_url and img2_url.
            if (imglist.size() > 0) {
                param.put("img1_url", imglist.get(0));

            }
            if (imglist.size() > 1) {
                param.put("img2_url", imglist.get(1));

            }
            if (imglist.size() > 2) {
                param.put("img3_url", imglist.get(2));

            }
            if (imglist.size() > 3) {
                param.put("img4_url", imglist.get(3));

            }
            HttpPost(ApiUrls.businessAreaUserEvaluate, param, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String response, String originResponse, int code) {
                    // Dismisses the loading dialog field; the local builder declared next shadows
                    // that field for the rest of this callback.
                    builder.dismiss();
                    final DialogDefault.Builder builder = new DialogDefault.Builder(context);
                    builder.setCenterButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Posts the string "1" on the default EventBus before closing
                                    // the dialog and finishing, so String subscribers receive it.
                                    EventBus.getDefault().post("1");
                                    builder.dismiss();
                                    finish();

                                }
                            }).setMessage("感谢您的评价，祝您购物愉快")
                            .create().show();
                    // Made non-cancellable, so the only way out is the button, which posts the
                    // event and finishes.
                    builder.setCanceledOnTouchOutside(false);
                    builder.setCancelable(false);
                }

                @Override
                public void onError(String message, String originResponse) {
                    // Re-enabled so the user can submit again after reading the error.
                    binding.submitButton.setEnabled(true);
                    builder.dismiss();
                    Toast(message);
                }
            });
        }
    }

    /**
     * Inflates one thumbnail, loads url into it and appends it to lyImg. The delete handler
     * captures this url and this view, so it removes exactly this entry even after later
     * thumbnails overwrite the shared fields.
     */
    private void initAddImage(final String url) {
        final View sub_view = LayoutInflater.from(BusinessCommentActitity.this).inflate(R.layout.img_item_advice, null);
        imgShow = (ImageView) sub_view.findViewById(R.id.img1);
        imgDel = (ImageView) sub_view.findViewById(R.id.imgdel1);
        rlImge = (RelativeLayout) sub_view.findViewById(R.id.rl_1);
        LoadImage(imgShow, url);
        Oldurl = url;
        imgDel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // List.remove(Object) drops only the first equal URL, so two entries with the same
                // URL are removed one per delete.
                imglist.remove(url);
                binding.lyImg.removeView(sub_view);
                numt = numt - 1;
                if (numt < 4) {
                    binding.imgAdd.setVisibility(View.VISIBLE);
                    rlImge.setClickable(true);
                }
            }
        });

        rlImge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                type=1;
                // Tapping a thumbnail also starts a camera request while under four images; the
                // resulting upload is added as another thumbnail through the same success path.
                if (numt < 4) {
                    PermissionGen.with(context).addRequestCode(3).permissions(Manifest.permission.CAMERA).request();

                }
            }
        });

        binding.lyImg.addView(sub_view);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        // Hands the result to PermissionGen, which invokes the @PermissionSuccess or
        // @PermissionFail method whose requestCode matches.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    /**
     * Opens the camera dialog and uploads the file it returns. On a response, the counter is
     * raised and the add tile hidden at four, and the "url" field of the JSON response is both
     * displayed and stored.
     */
    @PermissionSuccess(requestCode = 3)
    private void PermissionSuccess_CAMERA(){
        new DialogCamera.Builder(context).setOnPhotoReturn(new DialogCamera.OnPhotoReturn() {
            @Override
            public void onHanlderSuccess(Bitmap bitmap, File file) {
                HttpImage(ApiUrls.meUploadImage, file, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String response, String originResponse, int code) {
                        numt = numt + 1;
                        if (numt >= 4) {
                            binding.imgAdd.setVisibility(View.GONE);
                            rlImge.setClickable(false);
                        }
                        try {
                            JSONObject json = new JSONObject(response);
                            // The thumbnail is added before the URL is stored; both read the same
                            // "url" field of the response.
                            initAddImage(json.getString("url"));
                            imglist.add(json.getString("url"));
                        } catch (Exception e) {
                            Toast("图片请求失败");

                        }

                    }

                    @Override
                    public void onError(String message, String originResponse) {
                        Toast(message);

                    }
                });

            }

            @Override
            public void onHanlderFailure(String error) {
                Toast(error);
            }
        }).create().show();

    }
    /**
     * A denied camera permission triggers no action here.
     */
    @PermissionFail(requestCode = 3)
    private void PermissionFail_CAMERA(){

    }
    /**
     * Confirmation dialog shared by the system back key and the title bar; only the right button
     * finishes the activity, and the left one just closes the dialog.
     */
    private void back() {
        final DialogDefault.Builder builder = new DialogDefault.Builder(context);
        builder.setMessage("放弃评价？")
                .setLeftButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .create().show();
    }

    /**
     * 判断字符串中是否包含中文、字母或数字
     *
     * @param str 待校验字符串
     * @return 是否包含中文、字母或数字
     * @warning 不能校验是否为中文标点符号
     */
    public static boolean isContainInput(String str) {
        // Each pattern is compiled on every call, and the string passes when any one matches: a
        // character in the CJK range given, an ASCII letter or an ASCII digit. For example, "ok"
        // passes through the second pattern, while "。。" matches none.
        return Pattern.compile("[\u4e00-\u9fa5]").matcher(str).find()
                || Pattern.compile("[a-zA-Z]").matcher(str).find()
                || Pattern.compile("[0-9]").matcher(str).find();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also forwards every result to the ActivityResultDispatcher singleton, so listeners
        // registered there receive it.
        ActivityResultDispatcher.getInstance().onActivityResult(requestCode,resultCode,data);
    }
}
