/*
 * Runs the app from its launcher activity with no input. It moves to each activity the current one
 * starts and stops at the first that starts none in time.
 */
package com.brarevex.sappe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: `mvn -q test -Dtest=LaunchApp`. Runs the stand-in back end, starts the manifest's
 * launcher activity, follows the activities it starts until one waits for the user, prints that
 * screen's class and writes its picture to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends AppTest {

    @Test
    public void launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(classOf(launcher), launcher);
        while (true) {
            Intent next = null;
            // Up to 250 rounds of idling the main looper and sleeping 20 ms, about five seconds,
            // wait for the screen to start another activity.
            for (int i = 0; i < 250 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(screen).getNextStartedActivity();
                Thread.sleep(20);
            }
            if (next == null) break;
            screen = open(classOf(next), next);
        }
        System.out.println("Screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        // The decor view is measured to exactly 480 by 800, laid out, and drawn into a bitmap of
        // that size. Native graphics mode makes the drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + screen.getClass().getSimpleName() + ".png");
        // Creates target/screens if it is missing. PNG is lossless, so the quality of 100 has no
        // effect.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getPath());
    }
}
