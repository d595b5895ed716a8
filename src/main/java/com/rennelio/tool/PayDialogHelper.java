/*
 * Opens the payment detail screen with order or payment extras, and shows a payment-method dialog.
 * The dialog hides the balance row or the e-card row depending on payType, and requests the user's
 * balance in the other cases. showPayDialog needs the constructor that sets context and payType.
 * The startPayDetail overloads take their own context, so they also work with the no-argument
 * constructor.
 */
package com.rennelio.tool;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.tool.util.HttpUtil;
import com.rennelio.tool.util.Logger;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.PayDetailActivity;
import com.rennelio.view.custom.DialogWidgetShow;
import com.squareup.okhttp.Request;

import java.io.IOException;
import java.util.HashMap;

public class PayDialogHelper {
	DialogWidgetShow dialog;
	private  Context context;
	private String  payType;
	/**
	 * Static, so the callback most recently set through any instance is shared by all of them.
	 */
	public static PaySelectCallback selectCallback;
	public interface PaySelectCallback {
		public void onSelect(String payType);
	}
	public void setSelectCallback(PaySelectCallback selectCallback) {
		this.selectCallback = selectCallback;
	}
   public PayDialogHelper(){
   }
	public PayDialogHelper(Context contexts,String payType){
		this.context = contexts;
		this.payType = payType;
	}
	/**
	 * Sends the kind id and order id to PayDetailActivity.
	 */
	public void startPayDetail(Context mContext,String kindid,String orderid){
		Intent intent = new Intent(mContext,PayDetailActivity.class);
		intent.putExtra("kindid",kindid);
		intent.putExtra("orderid",orderid);
		mContext.startActivity(intent);
	}
	/**
	 * Sends the kind id, payment number and amount as strings under "paynumber" and "paymoney".
	 */
	public void startPayDetail(Context mContext,String kindid,String payNumber,String payMoney){
		Intent intent = new Intent(mContext,PayDetailActivity.class);
		intent.putExtra("kindid",kindid);
		intent.putExtra("paynumber",payNumber);
		intent.putExtra("paymoney",payMoney);
		mContext.startActivity(intent);
	}
	/**
	 * Same extras as the previous overload, plus "name".
	 */
	public void startPayDetail(Context mContext,String kindid,String payNumber,String payMoney,String name){
		Intent intent = new Intent(mContext,PayDetailActivity.class);
		intent.putExtra("kindid",kindid);
		intent.putExtra("paynumber",payNumber);
		intent.putExtra("paymoney",payMoney);
		intent.putExtra("name",name);
		mContext.startActivity(intent);
	}

	/**
	 * Inflates dialog_pay_list and wires its rows; payType must be non-null because equals is
	 * called on it.
	 */
	public void showPayDialog(){
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_list, null);
		dialog = new DialogWidgetShow(context, view);
		ImageView img_close=(ImageView)view.findViewById(R.id.img_close);
		final RelativeLayout zhifb=(RelativeLayout)view.findViewById(R.id.rl_zhifb);
		RelativeLayout weixin=(RelativeLayout)view.findViewById(R.id.rl_weixin);
		RelativeLayout yue=(RelativeLayout)view.findViewById(R.id.rl_yue);
		RelativeLayout ecard=(RelativeLayout)view.findViewById(R.id.rl_ecard);
		LinearLayout yinye=(LinearLayout)view.findViewById(R.id.ly_yincye);
		img_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		/**按支付类型隐藏对应的支付方式*/
		if(payType.equals("2")){
			// payType "2" hides the balance row and sends no balance request. "3" hides the e-card
			// row and requests the balance. Any other value hides nothing and requests the
			// balance.
			yue.setVisibility(View.GONE);
		}else if(payType.equals("3")){
			ecard.setVisibility(View.GONE);
			postParams();
		}else{
			postParams();
		}
		zhifb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		weixin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		yue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		ecard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		// Shown only after every listener is attached and the rows are hidden.
		dialog.show();

	}


/**
 * Posts the session token to the balance endpoint through HttpUtil.
 */
private void postParams(){
	HashMap<String,String> params = new HashMap<String, String>();
	params.put("token", UserSession.getToken());
	Logger.logDebug("params", params.toString());
	HttpUtil.postMap(ApiUrls.meGetBalance, new HttpUtil.ResponseCallback() {
		@Override
		public void onFailure(Request request, IOException e) {
			// On network failure, the toast shows the request URL.
			Toast.makeText(context, request.urlString().toString(), Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onResponse(String response, int code) {

		}
	}, params);
}


}
