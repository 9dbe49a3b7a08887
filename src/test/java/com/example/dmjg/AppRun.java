/*
 * Drives the app by hand from a terminal. run() launches the login activity, then loops over
 * standard input one command per line: it acts on the current activity, lets the main looper and
 * the app's threads settle, follows any activity the action started, and prints the screen again.
 * print() and walk() rebuild the shown list, which find() and link() resolve targets against, so a
 * #N target always refers to the most recent listing. walk() also puts the watch listener on every
 * group it visits; that listener collects text views added without an id into tips until the next
 * print reports and clears them.
 */
package com.example.dmjg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;

/**
 * The start command's host: launches the app's launcher activity under Robolectric, prints what
 * the screen shows, and takes a user's actions from standard input, one a line:
 * tap TARGET (or a link's text), long TARGET, type ID TEXT, back, wait SECONDS, show, restart
 * (the app is closed and launched again, keeping its data), quit.
 * TARGET is a view id, #N from the last listing, or a text shown on screen (the topmost one).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    /**
     * The activity every command acts on. launch() replaces it, and so does any action that starts
     * another activity.
     */
    Activity current;
    /**
     * Views in listing order, each at the index printed as #N. Every print() empties and refills
     * it.
     */
    final List<View> shown = new ArrayList<>();
    /** Floating tips: the host here ends their animations at once, so they are listed as added. */
    final List<TextView> tips = new ArrayList<>();
    final ViewGroup.OnHierarchyChangeListener watch = new ViewGroup.OnHierarchyChangeListener() {
        public void onChildViewAdded(View parent, View child) {
            // Only text views without an id count, so layout children that carry ids are not taken
            // for tips.
            if (child instanceof TextView && child.getId() == View.NO_ID) tips.add((TextView) child);
        }

        public void onChildViewRemoved(View parent, View child) {
        }
    };

    @Test
    public void run() throws Exception {
        // as on a phone, an intent that no installed app takes fails to start
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        launch();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            // Splits into at most three words so the text of a type command keeps its spaces:
            // "type bj say hi" gives ["type", "bj", "say hi"].
            String[] w = line.trim().split("\\s+", 3);
            // Blank lines and lines starting with # are skipped, so a script fed on standard input
            // can carry comments.
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            System.out.println("> " + line.trim());
            try {
                switch (w[0]) {
                    case "tap":
                        try {
                            // When no view matches, find throws and the word is tried as link text
                            // instead. The error is rethrown only if no link matched either.
                            find(w, 1).performClick();
                        } catch (IllegalArgumentException e) {
                            if (!link(w[1])) throw e;
                        }
                        break;
                    case "long": find(w, 1).performLongClick(); break;
                    // A missing text types an empty string. A target that is not an EditText fails
                    // with ClassCastException, which the catch below prints like any other runtime
                    // error.
                    case "type": ((EditText) find(w, 1)).setText(w.length > 2 ? w[2] : ""); break;
                    case "back":
                        // Sent down then up, as a real key press would be.
                        current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                        current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                        break;
                    // Seconds may be fractional: "wait 2.5" runs settle(2500), which is fifty 50
                    // ms steps.
                    case "wait": settle((long) (Double.parseDouble(w[1]) * 1000)); break;
                    case "show": break;
                    // finish() then launch() builds a fresh launcher activity inside the same
                    // Robolectric application, so data the app saved is still there.
                    case "restart": current.finish(); launch(); break;
                    case "quit": return;
                    default: System.out.println("? tap TARGET | long TARGET | type ID TEXT | back | wait SECONDS | show | restart | quit");
                }
            } catch (RuntimeException e) {
                // A failing command prints its exception after "!" and the loop goes on to the
                // settle and listing below.
                System.out.println("! " + e);
            }
            // Every command, even an unknown or failed one, gets a second of settling before the
            // screen is read.
            settle(1000);
            // Robolectric records started intents instead of starting them. The next one is built
            // and set up here by class name, so the session follows the app to its new screen.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                System.out.println("== started " + next.getComponent().getShortClassName() + " " + next.getExtras());
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                settle(1500);
            }
            // Checked on current after any switch, so an activity that finishes while starting
            // another does not end the session.
            if (current.isFinishing()) {
                System.out.println("== the app closed");
                return;
            }
            print();
        }
    }

    void launch() throws InterruptedException {
        // Uses the package's launch intent, so the activity receives what the launcher would send;
        // the class built is always Login.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        current = Robolectric.buildActivity(Login.class, launch).setup().get();
        settle(1500);
    }

    /** Runs the main looper in small steps while the app's own threads work in real time. */
    static void settle(long millis) throws InterruptedException {
        // Each step advances the main looper's clock by 50 ms and sleeps 50 ms of real time, so
        // delayed main-thread work and background threads move together. millis is rounded up to a
        // multiple of 50: 1000 gives 20 steps, 120 gives 3.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Resolves a target in three tries: #N as an index into the last listing (out of range throws
     * IndexOutOfBoundsException), then the first shown view whose id name equals the word, then
     * shown text.
     */
    View find(String[] w, int i) {
        String t = w[i];
        if (t.startsWith("#")) return shown.get(Integer.parseInt(t.substring(1)));
        for (View v : shown) if (t.equals(name(v))) return v;
        // the last view shown with that text is the one drawn on top; a tap reaches the view that listens
        for (int k = shown.size() - 1; k >= 0; k--) {
            View v = shown.get(k);
            if (v instanceof TextView && t.equals(((TextView) v).getText().toString())) {
                while (!v.hasOnClickListeners() && !v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                return v;
            }
        }
        // tap catches this exception type to fall back to link().
        throw new IllegalArgumentException("nothing shown as " + t);
    }

    /** Clicks a link whose text is t inside a shown text view, as a finger on it does. */
    boolean link(String t) {
        // Only listed views are searched, in listing order; the first span whose covered text
        // equals t wins.
        for (View v : shown) {
            if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof Spanned)) continue;
            Spanned s = (Spanned) ((TextView) v).getText();
            for (ClickableSpan c : s.getSpans(0, s.length(), ClickableSpan.class)) {
                if (t.equals(s.subSequence(s.getSpanStart(c), s.getSpanEnd(c)).toString())) {
                    // onClick is called directly with the text view as its widget, without any
                    // touch event.
                    c.onClick(v);
                    return true;
                }
            }
        }
        return false;
    }

    static String name(View v) {
        try {
            // A view with no id, or with id 0, gets an empty name, so walk() lists it only for its
            // text or click listener.
            return v.getId() == View.NO_ID || v.getId() == 0 ? "" : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            // An id with no resource entry makes getResourceEntryName throw
            // Resources.NotFoundException, a RuntimeException; the number is used as the name
            // instead.
            return String.valueOf(v.getId());
        }
    }

    void print() {
        // Numbering restarts here, so #N refers to this listing only.
        shown.clear();
        System.out.println("== " + current.getClass().getSimpleName());
        walk(current.getWindow().getDecorView(), 0);
        for (TextView t : tips) {
            // A tip is reported only once it has left its parent and still has text. Tips still
            // attached are dropped by the clear below without being printed.
            if (t.getParent() == null && t.getText().length() > 0) System.out.println("~ tip \"" + t.getText() + "\"");
        }
        tips.clear();
        // Only the latest dialog is considered, and it is listed only while it is showing and
        // belongs to current.
        Dialog d = ShadowDialog.getLatestDialog();
        Context owner = d == null ? null : d.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
        if (d != null && d.isShowing() && owner == current) {
            System.out.println("== dialog");
            walk(d.getWindow().getDecorView(), 0);
        }
    }

    void walk(View v, int depth) {
        // A view that is not VISIBLE hides its whole subtree, so neither it nor its children are
        // listed.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = name(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace("\n", "\\n") : "";
        // A view is listed if it has an id other than action_ ids and content, has text, or has a
        // click listener. && binds tighter than ||, so the three id tests form one clause.
        if (!id.isEmpty() && !id.startsWith("action_") && !id.equals("content") || !text.isEmpty() || v.hasOnClickListeners()) {
            System.out.println("#" + shown.size() + " " + "  ".repeat(depth) + v.getClass().getSimpleName()
                    + (id.isEmpty() ? "" : " " + id) + (text.isEmpty() ? "" : " \"" + text + "\""));
            shown.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // RadioGroups get no watch listener, so text views added to them are never taken for
            // tips.
            if (!(g instanceof android.widget.RadioGroup)) g.setOnHierarchyChangeListener(watch);
            // Children are walked in drawing order, so later entries lie above earlier ones, which
            // the reverse search in find() relies on.
            for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), depth + 1);
        }
    }
}
