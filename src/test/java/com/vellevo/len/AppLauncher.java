package com.vellevo.len;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the phone would (LenApplication, then MainActivity) and performs the steps given
 * in -Dsteps, comma separated: "tap:ID_OR_TEXT" (a view by its id name, else by its shown text),
 * "type:ID=TEXT", "back". After each step it prints the screen (each shown text with its view id)
 * and saves target/app-screen-N.png. Not a test: surefire runs it only when named,
 * `mvn test -Dtest=AppLauncher -Dsteps=...`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    private MainActivity activity;

    @Test
    public void run() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible()) {
            activity = controller.get();
            settle();
            show(0, "start");
            String steps = System.getProperty("steps", "").trim();
            int n = 0;
            for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
                step = step.trim();
                perform(step);
                settle();
                show(++n, step);
            }
        }
    }

    private void perform(String step) {
        if (step.equals("back")) {
            Dialog dialog = dialog();
            if (dialog != null) dialog.dismiss();
            else activity.getOnBackPressedDispatcher().onBackPressed();
        } else if (step.startsWith("tap:")) {
            View view = find(step.substring(4));
            while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            if (view == null) throw new IllegalArgumentException("nothing to tap: " + step);
            view.performClick();
        } else if (step.startsWith("type:")) {
            String[] parts = step.substring(5).split("=", 2);
            View view = find(parts[0]);
            if (!(view instanceof EditText)) throw new IllegalArgumentException("no text field: " + parts[0]);
            ((EditText) view).setText(parts.length > 1 ? parts[1] : "");
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /** The shown dialog, if any: it lies over the activity and takes the taps. */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = dialog();
        if (dialog != null) roots.add(dialog.getWindow().getDecorView());
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private View find(String key) {
        for (View root : roots()) {
            View byId = findById(root, key);
            if (byId != null) return byId;
            View byText = findByText(root, key);
            if (byText != null) return byText;
        }
        return null;
    }

    private static View findById(View v, String name) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (name.equals(idName(v))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findById(((ViewGroup) v).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findByText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equalsIgnoreCase(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findByText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the main thread and the background work it started (database, coroutines) finish. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(int n, String step) throws Exception {
        System.out.println("[app] ---- " + n + ": " + step);
        for (View root : roots()) dump(root, "");
        View root = roots().get(0);
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target", "app-screen-" + n + ".png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[app] screenshot " + out.getPath());
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0f) return;
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        String id = idName(v);
        if (!text.isEmpty() || (id != null && v.isClickable())) {
            System.out.println("[app] " + indent + v.getClass().getSimpleName() + (id != null ? " #" + id : "")
                    + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) != 0x7f) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }
}
