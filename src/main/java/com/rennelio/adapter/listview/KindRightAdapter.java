/*
 * Fills the right column of a category screen, where each outer row is a second-level category
 * with a title and a grid of its third-level children. The outer getView creates a
 * ChildKindAdapter for the grid on every bind, passing the parentId fixed at construction and the
 * row's own id. Tapping a title logs an analytics event and opens TwoAndThreeKindsActivity.
 * Tapping a grid cell logs an event and opens ThreeKindsActivity, choosing which ids to send based
 * on whether parentId is empty.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.AllKindTowAndThreeEntityNew;
import com.rennelio.view.activity.ThreeKindsActivity;
import com.rennelio.view.activity.TwoAndThreeKindsActivity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.MyGridView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//全部分类右侧
public class KindRightAdapter extends BaseAdapter {
    private Context context;
    private List<AllKindTowAndThreeEntityNew.ResultBean.ListBean> kinds;
    /**
     * The constructor overwrites this default with the caller's value. ChildKindAdapter calls
     * isEmpty on it, so a null passed here makes a grid tap throw NullPointerException.
     */
    private String parentId = "";

    public KindRightAdapter(Context context, List<AllKindTowAndThreeEntityNew.ResultBean.ListBean> kinds, String parentId) {
        super(context, kinds);
        this.context = context;
        this.kinds = kinds;
        this.parentId = parentId;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RowHolder holder;
        if (view == null) {
            holder = new RowHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.item_allkindright, null);
            holder.gridView = (MyGridView) view.findViewById(R.id.gridview);
            holder.titleView = (TextView) view.findViewById(R.id.tv_title);
            holder.titleLayout = (RelativeLayout) view.findViewById(R.id.rl_title);
            view.setTag(holder);
        } else {
            holder = (RowHolder) view.getTag();
        }
        final AllKindTowAndThreeEntityNew.ResultBean.ListBean kind = kinds.get(i);
        holder.titleView.setText(kind.getName());
        // A fresh child adapter per bind keeps the grid in step with the row's category; it is not
        // stored in the holder.
        ChildKindAdapter areaAdapter = new ChildKindAdapter(context, kind.getChild(), parentId, kind.getId());
        holder.gridView.setAdapter(areaAdapter);
        // The listener captures this row's kind and is replaced whenever a recycled row is bound
        // again.
        holder.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> event = new HashMap<>();
                event.put("name", kind.getName());
                event.put("kind", "二级分类");
                MobclickAgent.onEvent(context, "ProductList_Category", event);
                Intent intent = new Intent(context, TwoAndThreeKindsActivity.class);
                intent.putExtra("name",kind.getName());
                // id1 is the constructor's parentId and id2 this row's id, so both category levels
                // are sent.
                intent.putExtra("id1",parentId);
                intent.putExtra("id2",kind.getId());
                context.startActivity(intent);
            }
        });
        return view;
    }


    /**
     * Adapter for the grid of third-level entries under one second-level row. firstId is the outer
     * parentId and secondId the second-level id, and the click handler combines them into the id
     * chain it sends.
     */
    public class ChildKindAdapter extends BaseAdapter {
        private Context context;
        private List<AllKindTowAndThreeEntityNew.ResultBean.ListBean.ChildBean> children;
        private String firstId;
        private String secondId;

        public ChildKindAdapter(Context context, List<AllKindTowAndThreeEntityNew.ResultBean.ListBean.ChildBean> children, String firstId, String secondId) {
            super(context, children);
            this.context = context;
            this.children = children;
            this.firstId = firstId;
            this.secondId = secondId;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses RowHolder but fills only the icon, bottom text and content layout fields; the
            // three outer-row fields stay null for grid cells.
            RowHolder holder;
            if (view == null) {
                holder = new RowHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_allkindright_item, null);
                holder.iconView = (ImageView) view.findViewById(R.id.img_title);
                holder.bottomView = (TextView) view.findViewById(R.id.tv_bottom);
                holder.contentLayout = (LinearLayout) view.findViewById(R.id.ly_gridview);
                view.setTag(holder);
            } else {
                holder = (RowHolder) view.getTag();
            }

            final AllKindTowAndThreeEntityNew.ResultBean.ListBean.ChildBean child = children.get(i);
            // With an empty image URL the icon is cleared, so a recycled cell does not keep the
            // image it last showed.
            if (!TextUtils.isEmpty(child.getImg())) {
                LoadImage(holder.iconView, child.getImg());
            } else {
                holder.iconView.setImageDrawable(null);
            }
            holder.bottomView.setText(""+child.getName());
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> event = new HashMap<>();
                    event.put("name", child.getName());
                    event.put("kind", "三级分类");
                    MobclickAgent.onEvent(context, "ProductList_Category", event);
                    Intent intent = new Intent(context, ThreeKindsActivity.class);

                    // Take secondId "7" and a child id "9". With firstId "" a tap sends id1 "7",
                    // id2 "9", id3 "". With firstId "2" it sends id1 "2", id2 "7", id3 "9". With
                    // no first-level id, the ids shift left one place.
                    if (firstId.isEmpty()) {//二级分类进来的
                        intent.putExtra("id1", secondId);
                        intent.putExtra("id2", child.getId());
                        intent.putExtra("id3", "");
                    } else {//一级分类进来的
                        intent.putExtra("id1", firstId);
                        intent.putExtra("id2", secondId);
                        intent.putExtra("id3", child.getId());
                    }
                    intent.putExtra("name",child.getName());
                    context.startActivity(intent);
                }
            });
            return view;
        }
    }

    /**
     * Shared by both adapters: the first three fields belong to outer rows and the last three to
     * grid cells. The two getView methods inflate different layouts, so each holder has only one
     * group set.
     */
    private class RowHolder {
        MyGridView gridView;
        TextView titleView;
        RelativeLayout titleLayout;

        ImageView iconView;
        TextView bottomView;
        LinearLayout contentLayout;
    }
}
