/*
 * Shows the installed version beside the latest one from the server, with a logo and a list of
 * release notes, and offers two ways to update. getData posts an empty request and parses the
 * reply into editionEntity. Only after that does it enable both buttons and attach the click
 * listeners, so every listener reads a parsed entity. The manual links open the release URL with
 * ACTION_VIEW. The in-app button first asks for both storage permissions with request code 8.
 * PermissionGen then routes the result to the annotated method with that code, and the success
 * method shows the update dialog.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.SimpleAdapter;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.UpdateAppBinding;
import com.rennelio.entity.EditionEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.AppInfo;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogUpdata;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 程序更新
 */
public class UpdataAppAcitivity extends BaseActivity {

	private UpdateAppBinding binding;
	private String downDir;
	private EditionEntity editionEntity;
	private  SimpleAdapter simpleAdapter;
	private List<Map<String, String>> list = new ArrayList<>();
	DialogUpdata.Builder builder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Built once so that each successful reply only updates its URL and size through setUrl
		// instead of replacing it.
		builder = new DialogUpdata.Builder(context);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_updata_app);
		binding.titleBar.setCenterText("版本更新");
		binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Shows the spinner before the first request; both callbacks of getData switch it off.
		binding.swipe.setRefreshing(true);
		binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getData();
			}
		});

		// Each row map holds one "info" key, bound to R.id.tv in item_updata. Because list is the
		// adapter's backing store, it is refilled in place rather than reassigned.
		simpleAdapter = new SimpleAdapter(context, list, R.layout.item_updata, new String[]{"info"}, new int[]{R.id.tv});
		binding.listView.setAdapter(simpleAdapter);
		getData();
	}

	private void getData() {
		HashMap<String, String> param = new HashMap<>();
		HttpPost(ApiUrls.userAndroidEdition, param, new ApiHelper.ApiCallback() {
			@Override
			public void onResponse(String content, String data, int status) {
				binding.swipe.setRefreshing(false);
				Gson gson = new Gson();
				editionEntity = gson.fromJson(data, EditionEntity.class);
				LoadImage(binding.ivImg, editionEntity.getResult().getLogo());
				binding.tvNow2.setText(AppInfo.getVersionName(context));
				binding.tvNew2.setText(editionEntity.getResult().getNew_edition());
				binding.btnOk.setEnabled(true);
				binding.btnOk2.setEnabled(true);
				binding.tvGx.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setAction(Intent.ACTION_VIEW);
						Uri content_url = Uri.parse(editionEntity.getResult().getUrl());
						intent.setData(content_url);
						context.startActivity(intent);
					}
				});
				//下载
				binding.btnOk2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setAction(Intent.ACTION_VIEW);
						Uri content_url = Uri.parse(editionEntity.getResult().getUrl());
						intent.setData(content_url);
						context.startActivity(intent);
					}
				});

				// Clearing first keeps a pull-to-refresh from appending the notes again: three
				// notes fetched twice still leave three rows.
				list.clear();
				for (int i = 0; i < editionEntity.getResult().getList().size(); i++) {
					Map<String, String> map = new HashMap<>();
					map.put("info", editionEntity.getResult().getList().get(i));
					list.add(map);
				}
				simpleAdapter.notifyDataSetChanged();

				//更新
				binding.btnOk.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						PermissionGen.with(context)
								.addRequestCode(8)
								.permissions(
										android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
										android.Manifest.permission.READ_EXTERNAL_STORAGE)
								.request();
					}
				});
				// Runs on every successful reply, so the dialog shown after permission is granted
				// uses the URL and size of the latest response.
				builder.setUrl(editionEntity.getResult().getUrl(),editionEntity.getResult().getSize());
			}

			@Override
			public void onError(String msg, String data) {
				binding.swipe.setRefreshing(false);

			}
		});


	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Hands the system result to PermissionGen, which calls whichever method here is annotated
		// with the same request code, 8.
		PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}

	@PermissionSuccess(requestCode = 8)
	private void PermissionSuccess_EXTERNAL() {
		// The dialog opens only after both storage permissions are granted; the denial path below
		// shows a toast instead.
		builder.create().show();
	}

	@PermissionFail(requestCode = 8)
	private void PermissionFail_EXTERNAL() {
		// The manual route means btnOk2 or tvGx, which only open the URL and need no storage
		// permission.
		Toast("应用未获得文件读取权限，请打开权限或点击手动更新");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes upApk.apk from the package's folder under Android/data on external storage when
		// the screen is destroyed. The boolean from delete is ignored, so a missing file causes no
		// error.
		File file = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/upApk.apk");
		file.delete();
	}
}
