/*
 * Shows a full-width dialog fragment anchored at the bottom, built from the
 * dialog_travel_open_time layout. The user can close it only with its confirm text or its close
 * icon. onCreate sets the style and turns off cancelling. onCreateView inflates the view and wires
 * both close controls once. onResume sizes the window after the view exists.
 */
package com.rennelio.view.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.base.BaseDialogFragment;

public class DialogTravelOpenTime extends BaseDialogFragment {
    private TextView tv_content;
    private TextView tv_confirm;
    private ImageView iv_close;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialog);
        // Back presses and outside taps no longer close it, which leaves tv_confirm and iv_close
        // as the ways out.
        setCancelable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        //注意，要在dialogfragment的oncreateView执行完成后执行下面语句，才会显示全屏
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // The width comes from the display, so the sheet spans the screen from edge to edge.
        params.width = window.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);
    }

    /**
     * Kept across onCreateView calls, so the layout and its listeners are built only once per
     * fragment instance.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a later call, the cached view may still be attached to its old parent. It is detached
        // first because a View can belong to only one parent.
        if (view == null) {
            view = inflater.inflate(R.layout.dialog_travel_open_time, container);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
            iv_close = (ImageView) view.findViewById(R.id.iv_close);
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }
}
