package com.dravelin.CTID.utilty;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Environment;

import com.dravelin.CTID.facelivedetection.utils.FileUtils;
import com.dravelin.CTID.facelivedetection.utils.TimeUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers of the face SDK screens: resources by name, the cache folder, and picture files.
 */
public class AppUtils {

    /** Frames are 480 x 640. */
    private static final int FRAME_WIDTH = 480;
    private static final int FRAME_HEIGHT = 640;

    /**
     * The id of the resource of the given type ("layout", "id", "raw" ...) and name in the app's
     * package, or 0 when there is none.
     */
    public static int getResId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getResourceId(Context context, String type, String name) {
        return getResId(context, type, name);
    }

    /** Deletes the files and folders inside dir; dir itself stays. */
    public static void clearDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clearDir(file);
            }
            file.delete();
        }
    }

    public static boolean isCameraAvailable(Context context) {
        return Camera.getNumberOfCameras() > 0;
    }

    /** An RGBA buffer (4 bytes a pixel) for one frame. */
    public static byte[] newRgbBuffer() {
        return new byte[FRAME_WIDTH * FRAME_HEIGHT * 4];
    }

    /** Saves bitmap at full JPEG quality. */
    public static boolean saveBitmapToFile(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Saves bitmap as a compressed JPEG (FileUtils.saveBitmap's quality). */
    public static void saveCompressedBitmap(Bitmap bitmap, String path) {
        FileUtils.saveBitmap(bitmap, path);
    }

    /** Saves bitmap under livedetect/savepic on external storage, named by the current time. */
    public static boolean saveBitmapToSd(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory(), "livedetect/savepic");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return saveBitmapToFile(bitmap, new File(dir, TimeUtils.getTimeString(3) + ".jpg").getPath());
    }

    /** bitmap scaled to the given width, keeping its aspect ratio; null stays null. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width) {
        if (bitmap == null || bitmap.getWidth() == 0) {
            return bitmap;
        }
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The bitmap as full-quality JPEG bytes, or null when there is no bitmap. */
    public static byte[] toByteArray(Bitmap bitmap) {
        return toJpeg(bitmap, 100);
    }

    /** The bitmap as compressed JPEG bytes, or null when there is no bitmap. */
    public static byte[] compressBitmap(Bitmap bitmap) {
        return toJpeg(bitmap, 80);
    }

    private static byte[] toJpeg(Bitmap bitmap, int quality) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
            return null;
        }
        return out.toByteArray();
    }
}
