/*
 * Shows a full-window, bottom-sheet style dialog with a three-column grid of five fixed group
 * labels. Builder.create() inflates the layout through data binding, fills a
 * PaymentForLifeSelectGroupListAdapter with the labels, lays them out with spacing, and attaches
 * the click listener given to setOnItemClickListener. show() then applies a window animation and
 * full-size layout params and displays the dialog. The Builder keeps the dialog in a field, so
 * show() and dismiss() need create() to have run first.
 */
package com.rennelio.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.rennelio.R;
import com.rennelio.adapter.recycleview.PaymentForLifeSelectGroupListAdapter;
import com.rennelio.databinding.DialogPaymentForLifeSelectGroupBinding;
import com.rennelio.tool.util.DisplayUtils;

import java.util.ArrayList;

public class DialogPaymentForLifeSelectGroup extends Dialog {

    public DialogPaymentForLifeSelectGroup(Context context) {
        super(context);
    }

    public DialogPaymentForLifeSelectGroup(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Activity context;
        private DialogPaymentForLifeSelectGroup dialog;
        /**
         * Five labels in a three-column grid make two rows: three items, then two.
         */
        private String[] types = {"我家", "父母", "房东", "朋友", "其他"};
        private View.OnClickListener onItemClickListener;

        public Builder(Activity context) {
            this.context = context;
        }

        public void dismiss() {
            dialog.dismiss();
        }

        /**
         * Must be called before create(), because the listener is only handed to the adapter
         * there.
         */
        public Builder setOnItemClickListener(View.OnClickListener listener) {
            this.onItemClickListener = listener;
            return this;
        }
        PaymentForLifeSelectGroupListAdapter adapter;
        public Builder create() {
            dialog = new DialogPaymentForLifeSelectGroup(context, R.style.ActionSheetDialogStyle);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_payment_for_life_select_group, null);
            DialogPaymentForLifeSelectGroupBinding binding= DataBindingUtil.bind(view);
            dialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
            adapter=new PaymentForLifeSelectGroupListAdapter(context);
            ArrayList<String> list=new ArrayList<>();
            // The array is copied element by element into a new list, and that list is what the
            // adapter receives.
            for(int i=0;i<types.length;i++)
            {
                list.add(types[i]);
            }
            adapter.setGroups(list);
            // Without a listener set beforehand, the adapter is left with whatever default it has.
            if(onItemClickListener!=null){
                adapter.setOnClickListener(onItemClickListener);
            }
            GridLayoutManager gridLayoutManager=new GridLayoutManager(context,3);
            binding.rvList.setLayoutManager(gridLayoutManager);
            RecyclerView.ItemDecoration dividerItemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each cell gets 20 px of right spacing and 30 px of bottom spacing, with none
                    // on the left or top.
                    outRect.set(0, 0, 20,30);
                }
            };
            binding.rvList.addItemDecoration(dividerItemDecoration);
            binding.rvList.setAdapter(adapter);
            return this;
        }

        /**
         * Reads the window of the dialog built in create(), so calling it first throws a
         * NullPointerException.
         */
        public void show() {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.Dialog_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            wl.y = DisplayUtils.getScreenHeight();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.onWindowAttributesChanged(wl);
            // Unlike the other dialogs that turn this off, outside touches close this one.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }
}
