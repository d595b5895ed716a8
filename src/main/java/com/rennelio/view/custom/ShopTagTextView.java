/*
 * Puts inline shop-tag images in front of the view's current text using Html.fromHtml. A setter
 * maps a code from 1 to 4 to an image resource id and writes it into an img tag ahead of the
 * escaped text. The image getter then parses each src back into an id, loads the drawable and
 * scales it to the text size. Set the text before calling a setter, because the setters rebuild
 * the text from what the view already shows.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.rennelio.R;
import com.rennelio.tool.util.DisplayUtils;

public class ShopTagTextView extends AppCompatTextView {

    /**
     * Codes 1 to 4 match the literal cases the tag setters switch on.
     */
    public static int SHOPTAG_ZY = 1;//专营
    public static int SHOPTAG_JD = 2;//精店
    public static int SHOPTAG_YX = 3;//优选
    public static int SHOPTAG_SN = 4;//山农

    /**
     * Kept from the constructor so the image getter can load drawables.
     */
    private Context context;

    public ShopTagTextView(Context context) {
        super(context);
        this.context = context;
    }

    public ShopTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ShopTagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * 标签设置 优选/专营/精店/山农
     */
    public void setTag(int shopTags) {
        int tagResId = 0;
        switch (shopTags) {
            case 1:
                tagResId = R.mipmap.detail_label_zy;
                break;
            case 2:
                tagResId = R.mipmap.detail_label_jd;
                break;
            case 3:
                tagResId = R.mipmap.detail_label_yx;
                break;
            case 4:
                tagResId = R.mipmap.detail_label_sn;
                break;
        }
        // Any code outside 1 to 4 leaves the text unchanged.
        if (tagResId == 0) {
            return;
        }
        // The current text is trimmed and HTML-escaped so characters such as < or & stay literal
        // instead of being parsed as markup.
        this.setText(Html.fromHtml("<img src=" + tagResId + "> " + TextUtils.htmlEncode(this.getText().toString().trim()), getImageGetterInstance(), null));
    }

    public void setTagAndSY(int shopTags) {
        int tagResId = 0;
        switch (shopTags) {
            case 1:
                tagResId = R.mipmap.detail_label_zy;
                break;
            case 2:
                tagResId = R.mipmap.detail_label_jd;
                break;
            case 3:
                tagResId = R.mipmap.detail_label_yx;
                break;
            case 4:
                tagResId = R.mipmap.detail_label_sn;
                break;
        }
        if (tagResId == 0) {
            return;
        }
        // Works like setTag, but a second fixed resource id follows the tag image, so the getter
        // loads two images before the text.
        this.setText(Html.fromHtml("<img src=" + tagResId + ">  <img src=2130903168> " + TextUtils.htmlEncode(this.getText().toString().trim()), getImageGetterInstance(), null));
    }

    /**
     * 标签
     */
    public Html.ImageGetter getImageGetterInstance() {
        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            public Drawable getDrawable(String source) {
                int imgRid = Integer.parseInt(source);
                Drawable d = ContextCompat.getDrawable(context, imgRid);
                // Both sides scale by the px2dp result of the text size divided by 13.5: a result
                // of 13.5 keeps the intrinsic size, and 27 doubles it.
                d.setBounds(0, 0, (int) (d.getIntrinsicWidth() * (DisplayUtils.px2dp(getTextSize()) / 13.5)), (int) (d.getIntrinsicHeight() * (DisplayUtils.px2dp(getTextSize()) / 13.5)));
                return d;
            }
        };
        return imgGetter;
    }
}
