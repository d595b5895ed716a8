/*
 * Wraps a native face liveness-detection library that the static block loads once; the static
 * flags soLoaded and liveDetectInitialized gate every wrapper so native code is reached only after
 * a successful load and, for detection, a successful init. Callers must run initLiveDetect or
 * initLiveDetectWithParams before detectLive. A successful init also starts the LiveDetect thread,
 * and uninitLiveDetect stops that thread before the native teardown. Each detectLive call releases
 * the current LiveDetect frame once the native call returns.
 */
package com.dravelin.CTID.FaceSDK;

import com.dravelin.CTID.facedetectv1small.LiveDetect;

public class FaceLiveDetect {
	public static final int MOVE_CLOSER = 0;
	public static final int MOVE_FARTHER = 1;
	public static final int LIVE = 2;
	public static final int NOT_LIVE = 3;
	public static final int FAILURE = 4;
	public static final int NO_FACE = 5;

	/**
	 * The first six entries line up with the constants 0 to 5, so one of those result codes can
	 * index either array directly.
	 */
	public static final String[] hintsZh = { "请靠近", "请远离", "检测通过", "检测未通过", "检测失败", "没有找到人脸",
			"没有找到眼睛", "请点头", "请保证仅一人使用", "请摇头", "请看屏幕" };

	public static final String[] hintsEn = { "move closer", "move farther",
			"live", "not live", "failure", "no face", "no eye", "wait...",
			"not single face", "Shake Head", "Open/Close Mouth" };

	/**
	 * Set only by the static block; while false, every public wrapper returns a fixed code or null
	 * without calling native code.
	 */
	private static boolean soLoaded = false;

	/**
	 * Becomes true only when native init returns 0, and false again only when native uninit
	 * returns 0, so a failed call leaves the flag as it was.
	 */
	private static boolean liveDetectInitialized = false;

	public static native int jniLiveDetectProcess(byte[] imageData, int[] data);

	private static synchronized native int jniInitLiveDetect(int[] data);

	public static synchronized native int jniUninitLiveDetect();
	
	public static synchronized native int THIDSetNextObjPositionEx(int ObjNo, int left, int top);
	
	public static synchronized native int THIDInitLiveDetectChannel(int ObjNo, int[] data);
	
	public static synchronized native int THIDUninitLiveDetectChannel(int Handldger);
	
	public synchronized native int THIDSetLiveParam(int Handldger,int[] data);
	
	public synchronized native int THIDGetLiveParam(int Handldger,int[] data);
	
	public static synchronized native int THIDSetMethod(int ObjNo, int[] data,int len);
	
	public static synchronized native int EncData(byte[] input, int inLen, byte[] validateCode, byte[] encData);
	
	static {
		try {
			// A missing or unlinkable library throws UnsatisfiedLinkError, which is an Error
			// rather than an Exception, so the catch below is on Throwable.
			System.loadLibrary("FaceLiveDetect_CTID");
			soLoaded = true;
			System.out.println("FaceLiveDetect isSoLoaded = " + soLoaded);
		} catch (Throwable e) {
			soLoaded = false;
			e.printStackTrace();
		}
	}

	public static int uninitLiveDetect() {
		if (!soLoaded)
			return 8;
		else {
			// The thread is stopped before the native state is torn down, even when the native
			// uninit then fails.
			LiveDetect.stopLiveThread();
			int ret = jniUninitLiveDetect();
			if (ret == 0)
				liveDetectInitialized = false;
			return ret;
		}
	}

	public static int initLiveDetect(int width, int height) {
		int[] initData = new int[] { 1, 120, 640, 480, 80, 60, 70, 6, 2, 5, 60, 100 };
		// 下标2、3为图片宽度和高度
		if (width >= 320 && height >= 240) {
			initData[2] = width;
			initData[3] = height;
		}
		if (!soLoaded)
			return 8;
		// A second init returns 0 without reapplying the new width and height.
		if (liveDetectInitialized == true)
			return 0;
		int ret = jniInitLiveDetect(initData);
		if(ret == 0){
			liveDetectInitialized = true;
			LiveDetect.startLiveThread();
		}
		return ret;
	}

	public static int initLiveDetectWithParams(int objNo, int imgQuality, int[] params) {
		int[] initData = new int[] { 1, 120, 640, 480, 80, 60, 70, 6, 2, 5, 60, 100 };

		if (!soLoaded)
			return 8;
		if (liveDetectInitialized == true)
			return 0;
		initData[0] = objNo;
		initData[1] = imgQuality;
		if (params != null && params.length > 0) {
			// The params array overwrites the defaults from index 2 on, and shorter arrays keep
			// the remaining defaults. More than ten entries overrun the twelve-slot array, and
			// arraycopy throws IndexOutOfBoundsException.
			System.arraycopy(params, 0, initData, 2, params.length);
		}
		int ret = jniInitLiveDetect(initData);
		if(ret == 0){
			liveDetectInitialized = true;
			LiveDetect.startLiveThread();
		}
		return ret;
	}

	public static int detectLive(byte[] data, int[] res) {
		// This check also rejects calls made before a successful init.
		if (!soLoaded || !liveDetectInitialized)
			return 18;
		int ret = jniLiveDetectProcess(data, res);
		// The frame is released after every native call, whatever its return code.
		LiveDetect.releaseFrame();
		return ret;
	}

	public static String getSdkVersion(long[] expireTime) {
		if (!soLoaded)
			return null;
		String sdkVersion;
		try {
			sdkVersion = jniGetSDKVersionInfo(expireTime);
		} catch (Throwable e) {
			return null;
		}
		return sdkVersion.trim();
	}

	public static String getHardwareInfo() {
		if (!soLoaded)
			return null;
		try {
			// ISO-8859-1 maps each byte to exactly one char, so the decode cannot fail. trim
			// strips the trailing zero bytes of the fixed 100-byte buffer, because it removes
			// every char at or below U+0020.
			byte[] out = new byte[100];
			int ret = jniGetHardwardInfo(out);
			if (ret == 0) {
				String ret_str = new String(out, "ISO-8859-1");
				return ret_str.trim();
			}
		} catch (Throwable e) {
		}
		return null;
	}

	public static synchronized native String jniGetSDKVersionInfo(long[] expireTime);

	public static synchronized native int jniGetHardwardInfo(byte[] info);
}
