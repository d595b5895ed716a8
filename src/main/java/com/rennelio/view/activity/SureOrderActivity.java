/*
 * Runs the order-confirmation screen: it fetches an order summary for the intent's "id", shows the
 * delivery address, the grouped item list and red-packet choices, works out totals and energy
 * figures, and submits the order into a payment dialog. Data flows from initGetData into
 * sureOrderEntitiy, then into listred (built once), redBoxList, a new SureOrderAdapter and
 * initView, which also rebuilds the sku and quantity strings. Submitting takes one of three paths:
 * fuel-card recharge confirms the card number first, phone recharge submits at once, and a normal
 * order runs CheckKunCun before initPutData. ADDRESSID, listred and sureOrderEntitiy are shared by
 * all of these steps and are rewritten by address and red-packet results in onActivityResult.
 */
package com.rennelio.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.adapter.listview.KuCunAdapter;
import com.rennelio.adapter.listview.SureOrderAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.SureOrderBinding;
import com.rennelio.entity.AddressListEntity;
import com.rennelio.entity.KuCunEntity;
import com.rennelio.entity.RedBoxAndLiuYanEntity;
import com.rennelio.entity.SureOrderEntitiy;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogFragmentPay;
import com.rennelio.tool.PayTool;
import com.rennelio.view.dialog.DialogLoading;
import com.rennelio.view.custom.DialogWidgetShow;
import com.rennelio.view.dialog.DialogZP;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own layout-change listener so it can move focus to the item list when the
 * root layout grows.
 */
public class SureOrderActivity extends BaseActivity implements View.OnLayoutChangeListener
{

