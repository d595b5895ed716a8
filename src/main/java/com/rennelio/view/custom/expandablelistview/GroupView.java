/*
 * Builds the header row for one group of the shopping-cart expandable list by inflating
 * item_shopping_title into this LinearLayout during construction and keeping its title area, title
 * text, group checkbox and img_xi image. The owner tags the header with setGroupPosition. The
 * listener passed to the constructor follows the OnGroupClickListener contract of checked and
 * unchecked events keyed by that position.
 */
package com.rennelio.view.custom.expandablelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;

public class GroupView extends LinearLayout{
    /**
     * 分组选中框
     */
    private CheckBox checkBox;
    /**
     *标题
     */
    private TextView tv_title;

    /**
     * 整个规格区域
     */
    private ImageView img_xi;

    /**
     * 标题区域
     */
    private RelativeLayout rl_detail;
    public ImageView getImg_xi() {
        return img_xi;
    }

    public void setImg_xi(ImageView img_xi) {
        this.img_xi = img_xi;
    }

    public RelativeLayout getRl_detail() {
        return rl_detail;
    }

    public void setRl_detail(RelativeLayout rl_detail) {
        this.rl_detail = rl_detail;
    }

    /**
     * 分组选中状态监听接口
     */
    private OnGroupClickListener listener;

    public GroupView(OnGroupClickListener listeners, Context context) {
        this(listeners, context, null);
    }
    public GroupView(OnGroupClickListener listeners, Context context, AttributeSet attrs) {
        this(listeners, context, attrs, 0);
    }

    /**
     * The shorter constructors pass null attributes and style 0 to this one. The listener is
     * stored before intViews, so the widget fields are bound once construction ends.
     */
    public GroupView(OnGroupClickListener listeners, Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.listener = listeners;

        intViews();

    }

    /**
     * The layout's root parameters are dropped because it is inflated without a parent. Each extra
     * call adds another copy and rebinds the fields to it. rl_detail is looked up under
     * R.id.ly_title, not under a matching id name.
     */
    public void intViews() {
        View view = LayoutInflater
                .from(getContext())
                .inflate(R.layout.item_shopping_title, null, false);
        addView(view);
        rl_detail=(RelativeLayout) view.findViewById(R.id.ly_title);
        tv_title=(TextView)view.findViewById(R.id.tv_title);
        checkBox=(CheckBox) view.findViewById(R.id.checkbox_title);
        img_xi=(ImageView) view.findViewById(R.id.img_xi);
    }

    /**
     * Defaults to 0 until setGroupPosition is called.
     */
    private int groupPosition;


    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
    }


    public interface OnGroupClickListener {

        void onGroupChecked(int groupPosition);

        void onGroupUnChecked(int groupPosition);

    }
}
