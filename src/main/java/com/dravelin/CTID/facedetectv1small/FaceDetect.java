package com.dravelin.CTID.facedetectv1small;

import android.graphics.Rect;

public class FaceDetect {
	
	private static final String TAG = "FaceDetect";
	private static boolean libLoaded = false;
	
	/** SO库加载 */
	static {
		
		libLoaded = false;
		
		try {
			System.loadLibrary("FaceLiveDetect_CTID");
			libLoaded = true;
		} catch (Throwable e) {
		}
		
	}
	
	/**
	 * 初始化人脸检测
	 * 
	 * @return 0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
	 */
	public int initFaceDetect() {
		
		int ret = -8;
		
		if (libLoaded) {
			try {
				ret = jniInitFaceDetect();
			} catch (Throwable e) {
			}
		} 
		
		return ret;
	}
	
	
	/**
	 * 初始化人脸检测 设置所用库的路径
	 * 
	 * @return 0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
	 */

	public int setLibPath(String LibPath ) {
		
		int ret = -8;
		
		if (libLoaded) {
			try {
				ret = jniSetFaceDetectLibPath(LibPath);
			} catch (Throwable e) {
			}
		} 
		
		return ret;

	}


	/**
	 * 人脸检测
	 * 
	 * @param imageBuffer
	 *            图像数据，格式 NV21
	 * @param mMaskRect 过滤看图片区域
	 * @param imageWidth
	 *            图像宽度
	 * @param imageHeight
	 *            图像高度
	 * @param minFaceSize
	 *            将要检测的最小人脸, 典型值: 80
	 * @param maxFaceSize
	 *            将要检测的最大人脸, 典型值: 400
	 * @param faceRects
	 *            传出人脸信息
	 * @return 0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
	 */
	
	
	public int detectFaces(byte[] imageBuffer, int imageWidth, int imageHeight,	Rect mMaskRect, int minFaceSize, int maxFaceSize, FaceRect[] faceRects, int[] faceCount) 
	{
		// Always uses run mode 1, where each face takes 8 ints and the score is the seventh of
		// them.
		return detectFacesByMode(1, imageBuffer, imageWidth, imageHeight, mMaskRect, minFaceSize, maxFaceSize, faceRects, faceCount);
	}

	/**
	 * 人脸检测  使用默认的检测人脸个数（20个）
	 * 
	 * @param imageBuffer
	 *            图像数据，格式 NV21
	 * @param mMaskRect 过滤看图片区域
	 * @param imageWidth
	 *            图像宽度
	 * @param imageHeight
	 *            图像高度
	 * @param minFaceSize
	 *            将要检测的最小人脸, 典型值: 80
	 * @param maxFaceSize
	 *            将要检测的最大人脸, 典型值: 400
	 * @param faceRects
	 *            传出人脸信息
	 * @param faceCount
	 *            默认初始化为20  检测到的人脸数
	 * @return 0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
	 */
	
	
	public int detectFacesDefault(byte[] imageBuffer, int imageWidth, int imageHeight,	Rect mMaskRect, int minFaceSize, int maxFaceSize, FaceRect[] faceRects, int[] faceCount) 
	{
		// Overwrites the caller's count with 20, which is taken as the capacity, so faceRects must
		// hold 20 non-null entries.
		faceCount[0] = 20;
		return detectFaces(imageBuffer, imageWidth, imageHeight, mMaskRect, minFaceSize, maxFaceSize, faceRects, faceCount);
	}
	
	/**
	 * 照片人脸检测
	 * 
	 * @param nRunMode
	 *            检测模式
	 * @param imageBuffer
	 *            图像数据，格式 NV21
	 * @param mMaskRect 过滤看图片区域
	 * @param imageWidth
	 *            图像宽度
	 * @param imageHeight
	 *            图像高度
	 * @param minFaceSize
	 *            将要检测的最小人脸, 典型值: 80
	 * @param maxFaceSize
	 *            将要检测的最大人脸, 典型值: 400
	 * @param faceRects
	 *            传出人脸信息
	 * @return 0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
	 */
	
