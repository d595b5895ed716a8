/*
 * Shows a bottom sheet with three share targets and an optional countdown, and sends a web link
 * built from a ShareInfoEntity through UMShareAPI. setShareInfo and showTime only store values.
 * create reads isShowTime and startTime to start the countdown, and it wires each button to share,
 * which reads entity only when a button is tapped. The countdownTimer field is shared state:
 * create starts it and the dismiss listener cancels it. create must run before show or dismiss,
 * which use the dialog field.
 */
package com.rennelio.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ShareInfoEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DialogShare extends Dialog {

    public DialogShare(Context context) {
        super(context);
    }

    public DialogShare(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Activity context;
        private DialogShare dialog;
        private ShareInfoEntity entity;
        private boolean isShowTime = false;
        /**
         * Kept so the dismiss listener can stop the per-second ticks once the sheet closes.
         */
        private CountDownTimer countDownTimer;
        /**
         * Read only in create, so showTime must be called before create; the value must be in
         * yyyy-MM-dd HH:mm:ss form.
         */
        private String startTime = "";
        //初始化
        public Builder(Activity context) {
            this.context = context;
        }

        public void dismiss(){
        dialog.dismiss();
        }
        //设置分享内容
        public void setShareInfo(ShareInfoEntity entity) {
            // Must be set before any share button is tapped, since share reads entity and its
            // result.
            this.entity = entity;
        }
        //设置是否显示活动倒计限
        public void showTime(boolean isShow, String start) {
            isShowTime = isShow;
            startTime = start;
        }

        public Builder create() {
            dialog = new DialogShare(context, R.style.ActionSheetDialogStyle);
            // Cancelling stops onTick from writing into the TextView after the sheet is gone; the
            // timer is null when no countdown was started.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
            });
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
            dialog.setContentView(layout, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
            LinearLayout weixin = (LinearLayout) layout.findViewById(R.id.lin_wx);     //微信
            LinearLayout weixin_where = (LinearLayout) layout.findViewById(R.id.lin_pyq);    //微信朋友圈
            LinearLayout qq = (LinearLayout) layout.findViewById(R.id.lin_qq);
            LinearLayout linTime = (LinearLayout) layout.findViewById(R.id.lin_time);    //倒计时
            TextView time = (TextView) layout.findViewById(R.id.tv_time);    //倒计时
            //验证是否显示倒计时，计算时间差
            if (isShowTime) {
                linTime.setVisibility(View.VISIBLE);
                //计算时间差
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                    Date date = formatter.parse(startTime);
                    Calendar calendar = new GregorianCalendar();
                    calendar.setTime(date);
                    calendar.add(Calendar.DATE, 2);
                    startTime(calendar.getTime().getTime() - curDate.getTime(), time);
                } catch (Exception e) {
                    ToastUtils.showToast(e.getMessage());
                }
            } else {
                linTime.setVisibility(View.GONE);
            }

            weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    share(SHARE_MEDIA.WEIXIN);
                }
            });
            weixin_where.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            });
            qq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    share(SHARE_MEDIA.QQ);
                }
            });
            return this;
        }

        //分享图片链接
        private void share(SHARE_MEDIA weixin) {
            // weixin holds whichever platform the tapped button passed. The shared link is qr_url,
            // titled and described from the result, with img as its thumbnail.
            UMImage image = new UMImage(context, entity.getResult().getImg());
            UMWeb web = new UMWeb(entity.getResult().getQr_url());
            web.setTitle(entity.getResult().getTitle());
            web.setThumb(image);
            web.setDescription(entity.getResult().getContent());
            ShareAction shareAction = new ShareAction(context).setPlatform(weixin)
                    .withMedia(web);
            // Only onError acts, and it logs the platform and the message. The sheet is dismissed
            // as soon as doShare is called, without waiting for any callback.
            UMShareAPI.get(context).doShare(context, shareAction, new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                }

                @Override
                public void onResult(SHARE_MEDIA platform) {
                }

                @Override
                public void onError(SHARE_MEDIA platform, Throwable t) {
                    Log.e("share_erroe", platform.toString() + "---" + t.getMessage());
                }

                @Override
                public void onCancel(SHARE_MEDIA platform) {
                }
            });
            dismiss();
        }

        public void show(){
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.Dialog_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            wl.y = DisplayUtils.getScreenHeight();
            // 设置窗口的宽、高
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            // WRAP_CONTENT height lets the sheet take only the space its layout needs. An outside
            // tap cancels it, which also stops the countdown through the dismiss listener.
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.onWindowAttributesChanged(wl);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }

        //开始计时
        private void startTime(final long mss, final TextView time) {
            // Ticks every second from mss down, and days are folded into the hours: 90061000 ms
            // left (1 day, 1 h, 1 min, 1 s) shows 剩余25:01:01. onFinish leaves the last text as it
            // is.
            countDownTimer = new CountDownTimer(mss, 1000) {
                @Override
                public void onTick(long l) {
                    long days = l / (1000 * 60 * 60 * 24);
                    long hours = (l % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                    long minutes = (l % (1000 * 60 * 60)) / (1000 * 60);
                    long second = (l % (1000 * 60)) / 1000;
                    hours = hours + days * 24;
                    time.setText("剩余" + (hours < 10 ? "0" + hours : hours) + ":" + (minutes < 10 ? "0" + minutes : minutes) + ":" + (second < 10 ? "0" + second : second) + "");
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
    }
}
