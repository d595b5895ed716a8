/*
 * Builds one child row of a shopping-cart expandable list by inflating the item_shopping layout
 * into this LinearLayout at construction and keeping references to its checkbox, image, name,
 * price, quantity, stepper and delete widgets. Callers reach the widgets through the getters and
 * tag the row with setGroupPosition and setChildPosition so that events can be matched to the
 * right item. The listener passed to each constructor is stored before the layout is inflated. Its
 * interface reports check and uncheck events by group and child position.
 */
package com.rennelio.view.custom.expandablelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TextViewtPrice;
import com.rennelio.view.fragment.FragmentShop;

public class ChildView extends LinearLayout{


    /**
     * Bound in intViews to R.id.img_quehuo. It is read through getImg_qh, whose name differs from
     * the field's, and it has no setter.
     */
    private ImageView img_quehuo;
    /**
     * 选中框
     */
    private CheckBox cb_chose;
    /**
     * 商品图标
     */
    private ImageView imgview;
    /**
     * 商品名称
     */
    private TextView tv_name;
    /**
     *商品分类
     */
private TextView tv_kind;
    /**
     * 商品价格
     */
    private TextViewtPrice tv_money;
    /**
     * 商品数量
     */
    private TextView tv_num;

    /**
     * 整个规格区域
     */
    private ImageView img_xi;

    /**
     * 删除按钮区域
     */
    private RelativeLayout rl_del;

    /**
     * 减号按钮
     */
    private ImageView img_reduce;
    /**
     * 数量输入框
     */
    private EditText et_num;

    /**
     * 加号按钮
     */
    private ImageView img_add;

    /**
     * 删除按钮
     */
    private TextView img_del;

    private FragmentShop fragmentShop;

    /**
     * 整个布局区域
     */
    private LinearLayout ly_detail;

    /**
     * 商品规格名
     */
    private TextView tv_guige;

    public LinearLayout getLy_detail() {
        return ly_detail;
    }

    /**
     * Setters here only replace the stored reference. The view already added to the row stays in
     * the hierarchy, so a replacement that is not itself attached will not be shown.
     */
    public void setLy_detail(LinearLayout ly_detail) {
        this.ly_detail = ly_detail;
    }

    public TextView getImg_del() {
        return img_del;
    }

    public void setImg_del(TextView img_del) {
        this.img_del = img_del;
    }

    public ImageView getImg_add() {
        return img_add;
    }

    public void setImg_add(ImageView img_add) {
        this.img_add = img_add;
    }

    public EditText getEt_num() {
        return et_num;
    }

    public void setEt_num(EditText et_num) {
        this.et_num = et_num;
    }

    public ImageView getImg_reduce() {
        return img_reduce;
    }

    public void setImg_reduce(ImageView img_reduce) {
        this.img_reduce = img_reduce;
    }

    public RelativeLayout getRl_del() {
        return rl_del;
    }

    public void setRl_del(RelativeLayout rl_del) {
        this.rl_del = rl_del;
    }

    public ImageView getImg_xi() {
        return img_xi;
    }
    public ImageView getImg_qh() {
        return img_quehuo;
    }
    public void setImg_xi(ImageView img_xi) {
        this.img_xi = img_xi;
    }

    public TextView getTv_num() {
        return tv_num;
    }

    public void setTv_num(TextView tv_num) {
        this.tv_num = tv_num;
    }

    public TextViewtPrice getTv_money() {
        return tv_money;
    }

    public void setTv_money(TextViewtPrice tv_money) {
        this.tv_money = tv_money;
    }

    public TextView getTv_kind() {
        return tv_kind;
    }

    public void setTv_kind(TextView tv_kind) {
        this.tv_kind = tv_kind;
    }

    public TextView getTv_name() {
        return tv_name;
    }

    public void setTv_name(TextView tv_name) {
        this.tv_name = tv_name;
    }

    public ImageView getImgview() {
        return imgview;
    }

    public void setImgview(ImageView imgview) {
        this.imgview = imgview;
    }

    public CheckBox getCb_chose() {
        return cb_chose;
    }

    public void setCb_chose(CheckBox cb_chose) {
        this.cb_chose = cb_chose;
    }

    public TextView getTv_guige() {
        return tv_guige;
    }

    public void setTv_guige(TextView tv_guige) {
        this.tv_guige = tv_guige;
    }

    /**
     * 子项选中状态监听接口
     */
    private ChildView.OnChildClickListener listener;

    /**
     * Delegates with null attributes, which ends in the four-argument constructor with a default
     * style attribute of 0.
     */
    public ChildView(ChildView.OnChildClickListener listeners, Context context) {
        this(listeners,context, null);
    }

    public ChildView(ChildView.OnChildClickListener listeners, Context context, AttributeSet attrs) {
        this(listeners,context, attrs, 0);
    }

    /**
     * Stores the listener first and then inflates, so every widget field is bound by the time the
     * constructor returns.
     */
    public ChildView(ChildView.OnChildClickListener listeners, Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.listener = listeners;
        intViews();
    }

    /**
     * Inflates item_shopping with no parent and attachToRoot false, so the root's XML layout
     * parameters are not applied, and addView then attaches it with default LinearLayout
     * parameters. Each call adds another inflated copy and rebinds every field to the newest one,
     * so calling it after construction duplicates the row's content. A missing id leaves its field
     * null, and a view whose type differs from its cast throws ClassCastException.
     */
    public void intViews() {
        View view = LayoutInflater
                .from(getContext())
                .inflate(R.layout.item_shopping, null, false);
        addView(view);
        img_quehuo=(ImageView)view.findViewById(R.id.img_quehuo);
        cb_chose=(CheckBox) view.findViewById(R.id.checkbox);
        imgview=(ImageView)view.findViewById(R.id.img_title);
        ly_detail=(LinearLayout)view.findViewById(R.id.ly_detail);
        tv_name=(TextView)view.findViewById(R.id.tv_goodsname);
        tv_kind=(TextView)view.findViewById(R.id.kind);
        tv_money=(TextViewtPrice)view.findViewById(R.id.tv_money);
        tv_num=(TextView)view.findViewById(R.id.tv_num);
        img_xi=(ImageView) view.findViewById(R.id.img_xi);
        rl_del=(RelativeLayout) view.findViewById(R.id.rl_del);
        img_reduce=(ImageView)view.findViewById(R.id.img_reduce);
        et_num=(EditText)view.findViewById(R.id.et_num);
        img_add=(ImageView)view.findViewById(R.id.img_add);
        img_del=(TextView) view.findViewById(R.id.img_del);
        tv_guige=(TextView) view.findViewById(R.id.kind);
    }

    /**
     * Position of this row within the list. Both positions start at 0 and change only through
     * their setters, so a reused row keeps its old values until it is tagged again.
     */
    private int groupPosition;
    private int childPosition;

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    /**
     * Callback contract for the row's selection state. Both methods take the same group and child
     * position pair, so the receiver can find the item whose check state changed.
     */
    public interface OnChildClickListener {
        void onChildChecked(int groupPosition, int childPosition);
        void onChildUnChecked(int groupPosition, int childPosition);
    }

}
