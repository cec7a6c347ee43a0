/*
 * Runs the app for viewing by hand as a JUnit test. It can swap in a database file, then starts
 * one screen through its full lifecycle. It prints every visible text in the window's view tree,
 * with a list's rows one per line, and the latest toast if any. Last, it draws the window into a
 * PNG. texts walks the tree depth first, so lines follow child order.
 */
package ata.zeki.gilas;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, its host here (see README): the launcher screen, or the screen
 * named by -Dscreen=, after copying the database file named by -Ddb= to the app's database path.
 * Prints the texts on the screen (a list's rows one a line) and saves target/SCREEN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String db = System.getProperty("db");
        // Without -Ddb the existing database file is left as it is.
        if (db != null) {
            Files.copy(Paths.get(db), app.getDatabasePath("database.db").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        String screen = System.getProperty("screen");
        // -Dscreen takes a class name relative to the package: -Dscreen=__03_block starts
        // ata.zeki.gilas.__03_block.
        String name = screen == null
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName()
                : app.getPackageName() + "." + screen;
        // asSubclass throws if the named class is not an Activity, which ends the run before
        // anything prints.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();

        View root = activity.getWindow().getDecorView();
        for (String line : texts(root, new ArrayList<>())) {
            System.out.println(line);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // The bitmap is as large as the decor view after the layout pass that setup() ran.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and its target folder must already exist
        // for the stream to open.
        String png = "target/" + activity.getClass().getSimpleName() + ".png";
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png);
    }

    private static List<String> texts(View view, List<String> out) {
        // Views that are invisible or gone are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // AdapterView is itself a ViewGroup, so it must be tested first. Each of its rows is built
        // fresh, and the row's texts are joined with " | " into one line.
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                out.add(String.join(" | ", texts(list.getAdapter().getView(i, null, list), new ArrayList<>())));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        } else if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        return out;
    }
}
