package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obrevan.android.R;

import java.io.File;

/**
 * Shows a picked check photo at full size; it opens itself when built. The thumbnail it was opened
 * from stands in until the file is loaded.
 */
public class ShowImageDialog extends Dialog {
    ImageView thumbnail;
    File image;

    public ShowImageDialog(Context context, ImageView thumbnail, File image) {
        super(context);
        this.thumbnail = thumbnail;
        this.image = image;
        // Constructing the dialog shows it; the fields are set first because onCreate reads them.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.image_dialog);
        ImageView showImage = findViewById(R.id.show_image);
        // The thumbnail's drawable shows at once, until Glide replaces it with the loaded file.
        showImage.setImageDrawable(thumbnail.getDrawable());
        Glide.with(getContext()).load(image).into(showImage);
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
    }
}
