/*
 * Static bitmap helpers: JPEG at quality 80, returned either as Base64 text or as a downscaled
 * file in the app's cache directory, and a black-and-white QR code drawn with zxing. The methods
 * share no state. Null or empty input gives an empty string or null.
 */
package com.rennelio.tool.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.rennelio.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * 图片工具：Base64、压缩到文件、生成二维码。
 */
public class BitmapUtil {

    /**
     * JPEG（质量80）的 Base64 文本，null 返回空串。
     */
    public static String toBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // NO_WRAP keeps the Base64 text on a single line with no line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 按比例缩小到最长边不超过 maxSize 像素，存为缓存目录下的 JPEG 文件。失败返回 null。
     */
    public static File compressBitmap(Bitmap bitmap, int maxSize) {
        if (bitmap == null) {
            return null;
        }
        Bitmap scaled = bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longest = Math.max(width, height);
        // Only a positive maxSize smaller than the longest side shrinks the image, keeping its
        // aspect ratio. For 4000×3000 with maxSize 1000, ratio is 0.25, giving 1000×750. Math.max
        // keeps each side at least 1 pixel: 5000×2 gives a height of 0.4, which rounds to 0 and is
        // raised to 1.
        if (maxSize > 0 && longest > maxSize) {
            float ratio = (float) maxSize / longest;
            scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * ratio)),
                    Math.max(1, Math.round(height * ratio)), true);
        }
        // The file name is built from the current time in milliseconds.
        File file = new File(MyApplication.getInstance().getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 黑白二维码，内容为空或编码失败返回 null。
     */
    public static Bitmap createQRCode(String content, int width, int height) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Leaves a quiet border one module wide around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major pixel array: the point at column x, row y lands at y * width + x, black
            // where the matrix bit is set.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    public static Bitmap generateQrCode(String content, int width, int height) {
        return createQRCode(content, width, height);
    }
}