    /**
     * Order id read from the "id" extra and sent unchanged as "id" to both the confirm and the
     * submit endpoints.
     */
    private String ID = "";
    private SureOrderBinding binding;
    private SureOrderAdapter adapter;
    /**
     * Empty means no address is chosen; for normal orders both CheckKunCun and initPutData refuse
     * to go on while it is empty. It is filled from the confirm reply, from the address screens'
     * results, or by initGetAddressData.
     */
    private String ADDRESSID = "";
    /**
     * Network-failure overlay, made visible only when a load fails with the exact network-failure
     * message, and hidden again on any reply.
     */
    private View netWork;
    /**
     * Created in initTitleBar, so initTitleBar has to run before any method that shows or
     * dismisses the loading dialog.
     */
    private DialogLoading
            .Builder builderLoad;
    /**
     * Static handle to the running instance; onDestroy clears it only while it still points at
     * this instance, so a newer screen's handle is not wiped.
     */
    public static SureOrderActivity inftnces;
    /**
     * Comma-joined sku ids and quantities in matching order, rebuilt by initView and sent by
     * CheckKunCun; for example, sku 11 ×2 plus sku 15 ×1 gives "11,15" and "2,1".
     */
    private String allkid = "", allknum = "";
    private DialogWidgetShow dialogWidget;
    private String YOUKA = "0";  //0：不是油卡充值 1：是油卡充值
    private String HUAFEI = "0"; //0：不是话费充值 1：是话费充值
    /**
     * True until the first successful load. It keeps listred from being rebuilt on later reloads,
     * such as after an address change, so the chosen red packets survive.
     */
    private boolean redInitPending = true;
    /**
     * One entry per shop group, in the same order as getList(). Each holds the group's business
     * id, the chosen red-packet id and amount, and is read by both initView and initPutData.
     */
    private List<RedBoxAndLiuYanEntity.RedBox> listred = new ArrayList<RedBoxAndLiuYanEntity.RedBox>();
    /**
     * Per-group copies of the available red packets, with an empty list where the server sends
     * none; rebuilt on every load and handed to the adapter.
     */
    private List<List<SureOrderEntitiy.ListBean.HbListBean>> redBoxList = new ArrayList<>();
    private DialogDefault.Builder builder;
    private DialogDefault.Builder builders;
    /**
     * Most recent parsed confirm reply; initView, initGetDataRed, showZpConfirm and the pay dialog
     * setup all read from it.
     */
    private SureOrderEntitiy sureOrderEntitiy;
    /**
     * Set only in fuel-card mode; the submit handler compares it with "0" to choose which warning
     * the confirmation shows.
     */
    private String youkaNum ;//原始充值的卡号
    /**
     * Reads the mode extras and hides both address rows for fuel-card or phone recharge, since
     * those orders need no delivery address, then wires the screen and starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sureorder);
        inftnces = this;
        netWork = findViewById(R.id.network);
        if (getIntent().hasExtra("youka"))
        {
            YOUKA = getIntent().getExtras().getString("youka");
            if (YOUKA.equals("1"))
            {
                binding.rlAddress.setVisibility(View.GONE);
                binding.rlNullAddress.setVisibility(View.GONE);
                youkaNum = getIntent().getStringExtra("youkanum");//原始充值的卡号
            }
        }
        if (getIntent().hasExtra("huafei"))
        {
            HUAFEI = getIntent().getExtras().getString("huafei");
            if (HUAFEI.equals("1"))
            {
                binding.rlAddress.setVisibility(View.GONE);
                binding.rlNullAddress.setVisibility(View.GONE);
            }
        }
        // The id extra is required; every request this screen sends carries it.
        ID = getIntent().getExtras().getString("id");
        // Posting the scroll delays it until after the first layout pass, when the scroll view has
        // content to scroll.
        binding.scrollView.post(new Runnable()
        {
            @Override
            public void run()
            {
                binding.scrollView.scrollTo(0, 10);
            }
        });
        // Order matters here: initTitleBar creates builderLoad, and initGetData calls show on it
        // right away.
        initTitleBar();
        initGetData();
        initClick();
        initGetDataRedBox();
        initNetWork();
    }

    /**
     * Sets up the failure overlay; its back button closes the screen and retry reloads with
     * whatever ADDRESSID is current.
     */
    private void initNetWork()
    {
        binding.includedNetworkfail.titleBar.setOnLeftClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
        binding.includedNetworkfail.titleBar.setCenterText("加载失败");
        binding.includedNetworkfail.retryButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                initGetData();
            }
        });
    }

    /**
     * Builds one red-packet slot per group from the first item's business id. It needs every group
     * to have at least one item, and the log call needs at least one group.
     */
    private void initGetDataRed()
    {
        listred.clear();
        for (int i = 0; i < sureOrderEntitiy.getList().size(); i++)
        {
            RedBoxAndLiuYanEntity.RedBox redBox = new RedBoxAndLiuYanEntity.RedBox();
            redBox.setId(sureOrderEntitiy.getList().get(i).getData().get(0).getBusiness_id());
            Gson gson = new Gson();
            // The group's red-packet list is stored here as Gson JSON text, not as a single id.
            redBox.setCategory_id(gson.toJson(sureOrderEntitiy.getList().get(i).getHb_list()));
            listred.add(redBox);
        }
        Log(listred.get(0).getCategory_id());
    }

    private void initTitleBar()
    {
        // The builder is created once here and reused for every show and dismiss in this screen.
        builderLoad = new DialogLoading.Builder(context);
        builderLoad.create();
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        binding.titleBar.setCenterText("确认订单");
    }

    private void initClick()
    {
        // Opens address management with the current id and request code 1; a result code of 1
        // comes back through onActivityResult and reloads the order.
        binding.rlAddress.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(SureOrderActivity.this, AddressManagerActivity.class);
                intent.putExtra("addressid", ADDRESSID);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 1);
            }
        });
        // With no address shown, initGetAddressList decides whether to open the add-address screen
        // or the address list.
        binding.rlNullAddress.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                initGetAddressList();
            }
        });
        // Submit branches on mode: fuel card goes through two dialogs, phone recharge submits
        // straight away, and any other order checks stock first.
        binding.tvSubmit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (YOUKA.equals("1"))
                {
                    // Concatenating with "" turns a null card number into "null", which is four
                    // characters and so fails the five-character minimum.
                    String num = adapter.getYoukaNo() + "";
                    if (num.length() < 5)
                    {
                        Toast("请填写正确的油卡号");
                    }
                    else
                    {
                        // First dialog: confirming it closes itself and opens a notice dialog, and
                        // only that notice's button calls initPutData(0).
                        builder = new DialogDefault.Builder(context);
                        builder.setLeftButton("取消", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                builder.dismiss();
                            }
                        });
                        builder.setRightButton("确定", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                builders = new DialogDefault.Builder(context);
                                builders.setCenterButton("确定", new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        initPutData(0);
                                        builders.dismiss();
                                    }
                                });
                                builders.setMessage("提交订单之后，请在5分钟后进行查询").create().show();
                                builder.dismiss();
                            }
                        });
                        // "0" marks an account with no stored card number, so the message warns
                        // that this number becomes the account's only recharge card.
                        if (youkaNum.equals("0")){
                            builder.setTitle("请确认油卡号").setMessage(num+"：此卡号将作为本账户充值油卡的唯一卡号,不可更改").create().show();
                        }else {
                            builder.setTitle("请确认油卡号").setMessage(num).create().show();
                        }
                    }
                }
                else if (HUAFEI.equals("1"))
                {
                    // Phone recharge skips the stock check and address check, because initPutData
                    // sends the session's phone number instead.
                    initPutData(0);
                }
                else
                {
                    // Regular goods need a stock check against the chosen address before
                    // submitting.
                    CheckKunCun();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from an address screen: store the picked id and reload, so prices and shipping
        // are fetched for the new address.
        if (requestCode == 1 && resultCode == 1)
        {
            ADDRESSID = data.getExtras().getString("addrid");
            initGetData();
        }
        // Result from the red-packet picker: tid is the group's business id, and redid and money
        // describe the chosen packet.
        if (requestCode == 2 && resultCode == 2)
        {
            String tid = data.getExtras().getString("tid");
            String money = data.getExtras().getString("money");
            String reidid2 = data.getExtras().getString("redid");
            Log(reidid2 + "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
            // One pass assigns the packet to the matching group and clears it from any other group
            // that held it, so one packet never counts twice. For example, if group A holds packet
            // 7 and the user picks 7 for group B, B gets 7 and A is emptied.
            for (int i = 0; i < listred.size(); i++)
            {
                if (listred.get(i).getId().equals(tid))
                {
                    listred.get(i).setRedboxmoney(money);
                    listred.get(i).setRedboxid(reidid2);
                }
                if (reidid2 != null && listred.get(i).getRedboxid() != null && listred.get(i).getRedboxid().equals(reidid2) && !listred.get(i).getId().equals(tid))
                {
                    listred.get(i).setRedboxmoney("");
                    listred.get(i).setRedboxid("");
                }
            }
            // Refresh the rows, then let initView subtract the new packet amounts from the total.
            adapter.notifyDataSetChanged();
            initView();
        }
    }

    /**
     * Registers the layout listener on each resume.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        binding.linearLayout.addOnLayoutChangeListener(this);
    }

    @Override
    public void onDestroy()
    {
        // Clear the static handle only if no newer instance has replaced it.
        if (inftnces == this)
        {
            inftnces = null;
        }
        super.onDestroy();
    }

    private int screenHeight = 0;
    /**
     * Growth threshold in pixels used by onLayoutChange.
     */
    private int keyHeight = 0;

    private void initGetDataRedBox()
    {
    }

    /**
     * Recalculates the goods total, shipping, energy, tree figures and payable amount from
     * sureOrderEntitiy and listred, and rebuilds allkid and allknum.
     */
    private void initView()
    {
        binding.listView.setFocusable(false);
        BigDecimal total_money = new BigDecimal("0.00");      //总的商品合计
        BigDecimal ditribution_money = new BigDecimal("0.00");  //运费的和
        BigDecimal allgold = new BigDecimal("0.00");          //总的商品能获取的累计能量
        BigDecimal price_has_money = new BigDecimal("0.00");  //商品已经合计
        allkid = "";
        allknum = "";
        int num = 0;
        for (int i = 0; i <= sureOrderEntitiy.getList().size() - 1; i++)
        {
            BigDecimal goldl = new BigDecimal("0.00");              //单次累计
            BigDecimal itemGold = new BigDecimal("0.00");
            for (int s = 0; s <= sureOrderEntitiy.getList().get(i).getData().size() - 1; s++)
            {
                // Counts and the sku and quantity lists include every item, but money and energy
                // skip items whose price is the text "null".
                String price = sureOrderEntitiy.getList().get(i).getData().get(s).getDiscount_price();
                String tmpnum = sureOrderEntitiy.getList().get(i).getData().get(s).getNum(); //购物车数量
                num = num + Integer.parseInt(tmpnum);
                allkid = allkid + sureOrderEntitiy.getList().get(i).getData().get(s).getSkuid() + ",";
                allknum = allknum + tmpnum + ",";
                if (!price.equals("null"))
                {
                    // Line amount is price × quantity; for example, 10.00 × 2 = 20.00.
                    BigDecimal tmp_listmoney = new BigDecimal(price).multiply(new BigDecimal(tmpnum));
                    total_money = total_money.add(tmp_listmoney);
                    itemGold = new BigDecimal("0.00");
                    String gold = sureOrderEntitiy.getList().get(i).getData().get(s).getSeries();
                    // Energy is a share of the line amount chosen by series: "6" gives 25%, "12"
                    // gives 50%, "24" gives 100%, and anything else gives nothing. For example,
                    // 20.00 in series 12 gives 10.000.
                    if (gold.equals("6"))
                    {
                        itemGold = tmp_listmoney.multiply(new BigDecimal("0.25"));
                    }
                    else if (gold.equals("12"))
                    {
                        itemGold = tmp_listmoney.multiply(new BigDecimal("0.5"));
                    }
                    else if (gold.equals("24"))
                    {
                        itemGold = tmp_listmoney.multiply(new BigDecimal("1"));
                    }
                    allgold = allgold.add(itemGold);
                }
            }
            // Each group adds its own express fee, which must parse as a number.
            String money = sureOrderEntitiy.getList().get(i).getExpress_money();
            ditribution_money = ditribution_money.add(new BigDecimal(money));
        }
        // With no energy earned, the protect-tree figure shows the full 100.
        if (allgold.compareTo(BigDecimal.ZERO) == 0)
        {
            binding.tvNumLengliang.setText("100 ");
        }
        else
        {
            // The last character of the decimal string is dropped for display; for example, 10.000
            // shows as "10.00".
            binding.tvGnum.setText("" + allgold.toString().substring(0, allgold.toString().length() - 1));         //获得的能量
            // Whole trees are the integer quotient by 100; for example, 250.000 energy gives 2
            // trees.
            BigDecimal tree = allgold.divideAndRemainder(BigDecimal.valueOf(100))[0];
            binding.tvTreenum.setText("" + tree.intValue());                // 树数量
            BigDecimal hundred = new BigDecimal("100");
            // Remaining energy toward the next tree is 100 minus the remainder; for example,
            // 250.000 leaves 50.000, shown as "50.00".
            BigDecimal remainder = allgold.divideAndRemainder(BigDecimal.valueOf(100))[1];
            binding.tvNumLengliang.setText("" + hundred.subtract(remainder).toString().substring(0, hundred.subtract(remainder).toString().length() - 1));   //保护树
        }
        // allgold is reused from here on as the payable amount: shipping plus goods.
        allgold = ditribution_money.add(total_money);
        binding.tvAllNum.setText("" + num);
        // Drops the trailing comma, so at least one item must have been read.
        allknum = allknum.substring(0, allknum.length() - 1);
        allkid = allkid.substring(0, allkid.length() - 1);
        // Subtracts each group's chosen red-packet amount and skips groups with none chosen.
        for (int s = 0; s < listred.size(); s++)
        {
            String red = listred.get(s).getRedboxmoney();
            if (!TextUtils.isEmpty(red))
            {
                allgold = allgold.subtract(new BigDecimal(listred.get(s).getRedboxmoney()));
            }
        }
        // Splits the amount across two views; for example, 35.50 gives intValue 35, fraction
        // "0.50", and the text "35." plus "50".
        if (((allgold) + " ").toString().contains("."))
        {
            BigDecimal intpart = allgold.subtract(new BigDecimal(Integer.toString(allgold.intValue())));
            String pointstr = intpart.toString();
            binding.tvAllMoney.setText(allgold.intValue() + ".");
            binding.tvPoint.setText(pointstr.substring(2));

        }
        else
        {
            binding.tvAllMoney.setText(allgold + ".");
            binding.tvPoint.setText("00");
        }
    }

    /**
     * 查看用户是否有收货地址
     */
    private void initGetAddressList()
    {
        // Asks for the address list. A trimmed reply shorter than three characters, such as "[]",
        // counts as no addresses and opens the add screen with type "3"; otherwise the list screen
        // opens with type "4". Both use request code 1, so the result reloads the order.
        Map<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.indexAddressList, params, new ApiHelper.ApiCallback()
        {
            @Override
            public void onResponse(String content, String originResponse, int code)
            {
                if (content.trim().length() < 3)
                {
                    Intent intent = new Intent(SureOrderActivity.this, NewUpdataeAndAddAddress.class);
                    intent.putExtra("type", "3");
                    startActivityForResult(intent, 1);
                }
                else
                {
                    Intent intent = new Intent(SureOrderActivity.this, AddressManagerActivity.class);
                    intent.putExtra("type", "4");
                    startActivityForResult(intent, 1);
                }
            }

            @Override
            public void onError(String error, String originResponse)
            {
                Toast(error);
            }

        });
    }

    /**
     * 获取默认收货地址
     */
    private void initGetAddressData()
    {
        // Fetches addresses and picks the entry flagged as default.
        Map<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.indexNewAddressList, params, new ApiHelper.ApiCallback()
        {
            @Override
            public void onResponse(String content, String originResponse, int code)
            {
                // Starts from a cleared id with the empty-address row showing, and switches only
                // when a default entry is found.
                ADDRESSID = "";
                if (content.trim().length() < 3)
                {
                    binding.rlNullAddress.setVisibility(View.VISIBLE);
                    binding.rlAddress.setVisibility(View.GONE);
                }
                else
                {
                    binding.rlNullAddress.setVisibility(View.VISIBLE);
                    binding.rlAddress.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    AddressListEntity entity = gson.fromJson(originResponse, AddressListEntity.class);
                    for (int i = 0; i < entity.getResult().size(); i++)
                    {
                        // A default entry becomes the current address and triggers a reload of the
                        // order for it.
                        if (entity.getResult().get(i).getIs_default().equals("1"))
                        {
                            binding.rlNullAddress.setVisibility(View.GONE);
                            binding.rlAddress.setVisibility(View.VISIBLE);
                            ADDRESSID = entity.getResult().get(i).getId();
                            initGetData();
                        }
                    }
                }
            }

            @Override
            public void onError(String error, String originResponse)
            {
                Toast(error);
            }

        });
    }

    /**
     * Loads the confirm data for ID, adding the chosen address when there is one and the is_yfg
     * flag for the extra "yfg". It then rebuilds the address view, the red-packet lists, the
     * adapter and the totals.
     */
    private void initGetData()
    {
        // Shown with false; the loading dialog is dismissed in both the success and the error
        // callback.
        builderLoad.show(false);
        /*获取确认订单基础信息*/
        Map<String, String> params = new HashMap<>();
        params.put("id", ID);
        if (getIntent().getBooleanExtra("yfg", false)) params.put("is_yfg", "1");
        if (ADDRESSID.length() > 0) params.put("address_id", ADDRESSID);
        HttpPost(ApiUrls.orderNewConfirmOrderCs, params, new ApiHelper.ApiCallback()
        {
            @Override
            public void onResponse(String content, String originResponse, int code)
            {
                // Any reply clears the failure overlay, even an empty one.
                netWork.setVisibility(View.GONE);
                if (content.length() > 0)
                {
                    try
                    {
                        Gson gson = new Gson();
                        sureOrderEntitiy = gson.fromJson(content, SureOrderEntitiy.class);

                        // In yfg mode the first item's discount price is replaced with "0.01"
                        // before totals are computed.
                        if (getIntent().getBooleanExtra("yfg", false))
                            sureOrderEntitiy.getList().get(0).getData().get(0).setDiscount_price("0.01");
                        // JSONObject.get throws JSONException when the "address" key is missing,
                        // which leads to the catch below: a toast and the screen closing.
                        JSONObject jab = new JSONObject(content);
                        String add = jab.get("address") + "";
                        // A JSON null turns into the text "null", so both null and empty values
                        // show the empty-address row.
                        if (add.equals("null") || add.isEmpty())
                        {
                            binding.rlNullAddress.setVisibility(View.VISIBLE);
                            binding.rlAddress.setVisibility(View.GONE);
                        }
                        else
                        {
                            binding.rlNullAddress.setVisibility(View.GONE);
                            binding.rlAddress.setVisibility(View.VISIBLE);
                            ADDRESSID = sureOrderEntitiy.getAddress().getAddress_id();
                            binding.tvAddressName.setText("" + sureOrderEntitiy.getAddress().getUser_name());
                            binding.tvAddressPhone.setText("" + sureOrderEntitiy.getAddress().getMobile_phone());
                            // The region parts are joined with spaces, leaving out the third part
                            // when it is "null" and the fourth when it is "null" or empty.
                            if (sureOrderEntitiy.getAddress().getThree_name().toString().equals("null"))
                            {
                                binding.tvAddressDetail.setText(sureOrderEntitiy.getAddress().getOne_name() + " " + sureOrderEntitiy.getAddress().getTwo_name() + " " + sureOrderEntitiy.getAddress().getDetail_address());
                            }
                            else  if(!sureOrderEntitiy.getAddress().getThree_name().toString().equals("null")&&(sureOrderEntitiy.getAddress().getFour_name().toString().equals("null")||sureOrderEntitiy.getAddress().getFour_name().isEmpty())){
                                binding.tvAddressDetail.setText(sureOrderEntitiy.getAddress().getOne_name() + " " + sureOrderEntitiy.getAddress().getTwo_name() + " " + sureOrderEntitiy.getAddress().getThree_name() + " " + sureOrderEntitiy.getAddress().getDetail_address());
                            }else {
                                binding.tvAddressDetail.setText(sureOrderEntitiy.getAddress().getOne_name() + " " + sureOrderEntitiy.getAddress().getTwo_name() + " " + sureOrderEntitiy.getAddress().getThree_name() + " " + sureOrderEntitiy.getAddress().getFour_name() + " " + sureOrderEntitiy.getAddress().getDetail_address());
                            }
                        }
                        // A missing item list ends the screen. This check runs after the address
                        // has been rendered.
                        if (sureOrderEntitiy.getList() == null)
                        {
                            Toast("订单信息有误");
                            finish();
                            return;
                        }

                        /*获取红包信息*/
                        if (redInitPending)
                        {
                            // listred is built only on the first successful load, so red-packet
                            // choices carry over when the order is reloaded.
                            initGetDataRed();
                            redInitPending = false;
                        }
                        // Available packets are refreshed on every load, with null lists replaced
                        // by empty ones so the adapter always gets a list per group.
                        redBoxList.clear();
                        for (int i = 0; i < sureOrderEntitiy.getList().size(); i++)
                        {
                            List<SureOrderEntitiy.ListBean.HbListBean> redListBean = new ArrayList<>();
                            if (sureOrderEntitiy.getList().get(i).getHb_list() == null)
                            {
                                redListBean.addAll(new ArrayList<SureOrderEntitiy.ListBean.HbListBean>());
                            }
                            else
                            {
                                redListBean.addAll(sureOrderEntitiy.getList().get(i).getHb_list());
                            }
                            redBoxList.add(redListBean);
                        }

                        // A new adapter is made on each load, so any notes typed before a reload
                        // depend on what initNotes and the adapter keep.
                        adapter = new SureOrderAdapter(SureOrderActivity.this, sureOrderEntitiy.getList(), YOUKA, listred, redBoxList, binding.listView, HUAFEI,youkaNum);
                        adapter.initNotes(sureOrderEntitiy.getList().size());
                        binding.listView.setAdapter(adapter);
                        initView();

                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                        Toast("订单信息有误");
                        finish();
                    }
                }
                // Recharge modes hide the address rows again, because the address branch above may
                // have made one of them visible.
                if (getIntent().hasExtra("huafei"))
                {
                    HUAFEI = getIntent().getExtras().getString("huafei");
                    if (HUAFEI.equals("1"))
                    {
                        binding.rlAddress.setVisibility(View.GONE);
                        binding.rlNullAddress.setVisibility(View.GONE);
                    }
                }
                if (getIntent().hasExtra("youka"))
                {
                    YOUKA = getIntent().getExtras().getString("youka");
                    if (YOUKA.equals("1"))
                    {
                        binding.rlAddress.setVisibility(View.GONE);
                        binding.rlNullAddress.setVisibility(View.GONE);
                    }
                }
                // Posting the dismiss lets the list finish laying out before the loading dialog
                // closes.
                binding.listView.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        builderLoad.dismiss();
                    }
                });

            }

            @Override
            public void onError(String error, String originResponse)
            {
                builderLoad.dismiss();
                // Only this exact failure text shows the retry overlay; any other error just shows
                // a toast over the existing content.
                if (error.equals("网络请求失败"))
                {
                    netWork.setVisibility(View.VISIBLE);
                }
                else
                {
                    netWork.setVisibility(View.GONE);
                }
                Toast(error);
            }

        });
    }

    /**
     * Submits the order; i == 1 adds zp=false and is used when resubmitting after a gift-stock
     * problem. The submit button is disabled while the request is in flight.
     */
    private void initPutData(final int i)
    {
        binding.tvSubmit.setEnabled(false);
        // Normal orders need an address; recharge modes send a card number or a phone number
        // instead.
        if (YOUKA.equals("0") && HUAFEI.equals("0") && (ADDRESSID.equals("") || ADDRESSID.isEmpty()))
        {
            Toast("请选择收货地址");
            builderLoad.dismiss();
        }
        else
        {
            // Builds one slot per group with an empty slot where no packet is chosen; for example,
            // packets 7, none, 9 give "7,,9," and then "7,,9" once the trailing comma is removed.
            String red = "";

            for (int m = 0; m < listred.size(); m++)
            {
                if (TextUtils.isEmpty(listred.get(m).getRedboxid()))
                {
                    red = red + ",";
                }
                else
                {
                    red = red + listred.get(m).getRedboxid() + ",";
                }
            }
            String notes = adapter.getNotes();
            Map<String, String> params = new HashMap<>();
            params.put("id", ID);
            if (YOUKA.equals("0") && HUAFEI.equals("0"))
            {
                params.put("address_id", ADDRESSID);
            }
            else if (YOUKA.equals("1"))
            {
                params.put("jiayoukahao", adapter.getYoukaNo());
                params.put("xuni", "1");
            }
            else if (HUAFEI.equals("1"))
            {
                params.put("phone", UserSession.getUserPhone());
                params.put("xuni", "1");
            }
            params.put("redId", red.substring(0, red.length() - 1));
            params.put("leave", notes);
            // zp=false is sent only on a resubmission, from the error handler or from the gift
            // dialog.
            if (i == 1)
            {
                params.put("zp", "false");
            }
            // Optional extras from the caller are passed straight through to the submit request.
            if (getIntent().getStringExtra("gl_code") != null)
                params.put("gl_code", getIntent().getStringExtra("gl_code"));

            if (getIntent().getBooleanExtra("yfg", false))
                params.put("is_yfg", "1");
            builderLoad.show(false);

            HttpPost(ApiUrls.orderNewSubmitOrdersSs, params, new ApiHelper.ApiCallback()
            {
                @Override
                public void onResponse(String content, String originResponse, int code)
                {
                    // Any successful submit sets the shop-refresh preference, whether or not
                    // payment follows.
                    PreferenceCache.getInstance().putBoolean(PrefKeys.SHOP_REFRESH, true);
                    binding.tvSubmit.setEnabled(true);
                    builderLoad.dismiss();
                    JSONObject jab = null;
                    try
                    {
                        jab = new JSONObject(content);
                        String pay_number = jab.getString("pay_number");
                        String order_number = jab.getString("order_number");
                        String pay_money = jab.getString("pay_money");
                        boolean alow_pay_type = jab.getBoolean("alow_pay_type");
                        boolean alow_pay_yb = jab.getBoolean("alow_pay_yb");
                        // alow_glj_pay_type is optional in the reply; when it is absent or
                        // unreadable, gold payment stays allowed.
                        boolean alow_glj_pay_type = true;
                        try
                        {
                            alow_glj_pay_type = jab.getBoolean("alow_glj_pay_type");
                        }
                        catch (Exception e)
                        {
                            // optional field, keep the default
                        }
                        // The pay dialog receives the pay number and amount from the reply, and in
                        // yfg mode it also gets the first item's title, image and the order
                        // number.
                        DialogFragmentPay dialogFragmentPay = new DialogFragmentPay(SureOrderActivity.this, "2", pay_number, pay_money);
                        dialogFragmentPay.setOnlineBusiness(true) ;
                        dialogFragmentPay.setUseGold(alow_glj_pay_type);
                        if (getIntent().getBooleanExtra("yfg", false))
                        {
                            dialogFragmentPay.setYfg(true, "");
                            dialogFragmentPay.setInfo(sureOrderEntitiy.getList().get(0).getData().get(0).getTitle(), sureOrderEntitiy.getList().get(0).getData().get(0).getThumb_url(), order_number);
                        }
                        dialogFragmentPay.show(getSupportFragmentManager(), "bottomDialogFragment", alow_pay_type, alow_pay_yb);
                        dialogFragmentPay.setOnPayStatusChangeListener(new PayTool.OnPayStatusReturn()
                        {
                            @Override
                            public void payReturn(String status)
                            {
                                // Only a "success" status closes this screen; any other status
                                // leaves it open.
                                if (status.equals("success"))
                                {
                                    Toast("支付成功");
                                    finish();
                                }
                            }
                        });

                    }
                    catch (JSONException e)
                    {
                        Toast(e.getMessage().toString());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error, String originResponse)
                {
                    builderLoad.dismiss();
                    // An error whose text contains the gift-out-of-stock marker triggers an
                    // automatic resubmit with zp=false; the button stays disabled until that
                    // second request returns.
                    if (error.indexOf("赠品无货") != -1)
                    {
                        initPutData(1);
                    }
                    else
                    {
                        binding.tvSubmit.setEnabled(true);
                        Toast(error);
                    }
                }

            });
        }
    }

    /**
     * Reads result.sp from a JSON body as a gift sku id and looks it up among the order's items.
     * When it matches, a dialog shows that item, and its confirm button resubmits with zp=false.
     */
    private void showZpConfirm(String body)
    {
        try
        {
            JSONObject json = new JSONObject(body);
            JSONObject result = json.getJSONObject("result");
            // A missing key or bad JSON ends up in the catch and is only logged.
            String zpid = result.getString("sp");
            for (SureOrderEntitiy.ListBean lb : sureOrderEntitiy.getList())
            {
                for (SureOrderEntitiy.ListBean.DataBean data : lb.getData())
                {
                    if (zpid.equals(data.getSkuid()))
                    {
                        new DialogZP.Builder(context)
                                .setName(data.getTitle())
                                .setNum(data.getNum())
                                .setImage(data.getThumb_url())
                                .setLeftButton("取消", new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        dialog.dismiss();
                                    }
                                })
                                .setRightButton("确定下单", new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        dialog.dismiss();
                                        initPutData(1);
                                    }
                                })
                                .create()
                                .show();
                        // The break leaves only the inner loop, so later groups are still
                        // searched.
                        break;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Parse failures are only logged here; no dialog is shown and no submit happens.
            Log(e.getMessage());
        }
    }

    /**
     * 付款之前状态确定
     */
    private void CheckKunCun()
    {
        // Needs a chosen address, plus allkid and allknum from an earlier initView, so the stock
        // check covers the same items and quantities shown on screen.
        if (!ADDRESSID.equals("") && !ADDRESSID.isEmpty())
        {
            builderLoad.show(false);
            Map<String, String> params = new HashMap<>();
            // The sku and quantity lists are sent as parallel comma-separated strings.
            params.put("skuid", allkid);
            params.put("address_id", ADDRESSID);
            params.put("num", allknum);
            HttpPost(ApiUrls.orderCheckKucun, params, new ApiHelper.ApiCallback()
            {
                @Override
                public void onResponse(String content, String originResponse, int code)
                {
                    // A reply longer than four characters is taken as a list of short-stock lines,
                    // parsed from originResponse and shown, and the dialog's only action leaves this screen. A
                    // shorter reply submits the order directly.
                    if (content.length() > 4)
                    {
                        builderLoad.dismiss();
                        Gson gson = new Gson();
                        KuCunEntity entity = gson.fromJson(originResponse, KuCunEntity.class);
                        View viewd = LayoutInflater.from(SureOrderActivity.this).inflate(R.layout.dialog_list_sureorder, null);
                        TextView tv = (TextView) viewd.findViewById(R.id.tv_backshopcar);
                        ListView listView = (ListView) viewd.findViewById(R.id.list_kuc);
                        dialogWidget = new DialogWidgetShow(SureOrderActivity.this, viewd);
                        listView.setAdapter(new KuCunAdapter(SureOrderActivity.this, entity.getResult()));
                        tv.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                finish();
                            }
                        });
                        dialogWidget.show();
                    }
                    else
                    {
                        initPutData(0);
                    }
                }

                @Override
                public void onError(String error, String originResponse)
                {
                    Toast(error);
                    builderLoad.dismiss();
                }
            });
        }
        else
        {
            Toast("请选择收货地址");
        }
    }


    /**
     * Fires on every layout change of the root linear layout once it is registered in onResume.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
        // The inner test passes only when the bottom moves down by more than keyHeight, which also
        // satisfies the outer test. For example, with oldBottom 1200, bottom 1800 and keyHeight 0,
        // focus moves to the list.
        if (oldBottom == 0 || bottom == 0 || oldBottom - bottom <= keyHeight)
        {
            // Making the list focusable and asking it for focus takes focus away from any input
            // field inside the rows.
            if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyHeight)
            {
                binding.listView.setFocusable(true);
                binding.listView.setFocusableInTouchMode(true);
                binding.listView.requestFocus();
            }

        }
    }

    /**
     * Receives String events on the main thread and closes the screen only when the event text is
     * "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String info)
    {
        if (info.equals("1"))
        {
            finish();
        }
    }
}
