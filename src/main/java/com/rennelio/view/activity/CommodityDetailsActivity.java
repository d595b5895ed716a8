/*
 * Shows one product's detail screen. It posts the product id from the launching intent, parses the
 * reply into a CommodityDetailsEntity and hands it to two fragments in a tabbed pager. It also
 * wires the bottom bar: collect, customer service, cart, add to cart, buy now, share and add to
 * fitting room. The cart and buy buttons start disabled and dimmed, and only checkProductStatus
 * turns them on. The public order methods (addShop, addSYJ, BuyNow, BugYfg) read count and skuId
 * from the static FragmentCommodity1.fragmentCommodity1, so they assume a spec has already been
 * chosen there. The static commodityDetailsActivity field exposes the latest instance to other
 * code through getInstance.
 */
package com.rennelio.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.CommodityDetailsBinding;
import com.rennelio.entity.CommodityDetailsEntity;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.MsInfoEntity;
import com.rennelio.entity.NowBuyEntity;
import com.rennelio.entity.OilStatusEntity;
import com.rennelio.entity.ShareInfoEntity;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.CarOwner.CarExamineActivity;
import com.rennelio.view.activity.CarOwner.UpImageActivity;
import com.rennelio.view.activity.YFG.PennyShopActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogInput;
import com.rennelio.view.dialog.DialogLoading;
import com.rennelio.view.dialog.DialogShare;
import com.rennelio.view.fragment.FragmentCommodity1;
import com.rennelio.view.fragment.FragmentCommodity2;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情，两个Fragment分别代表 商品 和 详情
 */
