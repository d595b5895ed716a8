/*
 * Runs the face liveness step of the auth flow: it launches CTIDLiveDetectActivity, reads the pass
 * or fail bundle it returns, and updates the screen to show success or a reason-specific failure
 * message. A pass sets checkPass and hands the base64-encoded face thumbnail and face rectangle to
 * the AuthController singleton; after that startLiveDect advances the flow instead of detecting
 * again. Views are resolved by resource name in onCreate, so every other method needs onCreate to
 * have run first. Back presses and the result for request code 1001 are routed away from this
 * screen rather than handled here.
 */
package com.zalnemex.auth.sdk.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravelin.CTID.facelivedetection.CTIDLiveDetectActivity;
import com.dravelin.CTID.facelivedetection.utils.StringChecker;
import com.dravelin.CTID.utilty.AppUtils;
import com.zalnemex.auth.sdk.AuthController;
import com.zalnemex.auth.sdk.utils.CryptoUtil;

public class FaceDetectActivity extends Activity {

	/**
	 * Request code for the live-detection launch; onActivityResult only reads the detection bundle
	 * when this code comes back, and treats 1001 as a separate flow.
	 */
	private static final int RESULT_FACE_LIVE = 20;
	
	private TextView tipTitle, tipHead, tipInfo1, tipInfo2;
	private ImageView imgLogo, imgFace, imgSucc, imgFail;
	private Button btnStart;
	
	/**
	 * Static, so one value is shared by every instance of this activity; whatever it holds is
	 * passed to the detector under the extra key "mIdCodStr".
	 */
	private static String mIdCodStr;
	/**
	 * Set only after a passing detection result; it switches startLiveDect from relaunching
	 * detection to advancing the flow.
	 */
	private boolean checkPass = false;

