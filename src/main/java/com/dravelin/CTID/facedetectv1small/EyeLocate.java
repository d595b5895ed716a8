/*
 * Wraps a native eye-locating routine. locateEyes turns a face rectangle into five floats, passes
 * them with an NV21 image to the native call, and copies the five floats it returns into the first
 * EyePoints of the caller's array. The static block sets libLoaded only if the shared native
 * library loads, and without it calls return -8.
 */
package com.dravelin.CTID.facedetectv1small;

public class EyeLocate {
	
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
	 * 人眼位置定位
	 * @param imageBuffer  原始图像数据，格式  NV21
	 * @param imageWidth   原始图像宽度
	 * @param imageHeight  原始图像高度
	 * @param faceRect     人脸框坐标和大小，定位位置会基于此范围
	 * @param eyeCoor      人眼位置(绝对坐标)
	 * @return 0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
	 */
	public int locateEyes(byte[] imageBuffer, int imageWidth, int imageHeight,
			FaceDetect.FaceRect faceRect, EyePoints[] eyeCoor) {
		
		int ret = -8;
		
		// These checks come before the libLoaded check, so bad arguments give -99 even when the
		// library is missing. eyeCoor[0] must already hold an EyePoints object, because results
		// are written into its fields.
		if(imageBuffer == null || imageWidth <=0 || imageHeight <= 0 || faceRect == null || eyeCoor == null)
		{
			return -99;
		}
		
		if (libLoaded) {
			float[] faceParameters = new float[5];
			float[] eyeParameters = new float[5];
			
			faceParameters[0] = faceRect.originX;
			faceParameters[1] = faceRect.originY;
			faceParameters[2] = faceRect.boxWidth;
			faceParameters[3] = faceRect.boxHeight;
			faceParameters[4] = faceRect.score;
			
			try {
				ret = jniTHIDEyeLocateEx(imageBuffer, imageWidth, imageHeight, faceParameters, eyeParameters);
			} catch (Throwable e) {
				e.printStackTrace();
				// If the native call throws, eyeCoor is left untouched and -8 is returned.
				return ret;
			}
			
			// The results are copied whatever ret the native call returned, so a nonzero ret still
			// overwrites eyeCoor[0].
			eyeCoor[0].leftEyeX = eyeParameters[0];
			eyeCoor[0].leftEyeY = eyeParameters[1];
			eyeCoor[0].rightEyeX = eyeParameters[2];
			eyeCoor[0].rightEyeY = eyeParameters[3];
			eyeCoor[0].confidence = eyeParameters[4];
		} else {
			ret = -8;
		}
		
		return ret;
	}
	
	/** 人眼坐标点 */
	public static class EyePoints {
		public float leftEyeX = 0.0f;    ///< 左眼x
		public float leftEyeY = 0.0f;    ///< 左眼y
		public float rightEyeX = 0.0f;   ///< 右眼x
		public float rightEyeY = 0.0f;   ///< 右眼y
		public float confidence = 0.0f;  ///< 置信度
	}
	
	/** NDK方法 */
	private native int jniTHIDEyeLocateEx(byte[] imageBuffer, int imageWidth, int imageHeight, float[] input, float[] output);
}
