package com.brarevex.sappe.utils;

import android.os.Environment;

import java.io.File;

public class Common {

    /**
     * Where the camera writes the photos; the same folder AbsentInActivity empties at logout.
     */
    public static final File PATH_STORAGE_CAMERA =
            new File(Environment.getExternalStorageDirectory(), "Android/data/com.brarevex.sappe/Sappe_Camera");
}