	public int detectFacesByMode(int nRunMode, byte[] imageBuffer, int imageWidth, int imageHeight,
			Rect mMaskRect, int minFaceSize, int maxFaceSize, FaceRect[] faceRects, int[] faceCount) {
		
		// No loaded check is made. If the native call throws, this returns -8 with faceCount[0]
		// already reset to 0.
		int ret = -8;
		
		// lock is static while resultBuffer belongs to each instance, so detection runs one call
		// at a time across all instances.
		synchronized (lock)
		{

			// Input layout is: [0] run mode, [1] fixed 1, [2..5] mask left, top, right, bottom
			// (all 0 when there is no mask), [6] min size, [7] max size. On return, [0] holds the
			// face count.
			resultBuffer[0] = nRunMode;
			resultBuffer[1] = 1;
			
			if(mMaskRect != null)
			{
				resultBuffer[2] = mMaskRect.left;
				resultBuffer[3] = mMaskRect.top;
				resultBuffer[4] = mMaskRect.right;
				resultBuffer[5] = mMaskRect.bottom;
			}
			else
			{
				resultBuffer[2] = 0;
				resultBuffer[3] = 0;
				resultBuffer[4] = 0;
				resultBuffer[5] = 0;
			}
			
			resultBuffer[6] = minFaceSize;
			resultBuffer[7] = maxFaceSize;
			
			// On entry faceCount[0] is the capacity of faceRects. It is reset so that a failed
			// call reports no faces.
			int nFaceCount = faceCount[0];
			faceCount[0] = 0;

			try {
				ret = jniFaceDetect(imageBuffer, resultBuffer, imageWidth, imageHeight);
			} catch (Throwable e) {
				return ret;
			} 
			
			if (ret == 0) {
				// A count outside 0 to capacity is dropped and leaves 0 faces, so faceRects is
				// never indexed past what the caller allowed.
				if(resultBuffer[0] >= 0 && resultBuffer[0]<=nFaceCount)
				{
					faceCount[0] = resultBuffer[0];
				}
				
				// 模式 3 每个人脸占 5 个值，其它模式占 8 个
				int nLen = 8;
				// Start offset of the first face record. Example: in mode 1, face i=1 has x at
				// 8*1+2=10 and h at 13, and its score is at 16. In mode 3 the same face has x at 6
				// and score at 10.
				int nPos = 2;
				if(3 == nRunMode)
				{
					nLen = 5;
					nPos = 1;
				}
				
					for (int i= 0; i < faceCount[0]; i++) {
						faceRects[i].originX =  resultBuffer[nLen*i+nPos];
						faceRects[i].originY =  resultBuffer[nLen*i+1+nPos];
						faceRects[i].boxWidth = resultBuffer[nLen*i+2+nPos];
						faceRects[i].boxHeight = resultBuffer[nLen*i+3+nPos];
						faceRects[i].left = faceRects[i].originX;
						faceRects[i].top = faceRects[i].originY;
						faceRects[i].right = faceRects[i].originX + faceRects[i].boxWidth;
						faceRects[i].bottom = faceRects[i].originY + faceRects[i].boxHeight;
						if(3 == nRunMode)
						{
							// Native scores are scaled by 1000, so 850 becomes 0.85. Modes other
							// than 1 and 3 leave score unchanged.
							faceRects[i].score = (float)resultBuffer[nLen*i+4+nPos]/1000.0f;
						}
						if(1 == nRunMode)
						{
							faceRects[i].score = (float)resultBuffer[nLen*i+6+nPos]/1000.0f;
						}
					}
			}
		}
		
		return ret;
	}

	/**
	 * 获取人脸质量数据(原始数据)
	 * @param imageBuffer 原始图像数据，格式 NV21
	 * @param faceRect 原始人脸范围坐标
	 * @param qualityInfo 人脸质量数据 1到7与0到127对应，8到10与0到255对应，11到13与0到100对应，14与15与0到187对应
	 * @param width 原始图像宽度
	 * @param height 原始图像高度
	 * @return 正确时返回0，错误时返回其他数值
	 */
	public int getFaceQualityRaw(byte[] imageBuffer, int[] faceRect, float[] qualityInfo, int width, int height) {
		int ret;

		if (!libLoaded) {
			ret = -8;
		} else {

			ret = -8;
			try {
				// The gray buffer and mask are passed as null. qualityInfo is read as input as
				// well as written as output.
				ret = jniGetFaceQuality(imageBuffer, null, width, height, faceRect, qualityInfo, null);
			} catch (Throwable e) {
			}
		}
		return ret;
	}

