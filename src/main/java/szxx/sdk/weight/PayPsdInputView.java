/*
 * Keeps up to six digits in the EditText's own text and draws a framed row of cells, with one dot
 * per digit in place of the text. A tap opens a number pad in a PopupWindow. The pad edits the
 * text directly, and each edit redraws the box and reports the new length to the listener. The
 * ciphertext is produced on request by PassGuardUtils.encrypt, using the key set through
 * setCipherKey or else the session key current at that moment.
 */
package szxx.sdk.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.PopupWindow;

import szxx.sdk.keyboard.PassGuardUtils;

/**
 * Six-digit payment password box: six cells with a dot for each digit entered. Digits come from
 * the SDK's own number keyboard (StartPassGuardKeyBoard, or a tap on the box); the password leaves
 * the box only as ciphertext (getSM2SM4Ciphertext).
 */
public class PayPsdInputView extends EditText {

    /**
     * This one constant sets the length filter, the number of cells and the greatest number of
     * dots.
     */
    private static final int PSWD_LENGTH = 6;

    /** Told the number of digits entered after each change. */
    public interface OnPswdLengthListener {
        void onPswdLength(int len);
    }

    /**
     * Only one listener is kept, and each set call replaces the previous one.
     */
    private OnPswdLengthListener lengthListener;
    /**
     * While this is null, getSM2SM4Ciphertext uses whatever the session key is when it is called.
     */
    private String cipherKey;
    /**
     * Built on the first show and reused after that. onDetachedFromWindow dismisses it.
     */
    private PopupWindow keyboard;
    private Paint borderPaint;
    private Paint dotPaint;

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The filter applies to every edit, including the pad's appends, so a seventh digit is
        // dropped.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PSWD_LENGTH)});
        setCursorVisible(false);
        // Without long clicks, the text-selection and paste menu cannot open on the box.
        setLongClickable(false);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.GRAY);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.BLACK);
    }

    public void setPaswdLenthListener(OnPswdLengthListener listener) {
        this.lengthListener = listener;
    }

    /** The SM4 key of the ciphertext (PassGuardUtils.initInputView sets the session's random value). */
    public void setCipherKey(String cipherKey) {
        this.cipherKey = cipherKey;
    }

    /** The entered password, SM4-encrypted under the cipher key, as hex. */
    public String getSM2SM4Ciphertext() {
        // If no key was set and PassGuardUtils.init runs between entry and this call, the digits
        // are encrypted under the new session key.
        return PassGuardUtils.encrypt(getText().toString(), cipherKey != null ? cipherKey : PassGuardUtils.getRandom());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The invalidate call redraws the dots. The listener gets the new length, for example 3
        // after the third digit.
        invalidate();
        if (lengthListener != null) {
            lengthListener.onPswdLength(text.length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the digits themselves are never drawn. For example, a
        // 600x100 box has 100-pixel cells, dots of radius about 16.7, and dot i centred at x =
        // 100i + 50.
        float cell = (float) getWidth() / PSWD_LENGTH;
        float height = getHeight();
        // The frame is inset by 1 pixel so that the 2-pixel stroke, which is centred on the edge,
        // stays inside the view.
        canvas.drawRect(1, 1, getWidth() - 1, height - 1, borderPaint);
        for (int i = 1; i < PSWD_LENGTH; i++) {
            canvas.drawLine(cell * i, 0, cell * i, height, borderPaint);
        }
        float radius = Math.min(cell, height) / 6;
        for (int i = 0; i < getText().length(); i++) {
            canvas.drawCircle(cell * i + cell / 2, height / 2, radius, dotPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed, so the EditText's own touch handling never runs. The pad opens
        // when the finger lifts.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            StartPassGuardKeyBoard();
        }
        return true;
    }

    /** Shows the number keyboard at the bottom of the window. */
    public void StartPassGuardKeyBoard() {
        requestFocus();
        if (keyboard == null) {
            keyboard = new PopupWindow(createKeyboard(), ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A popup needs the window token, so nothing shows before the view is attached. The
        // isShowing check stops a second show.
        if (!keyboard.isShowing() && getWindowToken() != null) {
            keyboard.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void StopPassGuardKeyBoard() {
        if (keyboard != null && keyboard.isShowing()) {
            keyboard.dismiss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismissing here stops the pad from staying on screen after the box has left its window.
        StopPassGuardKeyBoard();
        super.onDetachedFromWindow();
    }

    /** Keys 1 to 9, then 完成 (hide), 0 and 删除 (delete the last digit). */
    private View createKeyboard() {
        GridLayout grid = new GridLayout(getContext());
        // Three columns hold the twelve keys in four rows. The key width of a third of the screen
        // fills the full-width popup.
        grid.setColumnCount(3);
        grid.setBackgroundColor(Color.LTGRAY);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "完成", "0", "删除"};
        int keyWidth = getResources().getDisplayMetrics().widthPixels / 3;
        for (final String key : keys) {
            Button button = new Button(getContext());
            button.setText(key);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Editable text = getText();
                    // Each key is recognised by its label.
                    if ("完成".equals(key)) {
                        StopPassGuardKeyBoard();
                    } else if ("删除".equals(key)) {
                        // Pressing delete on an empty box does nothing.
                        if (text.length() > 0) {
                            text.delete(text.length() - 1, text.length());
                        }
                    } else {
                        // The append passes through the length filter, so typing stops at six
                        // digits.
                        text.append(key);
                    }
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = keyWidth;
            grid.addView(button, params);
        }
        return grid;
    }
}
