package com.dravelin.CTID.facedetectv1small;

public class BlurDetect {

	private static final String TAG = "BlurDetect";
	/**
	 * Stays false if loading the library throws; every wrapper then returns -8 without touching
	 * native code.
	 */
	private static boolean libLoaded = false;
	
	/** SO库加载 */
	static {
		try {
			System.loadLibrary("FaceLiveDetect_CTID");
			libLoaded = true;
		} catch (Throwable e) {
		}
	}
	
	
	/**
	 *	 初始化模糊检测SDK
	 * @return 0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
	 */
	public int initBlurSdk() {
		int ret = -8;
		
		if (libLoaded) {
			try {
				ret = jniInitBlurSDK();
			} catch (Throwable e) {
			}
		}
		
		return ret;
	}

	/**
	 * 照片模糊检测
	 * @param imageBuffer  图像数据，格式 NV21
	 * @param imageWidth  图像宽度，以像素为单位
	 * @param imageHeight 图像高度，以像素为单位
	 * @param eyePos  输入，人眼位置信息，NULL - 做人眼定位，非 NULL - 不做人眼定位
	 * @param blurScore                 脸部模糊度，数值越大越模糊
	 * @param illuminate                光照强度，数值越大越亮
	 * @return  0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
	 */
	public int detectBlur(byte[] imageBuffer, int imageWidth, int imageHeight, EyeLocate.EyePoints eyePos, float[] blurScore, float[] illuminate) {

		// -8 is what is returned when the library is not loaded or the native call throws.
		int ret = -8;
		
		// The size check runs before the loaded check, so bad sizes give -99 even with no library.
		if(imageWidth <=0 || imageHeight <= 0)
		{
			return -99;
		}
		
		// Supplied eye points are packed as left x, left y, right x, right y, confidence.
		float[] pos = new float[5];
		if (eyePos != null) {
			pos[0] = eyePos.leftEyeX;
			pos[1] = eyePos.leftEyeY;
			pos[2] = eyePos.rightEyeX;
			pos[3] = eyePos.rightEyeY;
			pos[4] = eyePos.confidence;
		} else {
			// With no eye points, native code gets null and must locate the eyes itself; that path
			// only accepts images up to 256 pixels on each side.
			pos = null;
			if(imageWidth > 256 || imageHeight > 256)
			{
				return -99;
			}
		}
		
		if (libLoaded) {
			try {
				ret = jniBlurDect(imageBuffer, imageWidth, imageHeight, pos, blurScore, illuminate);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		} 
		return ret;
	}

	/**
	 * 释放模糊检测SDK
	 * @return 0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
	 */

	public int uninitBlurSdk() {

		int ret = -8;

		if (libLoaded) {
			try {
				ret = jniUnInitBlurSDK();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}

		return ret;

	}


	/** NDK方法 */
	private native int jniInitBlurSDK();
	private native int jniBlurDect(byte[] imageBuffer, int imageWidth, int imageHeight, float[] eyePos, float[] blurScore, float[] illuminate);
	private native int jniUnInitBlurSDK();
}
