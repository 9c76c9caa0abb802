package com.obrevan.android.imagepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Starts ImagePickerActivity from a fragment for one image from the camera or the gallery. The
 * fragment gets RESULT_OK with a file Uri of the picked (and cropped) copy, or RESULT_ERROR with a
 * message that getError reads.
 */
public class ImagePicker {
    /**
     * Both values must not clash with RESULT_OK (-1) or RESULT_CANCELED (0), which the activity
     * also returns.
     */
    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;
    static final String EXTRA_CAMERA = "extra.camera";
    static final String EXTRA_CROP = "extra.crop";
    static final String EXTRA_ERROR = "extra.error";

    private final Fragment fragment;
    private boolean camera;
    private boolean crop;

    private ImagePicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public static ImagePicker with(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    /**
     * Gallery is also the default, as camera starts false; this and cameraOnly overwrite each
     * other, so the last call wins.
     */
    public ImagePicker galleryOnly() {
        camera = false;
        return this;
    }

    public ImagePicker cameraOnly() {
        camera = true;
        return this;
    }

    public ImagePicker crop() {
        crop = true;
        return this;
    }

    /**
     * requireContext throws if the fragment is not attached; the result comes back to the fragment
     * with REQUEST_CODE.
     */
    public void start() {
        Intent intent = new Intent(fragment.requireContext(), ImagePickerActivity.class)
                .putExtra(EXTRA_CAMERA, camera)
                .putExtra(EXTRA_CROP, crop);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    public static String getError(Intent data) {
        String error = data != null ? data.getStringExtra(EXTRA_ERROR) : null;
        // Never returns null, even for null data or a missing extra.
        return error != null ? error : "Unknown Error!";
    }
}
