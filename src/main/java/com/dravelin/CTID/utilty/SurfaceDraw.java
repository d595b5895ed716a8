package com.dravelin.CTID.utilty;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dravelin.CTID.facedetectv1small.FaceDetect;
import com.dravelin.CTID.facelivedetection.utils.DebugLog;

/**
 * A transparent surface over the camera preview on which the found faces are marked.
 */
public class SurfaceDraw extends SurfaceView {

    public SurfaceDraw(Context context) {
        this(context, null);
    }

    public SurfaceDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    /**
     * Clears the surface and marks the first faceCount faces: each box corner gets two lines of
     * cornerWidth and cornerHeight, and each face point a dot. Frame coordinates
     * (imageWidth x imageHeight) are multiplied by scale and moved by offsetX/offsetY; when
     * mirror is not 0 the marks are mirrored across viewWidth (front camera). tag names the
     * drawing in the debug log.
     */
    public void drawSurfaceView(FaceDetect.FaceRect[] faces, int faceCount, PointF[] points, int imageWidth,
                                int imageHeight, float scale, String tag, int offsetX, int offsetY, int mirror,
                                int color, int cornerWidth, int cornerHeight, int viewWidth) {
        SurfaceHolder holder = getHolder();
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            paint.setStrokeWidth(4);
            paint.setStyle(Paint.Style.STROKE);
            int count = Math.min(faceCount, faces.length);
            for (int i = 0; i < count; i++) {
                FaceDetect.FaceRect face = faces[i];
                float left = x(face.left, scale, offsetX, mirror, viewWidth);
                float right = x(face.right, scale, offsetX, mirror, viewWidth);
                if (left > right) {
                    float t = left;
                    left = right;
                    right = t;
                }
                float top = face.top * scale + offsetY;
                float bottom = face.bottom * scale + offsetY;
                canvas.drawLine(left, top, left + cornerWidth, top, paint);
                canvas.drawLine(left, top, left, top + cornerHeight, paint);
                canvas.drawLine(right, top, right - cornerWidth, top, paint);
                canvas.drawLine(right, top, right, top + cornerHeight, paint);
                canvas.drawLine(left, bottom, left + cornerWidth, bottom, paint);
                canvas.drawLine(left, bottom, left, bottom - cornerHeight, paint);
                canvas.drawLine(right, bottom, right - cornerWidth, bottom, paint);
                canvas.drawLine(right, bottom, right, bottom - cornerHeight, paint);
                if (points != null && i < points.length && points[i] != null) {
                    canvas.drawCircle(x(points[i].x, scale, offsetX, mirror, viewWidth),
                            points[i].y * scale + offsetY, 3, paint);
                }
            }
            DebugLog.log(tag, "faces drawn: " + count + " of a " + imageWidth + "x" + imageHeight + " frame");
        } finally {
            holder.unlockCanvasAndPost(canvas);
        }
    }

    private static float x(float frameX, float scale, int offsetX, int mirror, int viewWidth) {
        float x = frameX * scale + offsetX;
        return mirror != 0 ? viewWidth - x : x;
    }
}
