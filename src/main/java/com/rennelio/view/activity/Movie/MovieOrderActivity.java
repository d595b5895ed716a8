/*
 * Shows the details of one movie ticket order and offers the actions that fit its state. onCreate
 * reads the order identifiers and a status from the launching Intent's extras, wires the click
 * listeners, then calls initData. initData queries the order, fills the views and stores the
 * cinema phone number in phoneNum for the dial flow. The status passed in and the status the
 * server returns together decide which status text, notification and bottom buttons show. Paying,
 * cancelling and confirming receipt all end in onBackPressed, which posts a refresh event and then
 * finishes the screen.
 */
package com.rennelio.view.activity.Movie;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.OrderMovieBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.MovieOrderDetailEntity;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogFragmentPay;
import com.rennelio.tool.PayTool;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

public class MovieOrderActivity extends BaseActivity {

    private OrderMovieBinding binding;
    /**
     * Sent as order_id in the order query and as kd_movie_number when cancelling, so it must come
     * from the Intent for both to work.
     */
    private String kdNum;
    /**
     * Passed with payMoney to the payment dialog; payMoney is also shown in the total line.
     */
    private String payNum;
    private String payMoney;
    /**
     * Sent as order_number when cancelling; separate from the order number displayed, which comes
     * from the server response.
     */
    private String orderNum;
    /**
     * Status as given by the caller; initData compares it with "1", "3" and "4", alongside the
     * status the server returns.
     */
    private String orderStatus;
    /**
     * Sent as the only parameter when confirming receipt.
     */
    private String id;
    /**
     * When equal to "1" the first flag passed to the payment dialog's show call is true.
     */
    private String isgift;

    private String PROMPT_TEXT_COLOR = "#ff2742";

