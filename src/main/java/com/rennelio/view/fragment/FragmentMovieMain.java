/*
 * Drives the movie home screen: a banner carousel as the list header, a movie list that switches
 * between now showing (type 1) and coming soon (type 2), a city picker and a share button. Startup
 * runs initView, initClick, then initBanner. The banner answer, or its failure, leads to initData,
 * which takes the city id from the cache, from the located city, or from the default, and then
 * calls getMovieList. The city id, type and loading dialog are shared by every request, and
 * listRequest lets only the newest list answer fill the rows. Share text is read from the
 * preference cache, which each banner answer refills.
 */
package com.rennelio.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.MovieListAdapter;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.MovieMainBinding;
import com.rennelio.entity.ImageCycleEntity;
import com.rennelio.entity.MovieBannerEntity;
import com.rennelio.entity.MovieCityEntity;
import com.rennelio.entity.MovieMainEntity;
import com.rennelio.entity.ShareInfoEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.LocationHelper;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.Movie.MovieAdressActivity;
import com.rennelio.view.activity.Movie.MovieCinemaAcitity;
import com.rennelio.view.activity.Movie.MovieDetailsAcitivty;
import com.rennelio.view.activity.Movie.MoviePlansAcitity;
import com.rennelio.view.base.BaseFragment;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.dialog.DialogLoading;
import com.rennelio.view.dialog.DialogShare;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 电影首页
 */
public class FragmentMovieMain extends BaseFragment {

