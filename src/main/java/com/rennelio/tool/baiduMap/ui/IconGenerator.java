package com.rennelio.tool.baiduMap.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;

/**
 * Renders a map marker bitmap by drawing the inflated text_map_bubble layout offscreen. The same
 * views are reused for every icon, so text, padding and style carry over between calls.
 */
public class IconGenerator {

    /**
     * Style id for the default style.
     */
    public static final int STYLE_DEFAULT = 1;

    /**
     * Style id for white.
     */
    public static final int STYLE_WHITE = 2;

    /**
     * Style id for red.
     */
    public static final int STYLE_RED = 3;

    /**
     * Style id for blue.
     */
    public static final int STYLE_BLUE = 4;

    /**
     * Style id for green.
     */
    public static final int STYLE_GREEN = 5;

    /**
     * Style id for purple.
     */
    public static final int STYLE_PURPLE = 6;


    /**
     * Style id for orange.
     */
    public static final int STYLE_ORANGE = 7;
    private final Context context;
    private RotationLayout rotationLayout;
    private TextView textView;
    private View paddingView;
    private ViewGroup contentView;
    private int rotation;
    private float anchorU = 0.5f;
    private float anchorV = 1f;

    /**
     * Creates a new IconGenerator with the default style.
     *
     * @param context The context.
     */
    public IconGenerator(Context context) {
        this.context = context;

        // Inflated without a parent, so the root's XML layout params are not applied. The size
        // comes only from the measure pass in makeIcon.
        contentView = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.text_map_bubble, null);
        // The layout must have a RotationLayout as its first child containing a TextView with id
        // text, otherwise these casts fail.
        rotationLayout = (RotationLayout) contentView.getChildAt(0);
        textView = (TextView) rotationLayout.findViewById(R.id.text);
        // Content padding is applied to the text view itself.
        paddingView = textView;
    }

    /**
     * Creates a label-style icon from a given string.
     *
     * @param text The string to be drawn onto the icon.
     */
    public Bitmap makeIcon(String text) {
        if (textView != null) {
            textView.setText(text);
        }
        return makeIcon();
    }

    /**
     * Creates a label-style icon.
     */
    public Bitmap makeIcon() {
        // UNSPECIFIED lets the bubble take its natural size. The view is never attached to a
        // window, so it is measured and laid out by hand here.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(measureSpec, measureSpec);

        int measuredWidth = contentView.getMeasuredWidth();
        int measuredHeight = contentView.getMeasuredHeight();
        contentView.layout(0, 0, measuredWidth, measuredHeight);

        int width = measuredWidth;
        int height = measuredHeight;

        // For a quarter or three-quarter turn, the bitmap's width and height are swapped so the
        // rotated content fits.
        if (rotation == 1 || rotation == 3) {
            width = measuredHeight;
            height = measuredWidth;
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(bitmap);

        if (rotation != 0) {
            if (rotation == 1) {
                // Translating before rotating keeps the content inside the bitmap. At 90 degrees,
                // content point (0, 0) lands at (width, 0).
                canvas.translate(width, 0);
                canvas.rotate(90);
            } else if (rotation == 2) {
                // A half turn about the center keeps the bitmap size unchanged.
                canvas.rotate(180, width / 2, height / 2);
            } else {
                // At 270 degrees, content point (0, 0) lands at (0, height).
                canvas.translate(0, height);
                canvas.rotate(270);
            }
        }

        contentView.draw(canvas);
        return bitmap;
    }

    /**
     * Sets the rotation of the contents in degrees.
     */
    public void setContentRotation(int degrees) {
        // Rotates the content inside the bubble. This is separate from the whole-icon rotation set
        // by setRotation.
        rotationLayout.setViewRotation(degrees);
    }

    /**
     * Sets the rotation of the icon in degrees, kept as a number of quarter turns.
     */
    public void setRotation(int degrees) {
        // Normalizes the angle, then keeps whole quarter turns. For example, -90 becomes 270
        // (rotation 3), and 135 rounds down to 1. Input below -360 leaves a negative remainder,
        // and then getAnchorU and getAnchorV throw.
        degrees = (360 + degrees) % 360;
        rotation = degrees / 90;
    }

    /**
     * The default anchor (0.5, 1) is the bottom center. At rotation 1 the anchor becomes (0, 0.5).
     */
    public float getAnchorU() {
        return rotateAnchor(anchorU, anchorV);
    }

    public float getAnchorV() {
        return rotateAnchor(anchorV, anchorU);
    }

    private float rotateAnchor(float anchorU, float anchorV) {
        switch (rotation) {
            case 0:
                return anchorU;
            case 1:
                return 1 - anchorV;
            case 2:
                return 1 - anchorU;
            case 3:
                return anchorV;
            default:
                // Reached only when rotation is outside 0..3.
                throw new IllegalStateException();
        }
    }

    /**
     * Sets the text appearance of the label.
     *
     * @param context
     * @param resid   the resource identifier of the resource having the style
     */
    public void setTextAppearance(Context context, int resid) {
        if (textView != null) {
            textView.setTextAppearance(context, resid);
        }
    }

    /**
     * Sets the text appearance from a style resource, using this generator's context.
     */
    public void setTextStyle(int style) {
        // style is passed on as a style resource id, not as one of the STYLE_ constants.
        setTextAppearance(context, style);
    }

    public void setBubbleBackground(Drawable drawable) {
        // The drawable's own padding becomes the bubble padding so the text sits inside its frame.
        // Passing null clears both the background and the padding.
        contentView.setBackgroundDrawable(drawable);

        if (drawable != null) {
            Rect rect = new Rect();
            drawable.getPadding(rect);
            contentView.setPadding(rect.left, rect.top, rect.right, rect.bottom);
        } else {
            contentView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 设置显示内容的Padding
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void setContentPadding(int left, int top, int right, int bottom) {
        paddingView.setPadding(left, top, right, bottom);
    }

    private static int colorForStyle(int style) {
        int textColor;
        switch (style) {
            case STYLE_RED:
                textColor = 0xffcc0000;
                break;
            case STYLE_BLUE:
                textColor = 0xff0099cc;
                break;
            case STYLE_GREEN:
                textColor = 0xff669900;
                break;
            case STYLE_PURPLE:
                textColor = 0xff9933cc;
                break;
            case STYLE_ORANGE:
                textColor = 0xffff8800;
                break;
            default:
                textColor = Color.WHITE;
                break;
        }
        return textColor;
    }

}
