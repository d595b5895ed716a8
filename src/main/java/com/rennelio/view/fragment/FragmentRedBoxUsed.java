package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.adapter.listview.UsedRedBoxAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.FragmentRedboxusedBinding;
import com.rennelio.entity.NewRedBoxEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseFragment;
import com.rennelio.view.custom.DialogWidgetShow;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 已使用红包. Shows the red packets RedBoxNewActivity sorted into this tab (status "2"), and takes a
 * redeem code (兑换码) that turns into a new red packet.
 */
public class FragmentRedBoxUsed extends BaseFragment {

    private FragmentRedboxusedBinding binding;
    private ArrayList<NewRedBoxEntity.ResultBean> list = new ArrayList<>();
    private UsedRedBoxAdapter adapter;
    private DialogWidgetShow dialogWidget;

    /**
     * The list is the activity's own, already loaded; the fragment only shows it.
     */
    public static FragmentRedBoxUsed newInstance(ArrayList<NewRedBoxEntity.ResultBean> list) {
        FragmentRedBoxUsed fragment = new FragmentRedBoxUsed();
        if (list != null) {
            fragment.list = list;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redboxused, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new UsedRedBoxAdapter(context, list);
        binding.listView.setAdapter(adapter);
        if (list.size() == 0) {
            binding.listView.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.listView.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        }
        binding.duihuanTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redeem();
            }
        });
    }

    /**
     * 兑换红包: the code is sent under "dhm"; the answer's "money" is the redeemed amount.
     */
    private void redeem() {
        String code = binding.editText.getText().toString();
        if (TextUtils.isEmpty(code)) {
            Toast("请输入正确的兑换码或兑换口令");
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("dhm", code);
        HttpPost(ApiUrls.meDhhongbao, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String originResponse, int code) {
                try {
                    showRedeemed(new JSONObject(response).getString("money"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg, String data) {
                Toast(msg);
            }
        });
    }

    /**
     * Shows the redeemed amount. Closing the dialog reloads the red-packet screen, so the new packet
     * shows up in its tab.
     */
    private void showRedeemed(String money) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_redboxduihuan, null);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
        TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
        ImageView imageView = (ImageView) view.findViewById(R.id.image_btn);
        dialogWidget = new DialogWidgetShow(context, view, false);
        tv_money.setText(money);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogWidget.dismiss();
                binding.editText.setText("");
                if (getActivity() != null) {
                    getActivity().recreate();
                }
            }
        };
        img_close.setOnClickListener(close);
        imageView.setOnClickListener(close);
        dialogWidget.show();
    }
}
