/*
 * Shows the cinemas of the city whose id arrives as the "id" intent extra, ordered by distance
 * from the current location. initData empties the shared list and posts a cinema_Query request.
 * Its reply fills the list, stamps each cinema with its distance, sorts the list and refreshes the
 * adapter. Pull-to-refresh runs the same path again, and tapping a row opens the cinema details
 * screen with that cinema's id.
 */
package com.rennelio.view.activity.Movie;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.rennelio.R;
import com.rennelio.adapter.listview.CinemaAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.MovieCinemaBinding;
import com.rennelio.entity.MovieCinemaEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.LocationHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MovieCinemaAcitity extends BaseActivity {
  private MovieCinemaBinding binding;

  private CinemaAdapter adapter;
  private List<MovieCinemaEntity.CinemasBean> list = new ArrayList<>();
  /**
   * Footer appended under the list after each successful load; initData removes it before every
   * reload, so repeated refreshes never leave two copies.
   */
  private View ViewNo;
  private DialogLoading.Builder builder;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(context, R.layout.activity_movie_cinema);
    initView();
    initData();
  }

  private void initView() {
    ViewNo = View.inflate(context, R.layout.view_nomore, null);
    builder = new DialogLoading.Builder(context).create();
    binding.titleBar.setCenterText("全部影院");
    binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });

    adapter = new CinemaAdapter(context, list);
    binding.listView.setAdapter(adapter);
    binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The catch swallows any failure from the lookup or the launch, so a tap on a row with no
        // backing element, such as the footer, does nothing.
        try {
          StartActivity(MovieCinemaDetailsActivity.class, "id", "" + list.get(position).getCinemaId());
        } catch (Exception e) {
        }
      }
    });
    binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        initData();
      }
    });
  }

  private void initData() {
    builder.show();
    // The list is emptied before the request goes out, so cinemas from an earlier load never mix
    // with the new reply.
    list.clear();
    Map<String, String> map = new HashMap<>();
    map.put("action", "cinema_Query");
    map.put("city_id", getIntent().getStringExtra("id"));
    binding.listView.removeFooterView(ViewNo);
    HttpPostMovie(ApiUrls.movieIndex, map, new ApiHelper.ApiCallback() {
      @Override
      public void onResponse(String response, String json, int responseCode) {
        MovieCinemaEntity cinemaEntity = new Gson().fromJson(json, MovieCinemaEntity.class);
        list.addAll(cinemaEntity.getCinemas());
        DistanceCollections(list);
        adapter.notifyDataSetChanged();
        builder.dismiss();
        binding.swipeRefresh.setRefreshing(false);
        binding.listView.addFooterView(ViewNo);
      }

      @Override public void onError(String message, String json) {
        builder.dismiss();
        binding.swipeRefresh.setRefreshing(false);
        Toast(message);
      }
    });
  }

  private void DistanceCollections(List<MovieCinemaEntity.CinemasBean> list) {
    // The location array is read with element 1 as latitude and element 0 as longitude, the
    // reverse of the LatLng argument order.
    LatLng latLng = new LatLng(Double.parseDouble(LocationHelper.getInstance().getLatLng()[1]),
        Double.parseDouble(LocationHelper.getInstance().getLatLng()[0]));
    for (int i = 0; i < list.size(); i++) {
      double distance =
          DistanceUtil.getDistance(latLng, new LatLng(Double.parseDouble(list.get(i).getLatitude()),
              Double.parseDouble(list.get(i).getLongitude())));
      // The distance is truncated to an int, so 1234.9 is stored as 1234.
      list.get(i).setDistance((int) distance);
      Log(distance);
    }
    // Sorting uses the element type's natural ordering, so the final order depends on how
    // CinemasBean compares itself.
    Collections.sort(list);
  }
}
