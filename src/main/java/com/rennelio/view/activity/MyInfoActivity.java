/*
 * Shows the signed-in user's profile page and lets the user edit the nickname, avatar, job,
 * industry and sex, manage addresses, view vehicle certification and log out. Each getData call
 * sends two independent POST requests. The vehicle-status reply sets the car row and its tap
 * target. The account reply fills the profile rows, stops the refresh spinner and binds the
 * nickname editor. onResume, pull-to-refresh, a nickname change and an avatar upload all reload
 * through getData, so pages opened from here show their changes when the user comes back.
 */
package com.rennelio.view.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityMyinfoBinding;
import com.rennelio.entity.OilStatusEntity;
import com.rennelio.entity.UserInfoEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.tool.ActivityResultDispatcher;
import com.rennelio.view.activity.CarOwner.CarExamineActivity;
import com.rennelio.view.activity.CarOwner.CarInfoActivity;
import com.rennelio.view.activity.CarOwner.UpImageActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogCamera;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogInput;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.json.JSONObject;

/**
 * Uses helpers it does not declare (context, HttpPost, HttpImage, Toast, StartActivity,
 * LoadImage), which come from BaseActivity.
 */
public class MyInfoActivity extends BaseActivity {
    /**
     * Set once in onCreate before anything else runs. Every callback and listener below reaches
     * the views through it.
     */
    private ActivityMyinfoBinding binding;
    /**
     * Holds the last vehicle-status reply. It stays null until the first status response arrives,
     * and the three certificate listeners read it only when tapped.
     */
    private OilStatusEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_myinfo);
        // The spinner shows from the start for the load that onResume triggers. Only the account
        // request's callbacks turn it off.
        binding.swipe.setRefreshing(true);
        binding.titleBar.setCenterText("个人信息");
        binding.titleBar.removeRight();
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A pull gesture reruns both requests, the same as returning to the page.
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        initClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and on every return from a child screen, so edits made in
        // MakeJobActivity, ChoseSexActivity and the like appear without extra wiring.
        getData();
    }

    /**
     * Reloads both sections. The two requests are not ordered, so either reply may be handled
     * first, and the spinner's state follows only the account request.
     */
    private void getData() {
        // Clears the car row's tap target until the new status arrives, so a tap cannot open a
        // certificate page for stale data. If the status is none of 0 to 3, the row stays without
        // a listener.
        binding.relCar.setOnClickListener(null);
        HttpPost(ApiUrls.indexOilCheck, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int code) {
                // Kept in the field because the reviewing, rejected and approved car listeners read
                // start_time, time and reason from it when tapped, not at bind time.
                entity = new Gson().fromJson(response, OilStatusEntity.class);
                // Picks the label, colour and listener for the car row: "0" goes to the upload
                // screen, "1" to the reviewing view, "2" to the rejection view and "3" to the
                // approved view. Any other value leaves the previous label in place.
                String status = entity.getResult().getStatus();
                if (status.equals("0")) {//未认证
                    binding.tvCar.setText("待认证");
                    binding.tvCar.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                    binding.relCar.setOnClickListener(uploadCarListener);
                } else if (status.equals("1")) {//审核中
                    binding.tvCar.setText("审核中");
                    binding.tvCar.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                    binding.relCar.setOnClickListener(reviewingCarListener);
                } else if (status.equals("2")) {//认证失败
                    binding.tvCar.setText("认证失败");
                    binding.tvCar.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                    binding.relCar.setOnClickListener(rejectedCarListener);
                } else if (status.equals("3")) {//认证通过
                    binding.tvCar.setText("已认证");
                    binding.tvCar.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                    binding.relCar.setOnClickListener(approvedCarListener);
                }
            }

            @Override
            public void onError(String message, String response) {
                Toast(message);
            }
        });
        // Stops the spinner on both success and error, so a failed status request alone never
        // leaves it spinning.
        HttpPost("https://shop.example/appMessage/getAccount.html", new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int code) {
                binding.swipe.setRefreshing(false);
                // This local variable shadows the entity field. It holds the account data, so the
                // field keeps the vehicle status that the car listeners need.
                UserInfoEntity entity = new Gson().fromJson(response, UserInfoEntity.class);
                binding.gifAvatar.setVisibility(View.VISIBLE);
                binding.tvName.setText(entity.getResult().getName());
                binding.tvId.setText(entity.getResult().getCard_number());
                // Chooses the membership badge by vip_type 1, 2 or 3. For other values the badge
                // is still made visible but keeps whatever image it had before.
                if (entity.getResult().getVip_type().equals("1")){
                    binding.gifAvatar.setImageResource(R.mipmap.icon_pt);
                }else if (entity.getResult().getVip_type().equals("2")){
                    binding.gifAvatar.setImageResource(R.mipmap.icon_vip);
                }else if (entity.getResult().getVip_type().equals("3")){
                    binding.gifAvatar.setImageResource(R.mipmap.icon_svip);
                }
                binding.tvPhone.setText(entity.getResult().getMobile());
                binding.tvNameTj.setText(entity.getResult().getReferrer());
                String phoneTj = entity.getResult().getReferrer_phone();
                // Masks the middle four digits of the referrer's phone. For example, 13812345678
                // becomes "138" + "****" + "5678". Characters past index 11 are dropped, and a
                // null or shorter value is shown unchanged.
                if (phoneTj != null && phoneTj.length() >= 11) {
                    binding.tvPhoneTj.setText(phoneTj.substring(0,3)+"****"+phoneTj.substring(7,11));
                } else {
                    binding.tvPhoneTj.setText(phoneTj);
                }
                LoadImage(binding.ivImg, entity.getResult().getImg());
                // When read equals "1", the title bar shows the new-message icon. Every other
                // value shows the plain icon.
                if (entity.getResult().getRead().equals("1")) {
                    binding.titleBar.setRightImage(R.mipmap.my_message_new);
                } else {
                    binding.titleBar.setRightImage(R.mipmap.my_message);
                }
                // Each of these three rows is overwritten only by a non-empty value, so an empty
                // reply keeps the layout's default text. That text is then passed on as the
                // current choice when the row is tapped.
                if (!TextUtils.isEmpty(entity.getResult().getHangye())){
                    binding.tvMakejob.setText(entity.getResult().getHangye());
                }
                if (!TextUtils.isEmpty(entity.getResult().getZhiye())){
                    binding.tvJob.setText(entity.getResult().getZhiye());
                }
                if (!TextUtils.isEmpty(entity.getResult().getXingbie())){
                    binding.tvSex.setText(entity.getResult().getXingbie());
                }
                // The name row gets its listener only after a successful account load, and it is
                // replaced on each reload. Before the first reply, tapping the name does nothing.
                binding.relName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final DialogInput.Builder builder = new DialogInput.Builder(context);
                        builder.setRightButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Checks run in order: length under 2, then length over 12, then
                                // the allowed characters. For example, "a" is too short, "ab_c"
                                // fails the character check, and "小明88" passes.
                                if (builder.getInput().length() < 2) {
                                    Toast("昵称过短");
                                } else if (builder.getInput().length() > 12) {
                                    Toast("昵称过长");
                                } else if (!checkAccountMark(builder.getInput())) {//判断昵称存在非法字符
                                    Toast("昵称格式不合法");
                                } else {
                                    // The dialog closes only for a valid name. After an error
                                    // toast it stays open so the user can correct the input.
                                    upName(builder.getInput());
                                    dialog.dismiss();
                                }
                            }
                        }).setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setTitle("设置新昵称").create().show();
                    }
                });
            }

            @Override
            public void onError(String message, String response) {
                binding.swipe.setRefreshing(false);
                Toast(message);
            }
        });

    }

    /**
     * Accepts one or more ASCII letters, digits or CJK ideographs from U+4E00 to U+9FA5. The
     * anchors and + mean that spaces, punctuation or an empty string fail.
     */
    public static boolean checkAccountMark(String account) {
        String pattern = "^[a-zA-Z0-9\\u4e00-\\u9fa5]+$";
        Pattern p = Pattern.compile(pattern);
        return Pattern.matches(pattern, account);
    }

    /**
     * Sends the new nickname. On success it reloads the whole page rather than patching tvName, so
     * the shown name is whatever the server returns.
     */
    private void upName(String s) {
        Map<String, String> map = new HashMap<>();
        map.put("name", s);
        HttpPost(ApiUrls.meSetNickname, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int code) {
                getData();
            }

            @Override
            public void onError(String message, String response) {
                Toast(message);
            }
        });
    }

    /**
     * Bound when the status is "0" (not certified). It opens the upload screen with no extras.
     */
    private View.OnClickListener uploadCarListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            StartActivity(UpImageActivity.class);
        }
    };
    /**
     * Bound for status "1". The extra "time" carries start_time and "end_time" carries time, and
     * CarExamineActivity gets type "2".
     */
    private View.OnClickListener reviewingCarListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {//查看认证--审核中
            Intent i = new Intent(context, CarExamineActivity.class);
            i.putExtra("type", "2");
            i.putExtra("time", entity.getResult().getStart_time());
            i.putExtra("end_time", entity.getResult().getTime());
            startActivity(i);
        }
    };
    /**
     * Bound for status "2". It sends the same time extras as the reviewing view, plus the
     * rejection reason, with type "3".
     */
    private View.OnClickListener rejectedCarListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {//查看认证--驳回界面
            Intent i = new Intent(context, CarExamineActivity.class);
            i.putExtra("type", "3");
            i.putExtra("time", entity.getResult().getStart_time());
            i.putExtra("end_time", entity.getResult().getTime());
            i.putExtra("info", entity.getResult().getReason());//驳回原因
            startActivity(i);
        }
    };
    /**
     * Bound for status "3". Unlike the other two views, it opens CarInfoActivity, with type "4".
     */
    private View.OnClickListener approvedCarListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {//查看认证--审核通过
            Intent i = new Intent(context, CarInfoActivity.class);
            i.putExtra("type", "4");
            i.putExtra("time", entity.getResult().getStart_time());
            i.putExtra("end_time", entity.getResult().getTime());
            startActivity(i);
        }
    };

    /**
     * Binds the rows whose behaviour does not depend on server data. It is called once from
     * onCreate.
     */
    private void initClick() {
        binding.relImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 3 ties this camera request to the PermissionSuccess and
                // PermissionFail methods annotated with the same code.
                PermissionGen.with(MyInfoActivity.this)
                        .addRequestCode(3)
                        .permissions(Manifest.permission.CAMERA)
                        .request();
            }
        });
        binding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogDefault.Builder(context)
                        .setTitle("提示")
                        .setMessage("是否确定退出登录？")
                        .setRightButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Logout is sent to the server first. Local sign-out happens only
                                // on a successful reply, and on error the user stays signed in and
                                // sees the message.
                                HttpPost(ApiUrls.userCancel, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
                                    @Override
                                    public void onResponse(String content, String response, int code) {
                                        // Order on success: sign off the analytics profile, clear
                                        // the local session, close the home screen through its
                                        // static instance, then open the login screen.
                                        Toast("退出登录成功");
                                        MobclickAgent.onProfileSignOff();
                                        UserSession.logout();
                                        HomeMainAcitivty.getInstance().finish();
                                        StartActivity(LoginActivity.class);

                                    }

                                    @Override
                                    public void onError(String message, String response) {
                                        Toast(message);
                                    }
                                });
                            }
                        })
                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();

            }
        });
        binding.relAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens address management with type "0".
                StartActivity(AddressManagerActivity.class, "type", "0");
            }
        });
        binding.rlJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MakeJobActivity is shared by two rows: type "1" is used for the job row and type
                // "2" for the industry row. In both cases kind carries the text currently shown.
                Intent intent = new Intent(MyInfoActivity.this, MakeJobActivity.class);
                intent.putExtra("type", "1");
                //点击传一下之前的职业
                intent.putExtra("kind", binding.tvJob.getText().toString());
                startActivity(intent);
            }
        });
        binding.rlMakejob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyInfoActivity.this, MakeJobActivity.class);
                intent.putExtra("type", "2");
                //点击传一下之前的行业
                intent.putExtra("kind", binding.tvMakejob.getText().toString());
                startActivity(intent);
            }
        });
        binding.rlSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the currently shown sex so the chooser can start from it.
                Intent intent = new Intent(MyInfoActivity.this, ChoseSexActivity.class);
                intent.putExtra("sex",binding.tvSex.getText().toString());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to PermissionGen, which invokes the method annotated for the
        // matching request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Runs once the camera permission is granted and opens the photo picker dialog.
     */
    @PermissionSuccess(requestCode = 3)
    private void PermissionSuccess_CAMERA() {
        // The dialog returns both a Bitmap and a File. Only the file is uploaded.
        new DialogCamera.Builder(context)
                .setBitmapMaxSize(100)
                .setOnPhotoReturn(new DialogCamera.OnPhotoReturn() {
                    @Override
                    public void onHanlderSuccess(Bitmap bitmap, File file) {
                        // Uploads the picked image as the new avatar. Upload errors are shown as a
                        // toast and the page is not reloaded.
                        HttpImage(ApiUrls.meUpHead, file, new ApiHelper.ApiCallback() {
                            @Override
                            public void onResponse(String content, String response, int code) {
                                // The page is reloaded whether or not content parses as JSON,
                                // so the new avatar shows either way.
                                try {
                                    JSONObject json = new JSONObject(content);
                                    getData();
                                } catch (Exception e) {
                                    getData();
                                }

                            }

                            @Override
                            public void onError(String message, String response) {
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

    @PermissionFail(requestCode = 3)
    private void PermissionFail_CAMERA() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to the shared ActivityResultDispatcher after the base
        // handling.
        ActivityResultDispatcher.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
