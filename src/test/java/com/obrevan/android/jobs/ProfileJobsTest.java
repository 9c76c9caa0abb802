package com.obrevan.android.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.obrevan.android.JobTest;
import com.obrevan.android.utils.StaticMethods;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@Config(qualifiers = "w411dp-h891dp")
public class ProfileJobsTest extends JobTest {

    // The drawer slides only while the window is drawn, as the display does each frame.
    private void frames() {
        View decor = app.activity.getWindow().getDecorView();
        Canvas c = new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            decor.draw(c);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private File photo() throws Exception {
        File f = File.createTempFile("photo", ".jpg");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    @Test
    public void u1EditTheProfileAndPhoto() throws Exception {
        signIn();
        Activity main = app.activity;
        app.click("btn_menu").click("profile_layout");
        System.out.println(app.screen());
        app.type("input_user_email", "ann.lee@example.com").type("input_last_name", "Lee-Park");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.click("profileedit").click("Select from gallery");
        Activity picker = app.activity;
        System.out.println(picker);
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        System.out.println(gallery);
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        System.out.println(shadowOf(picker).getResultCode() + " " + shadowOf(picker).getResultIntent());
        app.activity = main;
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        app.settle();
        android.graphics.drawable.Drawable d = ((ImageView) app.find("img_user_profile")).getDrawable();
        Bitmap bm = ((android.graphics.drawable.BitmapDrawable) d).getBitmap();
        System.out.println(d + " " + bm.getWidth() + "x" + bm.getHeight() + " " + shadowOf(bm).getDescription());
        app.click("register_btn");
        frames();
        System.out.println(app.screen());
        System.out.println(StaticMethods.getUserItem().getUser().profile_picture);
    }
}