    /**
     * Four seat views filled in the same order as the seats list, so seat label i lands in
     * tvSeats[i].
     */
    private TextView[] tvSeats;
    private List<String> seats = new ArrayList<>();
    /**
     * Collects each seat label prefixed by a comma for the notification text; initData runs once
     * from onCreate, so it holds only this order's seats.
     */
    private StringBuilder  builder = new StringBuilder();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_movie);
        // The array order sets the display order of seats: the first parsed seat goes to tvSeat1.
        tvSeats = new TextView[]{binding.tvSeat1,binding.tvSeat2,binding.tvSeat3,binding.tvSeat4};
        Bundle bundle = getIntent().getExtras();
        kdNum = bundle.getString("kdNum");
        payNum = bundle.getString("payNum");
        payMoney = bundle.getString("payMoney");
        orderNum = bundle.getString("orderNum");
        orderStatus = bundle.getString("orderStatus");
        id = bundle.getString("id");
        isgift = bundle.getString("isgift");
        // Listeners are wired before the query starts, so buttons respond at once, but phoneNum
        // and the displayed order number stay empty until the response arrives.
        initListener();
        initData();
    }

    /**
     * Filled from the cinema data in the order response; while it is null the permission callbacks
     * open no dialer.
     */
    private String phoneNum;
    private void initListener(){
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MovieOrderActivity.this.onBackPressed();
            }
        });

        binding.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 routes the result, via onRequestPermissionsResult, to the methods
                // annotated with that code; both the grant and the denial path end in the dial
                // attempt.
                PermissionGen.with(context)
                        .addRequestCode(1)
                        .permissions(Manifest.permission.READ_PHONE_STATE)
                        .request();
            }
        });

        binding.tvFuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取系统剪贴板
                ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                //复制内容到剪贴板
                String orderNum = binding.tvOrderNum.getText().toString().trim();
                // Copies the order number shown on screen rather than the orderNum field; before
                // the order loads the view is empty and nothing is copied.
                if (!TextUtils.isEmpty(orderNum)) {
                    ClipData clip = ClipData.newPlainText("text", orderNum);
                    clipboard.setPrimaryClip(clip);
                    Toast("订单编号已复制");
                }
            }
        });

        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragmentPay dialog = new DialogFragmentPay(context,"2",payNum,payMoney);
                // The second flag is always false here; the dialog is then marked as a movie order
                // before the status listener is set.
                dialog.show(context.getSupportFragmentManager(),"MovieOrderActivity",isgift.equals("1"),false);
                dialog.isMovieOrder(true);
                dialog.setOnPayStatusChangeListener(new PayTool.OnPayStatusReturn() {
                    @Override
                    public void payReturn(String status) {
                        // Only the "success" status shows the toast and leaves the screen; any
                        // other status keeps the order page open.
                        if (status.equals("success")) {
                            Toast("支付成功");
                            onBackPressed();
                        }
                    }
                });
            }
        });
        //客服按钮
        binding.serviceKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Customer service info is fetched only when checkLogin reports a logged-in user.
                if(UserSession.checkLogin(context,true)) {
                    getCustomServiceInfo();
                }
            }
        });
        //取消订单
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling needs a second tap on the right button; the left button only closes
                // the dialog.
                new DialogDefault.Builder(context)
                        .setMessage("是否确定取消订单?")
                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        cancelOrder();
                    }
                }).create().show();
            }
        });

        //确认收货
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

    }

    /**
     * Posts order_Query with kdNum and the session token through HttpPostMovie and renders the
     * first order of the response.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "order_Query");
        params.put("order_id", kdNum);
        params.put("token", UserSession.getToken());
        HttpPostMovie(ApiUrls.movieOrderInfo, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String body, int code) {
                // Takes element 0 of the orders list, so the query is expected to return this
                // order first.
                MovieOrderDetailEntity.OrdersBean ordersBean = new Gson().fromJson(body, MovieOrderDetailEntity.class).getOrders().get(0);
                MovieOrderDetailEntity.OrdersBean.PlanBean planBean = ordersBean.getPlan();
                MovieOrderDetailEntity.OrdersBean.PlanBean.CinemaBean cinemaBean = planBean.getCinema();
                MovieOrderDetailEntity.OrdersBean.PlanBean.MovieBean movieBean = planBean.getMovie();
                // sdf1 reads the server's time strings; sdf2 shows the showing time with seconds
                // and sdf3 shows the creation time down to minutes.
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
                SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                Date dateDate = null;
                Date createTimeDate = null;
                // A parse failure is only printed, leaving the matching Date null when it is
                // formatted below.
                try {
                    dateDate = sdf1.parse(planBean.getFeatureTime());
                    createTimeDate = sdf1.parse(ordersBean.getOrderTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                LoadImage(binding.ivPic, movieBean.getPathVerticalS());
                binding.tvFilmName.setText(movieBean.getMovieName());
                binding.tvTime.setText(sdf2.format(dateDate));
                binding.tvCinemaName1.setText(cinemaBean.getCinemaName());
                binding.tvCinemaName2.setText(cinemaBean.getCinemaName());
                binding.tvFilmSize.setText(planBean.getLanguage() + " " + planBean.getScreenType());
                binding.tvAddr.setText(cinemaBean.getCinemaAddress());
                phoneNum = cinemaBean.getCinemaTel();
                binding.tvOrderNum.setText(ordersBean.getOrderId());
                // These checks are separate ifs, not else-if, so a later match overwrites text and
                // visibility set by an earlier one; for example Intent status "1" with server
                // status "2" ends with the failure text and the pay row shown but the pay button
                // hidden.
                if("1".equals(orderStatus)){
                    binding.tvStatus.setText("等待付款");
                    binding.tvNotification.setVisibility(View.GONE);
                    binding.linPay.setVisibility(View.VISIBLE);
                }
                if("3".equals(orderStatus)){
                    binding.tvStatus.setText("已付款");
                    binding.relBottom.setVisibility(View.GONE);
                    binding.tvNotification.setVisibility(View.GONE);
                }
                // Server status "4" shows the notification and confirm row; if the Intent status
                // is also "4" the bottom bar is hidden again right after being shown.
                if("4".equals(ordersBean.getOrderStatus())){
                    binding.tvStatus.setText("待收货");
                    binding.relBottom.setVisibility(View.VISIBLE);
                    binding.tvNotification.setVisibility(View.VISIBLE);
                    binding.linConfirm.setVisibility(View.VISIBLE);
                    if ("4".equals(orderStatus)) {
                        binding.relBottom.setVisibility(View.GONE);
                    }
                }
                if("5".equals(ordersBean.getOrderStatus())){
                    binding.tvStatus.setText("购票失败");
                    binding.relBottom.setVisibility(View.GONE);
                    binding.tvNotification.setVisibility(View.GONE);
                }
                // Keeps the pay row visible but hides the pay button itself, so a failed purchase
                // cannot be paid again from here.
                if("2".equals(ordersBean.getOrderStatus())){
                    binding.tvStatus.setText("购票失败");
                    binding.tvNotification.setVisibility(View.GONE);
                    binding.relBottom.setVisibility(View.VISIBLE);
                    binding.linPay.setVisibility(View.VISIBLE);
                    binding.tvPay.setVisibility(View.GONE);
                }
                binding.tvCreateTime.setText(sdf3.format(createTimeDate));
                binding.tvPhoneNum.setText(ordersBean.getMobile());
                // For example payMoney "70" and a count of 2 give "¥70(2张)".
                binding.tvMoneyCount.setText("¥" + payMoney + "(" + ordersBean.getCount() + "张)");
                // seatInfo is comma separated, each item shaped hall_row_seat_status as the
                // comment below describes.
                String[] strings = ordersBean.getSeatInfo().split(",");
                if(strings.length > 0){
                    for (String place : strings) {
                        StringBuilder sb = new StringBuilder();
                        //[影厅号]_[排号]_[座位号]_[状态]。
                        String[] split = place.split("_");
                        // Items with fewer than three parts are skipped; for "3_5_12_0" the label
                        // is "5排12座", appended to builder as ",5排12座" and added to seats.
                        if(split.length > 2){
                            sb.append(split[1] + "排");
                            sb.append(split[2] + "座");
                            //[影厅号]_[排号]_[座位号]_[状态]。
                            builder.append("," + sb.toString());
                            seats.add(sb.toString());
                        }
                    }
                }
                // Each seat label makes its view visible; views with no matching seat keep their
                // layout visibility.
                for (int i = 0; i <seats.size() ; i++) {
                    tvSeats[i].setVisibility(View.VISIBLE);
                    tvSeats[i].setText(seats.get(i));
                }
                // Builds HTML with the cinema name, the raw feature time, the movie and hall
                // names, the comma-led seat list from builder, and the ticket number and verify
                // code; the time, ticket number and code are wrapped in font tags using
                // PROMPT_TEXT_COLOR.
                String notification = "您已成功购买影票:  【" + cinemaBean.getCinemaName() + "】" + " <font color='" + PROMPT_TEXT_COLOR + "'>" + planBean.getFeatureTime() + "</font>【"
                        + movieBean.getMovieName()+ "】 " + planBean.getHallName() + builder.toString() + "请使用票号<font color='" + PROMPT_TEXT_COLOR + "'>【" + ordersBean.getFinalTicketNo() + "】</font>,"
                        + "验证码<font color='" + PROMPT_TEXT_COLOR + "'>【" + ordersBean.getFinalVerifyCode() + "】</font>到影院取票机取票";
                Spanned spanned;
                // API 24 and up needs the flags overload of Html.fromHtml; older versions only
                // have the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    spanned = Html.fromHtml(notification,Html.FROM_HTML_MODE_LEGACY);
                } else {
                    spanned = Html.fromHtml(notification);
                }
                binding.tvNotification.setText(spanned);
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    /**
     * Posts the order number and the movie order number; on success it leaves through
     * onBackPressed so the list screen gets the refresh event, on error it only shows the message.
     */
    private void cancelOrder(){
        HashMap<String, String> params = new HashMap<>();
        params.put("order_number",orderNum);
        params.put("kd_movie_number",kdNum);
        HttpPost(ApiUrls.movieCancelOrder, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String body, int code) {
                onBackPressed();
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }


    /**
     * Hands the result to PermissionGen, which calls the method annotated with the matching
     * request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode=1)
    private void PermissionSuccess_CALL(){
        // ACTION_DIAL opens the dialer with the cinema number filled in and places no call itself.
        if(phoneNum != null){
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            startActivity(intent);
        }
    }

    /**
     * If the permission is denied, the dialer still opens, since dialing needs no permission.
     */
    @PermissionFail(requestCode=1)
    private void PermissionFail_CALL(){
        PermissionSuccess_CALL();
    }


    //获取客服信息（有登录）
    CustomerServiceEntity.ResultBean serviceEntity;
    /**
     * Posts empty parameters to the user info endpoint, parses the result into serviceEntity and
     * starts a chat with it through the SobotChatManager singleton; errors only show a toast.
     */
    private void getCustomServiceInfo() {
        HashMap<String,String> params = new HashMap<>();
        HttpPost(ApiUrls.userGetUserInfo, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String body, int code) {
                CustomerServiceEntity entity = new Gson().fromJson(body,CustomerServiceEntity.class);
                serviceEntity = entity.getResult();
                SobotChatManager.getInstance().startChat(context,serviceEntity);
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    //确认收货
    private void confirm() {
        // Receipt is confirmed only after the right dialog button; it posts the id extra and, on
        // success, shows a toast and leaves through onBackPressed.
        final DialogDefault.Builder builder = new DialogDefault.Builder(context);
        builder.setMessage("是否确认收货");
        builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        })
                .setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Map<String, String> params = new HashMap<>();
                        params.put("id",id);
                        HttpPost(ApiUrls.norderRecipientSs, params, new ApiHelper.ApiCallback() {
                            @Override
                            public void onResponse(String content, String body, int code) {
                                Toast("确认收货成功");
                                onBackPressed();
                            }
                            @Override
                            public void onError(String message, String originResponse) {
                                Toast(message);

                            }
                        });
                    }
                }).create().show();
    }

    /**
     * Every exit path here, including the title bar and the success callbacks, goes through this
     * method, so the "refresh_FragmentMovieMy" string event is posted on the default EventBus
     * before finish; super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {
        EventBus.getDefault().post("refresh_FragmentMovieMy");
        finish();
    }
}
