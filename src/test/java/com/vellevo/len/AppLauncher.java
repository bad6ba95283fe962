/*
 * Drives the real app under Robolectric from steps given on the command line and records what each
 * step leaves on screen. run starts MainActivity and then handles each step in three calls:
 * perform acts, settle lets queued and background work finish, and show prints and saves the
 * screen. Numbering starts at 0 for the start itself. The controller and activity fields are the
 * state every helper reads; only start sets them, and the notification step replaces both with a
 * fresh MainActivity. A showing dialog counts as the top window: find searches only it, back
 * dismisses it, and the screenshot is taken of it.
 */
package com.vellevo.len;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vellevo.len.common.CardView;
import com.vellevo.len.common.PersonalCardView;
import com.vellevo.len.spread.SpreadFragmentBase;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the phone would (LenApplication, then MainActivity) and performs the steps given
 * in -Dsteps, comma separated: "tap:ID_OR_TEXT" (a view by its id name, else by its shown text),
 * "type:ID=TEXT", "back", and for what has no id or text: "tap:deck", "tap:card:N", "tap:personal:N",
 * "pick" (answers the gallery request), "wait" (animations), "alarm" (fires the daily alarm),
 * "notification" (opens the posted notification). After each step it prints the screen (each shown
 * text with its view id) and saves target/app-screen-N.png. Not a test: surefire runs it only when named,
 * `mvn test -Dtest=AppLauncher -Dsteps=...`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /**
     * Set together by start only, so after the notification step every helper works on the new
     * MainActivity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Test
    public void run() throws Exception {
        // A null intent starts MainActivity as the launcher would, with no deep link.
        start(null);
        try {
            settle();
            System.out.println("[app] ---- 0: start");
            show(0);
            // The empty check matters because "".split(",") yields one empty string, which perform
            // would reject as an unknown step.
            String steps = System.getProperty("steps", "").trim();
            int n = 0;
            // Steps are split on commas only, so typed text cannot contain a comma, and an empty
            // step as in "tap:x,,back" throws as unknown.
            for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
                step = step.trim();
                // n is raised before perform, so the printed header, the dump and app-screen-N.png
                // share one number; the start is 0.
                System.out.println("[app] ---- " + ++n + ": " + step);
                perform(step);
                settle();
                show(n);
            }
        } finally {
            // Runs even when a step throws, after the screens of the earlier steps were already
            // saved.
            controller.close();
        }
    }

    private void start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup().visible();
        activity = controller.get();
    }

    private void perform(String step) throws Exception {
        if (step.equals("back")) {
            // Back closes a showing dialog first, as the phone would, and only otherwise reaches
            // the activity's back dispatcher.
            Dialog dialog = dialog();
            if (dialog != null) dialog.dismiss();
            else activity.getOnBackPressedDispatcher().onBackPressed();
        } else if (step.equals("tap:deck") || step.startsWith("tap:card:")) {
            // Assumes the shown screen is a SpreadFragmentBase; on any other screen these steps
            // throw ClassCastException.
            SpreadFragmentBase spread = (SpreadFragmentBase) TestApp.INSTANCE.screen(activity);
            List<CardView> deck = new ArrayList<>(spread.getCardViews());
            // What stays is every card view that is not selected; tap:deck taps the last of them,
            // and an empty remainder throws IndexOutOfBoundsException.
            deck.removeAll(spread.cardViewsSelected());
            // tap:card:N counts from 0 in the selected list, so "tap:card:1" taps the second
            // selected card.
            tap(step.equals("tap:deck") ? deck.get(deck.size() - 1) : spread.cardViewsSelected().get(index(step)));
        } else if (step.startsWith("tap:personal:")) {
            // Searches the activity window only, and only visible views in tree order;
            // "tap:personal:0" is the first PersonalCardView found.
            tap(collect(activity.getWindow().getDecorView(), v -> v instanceof PersonalCardView).get(index(step)));
        } else if (step.startsWith("tap:")) {
            View view = find(step.substring(4));
            while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            if (view == null) throw new IllegalArgumentException("nothing to tap: " + step);
            tap(view);
        } else if (step.equals("pick")) {
            pick();
        } else if (step.equals("wait")) {
            // Ten rounds of 500 ms advance the main looper five seconds of simulated time,
            // settling between rounds so that chained work also runs.
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                settle();
            }
        } else if (step.equals("alarm")) {
            NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Clearing first lets the wait below see only what the alarm posts.
            notifications.cancelAll();
            AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // Fires the first scheduled alarm; with none scheduled, get(0) throws.
            shadowOf(alarms).fireAlarm(shadowOf(alarms).getScheduledAlarms().get(0));
            // Up to 100 settle rounds, each about half a second of real time, until a notification
            // appears; on timeout it continues and prints nothing.
            for (int i = 0; i < 100 && notifications.getActiveNotifications().length == 0; i++) settle();
            for (StatusBarNotification posted : notifications.getActiveNotifications()) {
                System.out.println("[app] notification:");
                Context app = activity.getApplicationContext();
                // The notification's RemoteViews are inflated into a throwaway FrameLayout in the
                // application context so that dump can print their texts.
                dump(posted.getNotification().contentView.apply(app, new FrameLayout(app)), "  ");
            }
        } else if (step.equals("notification")) {
            NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Takes the first active notification; with none posted this throws, so an "alarm"
            // step must come before.
            Notification posted = notifications.getActiveNotifications()[0].getNotification();
            Intent[] intents = shadowOf(posted.contentIntent).getSavedIntents();
            // The deep link clears the task: the running screen goes, MainActivity starts with the intent.
            controller.close();
            // Starts a new MainActivity with the last intent saved in the notification's
            // PendingIntent.
            start(intents[intents.length - 1]);
        } else if (step.startsWith("type:")) {
            // The limit of 2 splits at the first "=" only: "type:note=a=b" sets "a=b", and
            // "type:note" with no "=" empties the field.
            String[] parts = step.substring(5).split("=", 2);
            View view = find(parts[0]);
            // find may match by id or by shown text, but unlike tap it does not climb to a parent,
            // so the match itself must be the EditText.
            if (!(view instanceof EditText)) throw new IllegalArgumentException("no text field: " + parts[0]);
            ((EditText) view).setText(parts.length > 1 ? parts[1] : "");
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /** A finger's tap: a disabled view takes none. */
    private static void tap(View view) {
        if (view.isEnabled()) view.performClick();
        else System.out.println("[app] disabled, not tapped: " + view.getClass().getSimpleName());
    }

    private static int index(String step) {
        // The number after the last colon: "tap:personal:3" gives 3; a step with no number there
        // throws NumberFormatException.
        return Integer.parseInt(step.substring(step.lastIndexOf(':') + 1));
    }

    /** Answers the open gallery request with a small image, as the phone's picker would. */
    private void pick() throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request;
        do {
            // Each call consumes one started request, so requests that are not a gallery request
            // are dropped until an ACTION_GET_CONTENT one turns up; running out throws.
            request = shadow.getNextStartedActivityForResult();
            if (request == null) throw new IllegalStateException("no gallery request is open");
        } while (!Intent.ACTION_GET_CONTENT.equals(request.intent.getAction()));
        File image = new File(activity.getCacheDir(), "picked.png");
        // A 120 by 160 bitmap of one colour, saved as a PNG file in the cache, stands for the
        // image the user chose.
        Bitmap bmp = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xFF3F7FBF);
        try (FileOutputStream os = new FileOutputStream(image)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // Delivers the file URI as RESULT_OK for the very request found above, the way a real
        // picker's answer arrives.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** The shown dialog, if any: it lies over the activity and takes the taps. */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so only one still showing counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = dialog();
        // The dialog's window goes first, so roots().get(0) is always the top window for find and
        // the screenshot.
        if (dialog != null) roots.add(dialog.getWindow().getDecorView());
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    /** A view of the top window: a shown dialog keeps the taps from what lies behind it. */
    private View find(String key) {
        // Only the top window is searched; an id name match wins over a view that merely shows the
        // same text.
        View root = roots().get(0);
        List<View> byId = collect(root, v -> key.equals(idName(v)));
        if (!byId.isEmpty()) return byId.get(0);
        // Text matches ignore case and surrounding spaces and cover every TextView, including
        // buttons and fields.
        List<View> byText = collect(root, v -> v instanceof TextView && key.equalsIgnoreCase(((TextView) v).getText().toString().trim()));
        return byText.isEmpty() ? null : byText.get(0);
    }

    /** The shown views under v that match, in tree order. */
    private static List<View> collect(View v, Predicate<View> match) {
        List<View> found = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree; unlike dump, alpha is not checked.
        if (v.getVisibility() != View.VISIBLE) return found;
        if (match.test(v)) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) found.addAll(collect(((ViewGroup) v).getChildAt(i), match));
        }
        return found;
    }

    /** Lets the main thread and the background work it started (database, coroutines) finish. */
    private static void settle() throws InterruptedException {
        // 25 rounds of 20 ms give background threads about half a second of real time, and each
        // idle runs what they have posted to the main thread.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Runs what was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(int n) throws Exception {
        // Text is printed for every root, dialog and activity, but only the top root is drawn.
        for (View root : roots()) dump(root, "");
        View root = roots().get(0);
        // createBitmap throws on a zero size, so a view not yet laid out still yields a 1 by 1
        // image.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // A relative path, resolved against the working directory; a later run overwrites the file
        // with the same number.
        File out = new File("target", "app-screen-" + n + ".png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[app] screenshot " + out.getPath());
    }

    private static void dump(View v, String indent) {
        // An invisible or fully transparent view is skipped together with its children.
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0f) return;
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        String id = idName(v);
        // Prints views that show text, and clickable views with an id name; the indent still grows
        // two spaces per level for views that are not printed.
        if (!text.isEmpty() || (id != null && v.isClickable())) {
            System.out.println("[app] " + indent + v.getClass().getSimpleName() + (id != null ? " #" + id : "")
                    + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View v) {
        // Only ids whose top byte is 0x7f get a name: 0x7f0a0012 >>> 24 is 0x7f and passes, while
        // NO_ID and ids with another top byte give null, as does a failed lookup.
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) != 0x7f) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }
}
