package com.mivorio.dev545020.app535839;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import feedserver.FeedServer;

/**
 * The app's start here, not a test (the README's start command runs it; the test command does not):
 * starts the stub feed server, launches the launcher under Robolectric, prints what the screen shows
 * and writes a screenshot to target/launcher.png. With -Dtap=N it then taps row N and does the same
 * for the screen that opens (target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Serves the files under stubs/feeds on port 8535.
        HttpServer server = FeedServer.start(8535, new File("stubs/feeds"));
        try {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            show(launcher, "launcher");
            String tap = System.getProperty("tap");
            if (tap != null) {
                int row = Integer.parseInt(tap);
                ListView list = launcher.getListView();
                // getChildAt counts only laid-out rows, so N must be a row visible on screen.
                list.performItemClick(list.getChildAt(row), row, row);
                // If the tap started nothing, this is null and the next line throws.
                Intent intent = shadowOf(launcher).getNextStartedActivity();
                System.out.println("tap on row " + row + " started " + intent.getComponent().getClassName());
                @SuppressWarnings("unchecked")
                Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                show(Robolectric.buildActivity(screen, intent).setup().get(), "screen");
            }
        } finally {
            server.stop(0);
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        // Lets background work (icons, the feed) finish and its results reach the main thread.
        for (int i = 0; i < 100; i++) {
            // 100 rounds of 20 ms give background threads about 2 s of real time.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        print(root, "");
        // createBitmap throws if the root has not been laid out to a non-zero size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist.
        File file = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "text: " + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println(indent + "image: " + ((ImageView) view).getDrawable().getClass().getSimpleName());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
