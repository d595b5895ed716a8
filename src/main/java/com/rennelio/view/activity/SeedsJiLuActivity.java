/*
 * Lets the user pick a record type from a fixed list and returns the choice to the caller. The
 * "type" extra selects the list: "1" gives six kinds and any other value gives two. The "kindid"
 * extra marks the currently chosen kind with a check image. Tapping a row returns that row's id
 * and name with result code 1 and closes the screen.
 */
package com.rennelio.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.databinding.ActivitySeedsjiluBinding;
import com.rennelio.entity.SeedsJiLuEntity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SeedsJiLuActivity extends BaseActivity {
    private ActivitySeedsjiluBinding binding;
    private List<SeedsJiLuEntity> list = new ArrayList<>();
    private SeedsJiLuEntity entity;
    /**
     * The id of the kind chosen earlier; the adapter compares each row's id with it to decide
     * which row shows the check image.
     */
    private String Kid;
    private String TYPE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seedsjilu);
        // Both extras must be present: a missing "type" makes TYPE.equals throw, and a missing
        // "kindid" makes the adapter's comparison throw.
        TYPE = getIntent().getExtras().getString("type");
        Kid = getIntent().getExtras().getString("kindid");
        initTitleBar();
        if (TYPE.equals("1")) {
            initData();
        } else {
            initDataYJ();
        }
        binding.listView.setAdapter(new SeedsJiLuAdapter(this, list, Kid));
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Hides the check image on the list's child views, then shows it on the tapped one
                // before the screen closes.
                for (int i = 0; i < list.size(); i++) {
                    binding.listView.getChildAt(i).findViewById(R.id.img_show).setVisibility
                            (View.GONE);
                }
                binding.listView.getChildAt(position).findViewById(R.id.img_show)
                        .setVisibility(View.VISIBLE);
                SeedsJiLuEntity seedsJiLuEntity = list.get(position);
                Intent intent = new Intent();
                intent.putExtra("id", seedsJiLuEntity.getId());
                intent.putExtra("name", seedsJiLuEntity.getKind());
                // Result code 1 carries the picked id and kind name back to the caller.
                setResult(1, intent);
                finish();
            }
        });
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("类型");
    }

    private void initData() {
        // The entity field is reused as a scratch variable; each new instance is added to list
        // before the field is pointed at the next one.
        entity = new SeedsJiLuEntity();
        entity.setId("1");
        entity.setKind("鼓励金");
        list.add(entity);

        entity = new SeedsJiLuEntity();
        entity.setId("5");
        entity.setKind("幸运树管理费");
        list.add(entity);

        entity = new SeedsJiLuEntity();
        entity.setId("8");
        entity.setKind("鼓励金抵扣");
        list.add(entity);

        entity = new SeedsJiLuEntity();
        entity.setId("9");
        entity.setKind("退回");
        list.add(entity);

        entity = new SeedsJiLuEntity();
        entity.setId("11");
        entity.setKind("推广积分兑换");
        list.add(entity);

        entity = new SeedsJiLuEntity();
        entity.setId("10");
        entity.setKind("E卡余额转入");
        list.add(entity);
    }

    private void initDataYJ() {
        entity = new SeedsJiLuEntity();
        entity.setId("2");
        entity.setKind("推广积分");
        list.add(entity);
        entity = new SeedsJiLuEntity();
        entity.setId("13");
        entity.setKind("兑换鼓励金");
        list.add(entity);
    }

    /**
     * Row adapter for the kind list; it holds its own reference to the activity's list and the
     * preselected id, so rows reflect whatever the activity added before the first draw.
     */
    class SeedsJiLuAdapter extends BaseAdapter {
        private Context context;
        private List<SeedsJiLuEntity> list;
        private String id;

        SeedsJiLuAdapter(Context context, List<SeedsJiLuEntity> list, String id) {
            super(context, list);
            this.context = context;
            this.list = list;
            this.id = id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows reuse their holder from the view tag, so the two views are looked up
            // only when a row is first inflated.
            HoldrView holdrView = null;
            if (convertView == null) {
                holdrView = new HoldrView();
                convertView = LayoutInflater.from(context).inflate(R.layout
                        .item_seedsjilu, null);
                holdrView.img_show = (ImageView) convertView.findViewById(R.id.img_show);
                holdrView.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holdrView);
            } else {
                holdrView = (HoldrView) convertView.getTag();
            }
            SeedsJiLuEntity entity = list.get(position);
            // The visibility is set in both branches because a recycled row may still show the
            // check image from the previous kind it displayed.
            if (id.equals(entity.getId())) {
                holdrView.img_show.setVisibility(View.VISIBLE);
            } else {
                holdrView.img_show.setVisibility(View.GONE);
            }

            holdrView.tv_name.setText(entity.getKind());
            return convertView;
        }

        class HoldrView {
            ImageView img_show;
            TextView tv_name;
        }
    }
}
