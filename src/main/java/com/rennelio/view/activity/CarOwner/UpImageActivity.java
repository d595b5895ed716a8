/*
 * Collects two photos for a car owner, uploads each one, then submits them to look up car
 * information. Tapping img1 or img2 opens a camera dialog with a bitmap size cap of 1000. The
 * returned file goes to the upload endpoint, and the "url" in the reply is stored in the matching
 * imageUrl slot and loaded into that view. The upload button continues only when both slots are
 * filled: it posts the first URL and opens CarInfoActivity with the reply and both URLs. A String
 * event of "1" closes the screen.
 */
package com.rennelio.view.activity.CarOwner;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.CarUpImageBinding;
import com.rennelio.tool.ActivityResultDispatcher;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogCamera;
import com.rennelio.view.dialog.DialogLoading;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 车主上传照片Activity
 */
public class UpImageActivity extends BaseActivity {

    private CarUpImageBinding binding;
    /**
     * Slot 0 holds the URL returned for img1 and slot 1 the one for img2. A slot stays null until
     * its upload succeeds, and a later upload for the same view overwrites it.
     */
    private String imageUrl[] = new String[2];
    /**
     * Built once in onCreate and reused for show and dismiss around the submit request.
     */
    private DialogLoading.Builder load;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.acitivity_car_upimage);
        load = new DialogLoading.Builder(context);
        load.create();
        // Asks for camera permission as soon as the screen opens, tagged with request code 3,
        // before any camera dialog is offered.
        PermissionGen.with(context).addRequestCode(3).permissions(android.Manifest.permission.CAMERA).request();

        binding.titleBar.setCenterText("车辆信息");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a successful capture leads to an upload; a capture failure is just shown as
                // a toast.
                new DialogCamera.Builder(context).setBitmapMaxSize(1000).setOnPhotoReturn(new DialogCamera.OnPhotoReturn() {
                    @Override
                    public void onHanlderSuccess(Bitmap bitmap, File file) {
                        HttpImage(ApiUrls.meUpImg, file, new ApiHelper.ApiCallback() {
                            @Override
                            public void onResponse(String info, String result, int responseCode) {
                                try {
                                    // The upload reply is read from info, not result. A reply
                                    // without a "url" key throws, the slot keeps its previous
                                    // value, and the exception message is toasted.
                                    JSONObject jsonObject = new JSONObject(info);
                                    imageUrl[0] = jsonObject.getString("url");
                                    LoadImage(binding.img1, jsonObject.getString("url"));
                                } catch (Exception ex) {
                                    Toast(ex.getMessage());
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
        });

        binding.img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogCamera.Builder(context).setBitmapMaxSize(1000).setOnPhotoReturn(new DialogCamera.OnPhotoReturn() {
                    @Override
                    public void onHanlderSuccess(Bitmap bitmap, File file) {
                        HttpImage(ApiUrls.meUpImg, file, new ApiHelper.ApiCallback() {
                            @Override
                            public void onResponse(String info, String result, int responseCode) {
                                try {
                                    JSONObject jsonObject = new JSONObject(info);
                                    // Same flow as img1, but it writes slot 1 and shows the
                                    // picture in img2.
                                    imageUrl[1] = jsonObject.getString("url");
                                    LoadImage(binding.img2, jsonObject.getString("url"));
                                } catch (Exception ex) {
                                    Toast(ex.getMessage());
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
        });

        binding.btnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both URLs must be present; with either one missing the user is told to upload
                // pictures and nothing is sent.
                if (imageUrl[0] != null && imageUrl[1] != null) {
                    load.show();
                    Map<String, String> map = new HashMap<String, String>();
                    // Only the first picture's URL is sent as img_url; the second is only carried
                    // forward in the intent.
                    map.put("img_url", imageUrl[0]);
                    HttpPost(ApiUrls.meGetCarerInfo, map, new ApiHelper.ApiCallback() {
                        @Override
                        public void onResponse(String info, String result, int responseCode) {
                            // The loading dialog is dismissed on both reply paths, so it does not
                            // stay up after the request ends.
                            load.dismiss();
                            Intent intent = new Intent(context, CarInfoActivity.class);
                            // result is passed unparsed under "info", with the URLs under "img1"
                            // and "img2", for CarInfoActivity to read.
                            intent.putExtra("info", result);
                            intent.putExtra("img1", imageUrl[0]);
                            intent.putExtra("img2", imageUrl[1]);
                            startActivity(intent);
                        }

                        @Override
                        public void onError(String message, String originResponse) {
                            load.dismiss();
                            Toast(message);
                        }
                    });
                } else {
                    Toast("请上传图片");
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to ActivityResultDispatcher, whatever its request code.
        ActivityResultDispatcher.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String event) {
        // Any other string is ignored; "1" is the event CardExchangeSuccessActivity posts.
        if (event.equals("1")) {
            finish();
        }
    }
}
