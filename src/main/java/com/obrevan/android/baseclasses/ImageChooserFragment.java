/*
 * Base fragment that lets a subclass receive one cropped image, taken from the gallery or the
 * camera, through onImageSelected. openChooser shows a two-option bottom sheet that leads to
 * openGallery or openCamera. Each of these first asks for camera and storage permissions, and
 * launches the ImagePicker only when they are granted. The picker's outcome arrives in
 * onActivityResult, which hands a successful Uri to the subclass or shows the picker's error text
 * in a toast.
 */
package com.obrevan.android.baseclasses;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.obrevan.android.imagepicker.ImagePicker;
import com.obrevan.android.interfaces.BottomSheetListener;
import com.obrevan.android.utils.permissionutils.PermissionResult;
import com.obrevan.android.views.TitleBar;

public abstract class ImageChooserFragment extends BaseFragment {

    /**
     * Only RESULT_OK and the picker's error code are acted on; any other result code, such as a
     * cancel, is ignored silently.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // On success the chosen image's Uri travels as the result intent's data and is passed
            // to the subclass unchanged.
            Uri uri = data.getData();
            onImageSelected(uri);
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // ImagePicker reports failures with result code 64
            makeToast(ImagePicker.getError(data));
        }
    }

    public abstract void onImageSelected(Uri uri);

    public void openGallery() {
        // Both permissions are requested together even for the gallery path. A denial, whether
        // temporary or permanent, sends the user to the settings app, and dismissing the prompt
        // without choosing does nothing.
        askCompactPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionResult() {
            @Override
            public void permissionGranted() {
                chooseImage();
            }

            @Override
            public void permissionDenied() {
                openSettingsApp(getContext());
            }

            @Override
            public void permissionForeverDenied() {
                openSettingsApp(getContext());
            }

            @Override
            public void NotSelectedAnything() {
            }
        });
    }

    public void openCamera() {
        // Same permission set and outcomes as openGallery; only the granted branch differs,
        // launching the camera-only picker instead.
        askCompactPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionResult() {
            @Override
            public void permissionGranted() {
                takePicture();
            }

            @Override
            public void permissionDenied() {
                openSettingsApp(getContext());
            }

            @Override
            public void permissionForeverDenied() {
                openSettingsApp(getContext());
            }

            @Override
            public void NotSelectedAnything() {
            }
        });
    }

    private void chooseImage() {
        ImagePicker.with(this)                         //  Initialize ImagePicker with fragment context
                .galleryOnly()
                .crop()            //  Crop image
                .start();                                         //  Start ImagePicker
    }

    private void takePicture() {
        ImagePicker.with(this)                         //  Initialize ImagePicker with fragment context
                .crop()            //  Crop image
                .cameraOnly()
                .start();                                         //  Start ImagePicker
    }

    public void openChooser() {
        getFragmentActivity().openBottomSheet("Select an option", "Select from gallery", "Select from camera", new BottomSheetListener() {
            @Override
            public void btnPressed(int status) {
                // Status 1 starts the gallery flow and 2 starts the camera flow; any other status
                // does nothing.
                switch (status) {
                    case 1:
                        openGallery();
                        break;
                    case 2:
                        openCamera();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Empty implementations of BaseFragment hooks, left for subclasses to override when they need
     * setup.
     */
    @Override
    public void inits() {

    }

    @Override
    public void setEvents() {

    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {

    }
}
