/*
 * Shows the details of one movie, picked by the "id" intent extra, and lets the user pull to
 * refresh or go on to the plans screen. onCreate binds the layout, then initView wires the title
 * bar, refresh and buy listeners, then initData shows a loading dialog and posts a "movie_Query"
 * request. The response callback parses a MovieDetailsEntity and fills the poster, texts and star
 * bar. The isOpen field records whether a long intro is expanded; the toggle listener flips it and
 * a refresh resets it.
 */
package com.rennelio.view.activity.Movie;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.MovieDetailsBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.MovieDetailsEntity;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class MovieDetailsAcitivty extends BaseActivity {

    private MovieDetailsBinding binding;

    private MovieDetailsEntity entity;

    private DialogLoading.Builder builder;

    private boolean isOpen = false;//是否展开

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initView and initData run, because both reach every view
        // through it.
        binding = DataBindingUtil.setContentView(context, R.layout.activity_movie_datails);
        initView();
        initData();
    }

    private void initView() {
        // The loading dialog is created here, and initData calls show on it, so initView must run
        // before initData.
        builder = new DialogLoading.Builder(context).create();
        binding.titleBar.setCenterText("星光影院");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before reloading so a long intro starts collapsed again, matching the down
                // arrow that onResponse sets.
                isOpen = false;
                initData();
            }
        });
        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,MoviePlansAcitity.class);
                // Passes on the same city and id extras that this screen received.
                intent.putExtra("city",getIntent().getStringExtra("city"));
                intent.putExtra("id",getIntent().getStringExtra("id"));
                startActivity(intent);
            }
        });
        // The default is true, so the button stays visible when the extra is missing; only an
        // explicit false hides it.
        if(!getIntent().getBooleanExtra("isbuy",true)){
            binding.btnBuy.setVisibility(View.GONE);
        }
    }

    private void initData() {
        builder.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "movie_Query");
        params.put("movie_id", getIntent().getStringExtra("id"));
        // Both callbacks dismiss the dialog and stop the refresh spinner, so either outcome ends
        // the loading state.
        HttpPostMovie(ApiUrls.movieIndex, params, new ApiHelper.ApiCallback() {
            @Override
            public void onError(String msg, String originResponse) {
                builder.dismiss();
                binding.swipeRefresh.setRefreshing(false);
                Toast(msg);
            }

            @Override
            public void onResponse(String content, String json, int responseCode) {
                builder.dismiss();
                binding.swipeRefresh.setRefreshing(false);
                Gson gson = new Gson();
                entity = gson.fromJson(json, MovieDetailsEntity.class);
                // Prefixing with "" turns a null field into the text "null" instead of passing
                // null.
                LoadImage(binding.ivPoster, "" + entity.getMovie().getPathVerticalS());
                LoadImage(binding.ivBackground, "" + entity.getMovie().getPathHorizonH());
                binding.titleText.setText("" + entity.getMovie().getMovieName());
                binding.typeText.setText("" + entity.getMovie().getMovieType());
                binding.timeText.setText(entity.getMovie().getMovieLength() + "分钟");
                binding.dateText.setText(entity.getMovie().getPublishTime()+"上映");
                binding.scoreText.setText(entity.getMovie().getScore()+"分");
                // The score is halved for the star bar, so a score of 8.6 shows 4.3 stars.
                binding.starBar.setStarMark(Float.parseFloat("" + entity.getMovie().getScore()) / 2);
                binding.infoText.setText(entity.getMovie().getIntro());
                binding.actorText.setText(entity.getMovie().getActor());
                // An intro longer than 200 characters starts clamped to five lines with a down
                // arrow. Tapping the arrow switches between full and clamped text using isOpen.
                if(entity.getMovie().getIntro().length()>200){
                    binding.infoText.setMaxLines(5);
                    binding.ivMore.setVisibility(View.VISIBLE);
                    binding.ivMore.setImageResource(R.mipmap.film_down);
                    binding.ivMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(isOpen){
                                isOpen = false;
                                binding.infoText.setMaxLines(5);
                                // The end ellipsis is set again each time the text collapses.
                                binding.infoText.setEllipsize(TextUtils.TruncateAt.END);
                                binding.ivMore.setImageResource(R.mipmap.film_down);
                            }else{
                                isOpen = true;
                                binding.infoText.setMaxLines(Integer.MAX_VALUE);
                                binding.ivMore.setImageResource(R.mipmap.film_up);
                            }
                        }
                    });
                }else{
                    // A short intro is shown in full and the arrow is hidden. This also undoes a
                    // clamp left by an earlier load.
                    binding.infoText.setMaxLines(Integer.MAX_VALUE);
                    binding.ivMore.setVisibility(View.GONE);
                }
            }
        });
    }

    CustomerServiceEntity.ResultBean serviceEntity;

    private void getCustomServiceInfo() {
        Map<String, String> params = new HashMap<String, String>();
        HttpPost(ApiUrls.userGetUserInfo, params, new ApiHelper.ApiCallback() {
            @Override
            public void onError(String message, String originResponse) {

            }

            @Override
            public void onResponse(String content, String json, int responseCode) {
                Gson gson = new Gson();
                CustomerServiceEntity entity = gson.fromJson(json, CustomerServiceEntity.class);
                serviceEntity = entity.getResult();
                SobotChatManager.getInstance().startChat(context, serviceEntity);
            }
        });
    }


}
