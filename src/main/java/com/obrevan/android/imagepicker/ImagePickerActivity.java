/*
 * Runs as a two-step chain through onActivityResult. onCreate starts the camera, writing into a
 * new MediaStore entry, or the gallery. A PICK result either starts the system crop screen,
 * writing into a second entry, or copies the picked image to the cache. A CROP result copies the
 * cropped entry. Both temporary Uris are kept across recreation by onSaveInstanceState, and the
 * entries are deleted just before the activity finishes with RESULT_OK, RESULT_CANCELED or
 * ImagePicker.RESULT_ERROR.
 */
package com.obrevan.android.imagepicker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Screenless step of ImagePicker: opens the camera or the gallery, optionally the system crop
 * screen, and returns the image as a file in the cache folder. The camera and the crop screen
 * write into a MediaStore entry that is removed once copied.
 */
public class ImagePickerActivity extends Activity {
    /**
     * Request codes for this activity's own steps, separate from ImagePicker.REQUEST_CODE, which
     * the calling fragment uses.
     */
    private static final int PICK = 1, CROP = 2;
    /**
     * MediaStore entries created as camera and crop outputs. Either one stays null when its step
     * isn't used, and the delete loop skips a null one.
     */
    private Uri cameraUri, cropUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation only the saved Uris are restored and no picker is started again. The
        // pending result still arrives in onActivityResult.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("cameraUri");
            cropUri = savedInstanceState.getParcelable("cropUri");
            return;
        }
        try {
            Intent intent;
            if (getIntent().getBooleanExtra(ImagePicker.EXTRA_CAMERA, false)) {
                cameraUri = newMediaUri();
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            }
            startActivityForResult(intent, PICK);
        } catch (Exception e) {
            // Covers failures such as the MediaStore insert or the lack of any app for the intent.
            // The caller then gets the exception message through getError.
            finishWithError(e.getMessage());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraUri", cameraUri);
        outState.putParcelable("cropUri", cropUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A cancel at any step, whether camera, gallery or crop, ends the whole pick with
            // RESULT_CANCELED and no data.
            if (resultCode != RESULT_OK) {
                setResult(RESULT_CANCELED);
            } else if (requestCode == CROP) {
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(copyToCache(cropUri))));
            } else {
                // A camera photo is already in cameraUri, so the result data is ignored. A gallery
                // pick arrives as the content Uri in data.
                Uri picked = cameraUri != null ? cameraUri : data.getData();
                Intent crop = new Intent("com.android.camera.action.CROP").setDataAndType(picked, "image/*")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        .putExtra("crop", "true");
                // Without a crop screen on the device the picked image is returned as it is.
                if (getIntent().getBooleanExtra(ImagePicker.EXTRA_CROP, false) && crop.resolveActivity(getPackageManager()) != null) {
                    // The crop output goes to its own entry. The return below skips the delete
                    // loop, so cameraUri survives until the CROP result arrives.
                    cropUri = newMediaUri();
                    startActivityForResult(crop.putExtra(MediaStore.EXTRA_OUTPUT, cropUri), CROP);
                    return;
                }
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(copyToCache(picked))));
            }
        } catch (Exception e) {
            // A failed copy or crop start still falls through to the cleanup and finish below.
            setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, e.getMessage()));
        }
        // Runs after every result except the one that starts cropping. It removes the temporary
        // entries whether the copy succeeded, failed or was cancelled.
        for (Uri temp : new Uri[]{cameraUri, cropUri})
            if (temp != null)
                getContentResolver().delete(temp, null, null);
        finish();
    }

    /**
     * Inserting a row that holds only a JPEG MIME type yields a content Uri that the camera or
     * crop app can write to.
     */
    private Uri newMediaUri() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private File copyToCache(Uri uri) throws Exception {
        // Naming the file by the current time in milliseconds keeps successive picks in separate
        // files in the app's cache folder.
        File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1, and the try block closes both
            // streams even when a read fails.
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
        }
        return file;
    }

    private void finishWithError(String message) {
        setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, message));
        finish();
    }
}
