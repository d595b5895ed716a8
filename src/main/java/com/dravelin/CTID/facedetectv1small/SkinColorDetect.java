/*
 * Wraps native skin-color detection. initSkinColorDetect passes a file path to native setup,
 * detectSkinColor turns a FaceRect into five floats and has the native code fill a caller-supplied
 * float array of at least 100 values, and uninitSkinColorDetect frees the native state. The static
 * block tries two separate native libraries, and libLoaded turns true if either one loads.
 */
package com.dravelin.CTID.facedetectv1small;

import android.annotation.SuppressLint;

public class SkinColorDetect {
    
    private static final String TAG = "SkinColorDetect";
    private static boolean libLoaded = false;
    
    /** SO库加载 */
    static {
        // Each library load has its own try, so if the first fails the second is still tried.
        // libLoaded ends up true if at least one of them succeeds.
        try {
            System.loadLibrary("FaceDetect");
            libLoaded = true;
        }catch (Throwable e) {
        }
        try {
            System.loadLibrary("FaceLiveDetect");
            libLoaded = true;
        }catch (Throwable e) {
        }
    }

    public static final int MODE_RGB = 0;
    public static final int MODE_HSV = 1;
    public static final int MODE_YCBCR = 2;
    public static final int MODE_LAB = 3;
    public static final int MODE_ALL = 4;

    /**
     * 调用SO库初始化肤色
     * @param path 文件路径
     * @return 0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
     */
    @SuppressLint("NewApi")
    public int initSkinColorDetect(String path){
        int ret = -8;
        // A null path throws NullPointerException here, because isEmpty is called directly. An
        // empty path returns -8 without any native call.
        if (path.isEmpty() == false) {
            if (libLoaded) {
                try {
                    ret = jniInitSkinColorDetect(path);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * 肤色检测
     * @param imageBuffer 图像数据，格式 NV21
     * @param faceRect 人脸框范围坐标
     * @param imageWidth 图像宽度，以像素为单位
     * @param imageHeight 图像高度，以像素为单位
     * @param mode 输入，检测模式
     * @param skinColor 输出，肤色信息数组
     * @return 0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
     */
    public int detectSkinColor(byte[] imageBuffer, FaceDetect.FaceRect faceRect, int imageWidth, int imageHeight, int mode, float[] skinColor) {

        int ret = -8;
        
        // Bad arguments return -8, not -99, which is the same code as a missing library. For
        // example, a skinColor array of length 99 returns -8 before the native call.
        if(imageBuffer == null || faceRect == null || imageWidth <= 0 || imageHeight <= 0 || skinColor == null || skinColor.length < 100)
        {
            return ret;
        }

        // The rectangle and its score are sent in the order x, y, width, height, score. The int
        // fields become floats.
        float[] info = new float[5];
        info[0] = faceRect.originX;
        info[1] = faceRect.originY;
        info[2] = faceRect.boxWidth;
        info[3] = faceRect.boxHeight;
        info[4] = faceRect.score;

        if (libLoaded) {
            try {
                // mode is passed on unchanged as the native colorSpace argument.
                ret = jniSkinColorDetect(imageBuffer, info, imageWidth, imageHeight, mode, skinColor);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } 

        return ret;
    }

    /**
     *  SO 库中去除初始化
     * @return 0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
     */

    public int uninitSkinColorDetect(){

        int ret = -8;

        if (libLoaded) {
            try {
                ret = jniUninitSkinColorDetect();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    /** NDK方法 */
    private native int jniInitSkinColorDetect(String path);
    private native int jniUninitSkinColorDetect();
    private native int jniSkinColorDetect(byte[] imageBuffer, float[] eyesRect, int imageWidth, int imageHeight, int colorSpace, float[] color);
}
