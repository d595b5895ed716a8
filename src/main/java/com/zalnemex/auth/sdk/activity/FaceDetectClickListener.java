package com.zalnemex.auth.sdk.activity;

import android.view.View;

/**
 * The start button of FaceDetectActivity: runs the live check, or moves on once it has passed.
 */
class FaceDetectClickListener implements View.OnClickListener {

	private final FaceDetectActivity activity;

	FaceDetectClickListener(FaceDetectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startLiveDect();
	}
}
