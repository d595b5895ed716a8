/*
 * Handles the files behind a face capture session: camera frames become bitmaps saved as numbered
 * JPEG slots in the cache directory, per-slot scores choose the best frame, and the chosen picture
 * is written with an encrypted Base64 copy to a session or cache path. All state is static and
 * shared, so initPaths must run first to set the context and directories, and setSessionDir
 * restarts slot numbering for each session. Frame slot files, the parallel score arrays and
 * frameCount tie the capture, trim and best-frame steps together, all addressing files by slot
 * number. General helpers crop a face, draw overlays, copy streams and assets, and open a camera
 * by facing.
 */
package com.dravelin.CTID.facelivedetection.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import com.dravelin.CTID.facedetectv1small.FaceDetect;
import com.dravelin.CTID.matching.UvcInputAPI;
import com.dravelin.CTID.utilty.AppUtils;
import com.dravelin.CTID.utilty.BitmapUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class FileUtils {
    private static final String className = FileUtils.class.getSimpleName();
    /**
     * Set by initPaths; root of external storage, where saveBestPicToSd writes Best_pic.jpg.
     */
    private static String externalStoragePath;
    /**
     * App files directory with a trailing separator; the destination of copyAssetsToFiles.
     */
    private static String filesDirPath;
    /**
     * Holds the frame slot files named <slot>.jpg and the temporary best-picture files; initPaths
     * empties it.
     */
    private static String cacheDirPath;

    private static String customDir = null;
    /**
     * When null or empty, saveBestPic writes into the cache directory and also keeps the results
     * in memory.
     */
    private static String sessionDir = null;
    private static String bestPicPath = null;
    private static String encryptedBestPicPath = null;
    private static String sessionId;
    /**
     * Filled by saveBestPic only when no session directory is set; otherwise these keep whatever
     * an earlier call stored.
     */
    private static byte[] bestPicBytes = null;
    private static byte[] encryptedBestPicBytes = null;
    /**
     * Number of frame slots filled so far, and the slot convertFrame writes next; reset by
     * setSessionDir.
     */
    private static int frameCount = 0;
    /**
     * Counts decodeFrame calls, independently of frameCount.
     */
    public static int frameIndex = 0;

    private static final String TAG = "FaceLiveDetectSDK112";
    /**
     * Last decoded frame; convertFrame hands this same object to its callback and the next decode
     * replaces it.
     */
    private static Bitmap frameBitmap;
    /**
     * Stored by initPaths; the bitmap loaders and copyAssetsToFiles need it.
     */
    private static Context appContext;

    private final String sdkKey2 = "FaceLiveDetectSDK2";
    private final String sdkKey4 = "FaceLiveDetectSDK4";
    private final String sdkKey22 = "FaceLiveDetectSDK22";
    private final String sdkKey23 = "FaceLiveDetectSDK23";
    private final String sdkKey33 = "FaceLiveDetectSDK33";
    private final String sdkKey34 = "FaceLiveDetectSDK34";
    private final String sdkKey35 = "FaceLiveDetectSDK35";
    private final String sdkKey38 = "FaceLiveDetectSDK38";
    private final String sdkKey41 = "FaceLiveDetectSDK41";
    private final String sdkKey43 = "FaceLiveDetectSDK43";

    private final String sdkKey64 = "FaceLiveDetectSDK64";
    private final String sdkKey65 = "FaceLiveDetectSDK65";
    private final String sdkKey66 = "FaceLiveDetectSDK66";
    private final String sdkKey68 = "FaceLiveDetectSDK68";
    private final String sdkKey69 = "FaceLiveDetectSDK69";

    private final String sdkKey70 = "FaceLiveDetectSDK70";
    private final String sdkKey71 = "FaceLiveDetectSDK71";

    private final String emptyKey = "";

    private final String sdkKey200 = "FaceLiveDetectSDK200";
    private final String sdkKey300 = "FaceLiveDetectSDK300";
    private final String sdkKey400 = "FaceLiveDetectSDK400";

    /**
     * Parallel arrays indexed by frame slot 0 to 4, holding the quality, angle and score that
     * collectTopFrame records per slot.
     */
    private static float[] topQualities = new float[5];
    private static int[] topAngles = new int[5];

    private static float[] bestScores = new float[5];
    private static float[] reservedScores = new float[5];

    /**
     * Loads the JPEG saved for slot i, or null when that slot has no file.
     */
    public static Bitmap loadSavedFrame(int i) {
        File imgFile = new File(cacheDirPath + File.separator + i + ".jpg");
        if (imgFile.exists()) {
            return BitmapUtil.loadBitmapFromUri(appContext, Uri.fromFile(imgFile));
        }
        return null;
    }

    public interface FileCallback {
        void onResult(Bitmap bitmap);
    }

    /**
     * Cuts a region around a face out of the image at picPath and scales it so its longer side is
     * at most 150 pixels, returning null when the region is empty. A path BitmapFactory cannot
     * decode yields null and then a NullPointerException at getWidth.
     */
    public static Bitmap cropFace(String picPath, FaceDetect.FaceRect facePosition) {
        Bitmap sourceBitmap = BitmapFactory.decodeFile(picPath);
        int widthTmp = sourceBitmap.getWidth();
        int heightTmp = sourceBitmap.getHeight();

        //裁切面部区域
        int left = facePosition.originX;
        int top = facePosition.originY;
        // The box fields are used as right and bottom edges, so the face is right - left wide and
        // bottom - top high.
        int right = facePosition.boxWidth;
        int bottom = facePosition.boxHeight;
        Log.e(className, "632 widthTmp = " + widthTmp + " heightTmp = " + heightTmp + " left = " + left + " top = " + top + " right = " + right + " bottom = " + bottom);
        //左右各扩展30%；上扩展一倍；下扩展20%
        int cutLeft = left - (int) ((right - left) * 0.3);
        // Example: left 100, top 80, right 200, bottom 180 give a 100 by 100 face, cutLeft 70,
        // cutTop -20 (clamped to 0), width 160 and height 220; cutRight and cutBottom are sizes,
        // not edges.
        int cutTop = top - 1 * (bottom - top);
        int cutRight = (int) ((right - left) * 1.6);
        int cutBottom = (int) ((bottom - top) * 2.2);

        if (cutLeft < 0) {
            cutLeft = 0;
        }
        if (cutTop < 0) {
            cutTop = 0;
        }
        // Clamping keeps the rectangle inside the bitmap, which createBitmap requires; once cutTop
        // is clamped to 0 the crop keeps its full height and so reaches further below the face.
        if (cutLeft + cutRight > widthTmp) {
            cutRight = widthTmp - cutLeft;
        }
        if (cutTop + cutBottom > heightTmp) {
            cutBottom = heightTmp - cutTop;
        }

        Log.e(className, "" + cutLeft + "" + cutTop + " cutWidth = " + cutRight + " cutHeight = " + cutBottom);
        // A face box at or past the image edge can leave a zero or negative size, in which case no
        // bitmap is made.
        if (cutRight <= 0 || cutBottom <= 0) {
            sourceBitmap = null;
        } else {
            sourceBitmap = Bitmap.createBitmap(sourceBitmap, cutLeft, cutTop, cutRight, cutBottom);

            //更改图片大小
            int cuttedWidth = cutRight;
            int cuttedHeight = cutBottom;
            // Keeps the aspect ratio with integer division: the 160 by 220 crop above becomes 109
            // by 150. Crops already within 150 pixels are not enlarged.
            int maxVal = (cuttedWidth > cuttedHeight) ? cuttedWidth : cuttedHeight;
            if (maxVal == cuttedWidth) {
                if (maxVal > 150) {
                    cuttedHeight = 150 * cuttedHeight / cuttedWidth;
                    cuttedWidth = 150;
                }
            } else {
                if (maxVal > 150) {
                    cuttedWidth = 150 * cuttedWidth / cuttedHeight;
                    cuttedHeight = 150;
                }
            }
            Log.i(className, "670 cuttedWidth = " + cuttedWidth + " cuttedHeight = " + cuttedHeight + "" + (sourceBitmap == null));

            // Very thin crops can round to zero here, for example 1 by 300 scales to width 0.
            if (cuttedWidth <= 0 || cuttedHeight <= 0) {
                sourceBitmap = null;
            } else {
                sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, cuttedWidth, cuttedHeight, true);
            }
        }
        return sourceBitmap;
    }

    /**
     * Creates the directory and any parents when missing, and returns the File whether or not
     * creation succeeded.
     */
    public static File ensureDirectory(String dirpath) {
        File dir = new File(dirpath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Creates an empty file unless one already exists, which is kept as is; an IOException is
     * printed and the File is still returned.
     */
    public static File createFile(String dirPath, String fileName) {
        String filePath = dirPath + File.separator + fileName;
        File file = new File(filePath);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Copies the stream into dirPath/fileName in 4 KB chunks after creating the directory. The
     * caller keeps ownership of in and must close it. On an I/O error the partly written or empty
     * File is still returned, and if the output stream never opened, the NullPointerException from
     * close is caught in finally.
     */
    public static File copyStreamToFile(String dirPath, String fileName, InputStream in) {
        File file = null;
        OutputStream out = null;
        try {
            ensureDirectory(dirPath);
            file = createFile(dirPath, fileName);
            out = new FileOutputStream(file);

            byte[] buffer = new byte[4 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } catch (IOException iox) {
            iox.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Must run before any other method here that builds a path or loads a bitmap. Emptying the
     * cache directory at start means frame slot files never carry over from an earlier process.
     */
    public static void initPaths(Context context) {
        appContext = context;
        externalStoragePath = Environment.getExternalStorageDirectory().getPath();
        cacheDirPath = context.getCacheDir().getPath();
        filesDirPath = context.getFilesDir().getAbsolutePath() + File.separator + "";
        AppUtils.clearDir(context.getCacheDir());
    }

    /**
     * Writes the bitmap as JPEG at quality 80, replacing any existing file; null arguments do
     * nothing. Opening the stream creates the file, so a recycled bitmap or a failed compress
     * leaves an empty file. The stream may be closed twice, which FileOutputStream allows.
     */
    public static void saveBitmap(Bitmap bitmap, String location) {
        if (bitmap == null || location == null) {
            return;
        }
        File file = new File(location);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.isRecycled()) {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                    out.flush();
                    out.close();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (null != out) {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void findClosestSize(String strSizesVals, int bestSize) {
        Log.d(TAG, "strSizesVals=" + strSizesVals);
        String[] sizes = strSizesVals.split(",");
        int bestMatch = 1000;
        for (int i = 0; i < sizes.length; i++) {
            String splitInner[] = sizes[i].split("");
            int difference = Math.abs(Integer.parseInt(splitInner[0]) - bestSize);
            if (bestMatch > difference) {
                Integer.parseInt(splitInner[0]);
                Integer.parseInt(splitInner[1]);
                bestMatch = difference;
            }
        }
    }

    /**
     * Renames the source to the target only when the source exists; the result of renameTo is not
     * passed back to the caller.
     */
    public static void moveFile(String sourceFileDirPath, String sourceFileName, String targetFileDirPath, String targetFileName) {
        File sourceFile = new File(sourceFileDirPath + File.separator + sourceFileName);
        File targetFile = new File(targetFileDirPath + File.separator + targetFileName);
        if (sourceFile.exists()) {
            sourceFile.renameTo(targetFile);
        }
    }

    /**
     * Redraws the image at bmpPath1 with an optional second image and text on top, then saves the
     * result over bmpPath1 as JPEG. Nothing happens when the first image is missing or fails to
     * load.
     */
    public static void compositeAndSave(String bmpPath1, String bmpPath2, String wordToAdd, int[] pos) {
        Bitmap bmp1 = null;
        if (StringChecker.isNotEmpty(bmpPath1)) {
            bmp1 = FileUtils.loadBitmapFromPath(bmpPath1);
        }
        Bitmap bmp2 = null;
        if (StringChecker.isNotEmpty(bmpPath2)) {
            bmp2 = FileUtils.loadBitmapFromPath(bmpPath2);
        }

        DebugLog.log(className, " +++++ 922 +++++ ");
        if (bmp1 != null) {
            int w = bmp1.getWidth();
            int h = bmp1.getHeight();
            int length = wordToAdd != null ? wordToAdd.length() : 0;
            Bitmap updatedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(updatedBitmap);
            canvas.drawBitmap(bmp1, 0, 0, null);
            Paint paint2 = null;
            if (bmp2 != null) {
                paint2 = new Paint();
                paint2.setAlpha(50);
                // The overlay is drawn at alpha 50 of 255 and placed 5 pixels past the bottom
                // right corner, so that strip falls outside the canvas.
                canvas.drawBitmap(bmp2, w - bmp2.getWidth() + 5, h - bmp2.getHeight() + 5, paint2);
            }

            if (wordToAdd != null) {
                DebugLog.log(className, " +++++ 943 +++++ ");
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(26);//先写死。可以根据宽高动态设置
                canvas.drawText(wordToAdd, 10, 32, paint);
                canvas.drawText(wordToAdd, 10, h - 10, paint);
                // The right-hand copies assume about 14 pixels per character: a 5-character word
                // starts at w - 80.
                canvas.drawText(wordToAdd, w - length * 14 - 10, 32, paint);
                canvas.drawText(wordToAdd, w - length * 14 - 10, h - 10, paint);
            }
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
            // Only the source is recycled; updatedBitmap is a separate bitmap and stays valid for
            // saving.
            bmp1.recycle();
            DebugLog.log(className, " +++++ 965 +++++ ");

            saveBitmap(updatedBitmap, bmpPath1);
        }
    }

    /**
     * Writes the full-size decoded JPEG to the cache, a sampled copy (processed when UVC input is
     * on) to bestPicPath, and an encrypted Base64 file of the full-size JPEG to
     * encryptedBestPicPath. bestPic must be non-null. Paths lie inside sessionDir when it is set,
     * otherwise in cache temp files whose contents are also read into memory.
     */
    public static void saveBestPic(byte[] bestPic) {
        //保存到本地
        if (StringChecker.isNotEmpty(sessionDir)) {
            // Old results are deleted first so a failed write cannot leave a picture from an
            // earlier attempt under these names.
            FileUtils.ensureDirectory(sessionDir);
            FileUtils.deleteFileOrDir(sessionDir, "bestpic.jpg");
            FileUtils.deleteFileOrDir(sessionDir, "encryptbestpic");
            bestPicPath = sessionDir + "/bestpic.jpg";
            encryptedBestPicPath = sessionDir + "/encryptbestpic";
        } else {
            //sessionDir为空时使用缓存目录下的临时文件
            bestPicPath = cacheDirPath + "/bestpictemp.jpg";
            encryptedBestPicPath = cacheDirPath + "/encryptbestpictemp";
        }
        // This full-size cache copy is both the source of the sampled copy and the input to
        // encryption, so it must be written before either step.
        FileUtils.deleteFileOrDir(cacheDirPath, "bestPic.jpg");
        String outputPath = cacheDirPath + "/bestPic.jpg";
        Bitmap bestPicTemp = BitmapFactory.decodeByteArray(bestPic, 0, bestPic.length);
        saveBitmap(bestPicTemp, outputPath);
        // The reduced copy is decoded from the file just written, through BitmapUtil.decodeSampled
        // with argument 4, rather than from the bytes.
        Bitmap bestPicSampled = BitmapUtil.decodeSampled(outputPath, 4);
        Bitmap bestPicTempLocation = null;

        if (UvcInputAPI.uvcEnabled) {
            bestPicTempLocation = BitmapUtil.processBitmap(bestPicSampled, null, "");
        }
        // Falls back to the sampled bitmap when UVC processing is off or returned null.
        saveBitmap(bestPicTempLocation != null ? bestPicTempLocation : bestPicSampled, bestPicPath);

        String outputPathEncryptBase64 = cacheDirPath + "/encryptbestpicbase64";
        // Encryption writes an intermediate file in the cache, and the next step Base64-encodes it
        // into the final encrypted path; an IOException there is ignored and leaves that path
        // unwritten.
        com.dravelin.CTID.crypto.FileCipher.encryptFile(outputPath, outputPathEncryptBase64, "");
        try {
            encodeFileToBase64(outputPathEncryptBase64, encryptedBestPicPath);
        } catch (IOException e) {

        }

        // Only without a session directory are both results also loaded into memory; readFileBytes
        // gives null for a missing file.
        if (!StringChecker.isNotEmpty(sessionDir)) {
            bestPicBytes = readFileBytes(bestPicPath);
            encryptedBestPicBytes = readFileBytes(encryptedBestPicPath);
        }

        // Bitmaps are recycled only after every save that uses them.
        bestPicSampled.recycle();
        if (bestPicTempLocation != null) {
            bestPicTempLocation.recycle();
        }
        bestPicTemp.recycle();
    }

    /**
     * With UVC input, converts the frame to RGBA at 480 by 640, fills slots 0 to 4 in arrival
     * order, and afterwards considers replacing the slot with the lowest recorded quality. Without
     * UVC input the call does nothing.
     */
    public static void collectTopFrame(byte[] imageDataByte, float sharpScore) {
        if (UvcInputAPI.uvcEnabled) {
            int imageWidth = 480;
            int imageHeight = 640;
            byte[] imageDataBuff = FileUtils.newYuvBuffer();
            UvcInputAPI.UVCYuvtoRgb(imageWidth, imageHeight, imageDataByte, imageDataBuff);
            // Each of the first five frames is saved with quality getQualityThreshold(), angle
            // (int) sharpScore and score sharpScore; for example sharpScore 73.6 stores angle 73.
            if (frameCount < 5) {
                FileUtils.decodeFrame(imageDataBuff, imageWidth, imageHeight, frameCount);
                topQualities[frameCount] = getQualityThreshold();
                topAngles[frameCount] = (int) sharpScore;
                bestScores[frameCount] = sharpScore;
                frameCount++;
            } else {

                int minAngle = 0;
                // This local hides the static frameIndex, which changes here only through
                // decodeFrame.
                int frameIndex = 0;
                float minQuality = topQualities[0];
                float threshold = getQualityThreshold();
                for (int i = 1; i < 5; i++) {
                    if (minQuality > topQualities[i]) {
                        minQuality = topQualities[i];
                        minAngle = topAngles[i];
                        frameIndex = i;
                    }
                }

                // A slot is overwritten only when the new quality is strictly higher. It then gets
                // minAngle, which is the angle found during the search or 0 when slot 0 is the
                // lowest, and its bestScores entry is left unchanged.
                if (threshold > minQuality) {
                    FileUtils.decodeFrame(imageDataBuff, imageWidth, imageHeight, frameIndex);
                    topQualities[frameIndex] = threshold;
                    topAngles[frameIndex] = minAngle;
                }
            }
        }
    }

    /**
     * Copies an RGBA buffer of at least imageWidth * imageHeight * 4 bytes into a new ARGB_8888
     * bitmap, keeps it as frameBitmap and saves it as the JPEG for slot frameNo;
     * copyPixelsFromBuffer throws if the buffer is smaller.
     */
    public static void decodeFrame(byte[] imageDataBuff, int imageWidth, int imageHeight, int frameNo) {
        frameIndex += 1;
        ByteBuffer buf = ByteBuffer.wrap(imageDataBuff);
        frameBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        frameBitmap.copyPixelsFromBuffer(buf);
        saveBitmap(frameBitmap, frameFilePath(frameNo));
    }

    /**
     * Saves every frame to the next slot without the five-slot limit of collectTopFrame, then
     * passes the shared frameBitmap to the callback on the calling thread. frameCount can thus
     * exceed the score arrays' length, and bestFrameFilePath and trimTopFrames stop at that
     * length.
     */
    public static void convertFrame(byte[] imageDataByte, FileCallback callback) {
        if (UvcInputAPI.uvcEnabled) {
            int imageWidth = 480;
            int imageHeight = 640;
            byte[] imageDataBuff = FileUtils.newYuvBuffer();
            UvcInputAPI.UVCYuvtoRgb(imageWidth, imageHeight, imageDataByte, imageDataBuff);
            FileUtils.decodeFrame(imageDataBuff, imageWidth, imageHeight, frameCount);
            frameCount++;
            callback.onResult(frameBitmap);
        }
    }

    /**
     * Writes bytes to filepath, creating or truncating it; null arguments do nothing and errors
     * are printed. Both streams are closed in finally even when the copy fails.
     */
    public static void writeBytesToFile(byte[] bytes, String filepath) {
        InputStream is = null;
        OutputStream os = null;
        if (bytes != null && filepath != null) {
            try {
                is = new ByteArrayInputStream(bytes);
                os = new FileOutputStream(filepath);
                byte[] buffer = new byte[8019];
                int length = 0;
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                os.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                    }
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * True when directory exists as a directory or was created now; false when it exists as a
     * file, when creation fails, or when it is missing and isCreate is false.
     */
    public static boolean mkdirIfNeeded(String directory, boolean isCreate) {
        boolean re = false;
        try {
            File file = new File(directory);
            if (file.exists()) {
                re = file.isDirectory();
            } else {
                if (isCreate) {
                    re = file.mkdirs();
                }
            }
        } catch (Exception e) {
        }
        return re;
    }

    /**
     * Constant, so every slot filled by collectTopFrame records the same quality 180.
     */
    private static float getQualityThreshold() {
        return 180f;
    }

    /**
     * 480 by 640 pixels at four bytes each is 1,228,800 bytes, matching the ARGB_8888 bitmap
     * decodeFrame builds from it.
     */
    public static byte[] newYuvBuffer() {
        return new byte[480 * 640 * 4];
    }

    /**
     * Copies the decoded pixels into a w*h*4 byte buffer and has faceDetect turn them into one
     * byte per pixel; a 640 by 480 image gives 1,228,800 input bytes and 307,200 gray bytes. An
     * undecodable path makes decodeFile return null and getWidth throw.
     */
    public static byte[] loadGrayPixels(String imagePath, FaceDetect faceDetect) {
        Bitmap frameBmp = BitmapFactory.decodeFile(imagePath);
        int bmpWidth = frameBmp.getWidth();
        int bmpHeight = frameBmp.getHeight();
        ByteBuffer bmpByteBuffer = ByteBuffer.allocate(bmpWidth * bmpHeight * 4);
        frameBmp.copyPixelsToBuffer(bmpByteBuffer);
        byte[] frameRgb = bmpByteBuffer.array();
        byte[] frameGray = new byte[bmpWidth * bmpHeight];
        faceDetect.argbToGray(frameRgb, frameGray, bmpWidth, bmpHeight);
        return frameGray;
    }

    /**
     * Returns null for an empty array or data BitmapFactory cannot decode; a null array throws.
     */
    public static Bitmap decodeBitmap(byte[] data) {
        Bitmap bitmap = null;
        int length = data.length;
        if (length != 0) {
            bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        }
        return bitmap;
    }

    /**
     * Returns the slot file with the highest bestScores entry among the first frameCount slots,
     * capped at the array length; ties keep the lower slot and frameCount 0 gives slot 0.
     */
    public static String bestFrameFilePath() {
        float maxValue = bestScores[0];
        int maxIndex = 0;
        for (int i = 0; i < frameCount && i < bestScores.length; i++) {
            if (maxValue < bestScores[i]) {
                maxValue = bestScores[i];
                maxIndex = i;
            }
        }
        return cacheDirPath + File.separator + maxIndex + ".jpg";
    }

    public static String frameFilePath(int index) {
        return cacheDirPath + File.separator + index + ".jpg";
    }

    /**
     * Deletes filePath/fileName, or filePath itself when fileName is empty; an empty filePath does
     * nothing. For a directory only its direct entries are deleted, so a non-empty subdirectory
     * remains and the directory delete then fails too.
     */
    public static void deleteFileOrDir(String filePath, String fileName) {
        if (StringChecker.isNotEmpty(filePath)) {
            File file = null;
            if (StringChecker.isNotEmpty(fileName)) {
                file = new File(filePath + File.separator + fileName);
            } else {
                file = new File(filePath);
            }
            if (file.exists()) {
                if (file.isFile()) {
                    file.delete();
                } else if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    int length = files.length;
                    if (length > 0) {
                        for (int i = 0; i < length; i++) {
                            files[i].delete();
                        }
                    }
                    file.delete();
                }
            }
        }
    }

    public static void convertYuvOnly(byte[] imageDataByte, FileCallback callback) {
        if (UvcInputAPI.uvcEnabled) {
            int imageWidth = 480;
            int imageHeight = 640;
            byte[] imageDataBuff = FileUtils.newYuvBuffer();
            UvcInputAPI.UVCYuvtoRgb(imageWidth, imageHeight, imageDataByte, imageDataBuff);
        }
    }

    public static boolean fileExists(String filePath) {
        if (filePath != null) {
            File file = new File(filePath);
            return file.exists();
        } else {
            return false;
        }
    }

    /**
     * Loads a bitmap from any path, or null when the file is missing; needs appContext from
     * initPaths.
     */
    public static Bitmap loadBitmapFromPath(String bestFilePath) {
        File imgFile = new File(bestFilePath);
        if (imgFile.exists()) {
            return BitmapUtil.loadBitmapFromUri(appContext, Uri.fromFile(imgFile));
        }
        return null;
    }

    /**
     * Replaces Best_pic.jpg at the external storage root with a copy of the best frame slot.
     */
    public static void saveBestPicToSd() {
        File destFile = new File(externalStoragePath + File.separator + "Best_pic.jpg");
        if (destFile.exists()) {
            destFile.delete();
        }
        if (bestScores.length != 0) {
            saveFile(bestFrameFilePath(), externalStoragePath + File.separator + "Best_pic.jpg");
        }
    }

    public static void setFrameCount(int f) {
        frameCount = f;
    }

    /**
     * Copies through BitmapUtil.copyFile and prints any IOException instead of throwing it.
     */
    public static void saveFile(String soucePath, String destPath) {
        try {
            BitmapUtil.copyFile(soucePath, destPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 将图片文件转化为字节数组字符串，并对其进行Base64编码处理
    public static String encodeFileToBase64(String soucePath, String destPath) throws IOException {

        // Returns null and writes nothing when the source is missing. Otherwise the file is read
        // into one array sized from its length, Base64-encoded with Android's DEFAULT flags, which
        // insert line breaks, written to destPath replacing its contents, and also returned.
        File file = new File(soucePath);
        if (!file.exists()) {
            return null;
        } else {
            InputStream in = new FileInputStream(file);
            byte[] data = new byte[(int) file.length()];
            in.read(data);
            in.close();
            // 对字节数组Base64编码
            String base64code = Base64.encodeToString(data, Base64.DEFAULT);
            //写入到文本文件
            File file_pub = new File(destPath);
            file_pub.createNewFile();
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file_pub);
                fileOutputStream.write(base64code.getBytes());
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            return base64code;
        }
    }

    /**
     * Keeps the frame slots with the smallest angles: the first ten slots are copied, and any
     * later slot whose angle is below the largest kept one takes over that slot's file name.
     * Because the loop also stops at topAngles.length, topCount ends as the smaller of frameCount
     * and that length, and frameCount is set to it.
     */
    public static void trimTopFrames() {
        int[] angles = new int[10];
        int topCount = 0;
        for (int i = 0; i < frameCount && i < topAngles.length; ++i) {
            if (i >= 10) {
                //比较具体数组当中,最大的一个,然后替换数组的一个值
                int maxValue = angles[0];
                int maxIndex = 0;
                for (int j = 0; j < 10; ++j) {
                    if (maxValue < angles[j]) {
                        maxValue = angles[j];
                        maxIndex = j;
                    }
                }
                //如果当前角度小于挑选出的最大角度,则就进行替换
                if (topAngles[i] < maxValue) {
                    angles[maxIndex] = topAngles[i];
                    String jpgFileName = maxIndex + ".jpg";
                    FileUtils.deleteFileOrDir(cacheDirPath, jpgFileName);
                    FileUtils.moveFile(cacheDirPath, i + ".jpg", cacheDirPath, jpgFileName);
                }
            } else {
                angles[i] = topAngles[i];
                topCount++;
            }
        }
        frameCount = topCount;
    }

    public static void setFrameIndex(int index) {
        frameIndex = index;
    }

    /**
     * Reads the whole file into memory in 1 KB chunks; returns null when the file is missing or a
     * read fails.
     */
    public static byte[] readFileBytes(String filename) {
        FileInputStream fileInputStream = null;
        byte[] bytes = null;
        ByteArrayOutputStream bos = null;
        try {
            File file = new File(filename);
            fileInputStream = new FileInputStream(file);
            bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = fileInputStream.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            bytes = bos.toByteArray();
            bos.close();
            fileInputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return bytes;
    }

    /**
     * Copies each top-level asset into filesDirPath, skipping names already present, so an asset
     * that has changed is not refreshed. Requires initPaths first. An entry that cannot be opened
     * as a file is printed and skipped.
     */
    public static void copyAssetsToFiles() {
        String[] files = null;
        try {
            // assets目录下的路径和文件名不加"/"，否则文件列表为空
            files = appContext.getAssets().list("");
        } catch (IOException e) {
        }

        if (files.length != 0) {
            if (mkdirIfNeeded(filesDirPath, true)) {
                for (String filename : files) {
                    String destPath = filesDirPath + File.separator + filename;
                    File destFile = new File(destPath);
                    if (!destFile.exists()) {
                        try {
                            InputStream in = appContext.getAssets().open(filename);
                            // copyStreamToFile leaves the asset stream open, so it is closed here.
                            FileUtils.copyStreamToFile(filesDirPath, filename, in);
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * cameraId is compared with CameraInfo.facing, so callers pass a facing constant such as
     * CAMERA_FACING_FRONT. Returns the first camera with that facing, or null when none matches or
     * opening it fails; later cameras with the same facing are not tried.
     */
    @SuppressLint("NewApi")
    public static Camera openCameraFacing(int cameraId) {
        int cameraCount = 0;
        Camera cam = null;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        cameraCount = Camera.getNumberOfCameras();
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == cameraId) {
                try {
                    cam = Camera.open(camIdx);
                } catch (Exception e) {
                }
                break;
            }
        }
        return cam;
    }

    public static void setExternalStoragePath(String path) {
        externalStoragePath = path;
    }

    public static String getExternalStoragePath() {
        return externalStoragePath;
    }

    public static void setCacheDirPath(String dirpath) {
        cacheDirPath = dirpath;
    }

    public static String getCacheDirPath() {
        return cacheDirPath;
    }

    public static void setCustomDir(String path) {
        customDir = path;
    }

    public static String getCustomDir() {
        return customDir;
    }

    /**
     * Starting a session resets frameCount, frameIndex and frameBitmap so slot numbering restarts
     * at 0; the score arrays keep old values, but bestFrameFilePath reads only the first
     * frameCount entries.
     */
    public static void setSessionDir(String path) {
        sessionDir = path;
        frameIndex = 0;
        frameCount = 0;
        frameBitmap = null;
    }

    public static String getBestPicPath() {
        return bestPicPath;
    }

    public static void setSessionId(String sid) {
        sessionId = sid;
    }

    public static String getEncryptedBestPicPath() {
        return encryptedBestPicPath;
    }

    public static byte[] getBestPicBytes() {
        return bestPicBytes;
    }

    public static byte[] getEncryptedBestPicBytes() {
        return encryptedBestPicBytes;
    }

    public static String getSessionDir() {
        return sessionDir;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static int getFrameCount() {
        return frameCount;
    }

    public static String getFilesDirPath() {
        return filesDirPath;
    }
}