    private MovieMainBinding binding;
    private CommodityImageCycleView imageCycleView;
    private MovieListAdapter adapter;
    /**
     * Footer placed under the list after each successful list answer; getMovieList removes it
     * before every new request.
     */
    private View ViewNo;
    private List<MovieMainEntity.MoviesBean> list = new ArrayList<>();
    /**
     * Loading dialog shown before the banner, city and list requests, and closed by the list
     * answer or by an error.
     */
    private DialogLoading.Builder builder;
    /**
     * City id sent with now-showing requests; this value stays until initData or the city picker
     * replaces it.
     */
    private String city_id = "119";
    /**
     * 1 asks for movies now showing in city_id and 2 for coming movies; the radio buttons set it,
     * and the adapter display mode follows it.
     */
    private int type = 1;
    /**
     * Counts list requests. Only the answer to the latest one is shown.
     */
    private int listRequest = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_movie_main, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first: it creates the loading dialog, banner view and adapter that the
        // initClick listeners and initBanner use.
        initView();
        initClick();
        initBanner();
    }


    private void initView() {
        ViewNo = View.inflate(context, R.layout.view_nomore, null);
        builder = new DialogLoading.Builder(context).create();
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.finish();
            }
        });
        binding.titleBar.setCenterText("星河电影");
        binding.titleBar.setRightImage(R.mipmap.detail_share);
        imageCycleView = new CommodityImageCycleView(context);
        // The banner takes list position 0, so the item click handler shifts row positions by one;
        // it is added before setAdapter, which older ListView versions require.
        binding.listView.addHeaderView(imageCycleView);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The banner spans the screen width at a 3:1 ratio, e.g. 1080 px wide gives 360 px high.
        params.width = DisplayUtils.getScreenWidth();
        params.height = DisplayUtils.getScreenWidth() / 3;
        imageCycleView.setLayoutParams(params);
        adapter = new MovieListAdapter(context, list);
        binding.listView.setAdapter(adapter);
        // Pull to refresh reloads only the list for the current type and city, not the banner.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMovieList();
            }
        });


    }

    private void initClick() {
        binding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is matched in onActivityResult, which applies the picked city.
                StartActivityForResult(MovieAdressActivity.class, 1);
            }
        });

        binding.cinemaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(MovieCinemaAcitity.class, "id", city_id);
            }
        });
        binding.titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 8 ties this request to PermissionSuccess_SHARE and
                // PermissionFail_SHARE through onRequestPermissionsResult.
                PermissionGen.with(FragmentMovieMain.this)
                        .addRequestCode(8)
                        .permissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .request();
            }
        });
        binding.rbShowing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps one of the two buttons checked: if a tap leaves both unchecked, this one
                // is checked again, which calls this listener again with isChecked true and loads
                // the list.
                if (!binding.rbShowing.isChecked() && !binding.rbComing.isChecked()) {
                    binding.rbShowing.setChecked(true);
                }
                // Unchecking the other button calls its listener with isChecked false, which does
                // nothing there, so one tap sends one request; e.g. tapping coming while showing
                // is checked sets type 2 and loads once.
                if (isChecked) {
                    binding.rbComing.setChecked(false);
                    type = 1;
                    builder.show();
                    getMovieList();
                }
            }
        });
        binding.rbComing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!binding.rbShowing.isChecked() && !binding.rbComing.isChecked()) {
                    binding.rbComing.setChecked(true);
                }
                if (isChecked) {
                    binding.rbShowing.setChecked(false);
                    type = 2;
                    builder.show();
                    getMovieList();
                }
            }
        });
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent intent = new Intent(context, MoviePlansAcitity.class);
                    // Position 0 is the banner header, so the row index is position - 1; a click
                    // on the header or the footer gives an index outside the list, throws, and is
                    // caught, so nothing opens.
                    intent.putExtra("id", list.get(position - 1).getMovieId());
                    intent.putExtra("city", city_id);
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cached sale and share values on every resume, so the share dialog uses
        // recent text; the carousel images are not touched here, and errors are ignored.
        Map<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.movieBanner, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                MovieBannerEntity entity = new Gson().fromJson(result, MovieBannerEntity.class);
                PreferenceCache.getInstance().putString(PrefKeys.MOVIE_SALE, entity.getResult().getSale());
                PreferenceCache.getInstance().putString(PrefKeys.MOVIE_SHARE_CONTENT, entity.getResult().getShare_content());
                PreferenceCache.getInstance().putString(PrefKeys.MOVIE_SHARE_TITLE, entity.getResult().getShare_title());
                PreferenceCache.getInstance().putString(PrefKeys.MOVIE_SHARE_URL, entity.getResult().getShare_url());
                PreferenceCache.getInstance().putString(PrefKeys.MOVIE_SHARE_IMG, entity.getResult().getShare_img());
            }

            @Override
            public void onError(String message, String originResponse) {
            }
        });
    }

    /**
     * Pull to refresh stays off until the banner has answered. The movie list is requested then,
     * whether the banner came or failed, and its answer closes the loading dialog.
     */
    private void initBanner() {
        builder.show();
        binding.swipeRefresh.setEnabled(false);
        Map<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.movieBanner, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                MovieBannerEntity entity = new Gson().fromJson(result, MovieBannerEntity.class);
                PreferenceCache.getInstance().putString(PrefKeys.MOVIE_SALE, entity.getResult().getSale());
                PreferenceCache.getInstance().putString(PrefKeys.MOVIE_SHARE_CONTENT, entity.getResult().getShare_content());
                PreferenceCache.getInstance().putString(PrefKeys.MOVIE_SHARE_TITLE, entity.getResult().getShare_title());
                PreferenceCache.getInstance().putString(PrefKeys.MOVIE_SHARE_URL, entity.getResult().getShare_url());
                PreferenceCache.getInstance().putString(PrefKeys.MOVIE_SHARE_IMG, entity.getResult().getShare_img());
                // Each banner entry becomes a carousel item holding the film id, which the click
                // handler passes to the details screen, and the image address that displayImage
                // loads.
                ArrayList<ImageCycleEntity> listImage = new ArrayList<>();
                for (int b = 0; b < entity.getResult().getList().size(); b++) {
                    ImageCycleEntity dao = new ImageCycleEntity();
                    dao.setId(entity.getResult().getList().get(b).getFilm_id() + "");
                    dao.setImage(entity.getResult().getList().get(b).getBanner_img() + "");
                    listImage.add(dao);
                }
                imageCycleView.setImageResources(listImage, new CommodityImageCycleView.ImageCycleViewListener() {
                    @Override
                    public void displayImage(String imageURL, ImageView imageView) {
                        LoadImage(imageView, imageURL);
                    }

                    @Override
                    public void onImageClick(ImageCycleEntity info, int position, View imageView) {
                        Intent intent = new Intent(context, MovieDetailsAcitivty.class);
                        intent.putExtra("id", info.getId());
                        intent.putExtra("city", city_id);
                        startActivity(intent);
                    }

                    @Override
                    public void onMove(boolean onMove) {
                        // While the carousel is being dragged, pull to refresh is off, so the drag
                        // does not start a refresh.
                        if (onMove) {
                            binding.swipeRefresh.setEnabled(false);
                        } else {
                            binding.swipeRefresh.setEnabled(true);
                        }
                    }
                });
                binding.swipeRefresh.setEnabled(true);
                initData();
            }

            @Override
            public void onError(String message, String originResponse) {
                binding.swipeRefresh.setEnabled(true);
                // initData runs even on failure, so the list still loads and only the carousel
                // stays empty.
                initData();
                Toast(message);
            }
        });
    }

    private void initData() {

        // The city id comes from, in this order: the cached choice, a match of the located city
        // against the server's city list, or the current field value.
        if (PreferenceCache.getInstance().getString(PrefKeys.MOVIE_CITY_ID, "").isEmpty()) {
            //未缓存城市id
            if (LocationHelper.getInstance().getCity().isEmpty()) {
                //未定位城市
                binding.tvCity.setText("请选择城市");
                // With no located city, the list uses the current city_id, which is the field
                // default unless something has already set it.
                getMovieList();
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("action", "city_Query");
                // Asks the server for its city list so the located city name can be matched
                // against it.
                HttpPostMovie(ApiUrls.movieIndex, params, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String result, int responseCode) {
                        MovieCityEntity entity = new Gson().fromJson(result, MovieCityEntity.class);
                        // Set first so the label keeps the prompt when no listed name matches.
                        binding.tvCity.setText("请选择城市");
                        for (int a = 0; a < entity.getCities().size(); a++) {
                            // This is a containment match, e.g. a located "北京市" matches the listed
                            // "北京". The first match wins. If none matches, the list is asked for
                            // with the default id, as when no city is located.
                            if (LocationHelper.getInstance().getCity().indexOf(entity.getCities().get(a).getCityName())
                                    != -1) {
                                binding.tvCity.setText(LocationHelper.getInstance().getCity());
                                // Caching the matched id and name makes later starts take the
                                // cached branch and skip this query.
                                PreferenceCache.getInstance().putString(PrefKeys.MOVIE_CITY_ID, entity.getCities().get(a).getCityId() + "");
                                PreferenceCache.getInstance().putString(PrefKeys.MOVIE_CITY_NAME, entity.getCities().get(a).getCityName() + "");
                                city_id = entity.getCities().get(a).getCityId() + "";
                                break;
                            }

                        }
                        getMovieList();
                    }

                    @Override
                    public void onError(String message, String originResponse) {
                        // On failure no list request is sent, so the rows stay empty until pull to
                        // refresh, a type switch or a city pick.
                        builder.dismiss();
                        Toast(message);
                    }
                });
            }
        } else {
            //已缓存城市id
            binding.tvCity.setText(PreferenceCache.getInstance().getString(PrefKeys.MOVIE_CITY_NAME));
            // The city match and the city picker both write the name and id together, so the label
            // matches the id.
            city_id = PreferenceCache.getInstance().getString(PrefKeys.MOVIE_CITY_ID, "");
            getMovieList();
        }
    }

    /**
     * The list and footer are cleared before the request, so the screen shows no rows until the
     * response arrives. Removing a footer that is not attached does nothing. The answer to an
     * earlier request that is still pending is dropped.
     */
    private void getMovieList() {
        final int request = ++listRequest;
        list.clear();
        binding.listView.removeFooterView(ViewNo);
        adapter.setDisplayMode(type);
        Map<String, String> params = new HashMap<>();
        // Now showing is filtered by city; coming soon sends coming=1 and no city id.
        if (type == 1) {
            params.put("action", "movie_Query");
            params.put("city_id", city_id);
        } else {
            params.put("action", "movie_Query");
            params.put("coming", "1");
        }
        HttpPostMovie(ApiUrls.movieIndex, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                // A dropped answer leaves the dialog and the refresh spinner alone; the newest
                // request's answer or error ends them.
                if (request != listRequest) {
                    return;
                }
                // The display mode was already set before the request.
                MovieMainEntity entity = new Gson().fromJson(result, MovieMainEntity.class);
                list.addAll(entity.getMovies());
                adapter.notifyDataSetChanged();
                builder.dismiss();
                binding.swipeRefresh.setRefreshing(false);
                // Each request removes the footer first and stale answers return early, so the
                // footer is attached at most once.
                binding.listView.addFooterView(ViewNo);
            }

            @Override
            public void onError(String message, String originResponse) {
                // Errors are not checked against listRequest, so the failure of an older request
                // also hides the dialog and the spinner.
                builder.dismiss();
                binding.swipeRefresh.setRefreshing(false);
                Toast(message);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen passes the result to the method annotated with the matching request code,
        // here 8.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 8)
    private void PermissionSuccess_SHARE() {
        // Share content is read from the cache written by the banner answers in initBanner and
        // onResume; the share URL is passed as the QR address.
        DialogShare.Builder creater = new DialogShare.Builder(context);
        com.rennelio.entity.ShareInfoEntity sha = new ShareInfoEntity();
        ShareInfoEntity.ResultBean bean = new ShareInfoEntity.ResultBean();
        bean.setImg(PreferenceCache.getInstance().getString(PrefKeys.MOVIE_SHARE_IMG));
        bean.setTitle(PreferenceCache.getInstance().getString(PrefKeys.MOVIE_SHARE_TITLE));
        bean.setContent(PreferenceCache.getInstance().getString(PrefKeys.MOVIE_SHARE_CONTENT));
        bean.setQr_url(PreferenceCache.getInstance().getString(PrefKeys.MOVIE_SHARE_URL));
        sha.setResult(bean);
        creater.setShareInfo(sha);
        creater.create().show();
    }

    @PermissionFail(requestCode = 8)
    private void PermissionFail_SHARE() {
        Toast("权限获取失败");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 1 is what the city picker returns with a choice; any other result code leaves
        // the city unchanged.
        if (requestCode == 1 && resultCode == 1) {
            Log(data.getExtras().getString("city"));
            Log(data.getExtras().getString("id"));
            // Stored the same way as an automatic match, so later starts use this city from the
            // cache.
            PreferenceCache.getInstance().putString(PrefKeys.MOVIE_CITY_ID, data.getExtras().getString("id") + "");
            PreferenceCache.getInstance().putString(PrefKeys.MOVIE_CITY_NAME, data.getExtras().getString("city") + "");
            city_id = data.getExtras().getString("id") + "";
            binding.tvCity.setText(data.getExtras().getString("city"));
            // Reloads the list for the new city; the list answer or error closes the dialog.
            builder.show();
            getMovieList();
        }
    }

}
