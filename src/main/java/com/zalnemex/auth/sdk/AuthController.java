package com.zalnemex.auth.sdk;

import android.app.Activity;
import android.content.Intent;

import com.zalnemex.auth.sdk.beans.UserData;

/**
 * Drives the auth flow and collects its data. The face check is the flow's last step in this
 * SDK, so moving on after it hands the collected data back to the screen that started the flow.
 */
public class AuthController {

	/** Key of the collected data (UserData.toJsonData) in the result Intent. */
	public static final String EXTRA_AUTH_DATA = "auth_data";

	private static AuthController instance;

	private UserData userData = new UserData();

	public static synchronized AuthController getInstance() {
		if (instance == null) {
			instance = new AuthController();
		}
		return instance;
	}

	/** Keeps the Base64 face picture and its face rectangle for the result. */
	public void setFaceData(String pictFace, String rectFace) {
		userData.setPictFace(pictFace);
		userData.setRectFace(rectFace);
	}

	public void startNextStep(Activity activity) {
		Intent data = new Intent();
		data.putExtra(EXTRA_AUTH_DATA, userData.toJsonData());
		activity.setResult(Activity.RESULT_OK, data);
		userData = new UserData();
		activity.finish();
	}

	/** Back leaves the flow: the caller gets RESULT_CANCELED and the collected data is dropped. */
	public void handleBack(Activity activity) {
		userData = new UserData();
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
	}
}
