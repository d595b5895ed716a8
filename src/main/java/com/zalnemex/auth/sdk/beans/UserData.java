/*
 * Holds a user's face, card, identity and stream values and serializes them into two JSON strings:
 * toJsonData for the identity record and toJsonExtra for the face and card images. Both go through
 * putJson, which writes null as an empty string, so every listed key is present in a successful
 * result. randomData has a getter and setter but is written by neither method.
 */
package com.zalnemex.auth.sdk.beans;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserData implements Serializable {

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
	private String randomData;

	/**
	 * Null becomes "" so the key is kept, since org.json's put would otherwise remove it; for
	 * example a null userName yields "userName":"".
	 */
	private void putJson(JSONObject json, String name, String value) throws JSONException {
		if (value == null) {
			json.put(name, "");
		} else {
			json.put(name, value);
		}
	}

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
	
	public String getRandomData() {
		return randomData;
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

	public void setRandomData(String randomData) {
		this.randomData = randomData;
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

	/**
	 * cardFront and cardBack are written as empty strings whatever the fields hold, so the card
	 * images appear only in toJsonExtra; eleven keys always come out.
	 */
	public String toJsonData() {
		String data = "";
		JSONObject json = new JSONObject();
		try {
			putJson(json, "pictFace", pictFace);
			putJson(json, "rectFace", rectFace);
			putJson(json, "cardFront", "");
			putJson(json, "cardBack", "");
			putJson(json, "userName", userName);
			putJson(json, "userCard", userCard);
			putJson(json, "dateBegin", dateBegin);
			putJson(json, "dateEndin", dateEndin);
			
			putJson(json, "idyzData", idyzData);
			putJson(json, "rzmData", rzmData);
			putJson(json, "streamData", streamData);
			
			
			// data is assigned only after every put succeeds, so a JSONException makes the method
			// return "" rather than partial JSON.
			data = json.toString();
		} catch (JSONException e) {
			Log.e(ResultData.ResultBean.class.getName(), e.getMessage());
		}
		return data;
	}

	/**
	 * Carries pictFace with both card images, three keys in all; like toJsonData it returns "" if
	 * any put fails.
	 */
	public String toJsonExtra() {

		String data = "";
		JSONObject json = new JSONObject();
		try {
			putJson(json, "pictFace", pictFace);
			putJson(json, "cardFront", cardFront);
			putJson(json, "cardBack", cardBack);
			data = json.toString();
		} catch (JSONException e) {
			Log.e(ResultData.ResultBean.class.getName(), e.getMessage());
		}
		return data;
	}
}
