/*
 * Shows brand check boxes in a filter panel, at most twelve rows, and turns the twelfth row into a
 * see-all entry that opens a full brand screen when there are more brands. The caller passes in a
 * list of checked brand names, and the check box listeners change that list in place and keep it
 * to five names. After each change the list is pushed to the FragmentScreenMain and
 * FragmentScreenThree instances when they exist. The full screen receives a copy of the checked
 * names, plus either the search keyword or the three category ids, so that it can load the same
 * set of brands.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.event.PinPaiEntity;
import com.rennelio.tool.ChoiceList;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.fragment.screen.FragmentScreenMain;
import com.rennelio.view.fragment.screen.FragmentScreenPinPai;
import com.rennelio.view.fragment.screen.FragmentScreenThree;

import java.util.ArrayList;
import java.util.List;

public class BrandFilterAdapter2 extends BaseAdapter {

    private Context context;
    private List<PinPaiEntity.ResultBean> brands;
    /**
     * This list is shared with the caller and changed directly by the listeners below, so the
     * caller sees each add and remove.
     */
    private ChoiceList<String> checkedBrands;
    private FragmentManager fragmentManager;
    /**
     * When this is non-null, the full brand screen opens in search mode and the category ids are
     * not sent to it.
     */
    private String searchKeyword;
    private String categoryId = "";
    private String category2Id = "";
    private String category3Id = "";

    public BrandFilterAdapter2(Context context, List<PinPaiEntity.ResultBean> brands,
                               ChoiceList<String> checkedBrands, FragmentManager fragmentManager,
                               String searchKeyword, String categoryId, String category2Id, String category3Id) {
        super(context,brands);
        this.context = context;
        this.brands = brands;
        this.fragmentManager = fragmentManager;
        this.searchKeyword = searchKeyword;
        this.checkedBrands = checkedBrands;
        this.categoryId = categoryId;
        this.category2Id = category2Id;
        this.category3Id = category3Id;
    }

    /**
     * The count is capped at 12. With 20 brands the list has 12 rows, and because the last row
     * becomes the see-all entry, only brands 0 to 10 show here.
     */
    @Override
    public int getCount() {
        if (brands == null)
            return 0;
        if (brands.size() > 12)
            return 12;
        return brands.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BrandViewHolder viewHolder;
        // Position 11 becomes the see-all entry only when there are more than 12 brands. With
        // exactly 12 brands, all twelve rows are ordinary check boxes.
        if (brands.size() > 12 && position == 11) {
            viewHolder = new BrandViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_screen_all, null);
            viewHolder.allText = (TextView) convertView.findViewById(R.id.tv_all);
            convertView.setTag(viewHolder);
            viewHolder.allText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openBrandScreen();
                }
            });
        } else {
            // Every row is inflated anew instead of reusing convertView, so a check state or
            // listener set for one brand is never carried into a row that shows another brand.
            viewHolder = new BrandViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_screen_pp, null);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb);
            convertView.setTag(viewHolder);
            final PinPaiEntity.ResultBean result = brands.get(position);
            viewHolder.checkBox.setText(result.getPp());

            // The saved state is restored before the listener is attached, so this setChecked call
            // does not run the add and limit logic.
            if (checkedBrands.contains(result.getPp()))
                viewHolder.checkBox.setChecked(true);
            viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        checkedBrands.add(result.getPp());
                    } else {
                        checkedBrands.remove(result.getPp());
                    }
                    // The name has already been added, so a sixth check makes the size 6. The name
                    // is then taken out again and the box is flipped back, so the screen agrees
                    // with the list.
                    if (checkedBrands.size() > 5) {
                        // 至多选择5个品牌
                        Toast("最多选择5个品牌");
                        checkedBrands.remove(result.getPp());
                        buttonView.setChecked(!isChecked);
                    }
                    // Both screens receive the same list object after every change, including a
                    // change that was rejected.
                    if (FragmentScreenMain.getInstance() != null)
                        FragmentScreenMain.getInstance().upPinpai(checkedBrands);
                    if (FragmentScreenThree.getInstance() != null)
                        FragmentScreenThree.getInstance().upPinpai(checkedBrands);
                }
            });
        }
        return convertView;
    }

    private void openBrandScreen() {
        // The bundle needs an ArrayList, so the checked names are copied into one. The full screen
        // therefore gets a snapshot and not the shared list.
        ArrayList<String> checkts = new ArrayList<>();
        checkts.addAll(checkedBrands);
        Fragment f3 = new FragmentScreenPinPai();
        Bundle bundle = new Bundle();
        // The search keyword wins when present; otherwise the three category ids are sent, each
        // defaulting to an empty string.
        if (null != searchKeyword) {
            bundle.putString("search", searchKeyword);
        } else {
            bundle.putString("category_id", categoryId);
            bundle.putString("category_2_id", category2Id);
            bundle.putString("category_3_id", category3Id);
        }
        bundle.putStringArrayList("check", checkts);
        f3.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.right_in, R.anim.right_out);
        // The screen replaces whatever is in the drawer_main container. The back stack entry lets
        // Back return to this filter panel.
        transaction.replace(R.id.drawer_main, f3);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();  // 允许在状态保存后提交
    }

    class BrandViewHolder {
        CheckBox checkBox;
        TextView allText;
    }
}
