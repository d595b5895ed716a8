package com.dravelin.CTID.utilty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picture file helpers of the face SDK.
 */
public class BitmapUtil {

    /** Decodes the picture at uri, or gives null when it cannot be read. */
    public static Bitmap loadBitmapFromUri(Context context, Uri uri) {
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Decodes the picture at path at 1/sampleSize of its width and height. */
    public static Bitmap decodeSampled(String path, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * A copy of bitmap with watermark (when given) laid half-transparent in its lower right
     * corner and text (when not empty) written in its upper left corner; null stays null.
     */
    public static Bitmap processBitmap(Bitmap bitmap, Bitmap watermark, String text) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        if (watermark != null) {
            Paint paint = new Paint();
            paint.setAlpha(50);
            canvas.drawBitmap(watermark, result.getWidth() - watermark.getWidth(),
                    result.getHeight() - watermark.getHeight(), paint);
        }
        if (text != null && text.length() > 0) {
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(26);
            canvas.drawText(text, 10, 32, paint);
        }
        return result;
    }

    public static void copyFile(String sourcePath, String destPath) throws IOException {
        InputStream in = new FileInputStream(sourcePath);
        try {
            OutputStream out = new FileOutputStream(destPath);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
