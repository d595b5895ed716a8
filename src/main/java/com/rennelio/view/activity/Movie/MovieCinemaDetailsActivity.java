/*
 * Shows one cinema, the movies it plays and each movie's showtimes in one tab per day, and hands a
 * chosen showtime to the seat screen. initData fires two independent requests with the cinema id
 * from the "id" extra: one fills the name, address and call button, the other fills the horizontal
 * movie strip and selects a movie. setMovie marks that selection and requests its plans.
 * setDatePlans then splits the plans into datePlansBeanList and tagTime, and setPlansView turns
 * those into tabs whose tags index back into the groups. Sharing and calling go through
 * PermissionGen, whose outcomes reach the annotated methods at the end.
 */
package com.rennelio.view.activity.Movie;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.CinemaMovieAdapter;
import com.rennelio.adapter.listview.MoviePlansAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.ActivityCinemaDetailsBinding;
import com.rennelio.entity.CinemaDetailsEntity;
import com.rennelio.entity.CinemaMovieEntity;
import com.rennelio.entity.MoviePlansEntity;
import com.rennelio.entity.ShareInfoEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PhoneValidator;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogLoading;
import com.rennelio.view.dialog.DialogShare;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class MovieCinemaDetailsActivity extends BaseActivity {

  private ActivityCinemaDetailsBinding binding;

  /**
   * Movies shown in listH; setMovie clears every check flag and then sets only the selected one.
   */
  private List<CinemaMovieEntity.MoviesBean> moviesBeanList = new ArrayList<>();
  /**
   * Every plan of the selected movie in reply order, before grouping; cleared at the start of each
   * setMovie.
   */
  private List<MoviePlansEntity.PlansBean> plansBeanList = new ArrayList<>();

  /**
   * Plans grouped by day: group i belongs to tagTime entry i and to the tab tagged i. A group is
   * empty when all of that day's shows have already started.
   */
  private List<List<MoviePlansEntity.PlansBean>> datePlansBeanList = new ArrayList<>();
  private CinemaMovieAdapter cinemaMovieAdapter;
  private MoviePlansAdapter cinemaPlansAdapter;
  /**
   * Set by the cinema_Query reply and null until then, which the seat intent allows for.
   */
  private CinemaDetailsEntity cinemaDetailsEntity;

  private DialogLoading.Builder builder;

  /**
   * Position of the selected movie in moviesBeanList, read later by the scroll runnable and by the
   * plan adapters for the movie length.
   */
  private int index = 0;
  /**
   * Full feature time of the first plan of each day, used for the tab labels.
   */
  private List<String> tagTime = new ArrayList<>();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(context, R.layout.activity_cinema_details);
    initView();
    initData();
    initClick();
  }

  private void initView() {
    builder = new DialogLoading.Builder(context).create();
    binding.titleBar.setCenterText("星河影院");
    binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    binding.titleBar.setRightImage(R.mipmap.detail_share);
    cinemaMovieAdapter = new CinemaMovieAdapter(context, moviesBeanList);
    binding.listH.setAdapter(cinemaMovieAdapter);
    binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    binding.titleBar.setOnRightClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Request code 8 routes the outcome to PermissionSuccess_SHARE or PermissionFail_SHARE.
        PermissionGen.with(context)
            .addRequestCode(8)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request();
      }
    });
  }

  private void initClick() {
    binding.listH.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        index = position;
        setMovie(index);
      }
    });
  }

  private void initData() {
    // The loading dialog is dismissed by the movie request's failure or exit path or by setMovie's
    // plan reply, not by the cinema request.
    builder.show();
    Map<String, String> map = new HashMap<>();
    map.put("action", "cinema_Query");
    map.put("cinema_id", getIntent().getStringExtra("id"));
    HttpPostMovie(ApiUrls.movieIndex, map, new ApiHelper.ApiCallback() {
      @Override
      public void onResponse(String response, String json, int responseCode) {
        cinemaDetailsEntity = new Gson().fromJson(json, CinemaDetailsEntity.class);
        binding.tvTitle.setText(cinemaDetailsEntity.getCinema().getCinemaName());
        binding.tvAddress.setText(cinemaDetailsEntity.getCinema().getCinemaAddress());
        // The call button gets its listener only here, after cinemaDetailsEntity is set, so the
        // phone permission handlers find it non-null.
        binding.ivCall.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            PermissionGen.with(context)
                .addRequestCode(1)
                .permissions(Manifest.permission.READ_PHONE_STATE)
                .request();
          }
        });
        binding.relAddress.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
          }
        });
      }

      @Override public void onError(String message, String json) {
        Toast(message);
      }
    });
    // Runs alongside the cinema request, and the two replies may arrive in either order.
    Map<String, String> map1 = new HashMap<>();
    map1.put("action", "movie_Query");
    map1.put("cinema_id", getIntent().getStringExtra("id"));
    HttpPostMovie(ApiUrls.movieIndex, map1, new ApiHelper.ApiCallback() {
      @Override
      public void onResponse(String response, String json, int responseCode) {
        CinemaMovieEntity cinemaEntity = new Gson().fromJson(json, CinemaMovieEntity.class);
        if (cinemaEntity.getMovies() == null) {
          Toast("该影院暂无上映影片");
          builder.dismiss();
          // With no movies the screen closes, since setMovie needs at least one element to select.
          finish();
        } else {
          moviesBeanList.addAll(cinemaEntity.getMovies());
          Log("" + getIntent().getIntExtra("movieid", 0));
          // A "movieid" extra of 0 means none was given, so the first movie is selected. Otherwise
          // the movie whose id equals the extra is selected, or the first if none matches.
          if (getIntent().getIntExtra("movieid", 0) != 0) {
            for (int i = 0; i < moviesBeanList.size(); i++) {
              if (Integer.parseInt(moviesBeanList.get(i).getMovieId())
                  == getIntent().getIntExtra("movieid", 0)) {
                // setMovie runs before index is assigned, but its scroll runnable is posted and
                // reads the field later, after index = i has been set.
                setMovie(i);
                index = i;
                return;
              }
            }
            setMovie(0);
            index = 0;
          } else {
            setMovie(0);
            index = 0;
          }
        }
      }

      @Override public void onError(String message, String json) {
        Toast(message);
        builder.dismiss();
      }
    });
  }

  private void setMovie(int index) {
    builder.show();
    plansBeanList.clear();
    for (int i = 0; i < moviesBeanList.size(); i++) {
      moviesBeanList.get(i).setCheck(false);
    }
    // Throws if index is outside moviesBeanList, so callers pass only positions of existing
    // movies.
    moviesBeanList.get(index).setCheck(true);
    cinemaMovieAdapter.notifyDataSetChanged();

    // Posted so it runs later on the UI thread. It assumes every item is as wide as the first
    // child: with 200-pixel items and index 3, the strip scrolls to 600.
    binding.listH.post(new Runnable() {
      @Override public void run() {
        View view = binding.listH.getChildAt(0);
        int width = view.getWidth();
        binding.listH.scrollTo(MovieCinemaDetailsActivity.this.index * width);
      }
    });
    // tvScore receives the movie name, tvTime the score with a 分 suffix, and tvMovie the length in
    // minutes.
    binding.tvScore.setText(moviesBeanList.get(index).getMovieName());
    binding.tvTime.setText(moviesBeanList.get(index).getScore() + "分");
    binding.tvMovie.setText("片长：" + moviesBeanList.get(index).getMovieLength() + "分钟");

    Map map = new HashMap<>();
    map.put("action", "plan_Query");
    map.put("cinema_id", getIntent().getStringExtra("id"));
    // The movie id is the only key that differs from the other requests; it selects whose plans
    // come back.
    map.put("movie_id", moviesBeanList.get(index).getMovieId() + "");
    HttpPostMovie(ApiUrls.movieIndex, map, new ApiHelper.ApiCallback() {
      @Override
      public void onResponse(String response, String json, int responseCode) {
        binding.listView.setVisibility(View.VISIBLE);
        MoviePlansEntity plansEntity = new Gson().fromJson(json, MoviePlansEntity.class);
        // A null or empty plan list hides the showtime list. Otherwise grouping must run before
        // the tabs are built, because setPlansView reads tagTime.
        if (plansEntity.getPlans() == null || plansEntity.getPlans().isEmpty()) {
          Toast("该影片暂无排片");
          binding.listView.setVisibility(View.GONE);
          builder.dismiss();
        } else {
          plansBeanList.addAll(plansEntity.getPlans());
          setDatePlans(plansBeanList);
          setPlansView();
          // The first day's group is installed here directly: the first tab is selected as it is
          // added, before any listener from this build exists, so no callback installs it.
          cinemaPlansAdapter = new MoviePlansAdapter(context, datePlansBeanList.get(0));
          // The offset is the selected movie's length in minutes, passed as a string.
          cinemaPlansAdapter.setOffsetMinutes(
              "" + moviesBeanList.get(MovieCinemaDetailsActivity.this.index).getMovieLength());
          binding.listView.setAdapter(cinemaPlansAdapter);
          binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              if (UserSession.checkLogin(context, true)) {
                Intent intent = new Intent(context, MovieSeatActivity.class);
                // Every extra reads the plan at the clicked position within the group of the
                // currently selected tab, so tab position and group index must stay aligned.
                intent.putExtra("title",
                    datePlansBeanList.get(binding.tabLayout.getSelectedTabPosition())
                        .get(position)
                        .getMovie()
                        .getMovieName());
                // Characters 5 to 10 of a yyyy-MM-dd HH:mm:ss string are its MM-dd part.
                intent.putExtra("time",
                    datePlansBeanList.get(binding.tabLayout.getSelectedTabPosition())
                        .get(position)
                        .getFeatureTime()
                        .substring(5, 10));
                intent.putExtra("id",
                    datePlansBeanList.get(binding.tabLayout.getSelectedTabPosition())
                        .get(position)
                        .getPlanId());
                // The cinema request may not have replied yet, in which case an empty name is
                // sent.
                intent.putExtra("cinema", cinemaDetailsEntity == null ? ""
                    : cinemaDetailsEntity.getCinema().getCinemaName());
                intent.putExtra("num",
                    datePlansBeanList.get(binding.tabLayout.getSelectedTabPosition())
                        .get(position)
                        .getHallName());

                String endTime = "";
                try {
                  Calendar calendar = Calendar.getInstance();
                  // The feature date is parsed as epoch milliseconds; any failure here is only
                  // logged and leaves endTime empty.
                  calendar.setTimeInMillis(Long.parseLong(
                      datePlansBeanList.get(binding.tabLayout.getSelectedTabPosition())
                          .get(position)
                          .getFeatureTimeDate()));
                  // end time = start time plus the movie length in minutes
                  calendar.add(Calendar.MINUTE, Integer.parseInt(
                      datePlansBeanList.get(binding.tabLayout.getSelectedTabPosition())
                          .get(position)
                          .getMovie()
                          .getMovieLength()));
                  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                  // Formatting with the full pattern lets characters 11 to 16 below pick out
                  // HH:mm.
                  endTime = sdf.format(calendar.getTimeInMillis());
                } catch (Exception e) {
                  Log(e.getMessage());
                }

                // Gives start and end as HH:mm-HH:mm: a 19:30 show of a 120-minute movie yields
                // 19:30-21:30. With no end time the value ends in a bare dash.
                intent.putExtra("length",
                    datePlansBeanList.get(binding.tabLayout.getSelectedTabPosition())
                        .get(position)
                        .getFeatureTime()
                        .substring(11, 16) + "-" + (endTime.isEmpty() ? "" : endTime.substring(11, 16)));
                intent.putExtra("type",
                    datePlansBeanList.get(binding.tabLayout.getSelectedTabPosition())
                        .get(position)
                        .getScreenType());
                // The price text is parsed to a double and passed through
                // PhoneValidator.formatPrice before being sent as text.
                intent.putExtra("price", PhoneValidator.formatPrice(Double.parseDouble(
                    datePlansBeanList.get(binding.tabLayout.getSelectedTabPosition())
                        .get(position)
                        .getPrice()))
                    + "");
                startActivity(intent);
              }
            }
          });
          builder.dismiss();
        }
      }

      @Override public void onError(String message, String json) {
        builder.dismiss();
        Toast(message);
      }
    });
  }

  /**
   * dt1 holds the start of the plan being examined and dt2 the current time, both set again on
   * every pass of the grouping loop.
   */
  Date dt1;
  Date dt2;

  /**
   * 按日期分组排片
   */
  private void setDatePlans(List<MoviePlansEntity.PlansBean> plansBeanList) {
    // Groups consecutive plans that share their first 10 characters (yyyy-MM-dd), so the input
    // must be ordered by day for each day to form one group. Trace for plans on days A, A, B: i=0
    // opens tag A with p0; i=1 joins it; i=2 adds tag B, pushes [p0, p1] and opens [p2]; being
    // last, it pushes [p2], giving two groups and two tags.
    datePlansBeanList.clear();
    tagTime.clear();
    List<MoviePlansEntity.PlansBean> plansBeans = new ArrayList<>();
    Log(plansBeanList.size());
    for (int i = 0; i < plansBeanList.size(); i++) {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      try {
        dt1 = sdf.parse(plansBeanList.get(i).getFeatureTime());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, -15);//在当前时间向前后加多少分钟
        // Formatting then parsing the current time drops its milliseconds, so it compares at the
        // same second precision as the plan times.
        dt2 = sdf.parse(sdf.format(new Date()));
      } catch (Exception e) {
        Toast(e.getMessage());
      }
      if (i == 0) {
        tagTime.add(plansBeanList.get(i).getFeatureTime());
        // Only plans starting after now are kept, but the day's tag is added regardless.
        if (dt1.after(dt2)) {
          plansBeans.add(plansBeanList.get(0));
        }
        // A one-plan list never reaches the last-element check in the else branch, so its only
        // group is pushed here.
        if (plansBeanList.size() == 1) {
          datePlansBeanList.add(plansBeans);
        }
      } else {
        if (plansBeanList.get(i)
            .getFeatureTime()
            .substring(0, 10)
            .equals(plansBeanList.get(i - 1).getFeatureTime().substring(0, 10))) {
          if (dt1.after(dt2)) {
            plansBeans.add(plansBeanList.get(i));
          }
        } else {
          tagTime.add(plansBeanList.get(i).getFeatureTime());
          datePlansBeanList.add(plansBeans);
          plansBeans = new ArrayList<>();
          if (dt1.after(dt2)) {
            plansBeans.add(plansBeanList.get(i));
          }
        }
        // The open group is pushed once the last plan has been handled.
        if (i == plansBeanList.size() - 1) {
          datePlansBeanList.add(plansBeans);
        }
      }
    }
    Log(tagTime.size() + "");
    Log(datePlansBeanList.size() + "");
  }

  private void setPlansView() {
    // Tabs are rebuilt from tagTime each time a movie's plans arrive.
    binding.tabLayout.removeAllTabs();
    for (int i = 0; i < tagTime.size(); i++) {
      binding.tabLayout.addTab(binding.tabLayout.newTab()
          .setText(tagTime.get(i).substring(5, 10).replace("-", "月") + "日")
          .setTag(i));
      binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
        @Override public void onTabSelected(TabLayout.Tab tab) {
          // The tab's tag is its position in tagTime, which is also its group's index in
          // datePlansBeanList.
          cinemaPlansAdapter = new MoviePlansAdapter(context,
              datePlansBeanList.get(Integer.parseInt(tab.getTag().toString())));
          cinemaPlansAdapter.setOffsetMinutes(
              "" + moviesBeanList.get(MovieCinemaDetailsActivity.this.index).getMovieLength());
          binding.listView.setAdapter(cinemaPlansAdapter);
        }

        @Override public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override public void onTabReselected(TabLayout.Tab tab) {

        }
      });
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // PermissionGen dispatches the result to the method here annotated with the matching request
    // code.
    PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
  }

  @PermissionSuccess(requestCode = 8)
  private void PermissionSuccess_SHARE() {
    DialogShare.Builder builder = new DialogShare.Builder(context);
    ShareInfoEntity shareInfoEntity = new ShareInfoEntity();
    ShareInfoEntity.ResultBean resultBean = new ShareInfoEntity.ResultBean();
    // The share content comes from values cached in PreferenceCache, not from this cinema's data.
    resultBean.setImg(PreferenceCache.getInstance().getString(PrefKeys.MOVIE_SHARE_IMG));
    resultBean.setTitle(PreferenceCache.getInstance().getString(PrefKeys.MOVIE_SHARE_TITLE));
    resultBean.setContent(PreferenceCache.getInstance().getString(PrefKeys.MOVIE_SHARE_CONTENT));
    resultBean.setQr_url(PreferenceCache.getInstance().getString(PrefKeys.MOVIE_SHARE_URL));
    shareInfoEntity.setResult(resultBean);
    builder.setShareInfo(shareInfoEntity);
    builder.create().show();
  }

  @PermissionFail(requestCode = 8)
  private void PermissionFail_SHARE() {
    Toast("权限获取失败");
  }

  @PermissionSuccess(requestCode = 1)
  private void PermissionSuccess_PHONE() {
    // ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
    Intent intent = new Intent(Intent.ACTION_DIAL);
    Uri data = Uri.parse("tel:" + cinemaDetailsEntity.getCinema().getCinemaTel());
    intent.setData(data);
    startActivity(intent);
  }

  @PermissionFail(requestCode = 1)
  private void PermissionFail_PHONE() {
    // Dialing needs no permission, so a denial still opens the dialer.
    PermissionSuccess_PHONE();
  }
}