	public int getFaceQuality(byte[] imageBuffer, int[] faceRect, FaceQuality faceQualityInfo, int width, int height){
		int ret;
		float[] result;

		if (!libLoaded) {
			ret = -8;
		} else {
			// 20 floats, while fillFaceQuality reads indexes 0 to 16.
			result = new float[20];
			ret = getFaceQualityRaw(imageBuffer, faceRect, result, width, height);
			if (ret == 0) {
				fillFaceQuality(result, faceQualityInfo);
			}
		}
		return ret;
	}

	/**
	 * 获取人脸质量数据(规整化)
	 * @param imageBuffer 原始图像数据，格式 NV21
	 * @param faceRect 原始人脸范围坐标
	 * @param faceQualityInfo 人脸质量数据，0 to 1. leading to better quality.
	 * @param width 原始图像宽度
	 * @param height 原始图像高度
	 * @return 正确时返回0，错误时返回其他数值
	 */
	public int getFaceQualityNormalized(byte[] imageBuffer, int[] faceRect, FaceQuality faceQualityInfo, int width, int height){

		int ret;
		float[] result;

		if (!libLoaded) {
			ret = -8;
		} else {
			result = new float[20];
			// Preset before the native call; getFaceQuality passes this slot as 0.
			result[9] = 2;//Sharpness
			ret = getFaceQualityRaw(imageBuffer, faceRect, result, width, height);
			if (ret == 0) {
				fillFaceQuality(result, faceQualityInfo);
			}
			// Maps s to 1/(3^(3-2s)+1): s=0 gives about 0.036, s=1.5 gives 0.5, s=3 gives about
			// 0.964. This runs only when ret is 0.
			if (ret == 0) {
				faceQualityInfo.qualityScore = (float)(1/(Math.pow(3, 3.0 - faceQualityInfo.qualityScore*2.0) + 1));
			}
		}
		return ret;
	}
	
	/**
	 * RGB565 转 GRAY
	 */
	public int rgb565ToGray(byte[] src, byte[] dst, int width, int height) {

		int ret = -8;
		
		if (libLoaded) {
			try {
				ret = jniRGB565toGray(src, dst, width, height);
			} catch (Throwable e) {
			}
		}
		
		return ret;
	}
	
	/**
	 * ARGB 转 GRAY
	 */
	public int argbToGray(byte[] src, byte[] dst, int width, int height) {

		int ret = -8;
		
		if (libLoaded) {
			try {
				ret = jniARGBtoGray(src, dst, width, height);
			} catch (Throwable e) {
			}
		}
		
		return ret;
	}
	
	/**
	 * 人脸检测器初始化
	 */
	private native int jniInitFaceDetect();

	private native int jniSetFaceDetectLibPath(String LibPath);


	/**
	 * 定位人脸
	 */
	private native int jniFaceDetect(byte[] imageBuffer, int[] faceRects, int imageWidth, int imageHeight);

	private native int jniGetFaceQuality(byte[] rgbImageBuffer, byte[] grayImageBuffer, int imageWidth, int imageHeight, int[] faceRect, float[] faceQualitys, byte[] mask);

	/**
	 * RGB565转灰度图
	 */
	private native int jniRGB565toGray(byte[] src, byte[] dst, int width, int height);
 
	/**
	 * ARGB 转 GRAY
	 */
	private native int jniARGBtoGray(byte[] src, byte[] dst, int width, int height);
	
	/**
	 * 释放人脸检测器
	 */
	private native int jniUninitFaceDetect();
	
	/**
	 * 获取版本信息
	 */
	private static native int jniGetFaceDetectSDKVersion(long[] result);
	
	/** 用于临时保存人脸坐标信息的缓冲区 */
	private int[] resultBuffer = new int[128+12+16+8];
	/**
	 * resultBuffer holds 164 ints. Mode 1 reads up to index 8*19+8=160, so 20 faces fit. Mode 3
	 * reads up to 5*31+5=160, so 32 faces fit.
	 */
	private static Object lock = new Object();
	
