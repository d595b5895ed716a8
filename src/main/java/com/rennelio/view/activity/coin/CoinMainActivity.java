/*
 * Runs a two-way exchange screen with two tabs tagged "0" and "1", which swap between two input
 * panels. getData shows a loading dialog and fetches summary data into entity. Only after that
 * response does it bind the banner, help links, tree count, copy-address and fill-all actions, and
 * each of these reads entity when clicked. The two submit buttons each require an amount that is a
 * multiple of 100, plus either an address or an uploaded proof image, ask for confirmation, post,
 * and call getData again on success. The proof image comes from a camera permission request with
 * code 3; on success a photo dialog opens, the file is uploaded, and the returned url is stored in
 * upImg.
 */
package com.rennelio.view.activity.coin;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityCoinMainBinding;
import com.rennelio.entity.CoinMainEntity;
import com.rennelio.tool.ActivityResultDispatcher;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogCamera;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.json.JSONObject;

public class CoinMainActivity extends BaseActivity
{
    private ActivityCoinMainBinding binding;
    private CoinMainEntity entity;
    /**
     * An empty string means no proof image is uploaded yet. btnSure2 refuses to submit in that
     * case, and a successful coin-to-tree exchange resets it to empty.
     */
    private String upImg = "";
    /**
     * A single loading dialog, built once in initView; getData shows it and both of getData's
     * callbacks dismiss it.
     */
    private DialogLoading.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_coin_main);
        initView();
        getData();
    }

    private void initView()
    {
        // Has to exist before getData runs, because getData calls builder.show(); onCreate keeps
        // initView first for this reason.
        builder = new DialogLoading.Builder(context).create();
        binding.titleBar.setCenterText("朵拉币");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        // Sets the banner height to one third of the screen width; for example, a 1080 px wide
        // screen gives 360 px.
        setHight(binding.ivTop, (int) (DisplayUtils.getScreenWidth() * 0.33333334f));
        binding.tabLayout.removeAllTabs();
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Tab tags are the strings "0" and "1", and onTabSelected compares them with equals to
        // pick the panel.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("幸运树兑换朵拉币").setTag("0"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("朵拉币兑换幸运树").setTag("1"));
        // The listener is added after the tabs, so selecting the first tab while adding it does
        // not invoke it; the panels start with whatever visibility the layout gives them.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                if (tab.getTag().toString().equals("0"))
                {
                    binding.linTtc.setVisibility(View.VISIBLE);
                    binding.linCtt.setVisibility(View.GONE);
                }
                else
                {
                    binding.linTtc.setVisibility(View.GONE);
                    binding.linCtt.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });
        // Opens the record list with no extra, so that screen starts on type 1.
        binding.tvInfo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                StartActivity(CoinListActivity.class);
            }
        });
    }

    private void getData()
    {
        builder.show();
        Map<String, String> params = new HashMap<String, String>();
        // Posts an empty parameter map; the summary needs no input here.
        this.HttpPost(ApiUrls.doraCoinIndex, params, new ApiHelper.ApiCallback()
        {
            @Override
            public void onResponse(String response, String data, int responseCode)
            {
                builder.dismiss();
                entity = new Gson().fromJson(data, CoinMainEntity.class);
                // Appending the value inside string concatenation lets the tree count be shown
                // whatever its type.
                binding.tvTreeNum.setText("可兑换幸运树数量：" + entity.getResult().getTree_count() + "，");
                binding.tvOffical.setText(entity.getResult().getOffical_address());
                LoadImage(binding.ivTop, entity.getResult().getBanner_img());
                // These click handlers read entity at click time, so after a reload they use the
                // newest response.
                binding.ivTop.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        StartActivity(WebViewActivity.class, "url", entity.getResult().getBanner_url());
                    }
                });
                binding.ivHelp1.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        StartActivity(WebViewActivity.class, "url", entity.getResult().getCoin_change_help_url());
                    }
                });
                binding.ivHelp2.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        StartActivity(WebViewActivity.class, "url", entity.getResult().getTree_help_url());
                    }
                });
                binding.ivHelp3.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        StartActivity(WebViewActivity.class, "url", entity.getResult().getOffical_change_help_url());
                    }
                });
                binding.tvTreeAll.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Rounds the tree count down to a multiple of 100 through float division
                        // and int truncation; for example "250" gives 2.5, then 2, then "200".
                        // Parsing as float also accepts decimal text such as "199.9", which gives
                        // 100.
                        int i = (int) (Float.parseFloat(entity.getResult().getTree_count()) / 100f);
                        binding.etNum.setText((i * 100) + "");
                    }
                });
                binding.tvFz.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // Copies the official address as plain text; the + "" makes sure a String
                        // is passed.
                        cmb.setPrimaryClip(ClipData.newPlainText("text", entity.getResult().getOffical_address() + ""));
                        Toast("复制成功");
                    }
                });
            }

            @Override
            public void onError(String message, String originResponse)
            {
                // A failed summary load is only logged, with no toast.
                Log(message);
                builder.dismiss();
            }
        });
        // setOnClickListener replaces any earlier listener, so rebinding on every getData call
        // still leaves one handler per button.
        binding.btnSure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                boolean isOk = true;
                try
                {
                    // Empty or non-numeric text throws and is caught as invalid. For example "150"
                    // gives remainder 50 and is rejected, while "300" gives 0 and passes.
                    int i = Integer.parseInt(binding.etNum.getText().toString().trim());
                    if (i % 100 > 0)
                    {
                        isOk = false;
                    }
                }
                catch (Exception e)
                {
                    isOk = false;
                }
                if (!isOk)
                {
                    Toast("兑换数量必须为100的整数倍");
                    return;
                }
                // The address is only checked for emptiness here; it is trimmed when it is sent.
                if (binding.etInput.getText().toString().isEmpty())
                {
                    Toast("请输入兑换地址");
                    return;
                }
                // Only the right-hand button sends the request; the left one just closes the
                // dialog.
                new DialogDefault.Builder(context)
                        .setTitle("提示")
                        .setMessage("本次兑换过程不可逆，请确认是否兑换？")
                        .setLeftButton("取消", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                            }
                        }).setRightButton("确定", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                        Map<String, String> params = new HashMap<String, String>();
                        // Both values are sent as trimmed text from the fields, not as the parsed
                        // number.
                        params.put("dh_url", binding.etInput.getText().toString().trim());
                        params.put("tree_nums", binding.etNum.getText().toString().trim());
                        HttpPost(ApiUrls.doraCoinTreeChangeCoin, params, new ApiHelper.ApiCallback()
                        {
                            @Override
                            public void onResponse(String response, String data, int responseCode)
                            {
                                Toast("兑换成功");
                                // Reloads the summary so the tree count reflects the exchange; the
                                // input fields keep their text.
                                getData();
                            }

                            @Override
                            public void onError(String message, String originResponse)
                            {
                                Toast(message);
                            }
                        });
                    }
                }).create().show();
            }
        });
        binding.btnSure2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                boolean isOk = true;
                try
                {
                    int i = Integer.parseInt(binding.etNum2.getText().toString().trim());
                    if (i % 100 > 0)
                    {
                        isOk = false;
                    }
                }
                catch (Exception e)
                {
                    isOk = false;
                }
                if (!isOk)
                {
                    Toast("兑换数量必须为100的整数倍");
                    return;
                }
                // The proof image must be uploaded first, through relImg and the camera flow.
                if (upImg.isEmpty())
                {
                    Toast("请上传兑换凭证");
                    return;
                }
                new DialogDefault.Builder(context)
                        .setTitle("提示")
                        .setMessage("本次兑换过程不可逆，请确认是否兑换？")
                        .setLeftButton("取消", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                            }
                        }).setRightButton("确定", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("dh_img", upImg);
                        params.put("coin_nums", binding.etNum2.getText().toString().trim());
                        HttpPost(ApiUrls.doraCoinCoinChangeTree, params, new ApiHelper.ApiCallback()
                        {
                            @Override
                            public void onResponse(String response, String data, int responseCode)
                            {
                                Toast("兑换成功");
                                // Cleared so the next exchange requires a new upload.
                                upImg = "";
                                getData();
                            }

                            @Override
                            public void onError(String message, String originResponse)
                            {
                                Toast(message);
                            }
                        });
                    }
                }).create().show();
            }
        });
        binding.relImg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Request code 3 links this request to the PermissionSuccess and PermissionFail
                // methods below that are annotated with the same code.
                PermissionGen.with(context).addRequestCode(3)
                        .permissions(Manifest.permission.CAMERA)
                        .request();
            }
        });
    }

    /**
     * Precondition: the view must sit in a LinearLayout, because its layout params are cast to
     * LinearLayout.LayoutParams before the height is set.
     */
    private void setHight(View view, int hight)
    {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.height = hight;
        view.setLayoutParams(params);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Forwards the permission result to PermissionGen, which calls the annotated method whose
        // request code matches.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 3)
    private void PermissionSuccess_CAMERA()
    {
        new DialogCamera.Builder(context).setBitmapMaxSize(100).setOnPhotoReturn(new DialogCamera.OnPhotoReturn()
        {
            @Override
            public void onHanlderSuccess(Bitmap bitmap, File file)
            {
                // Uploads the chosen photo file to the image endpoint.
                HttpImage(ApiUrls.meUpImg, file, new ApiHelper.ApiCallback()
                {
                    @Override
                    public void onResponse(String response, String data, int responseCode)
                    {
                        try
                        {
                            // The url is read from the raw response, not from the data argument
                            // that other callbacks parse. If reading it fails, upImg keeps its
                            // previous value.
                            JSONObject object = new JSONObject(response);
                            upImg = object.getString("url");
                            LoadImage(binding.ivImg, object.getString("url"));
                        }
                        catch (Exception ex)
                        {

                        }
                    }

                    @Override
                    public void onError(String message, String originResponse)
                    {
                        Toast(message);
                    }
                });
            }

            @Override
            public void onHanlderFailure(String message)
            {
                Toast(message);
            }
        }).create().show();
    }

    /**
     * A denied camera permission leaves the screen unchanged.
     */
    @PermissionFail(requestCode = 3)
    private void PermissionFail_CAMERA()
    {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also handed to the ActivityResultDispatcher singleton after the
        // base handling.
        ActivityResultDispatcher.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
