/*
 * An interactive test driver. It boots the app under Robolectric with one prepared installed app
 * and working biometrics, then loops reading commands from standard input, applies each to the
 * shown views and prints the view tree as indented text. Views are found by text or hint in the
 * top showing dialog, else in the activity window. A flag tracks the background state: back with
 * no in-app handler stops the activity, wait advances looper time only while the app is in the
 * background, and any other command restarts the app first. After each command, settle runs queued
 * work before the next print.
 */
package io.github.cyvarex.restoid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

/**
 * The device's stand-in for running the app by hand: starts MainActivity on Robolectric, prints the
 * visible screen as text and reads commands from standard input: tap TEXT, type TEXT, back, wait [SECONDS], quit.
 * stubs/restic.sh, on Debian's restic, stands where the app ships its binary; WorkManager runs work on a background thread; one app,
 * com.example.notes, is installed with a data folder and an APK, which the package installer (InstallerSession) takes. The
 * device has biometrics: a prompt shows as its title with <Authenticate> and <Fail>. Back on home puts the app in
 * the background, where wait lets time pass; the next command opens it again.
 * Run it with the start command in README.md; surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = unnamed.InstallerSession.class)
public class Device {
    private MainActivity activity;
    private ActivityController<MainActivity> controller;
    /**
     * True between a back that stopped the activity and the next command other than wait.
     */
    private boolean background;
    // The hint of the text field last tapped: a redraw makes new fields and drops focus, so type finds it again by it.
    private String tappedField;

    @Test
    public void run() throws Exception {
        RestoidApplication application = unnamed.ResticHost.INSTANCE.app();
        unnamed.TestWork.INSTANCE.init(application, java.util.concurrent.Executors.newCachedThreadPool(),
                java.util.concurrent.Executors.newSingleThreadExecutor());
        // One installed app whose data folder holds a file, to back up and restore.
        java.io.File data = new java.io.File(application.getFilesDir(), "com.example.notes");
        data.mkdirs();
        java.nio.file.Files.writeString(new java.io.File(data, "notes.txt").toPath(), "first note");
        // Its APK: a placeholder file in the folder that stands for the app's install folder.
        java.io.File apk = new java.io.File(application.getFilesDir(), "app/com.example.notes-1/base.apk");
        apk.getParentFile().mkdirs();
        java.nio.file.Files.writeString(apk.toPath(), "placeholder apk");
        // Registers the package as version 1 with its data folder and APK before setup, so the app
        // is already installed when MainActivity first starts.
        unnamed.TestWork.INSTANCE.install(application, "com.example.notes", 1, data, apk);
        Shadow.<ShadowBiometricManager>extract(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager.class)).setCanAuthenticate(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        print();
        // Stops at end of input or at a quit line. Lines are trimmed, so "  tap OK " acts as "tap
        // OK".
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String command = line.trim();
            // Everything after the first space is the argument: "tap Add repository" gives "Add
            // repository", and a single word gives an empty argument.
            String argument = command.contains(" ") ? command.substring(command.indexOf(' ') + 1) : "";
            // Any command except wait reopens a backgrounded app first, so "back" followed by "tap
            // X" restarts the activity before tapping.
            if (background && !command.startsWith("wait")) {
                background = false;
                controller.restart().resume();
                settle(5); // the reopened app shows its lock, if any, before the command acts on the screen
            }
            // While a biometric prompt is in progress, "tap Authenticate" and "tap Fail" answer it
            // instead of searching views. Fail ends the session with error 7.
            if (command.equals("tap Authenticate") && activity.authInProgress) {
                ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            } else if (command.equals("tap Fail") && activity.authInProgress) {
                ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "Too many attempts");
            } else if (command.startsWith("tap ")) {
                // An exact match on a clickable view wins. Only when there is none does a
                // substring of text or hint count, so "tap Save" prefers a button labelled Save
                // over a field hinted "Save path".
                View view = find(root(), argument, true);
                view = view != null ? view : find(root(), argument, false);
                if (view == null) {
                    System.out.println("no view shows \"" + argument + "\"");
                } else if (!view.isEnabled()) {
                    System.out.println("\"" + argument + "\" is disabled");
                } else if (view instanceof EditText) {
                    view.requestFocus();
                    tappedField = fieldKey((EditText) view);
                } else {
                    view.performClick();
                }
            } else if (command.startsWith("type ")) {
                View focused = root().findFocus();
                // Field choice in order: the field with the remembered hint if it still shows,
                // else the focused field, else the first field in the tree.
                EditText field = fieldShowing(root(), tappedField);
                field = field != null ? field : focused instanceof EditText ? (EditText) focused : firstField(root());
                if (field == null) {
                    System.out.println("no text field");
                } else {
                    field.setText(argument.replace("\\n", "\n")); // \n types a line break (a pasted key)
                }
            } else if (command.equals("back")) {
                // A back handler that returns true consumes back. Otherwise, including when no
                // handler is set, the activity is stopped as if going home.
                if (activity.onBack == null || !activity.onBack.invoke()) {
                    controller.pause().stop();
                    background = true;
                }
            } else if (command.startsWith("wait ") && background) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(Long.parseLong(argument)));
            } else if (!command.startsWith("wait")) {
                System.out.println("commands: tap TEXT, type TEXT, back, wait [SECONDS], quit");
            }
            settle(command.startsWith("wait") ? 30 : 5);
            print();
        }
    }

    // Runs what the main looper and the background work have queued, for rounds of 100 ms (wait: 3 s).
    private void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // A final idle catches main-looper tasks that background work posted during the last
        // sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The top dialog if one is showing, else the activity's window.
    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A latest dialog that has been dismissed is ignored, so the activity window counts again
        // once a dialog closes.
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return activity.getWindow().getDecorView();
    }

    private void print() {
        StringBuilder out = new StringBuilder("---- screen ----\n");
        // In the background the note is printed, but the activity's tree still follows it.
        if (background) {
            out.append("(the app is in the background)\n");
        } else if (activity.authInProgress) {
            out.append("Biometric prompt: ").append(activity.getString(R.string.unlock_prompt_title)).append("  <Authenticate>  <Fail>\n");
        }
        describe(root(), out, "");
        System.out.print(out);
        System.out.println("----------------");
        System.out.flush();
    }

    /**
     * Hidden views are skipped together with their whole subtree. EditText and CompoundButton are
     * TextViews, so they are tested first: a field prints as [hint: text], a button as [x] or [ ],
     * clickable text sits in angle brackets, and empty texts are left out.
     */
    private static void describe(View view, StringBuilder out, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            out.append(indent).append("[").append(field.getHint() == null ? "" : field.getHint()).append(": ")
                    .append(field.getText()).append("]\n");
        } else if (view instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) view;
            out.append(indent).append(button.isChecked() ? "[x] " : "[ ] ").append(button.getText())
                    .append(button.isEnabled() ? "" : " (disabled)").append('\n');
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                out.append(indent).append(view.isClickable() ? "<" + text + ">" : text)
                        .append(view.isEnabled() ? "" : " (disabled)").append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out, indent + "  ");
            }
        }
    }

    // The first view showing text: a clickable one showing exactly text when exact, else any containing it.
    private static View find(View view, String text, boolean exact) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence hint = textView.getHint();
            String shown = textView.getText().toString();
            // Exact mode ignores hints and views that can't be clicked. Loose mode accepts a
            // substring of either the text or the hint.
            if (exact ? shown.equals(text) && view.isClickable() : shown.contains(text) || (hint != null && hint.toString().contains(text))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String fieldKey(EditText field) {
        // A null hint maps to the empty key, so all fields without a hint share that one key.
        return field.getHint() == null ? "" : field.getHint().toString();
    }

    // The text field that shows the hint key, if one still shows.
    private static EditText fieldShowing(View view, String key) {
        // A null key, meaning no field has been tapped yet, finds nothing.
        if (key == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof EditText && fieldKey((EditText) view).equals(key)) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = fieldShowing(group.getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Unlike the other searches, this one does not skip hidden views, so it can return a field
     * that is not visible.
     */
    private static EditText firstField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstField(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
