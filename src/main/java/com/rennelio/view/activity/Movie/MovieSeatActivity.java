/*
 * Shows a screening's seat map, lets the user pick seats, lists them with a price, and places the
 * order in two chained requests before opening MovieSureOrderActivity. Intent extras fill the
 * header; initData requests the seat plan, loadSeats parses it off the main thread and hands it to
 * seatView. Each selection change from seatView rebuilds the shared list, and setTag redraws up to
 * four seat rows from it. The confirm button calls CreatOrder, whose first reply creates the order
 * and whose nested second request submits it. The loading dialog in builder is shown before each
 * request and dismissed in the completion callbacks shown.
 */
package com.rennelio.view.activity.Movie;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.MovieSeatBinding;
import com.rennelio.entity.MovieCreatOrderEntity;
import com.rennelio.entity.Seat;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.seatview.OnChooseSeatListener;
import com.rennelio.view.custom.seatview.SeatData;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MovieSeatActivity extends BaseActivity {
    private MovieSeatBinding binding;
    private DialogLoading.Builder builder;
    /**
     * One map per selected seat with string keys "x" (row), "y" (column) and "id" (seat number),
     * in the order seatView reports them; it is rebuilt only in onSelectedSeatChanged and read by
     * setTag, CreatOrder and finish.
     */
    private List<Map<String, String>> list = new ArrayList<>();
    /**
     * Set from the first order reply and read again inside the nested second reply to fill the
     * submit request and the next screen's extras.
     */
    private MovieCreatOrderEntity creatOrderEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_movie_seat);

        // initView must run first because initData shows builder, which initView creates.
        initView();
        initData();
    }

    private void initView() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("确认订单");

        builder = new DialogLoading.Builder(context).create();
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        // The joined text is read back from tvInfo when the order succeeds and passed on as
        // "info2", so this format reaches the confirm screen.
        binding.tvInfo.setText(getIntent().getStringExtra("time") + "   " + getIntent().getStringExtra("length")
                + "   " + getIntent().getStringExtra("type"));
        binding.tvCinema.setText(getIntent().getStringExtra("cinema") + "   " + getIntent().getStringExtra("num"));

        // seatView reports every change to its selection here; the other callbacks are left empty,
        // so those cases produce no message.
        binding.seatView.setOnChooseSeatListener(new OnChooseSeatListener() {
            @Override
            public void onSelectedSeatChanged(List<SeatData> selectedSeat) {
                Log(selectedSeat.size());
                if (selectedSeat != null) {
                    list.clear();
                    for (SeatData seatData : selectedSeat) {
                        Map<String, String> map = new HashMap<>();
                        // Values are stored as strings because list holds string maps; point.x is
                        // the graph row and point.y the graph column set in loadSeats.
                        map.put("x", "" + seatData.point.x);
                        map.put("y", "" + seatData.point.y);
                        map.put("id", seatData.seatNo);

                        list.add(map);
                    }
                    // Redraws the seat rows from the list just rebuilt.
                    setTag();
                }
            }

            @Override
            public void onSelectedSeatOverMaxCount(int curCount) {
                // Fires when the user tries to exceed seatView's limit; setTag only has four rows,
                // so this dialog states that cap.
                new DialogDefault.Builder(context)
                        .setMessage("最多只能选择4个座位")
                        .setCenterButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
            }

            @Override
            public void onSelectSeatNotMatchRegular() {
            }

            @Override
            public void onPickLoverSeatOverMaxCount(int curCount) {
            }

            @Override
            public void onSelectedSeatSold() {
            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled first so a second tap cannot start another order while one is pending;
                // each failure path turns it back on.
                binding.btnSure.setEnabled(false);
                // An empty list means nothing is selected, so the order is not attempted and the
                // button is re-enabled at once.
                if (list.size() == 0) {
                    Toast("请选择座位");
                    binding.btnSure.setEnabled(true);
                } else {
                    // CreatOrder relies on list being non-empty here, since it trims a trailing
                    // comma from the joined seat numbers.
                    CreatOrder();
                }
            }
        });
    }

    /**
     * Shows one row per selected seat, rows 1 to 4 matching list entries 0 to 3; a list longer
     * than four matches no branch and leaves the rows as they were.
     */
    private void setTag() {
        if (list.size() == 0) {
            binding.rel1.setVisibility(View.GONE);
            binding.rel2.setVisibility(View.GONE);
            binding.rel3.setVisibility(View.GONE);
            binding.rel4.setVisibility(View.GONE);
        }

        if (list.size() == 1) {
            binding.rel1.setVisibility(View.VISIBLE);
            binding.rel2.setVisibility(View.GONE);
            binding.rel3.setVisibility(View.GONE);
            binding.rel4.setVisibility(View.GONE);

            // Row label is row then seat, e.g. a seat with x 5 and y 7 reads "5排7座".
            binding.tv1.setText(list.get(0).get("x") + "排" + list.get(0).get("y") + "座");
            // Each row shows the same per-seat "price" extra; the amount actually charged comes
            // later from pay_money.
            binding.tv11.setText("￥" + getIntent().getStringExtra("price"));
        }

        if (list.size() == 2) {
            binding.rel1.setVisibility(View.VISIBLE);
            binding.rel2.setVisibility(View.VISIBLE);
            binding.rel3.setVisibility(View.GONE);
            binding.rel4.setVisibility(View.GONE);

            binding.tv1.setText(list.get(0).get("x") + "排" + list.get(0).get("y") + "座");
            binding.tv11.setText("￥" + getIntent().getStringExtra("price"));

            binding.tv2.setText(list.get(1).get("x") + "排" + list.get(1).get("y") + "座");
            binding.tv22.setText("￥" + getIntent().getStringExtra("price"));
        }

        if (list.size() == 3) {
            binding.rel1.setVisibility(View.VISIBLE);
            binding.rel2.setVisibility(View.VISIBLE);
            binding.rel3.setVisibility(View.VISIBLE);
            binding.rel4.setVisibility(View.GONE);

            binding.tv1.setText(list.get(0).get("x") + "排" + list.get(0).get("y") + "座");
            binding.tv11.setText("￥" + getIntent().getStringExtra("price"));

            binding.tv2.setText(list.get(1).get("x") + "排" + list.get(1).get("y") + "座");
            binding.tv22.setText("￥" + getIntent().getStringExtra("price"));

            binding.tv3.setText(list.get(2).get("x") + "排" + list.get(2).get("y") + "座");
            binding.tv33.setText("￥" + getIntent().getStringExtra("price"));
        }

        if (list.size() == 4) {
            binding.rel1.setVisibility(View.VISIBLE);
            binding.rel2.setVisibility(View.VISIBLE);
            binding.rel3.setVisibility(View.VISIBLE);
            binding.rel4.setVisibility(View.VISIBLE);

            binding.tv1.setText(list.get(0).get("x") + "排" + list.get(0).get("y") + "座");
            binding.tv11.setText("￥" + getIntent().getStringExtra("price"));

            binding.tv2.setText(list.get(1).get("x") + "排" + list.get(1).get("y") + "座");
            binding.tv22.setText("￥" + getIntent().getStringExtra("price"));

            binding.tv3.setText(list.get(2).get("x") + "排" + list.get(2).get("y") + "座");
            binding.tv33.setText("￥" + getIntent().getStringExtra("price"));

            binding.tv4.setText(list.get(3).get("x") + "排" + list.get(3).get("y") + "座");
            binding.tv44.setText("￥" + getIntent().getStringExtra("price"));
        }

        // Listeners are set again on every setTag call, each replacing the earlier one, so a row
        // has one listener at a time.
        binding.rel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row is visible only while list has that many entries, so list.get is in range;
                // the seat is found in seatView's selection by matching seatNo against the row's
                // "id" and removed from there.
                List<SeatData> selectedSeat = binding.seatView.getSelectedSeat();
                for (int i = 0; i < selectedSeat.size(); i++) {
                    if (selectedSeat.get(i).seatNo.equals(list.get(0).get("id"))) {
                        binding.seatView.removeSelectedSeat(selectedSeat.get(i));
                        break;
                    }
                }
                // Redraws from list, which changes only when seatView reports the change through
                // onSelectedSeatChanged.
                setTag();
            }
        });

        binding.rel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SeatData> selectedSeat = binding.seatView.getSelectedSeat();
                for (int i = 0; i < selectedSeat.size(); i++) {
                    if (selectedSeat.get(i).seatNo.equals(list.get(1).get("id"))) {
                        binding.seatView.removeSelectedSeat(selectedSeat.get(i));
                        break;
                    }
                }
                setTag();
            }
        });

        binding.rel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SeatData> selectedSeat = binding.seatView.getSelectedSeat();
                for (int i = 0; i < selectedSeat.size(); i++) {
                    if (selectedSeat.get(i).seatNo.equals(list.get(2).get("id"))) {
                        binding.seatView.removeSelectedSeat(selectedSeat.get(i));
                        break;
                    }
                }
                setTag();
            }
        });

        binding.rel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SeatData> selectedSeat = binding.seatView.getSelectedSeat();
                for (int i = 0; i < selectedSeat.size(); i++) {
                    if (selectedSeat.get(i).seatNo.equals(list.get(3).get("id"))) {
                        binding.seatView.removeSelectedSeat(selectedSeat.get(i));
                        break;
                    }
                }
                setTag();
            }
        });
    }

    private void initData() {
        builder.show();

        Map<String, String> map = new HashMap<>();
        map.put("action", "seat_Query");
        // The screening id from the intent selects which seat plan is returned.
        map.put("plan_id", getIntent().getStringExtra("id"));
        HttpPostMovie(ApiUrls.movieOrderInfo, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String data, String originResponse, int code) {
                loadSeats(data);
            }

            @Override
            public void onError(String msg, String data) {
                // With no seat plan there is nothing to order, so the confirm button is hidden
                // rather than disabled.
                binding.btnSure.setVisibility(View.GONE);
                builder.dismiss();
                Toast(msg);
            }
        });
    }

    private void CreatOrder() {
        builder.show();

        Map<String, String> map = new HashMap<>();
        map.put("action", "order_Add");
        map.put("plan_id", getIntent().getStringExtra("id"));

        // Seat numbers are joined with commas; for ids "A" and "B" the loop yields "A,B," and the
        // substring below drops the last comma to give "A,B".
        String id = "";
        for (int i = 0; i < list.size(); i++) {
            id += list.get(i).get("id") + ",";
        }
        Log(id);
        map.put("seat_no", id.substring(0, id.length() - 1));
        map.put("mobile", UserSession.getUserPhone());
        HttpPostMovie(ApiUrls.movieOrderInfo, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String data, int code) {
                // Gson reads the second callback argument here, while the other callbacks in this
                // file use the first.
                creatOrderEntity = new Gson().fromJson(data, MovieCreatOrderEntity.class);

                Map<String, String> map = new HashMap<>();
                map.put("mobile_phone", UserSession.getUserPhone());
                // Ticket count is the number of selected seats, not a value from the reply.
                map.put("kd_movie_nums", "" + list.size());
                map.put("mov_id",
                        "" + creatOrderEntity.getOrder().getPlan().getMovie().getMovieId());
                map.put("cinema_id", "" + creatOrderEntity.getOrder().getPlan().getCinemaId());
                map.put("plan_id", "" + creatOrderEntity.getOrder().getPlan().getPlanId());
                map.put("kd_business_name",
                        creatOrderEntity.getOrder().getPlan().getCinema().getCinemaName());
                map.put("kd_movie_name",
                        creatOrderEntity.getOrder().getPlan().getMovie().getMovieName());
                map.put("kd_movie_img_url",
                        creatOrderEntity.getOrder().getPlan().getMovie().getPathVerticalS());
                // Only the first ten characters of the feature time are sent.
                map.put("kd_movie_time",
                        creatOrderEntity.getOrder().getPlan().getFeatureTime().substring(0, 10));
                // The second request goes through HttpPost to movieSubmitOrder, unlike the seat
                // and order-add requests, which use HttpPostMovie.
                HttpPost(ApiUrls.movieSubmitOrder, map, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String data, String originResponse, int code) {
                        builder.dismiss();

                        // If the reply cannot be parsed, a toast is shown, the button is enabled
                        // again and the confirm page is not opened.
                        String order_number = "";
                        String pay_money = "";
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            order_number = jsonObject.getString("order_number");
                            pay_money = jsonObject.getString("pay_money");
                        } catch (JSONException e) {
                            Toast(e.getMessage().toString());
                            e.printStackTrace();
                            binding.btnSure.setEnabled(true);
                            return;
                        }
                        Intent intent = new Intent(context, MovieSureOrderActivity.class);
                        // movie_number carries the order id from the first reply, and order_number
                        // the value from this second reply.
                        intent.putExtra("movie_number", creatOrderEntity.getOrder().getOrderId());
                        intent.putExtra("order_number", order_number);
                        intent.putExtra("info1", binding.tvTitle.getText().toString());
                        intent.putExtra("info2", binding.tvInfo.getText().toString());
                        intent.putExtra("info3", binding.tvCinema.getText().toString());
                        intent.putExtra("price", pay_money);
                        intent.putExtra("num", "" + list.size());
                        // Labels use the same row-then-seat form as setTag; two seats give
                        // "5排7座,6排8座," and the substring below removes the final comma.
                        String seat = "";
                        for (int i = 0; i < list.size(); i++) {
                            seat += list.get(i).get("x") + "排" + list.get(i).get("y") + "座,";
                        }
                        Log(seat);
                        intent.putExtra("seat", seat.substring(0, seat.length() - 1));
                        startActivity(intent);
                        // Calls the base finish so the overridden finish does not ask about
                        // discarding seats, which list still holds at this point.
                        MovieSeatActivity.super.finish();
                    }

                    @Override
                    public void onError(String msg, String data) {
                        Toast(msg);
                        // Re-enabled so the user can retry the submit, which repeats both
                        // requests.
                        binding.btnSure.setEnabled(true);
                        builder.dismiss();
                    }
                });
            }

            @Override
            public void onError(String msg, String data) {
                builder.dismiss();
                binding.btnSure.setEnabled(true);
                Toast(msg);
            }
        });
    }

    /**
     * Parsing runs off the main thread, and the result is handed to seatView only through
     * runOnUiThread. If "seats" is absent or parsing throws, nothing reaches the view, the
     * loading dialog is dismissed and the confirm button is hidden.
     */
    private void loadSeats(String result) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<Seat> seats = JSON.parseArray(JSON.parseObject(result).getString("seats"), Seat.class);
                    if (seats != null) {
                        final List<SeatData> seatList = new ArrayList<>();
                        for (Seat seat : seats) {
                            SeatData data = new SeatData();
                            data.seatNo = seat.getSeatNo();
                            // Any state other than 0 becomes 1, so seatView only sees two states.
                            data.state = seat.getSeatState() == 0 ? 0 : 1;
                            // Graph row becomes point.x and graph column point.y, which setTag
                            // later shows as row and seat.
                            data.point = new Point(seat.getGraphRow(), seat.getGraphCol());
                            // couple seats: left half is type 1, right half type 2
                            if (seat.getSeatType() == 1) {
                                data.type = seat.isLoverL() ? 1 : 2;
                            } else {
                                data.type = 0;
                            }
                            seatList.add(data);
                        }
                        try {
                            Thread.sleep(3000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.seatView.setSeatData(seatList);
                                builder.dismiss();
                            }
                        });
                    } else {
                        showSeatError();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showSeatError();
                }

            }
        }).start();
    }

    /**
     * Called from the parsing thread, so every view change is posted to the UI thread.
     */
    private void showSeatError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hiding the button stops an order from being placed against an empty map.
                binding.btnSure.setVisibility(View.GONE);
                builder.dismiss();
                Toast("座位加载失败");
            }
        });
    }

    /**
     * The title bar's back action calls this method too, so leaving with seats selected goes
     * through the confirmation below.
     */
    @Override
    public void finish() {
        // With no seats chosen there is nothing to lose, so the activity closes without asking.
        if (list.size() > 0) {
            DialogDefault.Builder builder = new DialogDefault.Builder(context);
            builder.setMessage("确定不要刚才选择的座位吗？");
            builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setRightButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The base finish is called directly; calling this override again would only
                    // show the dialog again.
                    MovieSeatActivity.super.finish();
                }
            }).create().show();
        } else {
            super.finish();
        }
    }
}
