/*
 * Serializable holder for three strings, random data, stream data and work flow, with plain
 * getters and setters; nothing is validated and each field stays null until set.
 */
package com.zalnemex.auth.sdk.beans;

import java.io.Serializable;

public class AuthData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String randomData;
	private String streamData;	
	private String workFlow;	
	
	public String getRandomData() {
		return randomData;
	}

	public String getStreamData() {
		return streamData;
	}

	public String getWorkFlow() {
		return workFlow;
	}

	public void setRandomData(String randomData) {
		this.randomData = randomData;
	}

	public void setStreamData(String streamData) {
		this.streamData = streamData;
	}

	public void setWorkFlow(String workFlow) {
		this.workFlow = workFlow;
	}

}
