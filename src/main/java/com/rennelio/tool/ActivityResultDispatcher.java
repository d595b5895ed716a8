/*
 * Runs a two-step camera-then-crop flow through one shared instance. start() creates a photo file
 * and launches the camera, onActivityResult() passes a camera result to startCrop(), and the crop
 * result goes to the registered callback. photoFile and cropFile are instance state carried
 * between these calls, so the steps must run in that order on the same instance.
 */
package com.rennelio.tool;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Takes a photo with the camera and has it cropped, then hands the cropped file to the
 * registered CropCallback. Screens that open DialogCamera forward every onActivityResult here.
 */
public class ActivityResultDispatcher {
    /**
     * Must match the authority of a FileProvider declared for the app. getUriForFile throws
     * IllegalArgumentException when no provider or path root covers the file, and the catch blocks
     * then report an error.
     */
    private static final String AUTHORITY = "com.rennelio.fileProvider";
    /**
     * The request codes 0x1F01 (7937) and 0x1F02 (7938) tag the two launches, so onActivityResult
     * can ignore results meant for other requests.
     */
    private static final int REQUEST_CAMERA = 0x1F01;
    private static final int REQUEST_CROP = 0x1F02;

    private static ActivityResultDispatcher instance;

    /**
     * Only one callback is held. A later addCropCallback replaces it, and that callback's activity
     * is used for every launch.
     */
    private CropCallback cropCallback;
    private File photoFile;
    private File cropFile;

    public interface CropCallback {
        Activity getSimpleActivity();

        void onCropCancel();

        void onCropSuccess(Uri uri);

        void onCropError(String errorMsg);
    }

    public static synchronized ActivityResultDispatcher getInstance() {
        if (instance == null) {
            instance = new ActivityResultDispatcher();
        }
        return instance;
    }

    /**
     * Returns this so a caller can chain start() right after registering.
     */
    public ActivityResultDispatcher addCropCallback(CropCallback callback) {
        this.cropCallback = callback;
        return this;
    }

    /**
     * Opens the camera; the photo is written to a file in the external cache.
     */
    public void start() {
        // Without a callback there is no activity to launch from and nowhere to report, so nothing
        // happens.
        if (cropCallback == null) {
            return;
        }
        Activity activity = cropCallback.getSimpleActivity();
        try {
            photoFile = newImageFile(activity, "photo_");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the full photo to this content URI instead of returning a
            // thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, AUTHORITY, photoFile));
            // The grant flags let the camera app write to the URI it was handed.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            // This catch covers a missing camera app and a file the FileProvider cannot map.
            cropCallback.onCropError("无法打开相机");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (cropCallback == null || (requestCode != REQUEST_CAMERA && requestCode != REQUEST_CROP)) {
            return;
        }
        // Any result that is not OK, from the camera or the crop screen, is reported as a cancel.
        if (resultCode != Activity.RESULT_OK) {
            cropCallback.onCropCancel();
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            startCrop();
        } else {
            // cropFile is the file chosen in startCrop. The callback gets a file URI, not the
            // content URI the crop screen wrote to.
            cropCallback.onCropSuccess(Uri.fromFile(cropFile));
        }
    }

    /**
     * Asks the system crop screen for a square crop of the photo. Without one, the photo itself
     * is handed on.
     */
    private void startCrop() {
        Activity activity = cropCallback.getSimpleActivity();
        try {
            cropFile = newImageFile(activity, "crop_");
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(FileProvider.getUriForFile(activity, AUTHORITY, photoFile), "image/*");
            intent.putExtra("crop", "true");
            // Equal aspectX and aspectY values of 1 ask for a square crop.
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("scale", true);
            // Setting return-data to false asks for the result to go to the output file rather
            // than come back as image data in the result intent.
            intent.putExtra("return-data", false);
            Uri cropUri = FileProvider.getUriForFile(activity, AUTHORITY, cropFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
            // Grant flags reach an intent's data URI and its ClipData URIs but not its extras. The
            // output URI is therefore also put in ClipData so the crop app may write it.
            intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, cropUri));
            intent.putExtra("outputFormat", "JPEG");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CROP);
        } catch (ActivityNotFoundException e) {
            cropCallback.onCropSuccess(Uri.fromFile(photoFile));
        } catch (Exception e) {
            cropCallback.onCropError("图片裁剪失败");
        }
    }

    private static File newImageFile(Activity activity, String prefix) {
        // getExternalCacheDir returns null when external storage is unavailable, and the internal
        // cache is used instead.
        File dir = activity.getExternalCacheDir();
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        // The name joins the prefix, the current milliseconds and .jpg. For example, prefix photo_
        // at 123456 ms gives photo_123456.jpg.
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }
}
