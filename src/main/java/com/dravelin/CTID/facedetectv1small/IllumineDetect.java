package com.dravelin.CTID.facedetectv1small;

public class IllumineDetect {

	private static final String TAG ="IllumineDetect";
	private static boolean libLoaded = false;
	
	/** SO库加载 */
	static {
		try {
			System.loadLibrary("FaceLiveDetect_CTID");
			libLoaded = true;
		} catch (Throwable e) {
			
		}
	}
	
	/** 光照检测的ROI区域*/
	public static class IllumineParams{
		public int regionX = 0;
		public int regionY = 0;
		public int regionWidth = 0;
		public int regionHeight = 0;
		/**
		 * Default threshold 50. The region defaults to all zeros.
		 */
		public float threshold = 50;
	}
	
	/** 光照检测的大图的尺寸*/
	public static class IllumineSize{
		public int width = 0;
		public int height = 0;
	}
	
	/**
	 *	 初始化光照检测
	 * @return 0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
	 */
	public int initIllumineDetect() {

		int ret = -8;
		
		if (libLoaded) {
			try {
				ret = jniInitIllumineDetect();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		} 

		return ret;
	}
	
	/**
	 * RGB  图像光照检测
	 * @param imageBuffer 图像数据  格式为RGB
	 * @param imageWidth   图像宽度 
	 * @param imageHeight  图像高度
	 * @param nStride 图像每一行跨度
	 * @param inputParam  需要检测的ROI 区域
	 * @param outPutSize  原始图像宽度或者高度
	 * @param SoutTop     算法返回上半部分的RGB分量
	 * @param SoutLeft    算法返回左半部分的RGB分量
	 * @return  0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
	 */
	public int detectRgbIllumine(byte[] imageBuffer,int imageWidth,int imageHeight, int nStride, IllumineParams inputParam, IllumineSize outPutSize,
								 float[] SoutTop,float[] SoutLeft) {

		int ret = -8;
		// The ROI is packed as x, y, width, height, threshold, and the size as width, height, all
		// as floats. These fields are read before the loaded check, so a null inputParam or
		// outPutSize throws even when the library is missing.
		float[] inputParams = new float[5];
		float[] outSize = new float[2];

		inputParams[0] = inputParam.regionX;
		inputParams[1] = inputParam.regionY;
		inputParams[2] = inputParam.regionWidth;
		inputParams[3] = inputParam.regionHeight;
		inputParams[4] = inputParam.threshold;

		outSize[0] = outPutSize.width;
		outSize[1] = outPutSize.height;
		
		if (libLoaded) {
			try {
				// nStride is passed to native code unchanged. SoutTop and SoutLeft are
				// caller-allocated arrays that the native call fills.
				ret = jniRGBPicIllumineDetect(imageBuffer, imageWidth, imageHeight, nStride, inputParams, outSize, SoutTop, SoutLeft);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		} else {
			ret = -8;
		}
		
		return ret;
	}
	
	/**
	 *图像光照检测
	 * @param imageBuffer 图像数据
	 * @param imageWidth   图像宽度 
	 * @param imageHeight  图像高度
	 * @param SoutY    算法返回的Y分量结果
	 * @param SoutU    算法返回的U分量结果
	 * @param SoutV    算法返回的V分量结果
	 * @param SoutAvg  算法返回的平均值结果
	 * @return  0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
	 */
	public int detectIllumine(byte[] imageBuffer, int imageWidth, int imageHeight,
			float[] SoutY,float[] SoutU,float[] SoutV,float[] SoutAvg) {

		int ret = -8;
		
		if (libLoaded) {
			try {
				// All four output arrays are allocated by the caller and filled by native code.
				ret = jniIllumineDetect(imageBuffer, imageWidth, imageHeight, SoutY,SoutU, SoutV, SoutAvg);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		} 
		
		return ret;
	}
	
	/**
	* 释放光照检测
	* @return 0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
	*/

	public int uninitIllumineDetect() {
		int ret = -8;

		if (libLoaded) {
			try {
				ret = jniUnInitIllumineDetect();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}

		return ret;
	}



	/** NDK方法 */
	private native int jniInitIllumineDetect();
	private native int jniUnInitIllumineDetect();
	private native int jniRGBPicIllumineDetect(byte[] imageBuffer,
											   int imageWidth, int imageHeight,int nStride,float[] eyesRect, float[] faceWidfaceHeight,
			float[] outTop, float[] outLeft);
	private native int jniIllumineDetect(byte[] imageBuffer, 
			int imageWidth, int imageHeight,float[] outY,float[] outU,float[] outV,float[] outAvg);
}
