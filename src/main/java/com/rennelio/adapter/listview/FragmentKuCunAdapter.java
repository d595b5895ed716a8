/*
 * Supplies the pages of a tabbed goods view for one store. Each page is a FragmentKindGoods built
 * from the store id and two kind ids, and each tab title is the name in the kinds list at that
 * index. The page count comes from the fragments list and the titles from kinds, so kinds needs at
 * least as many entries as fragments.
 */
package com.rennelio.adapter.listview;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.rennelio.entity.TwoKindsList;
import com.rennelio.view.fragment.FragmentKindGoods;

import java.util.List;

public class FragmentKuCunAdapter extends FragmentStatePagerAdapter {
    private List<FragmentKindGoods> fragments;
    private List<TwoKindsList.ResultBean.ListBean> kinds;
    private String storeId="";
    private String kindId="";
    /**
     * kindId must not be null, because getItem calls equals on it.
     */
    public FragmentKuCunAdapter(FragmentManager fm, List<FragmentKindGoods> fragments, List<TwoKindsList.ResultBean.ListBean> kinds,String storeId,String kindId) {
        super(fm);
        this.fragments = fragments;
        this.kinds=kinds;
        this.storeId=storeId;
        this.kindId=kindId;
    }

    @Override
    public Fragment getItem(int position) {
        // With an empty kindId, the page's own kind id goes in the second argument and "" in the
        // third, so store "s1" on a page with kind "k3" gives newInstance("s1", "k3", "").
        // Otherwise kindId moves to the second argument and the page's kind id to the third.
        if (kindId.equals("")) {
            FragmentKindGoods fragmentKindGoods = fragments.get(position);
            // getItem always returns a fresh instance from newInstance, not the fragment already
            // held in the list.
            fragmentKindGoods = FragmentKindGoods.newInstance(storeId, kinds.get(position).getId(), kindId);
            return fragmentKindGoods;
        }else {
            FragmentKindGoods fragmentKindGoods = fragments.get(position);
            fragmentKindGoods = FragmentKindGoods.newInstance(storeId, kindId,kinds.get(position).getId());
            return fragmentKindGoods;
        }
    }

    @Override
    public int getCount() {
        // The page count comes from fragments, while getItem and getPageTitle index kinds with the
        // same position.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return kinds.get(position).getName();
    }
}
