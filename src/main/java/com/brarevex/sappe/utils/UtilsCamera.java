package com.brarevex.sappe.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

public class UtilsCamera {

    public static void loadImagePicasso(Context context, ImageView imageView, String url) {
        Picasso.with(context).load(url).into(imageView);
    }

    /**
     * Shows a photo taken with takePhoto.
     */
    public static void loadImageFile(Context context, ImageView imageView, String path) {
        Picasso.with(context).load(new File(path)).into(imageView);
    }

    /**
     * Starts the camera, which writes the photo into a new file under Common.PATH_STORAGE_CAMERA.
     * Returns that file; the caller keeps its path and reads it in onActivityResult.
     */
    public static File takePhoto(Activity activity, int requestCode) {
        File dir = Common.PATH_STORAGE_CAMERA;
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Given here, the file Uri reaches the camera as it is; otherwise Android 11 and later
        // first turn it into a media-store Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            intent.setClipData(ClipData.newRawUri("", uri));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        activity.startActivityForResult(intent, requestCode);
        return file;
    }
}