	/**
	 * Switches from the intro layout to a result layout: the intro title, logo and both info lines
	 * are hidden, the head text is shown, and exactly one of the success or failure icons is
	 * visible depending on pass.
	 */
	private void initView(boolean pass) {
		tipTitle.setVisibility(View.INVISIBLE);
		imgLogo.setVisibility(View.GONE);
		tipInfo1.setVisibility(View.GONE);
		tipInfo2.setVisibility(View.GONE);
		if (pass) {
			imgFace.setVisibility(View.GONE);
			tipHead.setVisibility(View.VISIBLE);
			imgSucc.setVisibility(View.VISIBLE);
			imgFail.setVisibility(View.GONE);
		} else {
			imgFace.setVisibility(View.GONE);
			tipHead.setVisibility(View.VISIBLE);
			imgSucc.setVisibility(View.GONE);
			imgFail.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * With a pass already recorded this defers to AuthController.startNextStep; otherwise it
	 * restores the intro layout, hiding any earlier success or failure icon, and starts the
	 * detector expecting a result under RESULT_FACE_LIVE.
	 */
	final void startLiveDect() {
		if (checkPass) {
			AuthController.getInstance().startNextStep(this);
		} else {
			tipTitle.setVisibility(View.VISIBLE);
			imgLogo.setVisibility(View.VISIBLE);
			imgFace.setVisibility(View.GONE);
			imgSucc.setVisibility(View.GONE);
			imgFail.setVisibility(View.GONE);
			tipHead.setVisibility(View.GONE);
			tipInfo1.setVisibility(View.VISIBLE);
			tipInfo2.setVisibility(View.VISIBLE);

			Intent intent = new Intent();
			intent.setClass(FaceDetectActivity.this,
					CTIDLiveDetectActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("mIdCodStr", mIdCodStr);
			intent.putExtras(bundle);
			startActivityForResult(intent, RESULT_FACE_LIVE);
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled detection, or one that returns no Intent, leaves the screen and checkPass
		// unchanged.
		if (requestCode == RESULT_FACE_LIVE) {
			if (resultCode == RESULT_OK && data != null) {
				Bundle bundle = data.getBundleExtra("result");
				if (bundle.getBoolean("check_pass")) {
					checkPass = true;
					initView(true);
					btnStart.setText(AppUtils.getResourceId(this, "string", "i2trust_btn_next"));
					tipHead.setText(AppUtils.getResourceId(this, "string", "i2trust_face_info_tip_success"));

					// Face data is stored only when a thumbnail is present; rectFace is passed on
					// as found, which may be null.
					byte[] picThumbnail = bundle.getByteArray("pic_thumbnail");
					String rectFace = bundle.getString("rect_face");
					if (picThumbnail != null) {
						String pictFace = CryptoUtil.base64Encode(picThumbnail);
						AuthController.getInstance().setFaceData(pictFace, rectFace);
					}
					
				} else {
					initView(false);
					btnStart.setText(AppUtils.getResourceId(this, "string", "i2trust_btn_face_again"));
					// Reason codes "001" to "008" each pick their own string resource, matched
					// ignoring case, and any other non-empty code gets fail_remind_default; for
					// example "005" shows fail_remind_too_dark. A code that
					// StringChecker.isNotEmpty rejects leaves tipHead's previous text in place.
					String mBadReason = bundle.getString("mBadReason");
					if (StringChecker.isNotEmpty(mBadReason)) {
						if (mBadReason.equalsIgnoreCase("001")) {
							tipHead.setText(AppUtils.getResourceId(this, "string", "fail_remind_noface"));
						} else if (mBadReason.equalsIgnoreCase("002")) {
							tipHead.setText(AppUtils.getResourceId(this, "string", "fail_remind_moreface"));
						} else if (mBadReason.equalsIgnoreCase("003")) {
							tipHead.setText(AppUtils.getResourceId(this, "string", "fail_remind_notlive"));
						} else if (mBadReason.equalsIgnoreCase("004")) {
							tipHead.setText(AppUtils.getResourceId(this, "string", "fail_remind_yaw_angle"));
						} else if (mBadReason.equalsIgnoreCase("005")) {
							tipHead.setText(AppUtils.getResourceId(this, "string", "fail_remind_too_dark"));
						} else if (mBadReason.equalsIgnoreCase("006")) {
							tipHead.setText(AppUtils.getResourceId(this, "string", "fail_remind_too_bright"));
						} else if (mBadReason.equalsIgnoreCase("007")) {
							tipHead.setText(AppUtils.getResourceId(this, "string", "fail_remind_3d"));
						} else if (mBadReason.equalsIgnoreCase("008")) {
							tipHead.setText(AppUtils.getResourceId(this, "string", "fail_remind_timeout"));
						} else {
							tipHead.setText(AppUtils.getResourceId(this, "string", "fail_remind_default"));
						}
					}
				}
			}
		} else if (requestCode == 1001) {
			// pass the following step's result back to the caller
			setResult(resultCode);
			// Only resultCode is forwarded, not the returned Intent; finishing here closes this
			// screen so its caller receives that code.
			this.finish();
		}
	}
	
	/**
	 * Replaces the default back behaviour: the activity is not finished here, and what happens is
	 * left to AuthController.handleBack.
	 */
	@Override
	public void onBackPressed() {
		AuthController.getInstance().handleBack(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Layout and view ids are looked up by name at run time rather than through generated
		// constants, so activity_face_detect must define each of the names below.
		setContentView(AppUtils.getResourceId(this, "layout", "activity_face_detect"));

		imgLogo = (ImageView) findViewById(AppUtils.getResourceId(this, "id", "img_face_logo"));
		imgFace = (ImageView) findViewById(AppUtils.getResourceId(this, "id", "img_face_live"));
		imgSucc = (ImageView) findViewById(AppUtils.getResourceId(this, "id", "img_face_succ"));
		imgFail = (ImageView) findViewById(AppUtils.getResourceId(this, "id", "img_face_fail"));
		tipTitle = (TextView) findViewById(AppUtils.getResourceId(this, "id", "lbl_face_tiph"));
		tipHead = (TextView) findViewById(AppUtils.getResourceId(this, "id", "lbl_face_head"));
		tipInfo1 = (TextView) findViewById(AppUtils.getResourceId(this, "id", "lbl_face_info1"));
		tipInfo2 = (TextView) findViewById(AppUtils.getResourceId(this, "id", "lbl_face_info2"));
		btnStart = (Button) findViewById(AppUtils.getResourceId(this, "id", "btn_face_start"));
		btnStart.setOnClickListener(new FaceDetectClickListener(this));
	}

}
