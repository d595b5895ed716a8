package com.dravelin.CTID.facelivedetection.utils;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;

import com.dravelin.CTID.FaceSDK.FaceLiveDetect;
import com.dravelin.CTID.facedetectv1small.FaceDetect;
import com.dravelin.CTID.facedetectv1small.LiveDetect;

/**
 * One live-check pass per camera frame on top of the native detectors: finds the faces, and for
 * a single face runs the movement check, the 3D structure check and the skin colour check.
 * The movement being checked is set with setMethod (index 0 is a LiveDetect.THIDMovementType
 * ordinal).
 */
public class LiveDetectProc {

    /** When set, a lost continuity makes the pass report NOT_LIVE. */
    private static boolean continuityCheck = false;

    private final FaceDetect faceDetect = new FaceDetect();
    private final LiveDetect liveDetect = new LiveDetect();
    private LiveDetectConfig config;
    private LiveDetect.THIDMovementType movement = LiveDetect.THIDMovementType.Idle;

    public static class LiveDetectConfig {
        public int width;
        public int height;
        public int minFaceSize;
        public int maxFaceSize;
    }

    /**
     * Outcome of one pass. status uses FaceLiveDetect's result codes (LIVE, NOT_LIVE, NO_FACE ...,
     * and 7 while the movement has no verdict yet); state3D and colorState are
     * THIDMovementLiveState ordinals.
     */
    public static class DetectResult {
        public int status;
        public int faceCount;
        public int state3D;
        public int colorState;
        public LiveDetect.THIDMovementLiveState continuityState = LiveDetect.THIDMovementLiveState.NoError;
    }

    /** Status while the movement has not been judged yet ("wait..." in FaceLiveDetect's hints). */
    public static final int STATUS_WAIT = 7;

    public static void setContinuityCheck(boolean check) {
        continuityCheck = check;
    }

    /**
     * params: [0] the first movement, [1] and [2] the primary and secondary live thresholds
     * (0 to 100). Returns 0 on success, else the native error code (-8 when the native library is
     * not loaded).
     */
    public int init(Context context, LiveDetectConfig config, int[] params) {
        this.config = config;
        faceDetect.setLibPath(context.getApplicationInfo().nativeLibraryDir);
        int ret = faceDetect.initFaceDetect();
        if (ret == 0) {
            ret = liveDetect.initLiveDetectSdk(params[1], params[2]);
        }
        setMethod(params);
        return ret;
    }

    public void setMethod(int[] method) {
        movement = LiveDetect.THIDMovementType.values()[method[0]];
    }

    /**
     * Checks one NV21 frame of config.width x config.height. Fills faceRects (and faceCenters with
     * the centre of each face) and result; returns 0 or the failing native call's code.
     */
    public int detect(byte[] frame, DetectResult result, FaceDetect.FaceRect[] faceRects, PointF[] faceCenters) {
        result.status = FaceLiveDetect.NO_FACE;
        result.faceCount = 0;
        result.state3D = LiveDetect.THIDMovementLiveState.NoError.ordinal();
        result.colorState = LiveDetect.THIDMovementLiveState.NoError.ordinal();
        result.continuityState = LiveDetect.THIDMovementLiveState.NoError;

        int[] count = {faceRects.length};
        Rect mask = new Rect(0, 0, config.width, config.height);
        int ret = faceDetect.detectFacesByMode(1, frame, config.width, config.height, mask,
                config.minFaceSize, config.maxFaceSize, faceRects, count);
        result.faceCount = count[0];
        for (int i = 0; i < count[0] && i < faceCenters.length; i++) {
            faceCenters[i].set(faceRects[i].originX + faceRects[i].boxWidth / 2f,
                    faceRects[i].originY + faceRects[i].boxHeight / 2f);
        }
        if (ret != 0 || count[0] != 1) {
            result.status = count[0] > 1 ? FaceLiveDetect.FAILURE : FaceLiveDetect.NO_FACE;
            return ret;
        }

        LiveDetect.TrackedFace[] faces = {new LiveDetect.TrackedFace()};
        faces[0].faceX = faceRects[0].originX;
        faces[0].faceY = faceRects[0].originY;
        faces[0].faceWidth = faceRects[0].boxWidth;
        faces[0].faceHeight = faceRects[0].boxHeight;
        faces[0].eyeDistance = faceRects[0].boxWidth / 2;
        float[] values = new float[32];

        LiveDetect.THIDMovementLiveState[] moveState = {LiveDetect.THIDMovementLiveState.NoError};
        ret = liveDetect.liveDetectProcess(frame, faces, 1, movement, values, moveState);
        LiveDetect.THIDMovementLiveState[] state3D = {LiveDetect.THIDMovementLiveState.NoError};
        int ret3D = liveDetect.live3DProcess(frame, faces, 1, movement, values, state3D);
        LiveDetect.THIDMovementLiveState[] colorState = {LiveDetect.THIDMovementLiveState.NoError};
        int retColor = liveDetect.skinColorProcess(frame, faces, 1, values, colorState);

        result.state3D = state3D[0].ordinal();
        result.colorState = colorState[0].ordinal();
        if (moveState[0] == LiveDetect.THIDMovementLiveState.BadContinuity
                || state3D[0] == LiveDetect.THIDMovementLiveState.BadContinuity
                || colorState[0] == LiveDetect.THIDMovementLiveState.BadContinuity) {
            result.continuityState = LiveDetect.THIDMovementLiveState.BadContinuity;
        }
        result.status = toStatus(moveState[0]);
        if (continuityCheck && result.continuityState == LiveDetect.THIDMovementLiveState.BadContinuity) {
            result.status = FaceLiveDetect.NOT_LIVE;
        }
        if (ret == 0) {
            ret = ret3D != 0 ? ret3D : retColor;
        }
        return ret;
    }

    private static int toStatus(LiveDetect.THIDMovementLiveState state) {
        switch (state) {
            case NoError:
                return STATUS_WAIT;
            case IsLive:
                return FaceLiveDetect.LIVE;
            case NotLive:
                return FaceLiveDetect.NOT_LIVE;
            case NoFace:
                return FaceLiveDetect.NO_FACE;
            case MoveCloser:
                return FaceLiveDetect.MOVE_CLOSER;
            case MoveFarther:
                return FaceLiveDetect.MOVE_FARTHER;
            default:
                return FaceLiveDetect.FAILURE;
        }
    }
}
