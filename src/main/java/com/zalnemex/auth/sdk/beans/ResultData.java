/*
 * Packages a ResultBean's face, card, identity and stream fields as a JSON string, takes a digest
 * of it through CryptoUtil.sha1Hash, and returns both wrapped in one outer JSON object under
 * auth_data and auth_hash. Each buildJson call overwrites the authData and authHash fields, so
 * they hold the values from the latest build.
 */
package com.zalnemex.auth.sdk.beans;

import android.util.Log;

import com.zalnemex.auth.sdk.utils.CryptoUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultData {

	/**
	 * Plain serializable holder for the values buildJson writes; every field starts null and
	 * nothing is validated.
	 */
	public static class ResultBean implements Serializable {
		private static final long serialVersionUID = 1L;
		
		private String pictFace;
		private String rectFace;
		private String cardFront;
		private String cardBack;
		private String userName;
		private String userCard;
		private String dateBegin;
		private String dateEndin;		
		private String idyzData;
		private String rzmData;
		private String streamData;
		
		public String getCardBack() {
			return cardBack;
		}
		public String getCardFront() {
			return cardFront;
		}
		public String getDateBegin() {
			return dateBegin;
		}
		public String getDateEndin() {
			return dateEndin;
		}
		public String getIdyzData() {
			return idyzData;
		}
		public String getPictFace() {
			return pictFace;
		}
		public String getRectFace() {
			return rectFace;
		}
		public String getRzmData() {
			return rzmData;
		}
		public String getStreamData() {
			return streamData;
		}
		public String getUserCard() {
			return userCard;
		}
		public String getUserName() {
			return userName;
		}
		public void setCardBack(String cardBack) {
			this.cardBack = cardBack;
		}
		public void setCardFront(String cardFront) {
			this.cardFront = cardFront;
		}
		public void setDateBegin(String dateBegin) {
			this.dateBegin = dateBegin;
		}
		public void setDateEndin(String dateEndin) {
			this.dateEndin = dateEndin;
		}
		public void setIdyzData(String idyzData) {
			this.idyzData = idyzData;
		}
		public void setPictFace(String pictFace) {
			this.pictFace = pictFace;
		}
		public void setRectFace(String rectFace) {
			this.rectFace = rectFace;
		}
		public void setRzmData(String rzmData) {
			this.rzmData = rzmData;
		}
		public void setStreamData(String streamData) {
			this.streamData = streamData;
		}
		public void setUserCard(String userCard) {
			this.userCard = userCard;
		}
		public void setUserName(String userName) {
			this.userName = userName;
		}
		
	}

	private String authData; 	// 认证结果
	private String authHash;	// 认证结果摘要

	public String buildJson(ResultBean bean) {

		// A null bean resets authData to an empty string before hashing. Otherwise authData is the
		// bean's fields as JSON, under the bean's own field names.
		if (bean == null) {
			authData = "";
		} else {
			JSONObject data = new JSONObject();
			try {
				// Fields the bean leaves null are dropped here, because org.json's put removes the
				// key when the value is null; only set fields reach authData and its hash.
				data.put("pictFace", bean.getPictFace());
				data.put("rectFace", bean.getRectFace());
				data.put("cardFront", bean.getCardFront());
				data.put("cardBack", bean.getCardBack());
				data.put("userName", bean.getUserName());
				data.put("userCard", bean.getUserCard());
				data.put("dateBegin", bean.getDateBegin());
				data.put("dateEndin", bean.getDateEndin());
				data.put("idyzData", bean.getIdyzData());
				data.put("rzmData", bean.getRzmData());
				data.put("streamData", bean.getStreamData());
			} catch (JSONException e) {
				// A failed put is logged and skipped; keys added before it are still serialized
				// and hashed.
				Log.e(ResultBean.class.getName(), e.getMessage());
			}
			authData = data.toString();
		}

		// The digest covers the exact authData text, so renaming a key, adding a field or changing
		// any value changes auth_hash; for a null bean it is the digest of the empty string.
		authHash = CryptoUtil.sha1Hash(authData);

		JSONObject json = new JSONObject();
		try {
			// authData goes in as a string value, so the inner JSON is escaped inside the outer
			// object rather than nested as an object.
			json.put("auth_data", authData);
			json.put("auth_hash", authHash);
		} catch (JSONException e) {
			Log.e(ResultBean.class.getName(), e.getMessage());
		}
		return json.toString();
	}
}