public class CommodityDetailsActivity extends BaseActivity {
    /**
     * Non-cancellable loading dialog shared by every request on this screen. It is rebuilt in
     * initView and again on every onResume, so a dialog reference taken earlier may no longer be
     * the one shown.
     */
    public DialogLoading.Builder loading;
    /**
     * Receives the result's kf_mark value at the end of a successful product load.
     */
    private String chatType;
    public CommodityDetailsBinding binding;
    /**
     * Both fragments are created with the activity but stay empty until getData calls setEntity on
     * them. They are then placed in the pager in this order, product tab first and details tab
     * second.
     */
    private FragmentCommodity1 fragmentCommodity1 = new FragmentCommodity1();
    private FragmentCommodity2 fragmentCommodity2 = new FragmentCommodity2();
    /**
     * Starts as an empty entity rather than null. This lets the back handlers call
     * entity.getResult() and test it for null before the product request has answered.
     */
    public CommodityDetailsEntity entity = new CommodityDetailsEntity();//网络请求实体
    /**
     * Overwritten by each OIL_STATUS reply in carCheck; its start and end times are forwarded to
     * CarExamineActivity.
     */
    private OilStatusEntity OilEntity;
    /**
     * Both address fields default to the empty string when the launching intent carries no
     * addressId or addressName extra.
     */
    public String addressName = "";
    public String address_Id = "";
    /**
     * Product id from the intent's "id" extra, or from the saved state on recreation. It is sent
     * as product_id in the detail, collect, cart, buy and reminder requests.
     */
    public String produst_Id = "";
    /**
     * Static handle to the most recently created or resumed instance. It stays null until the
     * first onCreate that takes the normal path.
     */
    public static CommodityDetailsActivity commodityDetailsActivity;
    private DialogShare.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation from saved state, the screen does not rebuild its views. It relaunches
        // itself with the same intent and the saved id, then finishes.
        // FLAG_ACTIVITY_FORWARD_RESULT passes the original caller's result target to the new
        // instance. On this path binding is never set.
        if (savedInstanceState != null) {
            produst_Id = savedInstanceState.getString("id");
            Intent intent = getIntent();
            intent.putExtra("id", produst_Id);
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);  //启动
            finish();     //关闭之前的
        } else {
            produst_Id = getIntent().getStringExtra("id");
            // ADJUST_PAN pans the window instead of resizing it when the soft keyboard opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            // Must be set before initView, because initView builds the loading dialog from this
            // static field.
            commodityDetailsActivity = this;
            binding = DataBindingUtil.setContentView(context, R.layout.activity_commodity_details);
            // The top-left icon behaves like onBackPressed: it reports a result only when the
            // product is not collected, then closes.
            binding.leftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //未收藏时把位置和商家id回传给上一页面
                    if (binding.cbCollect.isChecked() != true) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", getIntent().getIntExtra("position", 0));
                        if (entity.getResult() == null) {
                            bundle.putString("id", null);
                        } else {
                            bundle.putString("id", entity.getResult().getBusiness_id());
                        }
                        SetResult(0, bundle);
                    }
                    finish();
                }
            });
            // initView must run before getData. It creates the loading dialog and disables the
            // buttons that the response handlers later rely on.
            initView();
            //获取数据
            getData();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Both the entity JSON and the id are written here, but onCreate reads back only the id.
        super.onSaveInstanceState(bundle);
        bundle.putString("entity", new Gson().toJson(entity));
        bundle.putString("id", produst_Id);
    }

    /**
     * Returns whichever instance last ran onCreate or onResume, or null before any has.
     */
    public static CommodityDetailsActivity getInstance() {
        return commodityDetailsActivity;
    }

    @Override
    public void onResume() {
        super.onResume();
        commodityDetailsActivity = this;
        // The loading dialog is rebuilt against this instance on each resume, replacing the one
        // made in initView.
        loading = new DialogLoading.Builder(commodityDetailsActivity).create();
        loading.setCanCancel(false);
        // The cart badge mirrors HomeMainAcitivty's shopNum and is capped at "99". For example,
        // 150 shows "99", 5 shows "5" and 0 hides the badge. If no home instance exists, the badge
        // is left as it was.
        if (HomeMainAcitivty.getInstance() != null) {
            if (HomeMainAcitivty.getInstance().shopNum > 0) {
                binding.tvShopNum.setVisibility(View.VISIBLE);
                if (HomeMainAcitivty.getInstance().shopNum > 99) {
                    binding.tvShopNum.setText("99");
                } else {
                    binding.tvShopNum.setText(HomeMainAcitivty.getInstance().shopNum + "");
                }
            } else {
                binding.tvShopNum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        loading = new DialogLoading.Builder(commodityDetailsActivity).create();
        loading.setCanCancel(false);

        // Both address extras are optional; when missing, the empty defaults from the field
        // declarations remain.
        if (getIntent().hasExtra("addressId")) {
            address_Id = getIntent().getStringExtra("addressId");
        }
        if (getIntent().hasExtra("addressName")) {
            addressName = getIntent().getStringExtra("addressName");
        }
        // The #60FFFFFF colour is white at alpha 0x60 (96/255, about 38 percent), the dimmed look
        // used for a disabled button throughout this class.
        binding.tvAddShop.setTextColor(Color.parseColor("#60FFFFFF"));
        binding.tvAddShop.setEnabled(false);
        binding.tvBuyNow.setTextColor(Color.parseColor("#60FFFFFF"));
        binding.tvBuyNow.setEnabled(false);

        binding.viewPager.setPagingEnabled(true);
    }

    /**
     * 获取网络请求 实体
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        // The only request parameter is the product id. A null id from the intent is put into the
        // map as is.
        map.put("product_id", produst_Id);
        HttpPost(ApiUrls.PRODUCT_DETAIL, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int status) {
                loading.show();
                binding.contentLayout.setVisibility(View.VISIBLE);
                // The parsed entity replaces the placeholder created at field init. From here on,
                // the back handlers report its business id.
                entity = new Gson().fromJson(response, CommodityDetailsEntity.class);
                // Buttons stay disabled even after a good response; enabling them is left entirely
                // to checkProductStatus.
                binding.tvAddShop.setEnabled(false);
                binding.tvBuyNow.setEnabled(false);
                // Both spec lists must be present and sepcdata must be non-empty. Otherwise the
                // user gets a spec-failure toast and the screen closes without building the pager.
                if (entity.getResult().getSepcdata() != null && entity.getResult().getSepctop() != null) {
                    if (entity.getResult().getSepcdata().size() == 0) {
                        Toast("获取商品规格失败");
                        finish();
                    } else {

                        // Sets the collect checkbox from is_collect. "1" shows the collected label
                        // in orange; any other value shows the plain label in dark text.
                        if (entity.getResult().getIs_collect().equals("1")) {
                            binding.cbCollect.setChecked(true);
                            binding.tvCollect.setText("已收藏");
                            binding.tvCollect.setTextColor(ContextCompat.getColor(context, R.color.app_color_orange));
                        } else {
                            binding.cbCollect.setChecked(false);  //数据请求下来未收藏
                            binding.tvCollect.setText("收藏");
                            binding.tvCollect.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                        }

                        //收藏
                        binding.llCollect.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UserSession.checkLogin(context, true)) {
                                    if (binding.cbCollect.isChecked()) {
                                        collocetN(produst_Id);  //执行取消收藏
                                    } else {
                                        MobclickAgent.onEvent(context, "ProductDetial_Collect", entity.getResult().getTitle());
                                        collocetY(produst_Id);  //执行收藏
                                    }

                                }
                            }
                        });
                        //联系客服
                        binding.serviceLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UserSession.checkLogin(context, true)) {
                                    MobclickAgent.onEvent(context, "ProductDetial_ContactService", entity.getResult().getTitle());
                                    getCustomServiceInfo();// 获得客服信息
                                }
                            }
                        });

                        //跳转到购物车页面
                        binding.businessLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UserSession.checkLogin(context, true)) {
                                    MobclickAgent.onEvent(context, "ProductDetial_GoShopCar");
                                    // Opens the cart screen with the string extra isLoad set to
                                    // "true".
                                    StartActivity(ShopActivity.class, "isLoad", "true");
                                }
                            }
                        });
                        //添加购物车
                        binding.tvAddShop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Adding to the cart applies only to products whose youka and
                                // huafei flags are both not "1". If the fragment's address label
                                // still shows the "select address" placeholder, the address dialog
                                // opens first. Otherwise isAdd is set and the spec dialog opens.
                                if (!entity.getResult().getYouka().equals("1") && !entity.getResult().getHuafei().equals("1")) {
                                    if (UserSession.checkLogin(context, true)) {
                                        // isChooseAddress is cleared before each path that may
                                        // open the address dialog.
                                        FragmentCommodity1.fragmentCommodity1.isChooseAddress = false;
                                        if (FragmentCommodity1.fragmentCommodity1.binding.tvDizhi2.getText().toString().equals("请选择地址")) {
                                            FragmentCommodity1.fragmentCommodity1.addressDialog.show();
                                        } else {
                                            FragmentCommodity1.fragmentCommodity1.isAdd = true;
                                            FragmentCommodity1.fragmentCommodity1.showGuige();//添加购物车规格选择界面
                                        }
                                    }
                                }

                            }
                        });
                        //立即购买
                        binding.tvBuyNow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UserSession.checkLogin(context, true)) {

                                    // Products flagged huafei or youka skip address and spec
                                    // selection and order at once through BuyNow, using the
                                    // fragment's current count and skuId. Other products go
                                    // through address, then the spec dialog with isBuy set. Each
                                    // dialog is opened only if it is non-null.
                                    if (entity.getResult().getHuafei().equals("1")) {
                                        BuyNow();
                                    } else if (entity.getResult().getYouka().equals("1")) {
                                        BuyNow();
                                    } else {
                                        FragmentCommodity1.fragmentCommodity1.isChooseAddress = false;
                                        if (FragmentCommodity1.fragmentCommodity1.binding.tvDizhi2.getText().toString().equals("请选择地址")) {
                                            if (FragmentCommodity1.fragmentCommodity1.addressDialog != null) {
                                                FragmentCommodity1.fragmentCommodity1.addressDialog.show();
                                            }
                                        } else {
                                            if (FragmentCommodity1.fragmentCommodity1.guigeDialog != null) {
                                                FragmentCommodity1.fragmentCommodity1.isBuy = true;
                                                FragmentCommodity1.fragmentCommodity1.showGuige();
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        //分享
                        binding.rightIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sharing first asks for storage read and write permission under
                                // request code 8. PermissionGen then calls
                                // PermissionSuccess_LOCATION or PermissionFail_LOCATION, which are
                                // bound to that same code.
                                PermissionGen.with(CommodityDetailsActivity.this)
                                        .addRequestCode(8)
                                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .request();
                            }
                        });
                        // Flash-sale data is taken from the intent only when both start_time and
                        // end_time are present. Otherwise an empty MsInfoEntity is passed. The
                        // msg_count extra is stored with setRadio.
                        MsInfoEntity msInfo = new MsInfoEntity();
                        if (getIntent().getStringExtra("start_time") == null || getIntent().getStringExtra("end_time") == null) {
                            Log("NOMS");
                        } else {
                            Log("ISMS");
                            msInfo.setStart_time(getIntent().getStringExtra("start_time"));
                            msInfo.setEnd_time(getIntent().getStringExtra("end_time"));
                            msInfo.setMs_price(getIntent().getStringExtra("ms_price"));
                            msInfo.setPrice(getIntent().getStringExtra("price"));
                            msInfo.setRadio(getIntent().getStringExtra("msg_count"));
                        }
                        // The fragments get the entity before the adapter is attached. The tab
                        // titles are set after setupWithViewPager, because that call rebuilds the
                        // tabs from the adapter. getTabAt(0) and getTabAt(1) rely on exactly two
                        // pages.
                        fragmentCommodity1.setEntity(entity, produst_Id, msInfo);
                        fragmentCommodity2.setEntity(entity);
                        binding.viewPager.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(), new Fragment[]{fragmentCommodity1, fragmentCommodity2}));
                        binding.tabLayout.setupWithViewPager(binding.viewPager);
                        binding.tabLayout.getTabAt(0).setText("商品");
                        binding.tabLayout.getTabAt(1).setText("详情");
                        binding.progressBar.setVisibility(View.GONE);

                        //试衣间状态
                        if (entity.getResult().getSyj_stauts() == null) {
                            binding.llCollect.setVisibility(View.VISIBLE);
                            binding.llSyj.setVisibility(View.GONE);
                            binding.tvAddSyj.setVisibility(View.GONE);
                        } else {
                            if (entity.getResult().getSyj_stauts().equals("1")) {
                                binding.llCollect.setVisibility(View.GONE);
                                binding.llSyj.setVisibility(View.VISIBLE);
                                binding.tvAddSyj.setVisibility(View.VISIBLE);
                            } else {
                                binding.llCollect.setVisibility(View.VISIBLE);
                                binding.llSyj.setVisibility(View.GONE);
                                binding.tvAddSyj.setVisibility(View.GONE);
                            }
                        }
                        binding.llSyj.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                StartActivity(SyjActivity.class);
                            }
                        });
                        binding.tvAddSyj.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UserSession.checkLogin(context, true)) {
                                    // vip_type is parsed as an integer. Values of 1 or less (for
                                    // example "0" or "1") show the VIP prompt and stop, while "2"
                                    // continues. A null vip_type skips the check, and a
                                    // non-numeric value throws NumberFormatException.
                                    if (entity.getResult().getVip_type() != null) {
                                        if (Integer.parseInt(entity.getResult().getVip_type()) <= 1) {
                                            DialogDefault.Builder builder = new DialogDefault.Builder(context);
                                            builder.setTitle("提示");
                                            builder.setMessage("成为VIP，立即享用试衣间，还有五大VIP权益等着你！");
                                            builder.setCenterButton("立即前往", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Opens a web page whose query string carries the
                                                    // current user session token.
                                                    StartActivity(WebViewActivity.class, "url", "https://h5.shop.example/?c=index&a=invitation_new&token=" + UserSession.getToken());
                                                    dialog.dismiss();
                                                }
                                            }).create().show();
                                            return;
                                        }
                                    }
                                    // The same address-then-spec flow as add to cart, but isSYJ is
                                    // set so the spec dialog targets the fitting room.
                                    if (!entity.getResult().getYouka().equals("1") && !entity.getResult().getHuafei().equals("1")) {
                                        if (UserSession.checkLogin(context, true)) {
                                            FragmentCommodity1.fragmentCommodity1.isChooseAddress = false;
                                            if (FragmentCommodity1.fragmentCommodity1.binding.tvDizhi2.getText().toString().equals("请选择地址")) {
                                                FragmentCommodity1.fragmentCommodity1.addressDialog.show();
                                            } else {
                                                FragmentCommodity1.fragmentCommodity1.isSYJ = true;
                                                FragmentCommodity1.fragmentCommodity1.showGuige();//添加购物车规格选择界面
                                            }
                                        }
                                    }
                                }
                            }
                        });

                        // Stored last, so it is assigned only when every earlier step of the
                        // success branch completed.
                        chatType = entity.getResult().getKf_mark();
                    }
                } else {
                    Toast("获取商品规格失败");
                    finish();
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                // Any load failure hides the progress bar, shows the message and closes the
                // screen.
                binding.progressBar.setVisibility(View.GONE);
                loading.dismiss();
                Toast(message);
                finish();
            }
        });
    }

    /**
     * Sets the notice text and tap action from the oil certification status. "0" starts
     * certification through UpImageActivity after login. "1" shows the under-review state and "2"
     * asks for re-certification; both fetch OIL_STATUS and open CarExamineActivity. "3" and any
     * other value leave the notice untouched.
     */
    public void carCheck(String status) {
        if (status.equals("0")) {

            binding.tvNotice.setText("车主认证");
            binding.tvNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.checkLogin(context, true)) {
                        StartActivity(UpImageActivity.class);
                    }
                }
            });
        } else if (status.equals("1")) {
            binding.tvNotice.setText("审核中");
            binding.tvNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This branch shows no loading dialog and ignores errors. A tap whose request
                    // fails does nothing visible.
                    HttpPost(ApiUrls.OIL_STATUS, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
                        @Override
                        public void onResponse(String content, String response, int status) {
                            OilEntity = new Gson().fromJson(response, OilStatusEntity.class);
                            Intent intent = new Intent(context, CarExamineActivity.class);
                            // CarExamineActivity receives type "2" here and "3" in the
                            // re-certification branch. Only "3" also carries the rejection reason
                            // as "info".
                            intent.putExtra("type", "2");
                            intent.putExtra("time", OilEntity.getResult().getStart_time());
                            intent.putExtra("end_time", OilEntity.getResult().getTime());
                            startActivity(intent);
                        }

                        @Override
                        public void onError(String message, String originResponse) {

                        }
                    });
                }
            });
        } else if (status.equals("2")) {
            binding.tvNotice.setText("重新认证");
            binding.tvNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loading.show();
                    // This branch shows and dismisses the loading dialog around the request,
                    // unlike the "1" branch.
                    HttpPost(ApiUrls.OIL_STATUS, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
                        @Override
                        public void onResponse(String content, String response, int status) {
                            OilEntity = new Gson().fromJson(response, OilStatusEntity.class);
                            Intent intent = new Intent(context, CarExamineActivity.class);
                            intent.putExtra("type", "3");
                            intent.putExtra("time", OilEntity.getResult().getStart_time());
                            intent.putExtra("end_time", OilEntity.getResult().getTime());
                            intent.putExtra("info", OilEntity.getResult().getReason());
                            loading.dismiss();
                            startActivity(intent);

                        }

                        @Override
                        public void onError(String message, String originResponse) {
                            loading.dismiss();
                        }
                    });
                }
            });
        } else if (status.equals("3")) {

        }
    }

    /**
     * @param vip          为true时关闭加载框
     * @param status       商品状态，"1"为可购买
     * @param isYfg        是否缺货
     * @param isKeshou     可售状态
     * @param addressState 区域限制状态
     * @param chuShou      缺货提示的前缀
     * @param addressID    到货提醒用的地址id
     */
    public void checkProductStatus(boolean vip, String status, boolean isYfg, String isKeshou, String addressState, String chuShou, String addressID) {

        // Button state is built in layers. First everything is reset to disabled. Status "1"
        // enables both buttons. Then the youka and huafei flags override that, and finally the
        // notice is chosen by priority: region limit first, then sale state, then stock. Example:
        // status "1", youka "1", oil_status "0" ends with both buttons disabled and the notice
        // showing certification.
        Log(status + "-" + isYfg + "-" + isKeshou + "-" + addressState + "-" + chuShou + "-" + addressID);
        binding.contentLayout.setVisibility(View.VISIBLE);
        if (vip) {
            loading.dismiss();
        }
        // The reset lets repeated calls, for example after an address change, start from a known
        // disabled state instead of the previous result.
        binding.tvAddShop.setEnabled(false);
        binding.tvBuyNow.setEnabled(false);
        binding.tvAddShop.setTextColor(Color.parseColor("#60FFFFFF"));
        binding.tvBuyNow.setTextColor(Color.parseColor("#60FFFFFF"));
        // Any status other than "1" keeps both buttons disabled and shows closeText.
        if (status.equals("1")) {
            binding.tvAddShop.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvAddShop.setEnabled(true);
            binding.tvBuyNow.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvBuyNow.setEnabled(true);
            binding.closeText.setVisibility(View.GONE);
        } else {
            binding.tvAddShop.setTextColor(Color.parseColor("#60FFFFFF"));
            binding.tvAddShop.setEnabled(false);
            binding.tvBuyNow.setTextColor(Color.parseColor("#60FFFFFF"));
            binding.tvBuyNow.setEnabled(false);
            binding.closeText.setVisibility(View.VISIBLE);
        }
        // Youka products can never go into the cart. Buy now is re-enabled only when oil_status is
        // "3" and status is "1". Any other oil status shows the notice and hands it to carCheck.
        if (entity.getResult().getYouka().equals("1")) {
            binding.tvAddShop.setTextColor(Color.parseColor("#60FFFFFF"));
            binding.tvAddShop.setEnabled(false);

            binding.tvBuyNow.setTextColor(Color.parseColor("#60FFFFFF"));
            binding.tvBuyNow.setEnabled(false);
            if (!entity.getResult().getOil_status().equals("3")) {
                binding.tvNotice.setVisibility(View.VISIBLE);

                carCheck(entity.getResult().getOil_status());
            } else {
                binding.tvAddShop.setTextColor(Color.parseColor("#60FFFFFF"));
                binding.tvAddShop.setEnabled(false);
                if (status.equals("1")) {
                    binding.tvBuyNow.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.tvBuyNow.setEnabled(true);
                }
            }
        }
        // Huafei products likewise never go into the cart; buy now depends only on status being
        // "1".
        if (entity.getResult().getHuafei().equals("1")) {
            binding.tvAddShop.setTextColor(Color.parseColor("#60FFFFFF"));
            binding.tvAddShop.setEnabled(false);
            if (status.equals("1")) {
                binding.tvBuyNow.setTextColor(Color.parseColor("#FFFFFF"));
                binding.tvBuyNow.setEnabled(true);
            }
        }

        // Region limits win. A non-null addressState other than the unrestricted value shows the
        // region notice; tapping it registers a type "3" reminder against kc_address_id. Next, a
        // non-null isKeshou other than the for-sale value registers a type "2" reminder.
        if (addressState != null && !addressState.equals("不受限")) {
            binding.tvNotice.setVisibility(View.VISIBLE);
            binding.tvNotice.setText("区域受限");
            binding.tvNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dhtx(entity.getResult().getKc_address_id(), "3");
                }
            });
        } else if (isKeshou != null && !isKeshou.equals("可售")) {
            binding.tvNotice.setVisibility(View.VISIBLE);
            binding.tvNotice.setText("开售提醒");
            binding.tvNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dhtx(entity.getResult().getKc_address_id(), "2");
                }
            });
        } else if ((entity.getResult().getSaleState() != null && entity.getResult().getShouxian() != null) && (!entity.getResult().getSaleState().equals("不可售")) && (!entity.getResult().getShouxian().equals("受限"))) {
            // When out of stock, the banner text starts with chuShou. The notice keeps its current
            // text, but a tap now registers a type "1" arrival reminder for the addressID passed
            // in.
            if (isYfg) {
                binding.shortageText.setText(chuShou + "暂时缺货，星禾正在补货中，先瞧瞧别的");
                binding.llOutOfStock.setVisibility(View.VISIBLE);
                binding.tvNotice.setVisibility(View.VISIBLE);
                binding.tvNotice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dhtx(addressID, "1");
                    }
                });
            } else {
                binding.llOutOfStock.setVisibility(View.GONE);
                // A youka product whose oil status is not "3" returns here, so carCheck's notice
                // stays visible. The return also skips the llYfg toggle and the three first-floor
                // button bindings below.
                if (!entity.getResult().getOil_status().equals("3") && entity.getResult().getYouka().equals("1")) {
                    return;
                }
                binding.tvNotice.setVisibility(View.GONE);
            }
            // llYfg is shown only when is_yfg is exactly "1"; null or any other value hides it.
            if (entity.getResult().getIs_yfg() != null) {
                if (entity.getResult().getIs_yfg().equals("1")) {
                    binding.llYfg.setVisibility(View.VISIBLE);

                } else {
                    binding.llYfg.setVisibility(View.GONE);

                }
            } else {
                binding.llYfg.setVisibility(View.GONE);

            }
            // The buy label puts the discount price on a second line after a yuan sign.
            binding.firstFloorBuyButton.setText("立即购买\n￥" + entity.getResult().getDiscount_price());
            // Like firstFloorBuyButton below, but it also sets isYfg on the fragment before the
            // spec dialog opens.
            binding.firstFloorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.checkLogin(context, true)) {
                        FragmentCommodity1.fragmentCommodity1.isChooseAddress = false;
                        if (FragmentCommodity1.fragmentCommodity1.binding.tvDizhi2.getText().toString().equals("请选择地址")) {
                            if (FragmentCommodity1.fragmentCommodity1.addressDialog != null) {
                                FragmentCommodity1.fragmentCommodity1.addressDialog.show();
                            }
                        } else {
                            if (FragmentCommodity1.fragmentCommodity1.guigeDialog != null) {
                                FragmentCommodity1.fragmentCommodity1.isBuy = true;
                                FragmentCommodity1.fragmentCommodity1.isYfg = true;
                                FragmentCommodity1.fragmentCommodity1.showGuige();
                            }
                        }
                    }
                }
            });
            binding.firstFloorBuyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.checkLogin(context, true)) {
                        FragmentCommodity1.fragmentCommodity1.isChooseAddress = false;
                        if (FragmentCommodity1.fragmentCommodity1.binding.tvDizhi2.getText().toString().equals("请选择地址")) {
                            if (FragmentCommodity1.fragmentCommodity1.addressDialog != null) {
                                FragmentCommodity1.fragmentCommodity1.addressDialog.show();
                            }
                        } else {
                            if (FragmentCommodity1.fragmentCommodity1.guigeDialog != null) {
                                FragmentCommodity1.fragmentCommodity1.isBuy = true;
                                FragmentCommodity1.fragmentCommodity1.showGuige();
                            }
                        }
                    }
                }
            });
            // Opens PennyShopActivity without checking login.
            binding.firstFloorMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartActivity(PennyShopActivity.class);
                }
            });

        }

    }

    /**
     * 立即购买
     */
    public void BuyNow() {
        // For one hard-coded skuId, ordering needs a promotion code. The code is fetched from
        // PROMOTION_CODE, and the callback's first argument is used as that code. Every other sku
        // posts BUY_NOW directly.
        if (FragmentCommodity1.fragmentCommodity1.skuId.equals("9458023046197")) {
            HttpPost(ApiUrls.PROMOTION_CODE, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(final String glcode, String response, int status) {

                    // An empty code makes the user type one. A blank or whitespace-only entry only
                    // shows a toast, and the dialog stays open for another try.
                    if (glcode.isEmpty()) {
                        final DialogInput.Builder builder = new DialogInput.Builder(context);
                        builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setRightButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                if (builder.getInput().toString().trim().isEmpty()) {
                                    Toast("请输入推广码");
                                } else {
                                    loading.show();
                                    Map<String, String> map = new HashMap<>();
                                    map.put("product_id", produst_Id);
                                    map.put("num", FragmentCommodity1.fragmentCommodity1.count + "");
                                    map.put("skuid", FragmentCommodity1.fragmentCommodity1.skuId + "");
                                    map.put("gl_code", builder.getInput().toString().trim());
                                    HttpPost(ApiUrls.BUY_NOW, map, new ApiHelper.ApiCallback() {
                                        @Override
                                        public void onResponse(String content, String response, int status) {
                                            loading.dismiss();
                                            // This local NowBuyEntity shadows the entity field, so
                                            // the youka and huafei flags are read through
                                            // CommodityDetailsActivity.this.entity. The order id
                                            // comes from the first data item of the first list
                                            // entry.
                                            NowBuyEntity entity = new Gson().fromJson(response, NowBuyEntity.class);
                                            Intent intent = new Intent(context, SureOrderActivity.class);
                                            intent.putExtra("id", entity.getResult().getList().get(0).getData().get(0).getId());
                                            intent.putExtra("youka", CommodityDetailsActivity.this.entity.getResult().getYouka());
                                            intent.putExtra("youkanum", entity.getResult().getYk_number());
                                            intent.putExtra("huafei", CommodityDetailsActivity.this.entity.getResult().getHuafei());
                                            intent.putExtra("gl_code", builder.getInput().toString().trim());
                                            startActivity(intent);
                                            // The input dialog is closed only after the order
                                            // screen has started, or in onError, so a failed
                                            // request does not leave it open.
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onError(String message, String originResponse) {
                                            loading.dismiss();
                                            dialog.dismiss();
                                            Toast(message);
                                        }
                                    });

                                }

                            }
                        }).setTitle("请输入推广码").create().show();
                    } else {
                        // A code returned by the server is sent as is and forwarded to
                        // SureOrderActivity, with no dialog shown.
                        Map<String, String> map = new HashMap<>();
                        map.put("product_id", produst_Id);
                        map.put("num", FragmentCommodity1.fragmentCommodity1.count + "");
                        map.put("skuid", FragmentCommodity1.fragmentCommodity1.skuId + "");
                        map.put("gl_code", glcode);
                        HttpPost(ApiUrls.BUY_NOW, map, new ApiHelper.ApiCallback() {
                            @Override
                            public void onResponse(String content, String response, int status) {
                                loading.dismiss();
                                NowBuyEntity entity = new Gson().fromJson(response, NowBuyEntity.class);
                                Intent intent = new Intent(context, SureOrderActivity.class);
                                intent.putExtra("id", entity.getResult().getList().get(0).getData().get(0).getId());
                                intent.putExtra("youka", CommodityDetailsActivity.this.entity.getResult().getYouka());
                                intent.putExtra("youkanum", entity.getResult().getYk_number());
                                intent.putExtra("huafei", CommodityDetailsActivity.this.entity.getResult().getHuafei());
                                intent.putExtra("gl_code", glcode);
                                startActivity(intent);
                            }

                            @Override
                            public void onError(String message, String originResponse) {
                                loading.dismiss();
                                Toast(message);
                            }
                        });
                    }
                }

                @Override
                public void onError(String message, String originResponse) {
                    // When the promotion-code lookup itself fails, the user sees only the message
                    // and no order request is sent.
                    Toast(message);
                }
            });

        } else {
            // The common path sends product id, count and skuId with no gl_code.
            loading.show();
            Map<String, String> map = new HashMap<>();
            map.put("product_id", produst_Id);
            map.put("num", FragmentCommodity1.fragmentCommodity1.count + "");
            map.put("skuid", FragmentCommodity1.fragmentCommodity1.skuId + "");
            HttpPost(ApiUrls.BUY_NOW, map, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String content, String response, int status) {
                    loading.dismiss();
                    NowBuyEntity entity = new Gson().fromJson(response, NowBuyEntity.class);
                    Intent intent = new Intent(context, SureOrderActivity.class);
                    intent.putExtra("id", entity.getResult().getList().get(0).getData().get(0).getId());
                    intent.putExtra("youka", CommodityDetailsActivity.this.entity.getResult().getYouka());
                    intent.putExtra("youkanum", entity.getResult().getYk_number());
                    intent.putExtra("huafei", CommodityDetailsActivity.this.entity.getResult().getHuafei());
                    startActivity(intent);
                }

                @Override
                public void onError(String message, String originResponse) {
                    loading.dismiss();
                    Toast(message);
                }
            });
        }


    }

    @Override
    public void onBackPressed() {
        //未收藏时把位置和商家id回传给上一页面
        if (binding.cbCollect.isChecked() != true) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", getIntent().getIntExtra("position", 0));
            if (entity.getResult() == null) {
                bundle.putString("id", null);
            } else {
                bundle.putString("id", entity.getResult().getBusiness_id());
            }
            SetResult(0, bundle);
        }
        super.onBackPressed();

    }

    /**
     * Posts COLLECT for the given id. On success the checkbox is checked and the label turns
     * orange. On failure only a toast appears, so the checkbox still reflects the previous state.
     */
    private void collocetY(String productId) {
        Map<String, String> map = new HashMap<>();
        map.put("product_id", productId);
        HttpPost(ApiUrls.COLLECT, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int status) {
                loading.dismiss();
                binding.cbCollect.setChecked(true);
                binding.tvCollect.setTextColor(ContextCompat.getColor(context, R.color.app_color_orange));
                binding.tvCollect.setText("已收藏");

            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    /**
     * Reverse of collocetY: posts CANCEL_COLLECT and, on success, clears the checkbox and restores
     * the dark label.
     */
    private void collocetN(String productId) {
        Map<String, String> map = new HashMap<>();
        map.put("product_id", productId);
        HttpPost(ApiUrls.CANCEL_COLLECT, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int status) {
                loading.dismiss();
                binding.cbCollect.setChecked(false);
                binding.tvCollect.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                binding.tvCollect.setText("收藏");

            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    /**
     * Adds the fragment's current count and skuId to the cart. On success it raises
     * HomeMainAcitivty's cart count by the same count and refreshes the badge with the 99 cap. It
     * also stores true under SHOP_REFRESH in the preference cache and hides the keyboard.
     */
    public void addShop() {
        loading.show();
        Map<String, String> map = new HashMap<>();
        map.put("product_id", produst_Id);
        map.put("num", FragmentCommodity1.fragmentCommodity1.count + "");
        map.put("skuid", FragmentCommodity1.fragmentCommodity1.skuId + "");
        HttpPost(ApiUrls.ADD_SHOP, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int status) {
                Toast("添加成功");
                loading.dismiss();
                //更新 购物车
                try {
                    if (HomeMainAcitivty.getInstance() != null) {
                        HomeMainAcitivty.getInstance().addShop(FragmentCommodity1.fragmentCommodity1.count);
                        Log(FragmentCommodity1.fragmentCommodity1.count);
                        if (binding.tvShopNum != null) {
                            if (HomeMainAcitivty.getInstance().shopNum > 0) {
                                binding.tvShopNum.setVisibility(View.VISIBLE);
                                binding.tvShopNum.setText((HomeMainAcitivty.getInstance().shopNum > 99) ? "99" : HomeMainAcitivty.getInstance().shopNum + "");
                            } else {
                                binding.tvShopNum.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                }

                PreferenceCache.getInstance().putBoolean(PrefKeys.SHOP_REFRESH, true);
                closeKeyboard();
            }

            @Override
            public void onError(String message, String originResponse) {
                loading.dismiss();
                Toast(message);
            }
        });
    }

    /**
     * The fitting-room request sends only num and skuid, with no product_id. On success it posts
     * the string "SYJ" on the default EventBus.
     */
    public void addSYJ() {
        loading.show();

        Map<String, String> map = new HashMap<>();
        map.put("num", "" + FragmentCommodity1.fragmentCommodity1.count);
        map.put("skuid", "" + FragmentCommodity1.fragmentCommodity1.skuId);
        HttpPost(ApiUrls.ADD_SYJ, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int status) {
                Toast("成功添加至试衣间");
                EventBus.getDefault().post("SYJ");
                loading.dismiss();
                closeKeyboard();
            }

            @Override
            public void onError(String message, String originResponse) {
                loading.dismiss();
                Toast(message);
            }
        });
    }

    /**
     * 缺货处理
     */
    public void quehuo(boolean isYfg, String chuShou, final String addressId) {
        if ((entity.getResult().getSaleState() != null && entity.getResult().getShouxian() != null) && (!entity.getResult().getSaleState().equals("不可售")) && (!entity.getResult().getShouxian().equals("受限"))) {
            if (isYfg) {
                binding.shortageText.setText(chuShou + "暂时缺货，星禾正在补货中，先瞧瞧别的");
                binding.llOutOfStock.setVisibility(View.VISIBLE);
                binding.tvNotice.setVisibility(View.VISIBLE);
                binding.tvNotice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dhtx(addressId, "1");
                    }
                });
            } else {
                binding.llOutOfStock.setVisibility(View.GONE);
                if (entity.getResult().getOil_status().equals("3") || !entity.getResult().getYouka().equals("1")) {
                    binding.tvNotice.setVisibility(View.GONE);
                }

            }

        }
    }

    /**
     * Registers a reminder for this product at the given address id. Type "1" shows the arrival
     * message; "2", "3" or any other type shows the on-sale message.
     */
    private void dhtx(String id, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("product_id", produst_Id);
        map.put("address_id", id);
        map.put("type", type);
        HttpPost(ApiUrls.ARRIVAL_REMIND, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int status) {

                // type is read inside the callback, which compiles because the parameter is never
                // reassigned and so is effectively final.
                if (type.equals("1")) {
                    Toast("商品到货后，将第一时间提醒您");
                } else {
                    Toast("商品开售后，将第一时间提醒您");
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    /**
     * Same as the plain buy-now request, but it adds is_yfg "1" and passes the boolean extra yfg
     * to SureOrderActivity.
     */
    public void BugYfg() {
        loading.show();

        Map<String, String> map = new HashMap<>();
        map.put("product_id", produst_Id);
        map.put("num", "" + FragmentCommodity1.fragmentCommodity1.count);
        map.put("skuid", "" + FragmentCommodity1.fragmentCommodity1.skuId);
        map.put("is_yfg", "1");
        HttpPost(ApiUrls.BUY_NOW, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int status) {
                loading.dismiss();
                NowBuyEntity entity = new Gson().fromJson(response, NowBuyEntity.class);
                Intent intent = new Intent(context, SureOrderActivity.class);
                intent.putExtra("id", entity.getResult().getList().get(0).getData().get(0).getId());
                intent.putExtra("youka", CommodityDetailsActivity.this.entity.getResult().getYouka());
                intent.putExtra("youkanum", entity.getResult().getYk_number());
                intent.putExtra("huafei", CommodityDetailsActivity.this.entity.getResult().getHuafei());
                intent.putExtra("yfg", true);
                startActivity(intent);
            }

            @Override
            public void onError(String message, String originResponse) {
                loading.dismiss();
                Toast(message);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen matches the request code to the methods annotated with it in this class.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 8)
    private void PermissionSuccess_LOCATION() {
        // Share info comes from the loaded entity: the thumbnail as image, share_title as title,
        // the product title as content and share_url as the QR link.
        MobclickAgent.onEvent(context, "ProductDetial_ShareProduct", entity.getResult().getTitle());
        builder = new DialogShare.Builder(context);
        ShareInfoEntity shareEntity = new ShareInfoEntity();
        ShareInfoEntity.ResultBean result = new ShareInfoEntity.ResultBean();
        result.setImg(entity.getResult().getThumb_url() + "");
        result.setTitle(entity.getResult().getShare_title());
        result.setContent(entity.getResult().getTitle());
        result.setQr_url(entity.getResult().getShare_url());
        shareEntity.setResult(result);
        builder.setShareInfo(shareEntity);
        builder.create().show();

    }

    /**
     * A denied storage permission ends the share attempt silently.
     */
    @PermissionFail(requestCode = 8)
    private void PermissionFail_LOCATION() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * 获得客服信息
     */
    private void getCustomServiceInfo() {
        // The customer-service request sends an empty parameter map. Failures are ignored, so a
        // tap that fails does nothing visible.
        HashMap<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.CUSTOMER_SERVICE, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int status) {
                CustomerServiceEntity serviceEntity = new Gson().fromJson(response, CustomerServiceEntity.class);
                serviceEntity.getResult();  //服务器返回的客服信息
                String goods_url = produst_Id;
                // The chat is opened with the product result, the product id in the goods_url
                // argument and the server's service info.
                SobotChatManager.getInstance().startCommodityChat(context, entity.getResult(), goods_url, serviceEntity.getResult());
            }

            @Override
            public void onError(String message, String originResponse) {

            }
        });
    }

    private void closeKeyboard() {
        // peekDecorView returns null when the window has no decor view yet, in which case there is
        // nothing to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Delivered on the main thread. Only the string "1" closes this screen; any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String event) {
        if (event.equals("1")) {
            finish();
        }
    }
}
