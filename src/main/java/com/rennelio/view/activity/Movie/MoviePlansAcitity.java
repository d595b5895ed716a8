/*
 * Lists the cinemas showing one movie in one city, below a header describing that movie. initData
 * sends two independent requests through HttpPostMovie using the Intent extras "id" and "city":
 * cinema_Query fills the list shared with the adapter and the footer, and movie_Query fills the
 * header. Before display, DistanceCollections sets each cinema's distance from the device location
 * and sorts the list by CinemasBean's natural ordering. Tapping a cinema opens its detail screen
 * with the cinema and movie ids, tapping the header opens movie details, and the share button
 * requests storage permissions and then builds a share dialog from cached preferences.
 */
package com.rennelio.view.activity.Movie;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.rennelio.R;
import com.rennelio.adapter.listview.CinemaAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.MoviePlansBinding;
import com.rennelio.entity.MovieCinemaEntity;
import com.rennelio.entity.MovieDetailsEntity;
import com.rennelio.entity.ShareInfoEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.LocationHelper;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogLoading;
import com.rennelio.view.dialog.DialogShare;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class MoviePlansAcitity extends BaseActivity {

    private MoviePlansBinding binding;
    /**
     * The adapter reads this same list, so every change is followed by notifyDataSetChanged.
     */
    private List<MovieCinemaEntity.CinemasBean> list = new ArrayList<>();
    private CinemaAdapter adapter;
    /**
     * One footer view reused for the end-of-list hint; it is removed before each cinema query and
     * added back in the response so it appears once.
     */
    private View ViewNo;
    /**
     * Created once in initView; shown by initData and dismissed by the cinema response or by
     * either request's error callback.
     */
    private DialogLoading.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_movie_plans);
        initView();
        initData();
    }

    private void initView() {
        builder = new DialogLoading.Builder(context).create();
        ViewNo = View.inflate(context, R.layout.view_nomore, null);
        binding.titleBar.setCenterText("星河影院");
        binding.titleBar.setRightImage(R.mipmap.detail_share);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new CinemaAdapter(context, list, false);
        binding.listView.setAdapter(adapter);

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent intent = new Intent(context, MovieCinemaDetailsActivity.class);
                    // The cinema id is passed as a string, while the movie id extra is parsed into
                    // an int; any exception, such as a non-numeric id, is swallowed and no screen
                    // opens.
                    intent.putExtra("id", "" + list.get(position).getCinemaId());
                    intent.putExtra("movieid", Integer.parseInt(getIntent().getStringExtra("id")));
                    startActivity(intent);
                }catch (Exception e){

                }

            }
        });

        binding.titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 8 routes the result to PermissionSuccess_SHARE or
                // PermissionFail_SHARE through onRequestPermissionsResult.
                PermissionGen.with(context)
                        .addRequestCode(8)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request();
            }
        });
    }

    private void initData() {
        builder.show();
        // Clearing the list and removing the footer first means the response rebuilds both from
        // scratch.
        list.clear();
        Map<String, String> params = new HashMap<>();
        params.put("action", "cinema_Query");
        params.put("city_id",getIntent().getStringExtra("city"));
        params.put("movie_id", getIntent().getStringExtra("id"));
        binding.listView.removeFooterView(ViewNo);
        HttpPostMovie(ApiUrls.movieIndex, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String body, int code) {
                TextView footer_hint_text = (TextView) ViewNo.findViewById(R.id.footer_hint_text);
                List<MovieCinemaEntity.CinemasBean> cinemas = new Gson().fromJson(body, MovieCinemaEntity.class).getCinemas();
                // A null cinema list shows the no-cinema hint and leaves the list and adapter
                // untouched.
                if (cinemas == null) {
                    footer_hint_text.setText("暂无售票影院");
                    builder.dismiss();
                    binding.listView.addFooterView(ViewNo);
                } else {
                    // The body is parsed a second time here; the cinemas are appended to the
                    // cleared list.
                    list.addAll(new Gson().fromJson(body, MovieCinemaEntity.class).getCinemas());
                    // An empty but non-null list still shows the no-cinema hint; otherwise the
                    // end-of-list text is used.
                    if (list.size() == 0) {
                        footer_hint_text.setText("暂无售票影院");
                    } else {
                        footer_hint_text.setText("我们是有底线的");
                    }
                    // Distances are set and the list sorted before notifyDataSetChanged, so the
                    // adapter draws the sorted order.
                    DistanceCollections(list);
                    adapter.notifyDataSetChanged();
                    builder.dismiss();
                    binding.listView.addFooterView(ViewNo);
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                builder.dismiss();
                Toast(message);
            }
        });

        // Runs independently of the cinema query; its success does not dismiss the loading dialog,
        // only its error does.
        Map<String, String> params2 = new HashMap<>();
        params2.put("action", "movie_Query");
        params2.put("movie_id", getIntent().getStringExtra("id"));
        HttpPostMovie(ApiUrls.movieIndex, params2, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String body, int code) {
                MovieDetailsEntity entity = new Gson().fromJson(body, MovieDetailsEntity.class);
                LoadImage(binding.ivPoster, "" + entity.getMovie().getPathVerticalS());
                LoadImage(binding.ivBackground, "" + entity.getMovie().getPathHorizonH());
                binding.titleText.setText("" + entity.getMovie().getMovieName());
                binding.typeText.setText(entity.getMovie().getMovieType() + "");
                binding.timeText.setText(entity.getMovie().getMovieLength() + "分钟");
                binding.dateText.setText(entity.getMovie().getPublishTime() + "上映");
                binding.scoreText.setText(entity.getMovie().getScore() + "分");
                // The score is halved for the star bar; for example a score of 8.6 gives 4.3
                // stars.
                binding.starBar.setStarMark(Float.parseFloat("" + entity.getMovie().getScore()) / 2.0f);
                binding.linear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MovieDetailsAcitivty.class);
                        intent.putExtra("id", getIntent().getStringExtra("id"));
                        intent.putExtra("city", getIntent().getStringExtra("city"));
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onError(String message, String originResponse) {
                builder.dismiss();
                Toast(message);
            }
        });
    }

    /**
     * Sets each cinema's distance from the device location and sorts the list in place by
     * CinemasBean's natural ordering.
     */
    private void DistanceCollections(List<MovieCinemaEntity.CinemasBean> response) {

        // LocationHelper's array is read with index 1 as latitude and index 0 as longitude.
        LatLng DSTEP_BUILDING = new LatLng(Double.parseDouble(LocationHelper.getInstance().getLatLng()[1]),
                Double.parseDouble(LocationHelper.getInstance().getLatLng()[0]));

        for (int i = 0; i < response.size(); i++) {
            if (response.get(i).getLatitude() != null && response.get(i).getLongitude() != null) {
                double distance = DistanceUtil.getDistance(DSTEP_BUILDING,
                        new LatLng(Double.parseDouble(response.get(i).getLatitude()),
                                Double.parseDouble(response.get(i).getLongitude())));

                // Casting truncates the fractional part, so 1234.9 is stored as 1234.
                response.get(i).setDistance((int) distance);
                Log(distance);
            } else {
                // Cinemas missing either coordinate get the fixed value 9999 instead of a computed
                // distance.
                response.get(i).setDistance(9999);
            }
        }

        Collections.sort(response);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * The share content comes from four cached preference values: image, title, content and QR
     * url, wrapped in a ShareInfoEntity for the dialog.
     */
    @PermissionSuccess(requestCode=8)
    private void PermissionSuccess_SHARE(){
        DialogShare.Builder builder = new DialogShare.Builder(context);
        ShareInfoEntity entity = new ShareInfoEntity();
        ShareInfoEntity.ResultBean resultBean = new ShareInfoEntity.ResultBean();
        resultBean.setImg(PreferenceCache.getInstance().getString(PrefKeys.MOVIE_SHARE_IMG));
        resultBean.setTitle(PreferenceCache.getInstance().getString(PrefKeys.MOVIE_SHARE_TITLE));
        resultBean.setContent(PreferenceCache.getInstance().getString(PrefKeys.MOVIE_SHARE_CONTENT));
        resultBean.setQr_url(PreferenceCache.getInstance().getString(PrefKeys.MOVIE_SHARE_URL));
        entity.setResult(resultBean);
        builder.setShareInfo(entity);
        builder.create().show();
    }

    /**
     * A denied request only shows a toast; no share dialog opens.
     */
    @PermissionFail(requestCode=8)
    private void PermissionFail_SHARE(){
        Toast("权限获取失败");
    }
}
