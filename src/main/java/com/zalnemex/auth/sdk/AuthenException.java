/*
 * Unchecked exception for the SDK, built either by wrapping another exception as its cause or from
 * a plain message.
 */
package com.zalnemex.auth.sdk;

public class AuthenException extends RuntimeException {

	private static final long serialVersionUID = 1L;
	
	public AuthenException(Exception e) {
		super(e);
	}
	
	public AuthenException(String msg) {
		super(msg);
	}

}
