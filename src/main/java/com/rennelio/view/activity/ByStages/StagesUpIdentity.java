/*
 * First step of the application: the user takes two ID card photos, each of which is uploaded. The
 * first image is also sent for recognition, which fills in the name and ID number. imageUrl holds
 * the two uploaded URLs and, together with the name and ID fields, decides whether the next button
 * is enabled. The upload callbacks and the text watcher both apply that rule. The next button
 * passes name, ID number and both URLs to StagesUpBank under the extras that screen reads, then
 * finishes this one. The camera permission is requested on creation, and activity results are
 * forwarded to ActivityResultDispatcher.
 */
package com.rennelio.view.activity.ByStages;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.StagesIdentityBinding;
import com.rennelio.tool.ActivityResultDispatcher;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogCamera;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogLoading;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class StagesUpIdentity extends BaseActivity {

    private StagesIdentityBinding binding;
    private DialogLoading.Builder load;
    /**
     * Index 0 is filled by the ivFirst upload and index 1 by ivSecond. Null means that image has
     * not been uploaded yet, and both must be non-null before next can be enabled.
     */
    private String[] imageUrl = new String[2];
    /**
     * Only the name and ID fields are watched, so storing an image URL does not trigger this rule;
     * the upload callbacks repeat the check themselves.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Example: name and ID typed but imageUrl[1] still null keeps next disabled, whatever
            // is typed.
            if (binding.etName.getText().toString().length() > 0 && binding.etIdCard.getText().toString().length() > 0
                    && imageUrl[0] != null && imageUrl[1] != null) {
                binding.btnNext.setEnabled(true);
            } else {
                binding.btnNext.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_stages_identity);

        binding.titleBar.setCenterText("第一步：上传身份证");

        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Back();
            }
        });

        // The dialog is only created here. It is shown and dismissed solely around the recognition
        // request.
        load = new DialogLoading.Builder(context);
        load.create();

        // Asks PermissionGen for the camera permission with request code 3 as soon as the screen
        // opens.
        PermissionGen.with(context).addRequestCode(3).permissions(Manifest.permission.CAMERA).request();

        binding.ivFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the photo dialog with a bitmap size limit of 1000. The returned file is
                // uploaded, and on success its URL is stored, displayed and sent for recognition.
                new DialogCamera.Builder(context).setBitmapMaxSize(1000).setOnPhotoReturn(new DialogCamera.OnPhotoReturn() {
                    @Override
                    public void onHanlderSuccess(Bitmap bitmap, File file) {
                        HttpImage(ApiUrls.meUpImg, file, new ApiHelper.ApiCallback() {
                            @Override
                            public void onResponse(String content, String response, int responseCode) {
                                // If the upload answer is not JSON with a url, the outer catch
                                // clears both fields and asks for a clearer image. In that case
                                // the recognition request is never sent and the masks stay in
                                // place.
                                try {
                                    JSONObject jsonObject = new JSONObject(content);
                                    imageUrl[0] = jsonObject.getString("url");
                                    LoadImage(binding.ivFirst, jsonObject.getString("url"));
                                    // The loading dialog covers only the recognition request, not
                                    // the upload.
                                    load.show();
                                    Map<String, String> params = new HashMap<>();
                                    params.put("img_url", imageUrl[0]);
                                    // Recognise name and ID number from the uploaded front image
                                    HttpPost(ApiUrls.usechantGetCardInfo, params, new ApiHelper.ApiCallback() {
                                        @Override
                                        public void onResponse(String content, String response, int responseCode) {
                                            // Whatever recognition returns, the two fields are
                                            // enabled and the masks removed, so the user can type
                                            // or correct the values.
                                            binding.etIdCard.setEnabled(true);
                                            binding.etName.setEnabled(true);
                                            binding.nameMask.setVisibility(View.GONE);
                                            binding.idCardMask.setVisibility(View.GONE);
                                            load.dismiss();
                                            try {
                                                JSONObject jsonObject = new JSONObject(content);
                                                // An empty name or num counts as failure: both
                                                // fields are cleared and the user is told to upload
                                                // again or fill in the data by hand.
                                                if (jsonObject.getString("name").isEmpty() || jsonObject.getString("num").isEmpty()) {
                                                    Toast("身份证信息识别失败，请重新上传或手动填写身份信息");
                                                    binding.etName.setText("");
                                                    binding.etIdCard.setText("");
                                                } else {
                                                    // Setting the recognised text fires the watcher,
                                                    // which re-evaluates the next button with the new
                                                    // values.
                                                    binding.etName.setText(jsonObject.getString("name"));
                                                    binding.etIdCard.setText(jsonObject.getString("num"));
                                                }
                                            } catch (Exception e) {
                                                Toast(e.getMessage());
                                            }
                                        }

                                        // A failed recognition still unlocks the fields, but
                                        // clears them so nothing stale is kept.
                                        @Override
                                        public void onError(String message, String originResponse) {
                                            binding.etIdCard.setEnabled(true);
                                            binding.etName.setEnabled(true);
                                            binding.nameMask.setVisibility(View.GONE);
                                            binding.idCardMask.setVisibility(View.GONE);
                                            binding.etName.setText("");
                                            binding.etIdCard.setText("");
                                            load.dismiss();
                                            Toast(message);
                                        }
                                    });
                                } catch (Exception e) {
                                    binding.etName.setText("");
                                    binding.etIdCard.setText("");
                                    Toast("身份证信息识别失败，请重新上传清晰图片~");
                                }
                                // Runs right after the recognition request is sent, before its
                                // answer arrives, so it sees the fields as they are now. The later
                                // setText calls in the recognition callback re-run the rule
                                // through the watcher.
                                if (binding.etName.getText().toString().length() > 0 && binding.etIdCard.getText().toString().length() > 0
                                        && imageUrl[0] != null && imageUrl[1] != null) {
                                    binding.btnNext.setEnabled(true);
                                } else {
                                    binding.btnNext.setEnabled(false);
                                }
                            }

                            @Override
                            public void onError(String message, String originResponse) {
                                Toast(message);
                            }
                        });
                    }

                    @Override
                    public void onHanlderFailure(String msg) {
                        Toast(msg);
                    }
                }).create().show();
            }
        });
        binding.ivSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogCamera.Builder(context).setBitmapMaxSize(1000).setOnPhotoReturn(new DialogCamera.OnPhotoReturn() {
                    @Override
                    public void onHanlderSuccess(Bitmap bitmap, File file) {
                        HttpImage(ApiUrls.meUpImg, file, new ApiHelper.ApiCallback() {
                            @Override
                            public void onResponse(String content, String response, int responseCode) {
                                try {
                                    JSONObject jsonObject = new JSONObject(content);
                                    // The second image is only uploaded and shown; it is not sent
                                    // for recognition.
                                    imageUrl[1] = jsonObject.getString("url");
                                    LoadImage(binding.ivSecond, jsonObject.getString("url"));
                                } catch (Exception e) {
                                    Toast(e.getMessage());
                                }
                                // Needed here because storing imageUrl[1] touches no watched
                                // field. Example: with name and ID already filled and the first
                                // URL stored, this is the point where next becomes enabled.
                                if (binding.etName.getText().toString().length() > 0 && binding.etIdCard.getText().toString().length() > 0
                                        && imageUrl[0] != null && imageUrl[1] != null) {
                                    binding.btnNext.setEnabled(true);
                                } else {
                                    binding.btnNext.setEnabled(false);
                                }
                            }

                            @Override
                            public void onError(String message, String originResponse) {
                                Toast(message);
                            }
                        });
                    }

                    @Override
                    public void onHanlderFailure(String msg) {
                        Toast(msg);
                    }
                }).create().show();
            }
        });

        // The masks cover the fields until recognition has run. Tapping a mask while its field is
        // empty and no first image has been uploaded prompts for the upload; otherwise the tap
        // does nothing.
        binding.nameMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etName.getText().toString().trim().isEmpty() && imageUrl[0] == null) {
                    Toast("请上传身份证图片");
                }
            }
        });

        binding.idCardMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etIdCard.getText().toString().trim().isEmpty() && imageUrl[0] == null) {
                    Toast("请上传身份证图片");
                }
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keys name, card, img1 and img2 match what StagesUpBank reads. finish()
                // removes this step, so leaving the second step does not return here.
                Intent intent = new Intent(context, StagesUpBank.class);
                intent.putExtra("name", binding.etName.getText().toString());
                intent.putExtra("card", binding.etIdCard.getText().toString());
                intent.putExtra("img1", imageUrl[0]);
                intent.putExtra("img2", imageUrl[1]);
                startActivity(intent);
                finish();
            }
        });

        binding.etName.addTextChangedListener(textWatcher);
        binding.etIdCard.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the normal handling, every result is also passed to the shared
        // ActivityResultDispatcher instance.
        ActivityResultDispatcher.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * EventBus subscriber run on the main thread. A posted String equal to "1" closes this screen,
     * and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String status) {
        if (status.equals("1")) {
            finish();
        }
    }

    /**
     * Same confirmation as in the bank step. The right button keeps the user here, and the left
     * button finishes the activity, dropping the uploaded images and typed data.
     */
    private void Back() {
        DialogDefault.Builder builder = new DialogDefault.Builder(context);

        builder.setTitle("提示").setMessage("取消申请用呗？已填写的信息将不会被保存。");

        builder.setRightButton("继续填写", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        })
                .setLeftButton("取消申请", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).create().show();
    }

    /**
     * super is not called, so the system back key is routed through the same confirmation as the
     * title bar button.
     */
    @Override
    public void onBackPressed() {
        Back();
    }
}
