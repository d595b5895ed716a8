/*
 * Builds a share screen for one product passed in as JSON under the "info" extra. It fills a text
 * block with the title, two prices and a link placeholder, lets the user copy that text with the
 * real order link and product id filled in, and offers image sharing to three platforms. A loading
 * dialog opens in onCreate while Glide fetches the product image. When the image arrives,
 * toConformBitmap stamps a QR code of the order link onto a copy, and share() later hands that
 * copy to the Umeng share API. Storage permissions are requested with code 8, and the result comes
 * back through onRequestPermissionsResult to the annotated handlers.
 */
package com.rennelio.view.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.rennelio.R;
import com.rennelio.databinding.ShareCreatBinding;
import com.rennelio.entity.VipShareListEntity;
import com.rennelio.tool.util.BitmapUtil;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class VipShareCreatActivity extends BaseActivity {
    private ShareCreatBinding binding;
    /**
     * Loading dialog shown during the image fetch; either Glide callback dismisses it.
     */
    private DialogLoading.Builder builder;
    /**
     * Product parsed from the launching intent; the copy handler, the image load and the QR code
     * all read it.
     */
    private VipShareListEntity.ResultBean resultBean;
    /**
     * Composed image with the QR code. It stays null until the Glide load succeeds, and share()
     * reads it.
     */
    private Bitmap shareBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_share_creat);
        builder = new DialogLoading.Builder(context).create();
        builder.show();

        binding.titleBar.setCenterText("创建分享");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Gson parse of the "info" extra. Every later step dereferences resultBean, so the intent
        // must carry this extra.
        resultBean = new Gson().fromJson(getIntent().getStringExtra("info"), VipShareListEntity.ResultBean.class);
        binding.tvShare.setText(resultBean.getTitle());
        // Each line appends to the text view's current text, so the result reads title, then the
        // two price lines, then the link placeholder.
        binding.tvShare.setText(binding.tvShare.getText().toString() + "\n【星河价】" + resultBean.getDiscount_price() + "元");
        binding.tvShare.setText(binding.tvShare.getText().toString() + "\n【折后价】" + resultBean.getQh_price() + "元");
        binding.tvShare.setText(binding.tvShare.getText().toString() + "\n【下单链接】{分享渠道后自动生成链接}");

        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The placeholder appended above is swapped for the order URL. The copied text
                // carries the real link while the screen keeps showing the placeholder, and the
                // product id is wrapped in marker characters after it.
                ClipData mClipData = ClipData.newPlainText("text", binding.tvShare.getText().toString().replace("{分享渠道后自动生成链接}", resultBean.getEwm_url())+"\n复制这条信息，€☆"+resultBean.getProduct_id()+"☆€，打开【星河购商城APP】即可查看");
                cm.setPrimaryClip(mClipData);
                Toast("复制成功");
            }
        });
        binding.linWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN);
            }
        });
        binding.linPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        binding.linQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.QQ);
            }
        });

        // Request code 8 must equal the value in the @PermissionSuccess and @PermissionFail
        // annotations below, because PermissionGen dispatches results by this code.
        int REQUEST_FILE = 8;
        PermissionGen.with(context)
                .addRequestCode(REQUEST_FILE)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request();

        // Load the share image, then stamp the QR code of the order link onto it
        Glide.with(context).load(resultBean.getShare_img())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                        // The QR code is 80 dp square, converted to pixels. The view shows the
                        // unstamped resource, while shareBitmap gets the stamped copy.
                        shareBitmap = toConformBitmap(resource, BitmapUtil.createQRCode(resultBean.getEwm_url(),
                                DisplayUtils.dp2px(80.0F), DisplayUtils.dp2px(80.0F)));
                        binding.ivIcon.setImageBitmap(resource);
                        // The loading dialog opened at start closes here once the image is
                        // ready, or in onLoadFailed if it cannot be loaded.
                        builder.dismiss();
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        builder.dismiss();
                    }
                });
    }

    @PermissionSuccess(requestCode = 8)
    private void PermissionSuccess_FILE() {

    }

    @PermissionFail(requestCode = 8)
    private void PermissionFail_FILE() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the system result to PermissionGen, which calls the handler annotated with the
        // matching request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void share(SHARE_MEDIA share_media) {
        // Only the stamped image is shared; the text block is not attached.
        UMImage imageLocal = new UMImage(context,shareBitmap);
        ShareAction shareAction=new ShareAction(context).setPlatform(share_media).withMedia(imageLocal);
        UMShareAPI.get(context).doShare(context, shareAction, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {

            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // Only errors are logged; start, success and cancel callbacks do nothing.
                Log.e("share_erroe",platform.toString()+"---"+t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {

            }
        });
    }

    // Draws qrCode over the lower-left corner of a copy of bm
    private Bitmap toConformBitmap(Bitmap bm, Bitmap qrCode) {
        Bitmap newbmp = null;

        // With a null bm nothing is drawn and the method returns null.
        if (bm != null) {
            int width = bm.getWidth();
            int height = bm.getHeight();
            qrCode.getWidth();
            int qrCodeHeight = qrCode.getHeight();

            // ARGB_8888 bitmap the same size as bm. bm is drawn first so the QR code lands on top
            // of it.
            newbmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(newbmp);
            cv.drawBitmap(bm, 0, 0, null);
            // qrCode sits 40 px from the left edge, with its bottom 35 px above bm's bottom. For a 1000
            // px tall bm and a 200 px tall qrCode, its top is at 1000 - 200 - 35 = 765.
            cv.drawBitmap(qrCode, 40, height - qrCodeHeight - 35, null);
            cv.save();
            cv.restore();
        }

        return newbmp;
    }
}
