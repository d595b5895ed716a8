/*
 * Keeps a drawn clear button in the right compound-drawable slot while the field is focused,
 * enabled and not empty, and puts the layout's right drawable back otherwise. The text watcher and
 * onFocusChanged both call updateDel, which changes the slot only when the wanted state differs
 * from delShown. onTouchEvent reads delShown to decide whether an ACTION_UP near the right edge
 * clears the text. Clearing goes through setText, so the watcher then hides the button again.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText with a clear button at its right end. The button shows while the field has focus and
 * holds text; a tap on it empties the field. Any right drawable set in the layout is kept and
 * shown while the button is hidden.
 */
public class EditTextWithDel extends EditText {

    /**
     * Clear button, 18dp square. It stays null until init runs, and updateDel uses that null to
     * tell that construction has not finished.
     */
    private Drawable delDrawable;
    /**
     * Right drawable from the layout, read once in init and put back whenever the button hides; it
     * may be null.
     */
    private Drawable rightDrawable;
    /**
     * Whether delDrawable is in the right slot now; updateDel compares against it so
     * setCompoundDrawables runs only on a change.
     */
    private boolean delShown;

    public EditTextWithDel(Context context) {
        super(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 of getCompoundDrawables is the right drawable (the order is left, top, right,
        // bottom); it is read before updateDel can replace it.
        rightDrawable = getCompoundDrawables()[2];
        // 18dp rounded to the nearest pixel: at density 2.0, 18 * 2 + 0.5 = 36.5 truncates to 36.
        int size = (int) (getResources().getDisplayMetrics().density * 18 + 0.5f);
        delDrawable = new ClearDrawable();
        // setCompoundDrawables draws a drawable with the bounds it already has, so they are set
        // here before it is ever shown.
        delDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDel();
            }
        });
        // Brings the slot in line with the starting state; without focus show is false and equals
        // delShown, so nothing changes.
        updateDel();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Focus changes alone show or hide the button, without any change to the text.
        updateDel();
    }

    private void updateDel() {
        // init runs inside the superclass constructor's setText before the fields exist.
        if (delDrawable == null) {
            return;
        }
        // A disabled field never shows the button, so a tap can never clear it.
        boolean show = isFocused() && isEnabled() && length() > 0;
        if (show == delShown) {
            return;
        }
        delShown = show;
        Drawable[] d = getCompoundDrawables();
        // The left, top and bottom drawables are kept; only the right slot changes.
        setCompoundDrawables(d[0], d[1], show ? delDrawable : rightDrawable, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (delShown && event.getAction() == MotionEvent.ACTION_UP) {
            // The button and the padding beside it both count, so it is easy to hit.
            int left = getWidth() - getPaddingRight() - delDrawable.getBounds().width()
                    - getCompoundDrawablePadding();
            // Example: width 300, right padding 10, button 36 and drawable padding 8 give left =
            // 246, so a lift at x 246 to 300 clears the field.
            if (event.getX() >= left && event.getX() <= getWidth()) {
                // Clearing fires the text watcher, which hides the button because the length is
                // now 0; returning true keeps this lift from the superclass.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Grey disc with a white cross, drawn in code.
     */
    private static class ClearDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // The radius is half the shorter side, so the disc fits bounds that are not square.
            float r = Math.min(b.width(), b.height()) / 2f;
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFBBBBBB);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(0xFFFFFFFF);
            // The cross arms are a quarter of the radius thick and reach 0.4 of the radius from
            // the centre along each diagonal.
            paint.setStrokeWidth(r / 4);
            float a = r * 0.4f;
            canvas.drawLine(cx - a, cy - a, cx + a, cy + a, paint);
            canvas.drawLine(cx - a, cy + a, cx + a, cy - a, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // TRANSLUCENT, because the corners outside the disc are left undrawn.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
