package com.dravelin.CTID.matching;

/**
 * Camera frame operations of the face SDK on NV21 frames (a full-size Y plane followed by an
 * interleaved V/U plane at half width and half height).
 */
public class UvcInputAPI {

    /**
     * Turns the frame conversions on; FileUtils and CTIDLiveDetectActivity convert camera frames
     * to RGBA only while this is set.
     */
    public static boolean uvcEnabled = true;

    /**
     * Rotates the NV21 frame in data clockwise by angle (0, 90, 180 or 270) and then, when mirror
     * is 1, mirrors it left to right. A 90 or 270 rotation swaps the frame's width and height.
     */
    public static int UVCYuvSPMirror(int width, int height, byte[] data, int angle, int mirror) {
        int frameSize = width * height;
        byte[] src = new byte[frameSize * 3 / 2];
        System.arraycopy(data, 0, src, 0, src.length);
        transformPlane(src, 0, data, 0, width, height, 1, angle, mirror == 1);
        transformPlane(src, frameSize, data, frameSize, width / 2, height / 2, 2, angle, mirror == 1);
        return 0;
    }

    /** Turns the NV21 frame in data upside down. */
    public static int UVCYuvFlip(int width, int height, byte[] data) {
        flipRows(data, 0, width, height);
        flipRows(data, width * height, width, height / 2);
        return 0;
    }

    /**
     * Converts an NV21 frame to RGBA, four bytes a pixel (the byte order of an ARGB_8888
     * Bitmap's pixel buffer), with the BT.601 video-range formulas.
     */
    public static int UVCYuvtoRgb(int width, int height, byte[] yuv, byte[] rgba) {
        int frameSize = width * height;
        for (int row = 0; row < height; row++) {
            int uvRow = frameSize + (row >> 1) * width;
            for (int col = 0; col < width; col++) {
                int y = (yuv[row * width + col] & 0xff) - 16;
                if (y < 0) {
                    y = 0;
                }
                int uvIndex = uvRow + (col & ~1);
                int v = (yuv[uvIndex] & 0xff) - 128;
                int u = (yuv[uvIndex + 1] & 0xff) - 128;
                int y1192 = 1192 * y;
                int r = clamp((y1192 + 1634 * v) >> 10);
                int g = clamp((y1192 - 833 * v - 400 * u) >> 10);
                int b = clamp((y1192 + 2066 * u) >> 10);
                int out = (row * width + col) * 4;
                rgba[out] = (byte) r;
                rgba[out + 1] = (byte) g;
                rgba[out + 2] = (byte) b;
                rgba[out + 3] = (byte) 0xff;
            }
        }
        return 0;
    }

    private static int clamp(int c) {
        return c < 0 ? 0 : (c > 255 ? 255 : c);
    }

    /** Rotates (and mirrors) one plane of w x h elements of size bytes each. */
    private static void transformPlane(byte[] src, int srcOff, byte[] dst, int dstOff, int w, int h,
                                       int size, int angle, boolean mirror) {
        boolean swap = angle == 90 || angle == 270;
        int newW = swap ? h : w;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int nx;
                int ny;
                if (angle == 90) {
                    nx = h - 1 - y;
                    ny = x;
                } else if (angle == 180) {
                    nx = w - 1 - x;
                    ny = h - 1 - y;
                } else if (angle == 270) {
                    nx = y;
                    ny = w - 1 - x;
                } else {
                    nx = x;
                    ny = y;
                }
                if (mirror) {
                    nx = newW - 1 - nx;
                }
                int from = srcOff + (y * w + x) * size;
                int to = dstOff + (ny * newW + nx) * size;
                for (int k = 0; k < size; k++) {
                    dst[to + k] = src[from + k];
                }
            }
        }
    }

    /** Swaps the rows of rowCount rows of rowBytes bytes, starting at off, top for bottom. */
    private static void flipRows(byte[] data, int off, int rowBytes, int rowCount) {
        byte[] tmp = new byte[rowBytes];
        for (int top = 0, bottom = rowCount - 1; top < bottom; top++, bottom--) {
            int a = off + top * rowBytes;
            int b = off + bottom * rowBytes;
            System.arraycopy(data, a, tmp, 0, rowBytes);
            System.arraycopy(data, b, data, a, rowBytes);
            System.arraycopy(tmp, 0, data, b, rowBytes);
        }
    }
}