	/** 人脸矩形范围坐标  Rect 的超集*/
	public static class FaceRect {
		public int originX = 0;	 ///< 人脸起始坐标(x)
		public int originY = 0;	 ///< 人脸起始坐标(y)
		public int boxWidth = 0;	 ///< 人脸宽度
		public int boxHeight = 0;	 ///< 人脸高度
		public float score = 0.0f;
		public int left = 0;	 ///< 人脸框左边(originX)
		public int top = 0;	 ///< 人脸框上边(originY)
		public int right = 0;	 ///< 人脸框右边(originX + boxWidth)
		public int bottom = 0;	 ///< 人脸框下边(originY + boxHeight)
	}

	public static class FaceQuality {
		public float yawAngle;
		public float pitchAngle;
		public float rollAngle;
		public float blurScore;
		public float noiseScore;
		public float brightness;
		public float contrast;
		public float qualityScore;
		public float occlusionScore;
		public float sharpness;
		public byte flagByte0;
		public byte flagByte1;
		public short flagShort;
		public byte flagByte2;
		public float exposure;
		public float whiteBalance;
		public float saturation;
		public float glareScore;
		public float shadowScore;
		public byte flagByte3;
		public int flagInt;
	}

	/**
	 * Static, so it can be called without an instance.
	 */
	public static int getSdkVersion(long[] result) {

		int ret = -8;
		if (libLoaded) {
			try {
				ret = jniGetFaceDetectSDKVersion(result);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		} 

		return ret;
	}

	/**
	 *	 释放Facedetect
	 * @return 0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
	 */
	public int uninitFaceDetect() {
		int ret = -8;

		if (libLoaded) {
			try {
				ret = jniUninitFaceDetect();
			} catch (Throwable e) {
			}
		}

		return ret;
	}

	/**
	 * Needs at least 17 raw values, and always returns 0.
	 */
	private int fillFaceQuality(float[] faceQualityRawInfo, FaceQuality faceQualityInfo) {
		faceQualityInfo.yawAngle = faceQualityRawInfo[0];
		faceQualityInfo.pitchAngle = faceQualityRawInfo[1];
		faceQualityInfo.rollAngle = faceQualityRawInfo[2];
		faceQualityInfo.blurScore = faceQualityRawInfo[3];
		faceQualityInfo.noiseScore = faceQualityRawInfo[4];
		faceQualityInfo.brightness = faceQualityRawInfo[5];
		faceQualityInfo.contrast = faceQualityRawInfo[6];
		faceQualityInfo.qualityScore = faceQualityRawInfo[7];
		faceQualityInfo.occlusionScore = faceQualityRawInfo[8];
		faceQualityInfo.sharpness = faceQualityRawInfo[9];
		// The flag slot is a float carrying raw int bits, which are split by shifting. Bits
		// 0x04030201 give flagByte0=1, flagByte1=2, flagShort=3 and flagByte2=4.
		int tempFlag = Float.floatToIntBits(faceQualityRawInfo[10]);
		faceQualityInfo.flagByte0 = (byte)(tempFlag >> 0);
		faceQualityInfo.flagByte1 = (byte)(tempFlag >> 8);
		faceQualityInfo.flagShort = (byte)(tempFlag >> 16);
		faceQualityInfo.flagByte2 = (byte)(tempFlag >> 24);
		faceQualityInfo.exposure = faceQualityRawInfo[11];
		faceQualityInfo.whiteBalance = faceQualityRawInfo[12];
		faceQualityInfo.saturation = faceQualityRawInfo[13];
		faceQualityInfo.glareScore = faceQualityRawInfo[14];
		faceQualityInfo.shadowScore = faceQualityRawInfo[15];
		tempFlag = Float.floatToIntBits(faceQualityRawInfo[16]);
		faceQualityInfo.flagByte3 = (byte)(tempFlag >> 0);
		// Arithmetic shift, so the upper 24 bits keep the sign.
		faceQualityInfo.flagInt = tempFlag >> 8;

		return 0;
	}
}
