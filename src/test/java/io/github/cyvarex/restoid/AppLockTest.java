/*
 * Robolectric tests of MainActivity's biometric app lock. Each test starts with require_app_unlock
 * set in user_preferences and a device that can authenticate, launches the activity, and drives
 * the shadowed BiometricPrompt or fingerprint manager. It then checks isAppUnlocked and whether a
 * prompt is pending. The helpers depend on each other: launch stores the controller that stopFor
 * later uses, so launch, or unlocked which calls it, must come first. Time passes only by idling
 * the main looper, so the relock timeout is measured in looper time, not wall time.
 */
package io.github.cyvarex.restoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.util.ReflectionHelpers;

/** The app lock (require_app_unlock) as MainActivity runs it, with Robolectric's biometric shadows as the device. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    @Before
    public void requireUnlockWithBiometrics() {
        // commit writes synchronously, so the flag is in place before any test builds the
        // activity.
        context.getSharedPreferences("user_preferences", 0).edit().putBoolean("require_app_unlock", true).commit();
        biometrics().setCanAuthenticate(true);
    }

    private ShadowBiometricManager biometrics() {
        return Shadow.extract(context.getSystemService(BiometricManager.class));
    }

    private MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /**
     * Runs posted main-looper tasks so authentication callbacks reach the activity before the next
     * assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity unlocked() {
        MainActivity activity = launch();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        return activity;
    }

    /**
     * Stops the activity, advances the main looper clock by duration while it is stopped, then
     * restarts and resumes it. The tests compare duration against the 60-second relock point.
     */
    private void stopFor(Duration duration) {
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        controller.restart().resume();
    }

    @Test
    public void launchShowsThePromptAndItsSuccessUnlocks() {
        MainActivity activity = launch();
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        assertFalse(activity.isAppUnlocked());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        assertTrue(activity.isAppUnlocked());
    }

    @Test
    public void failedAttemptErrorAndCancelStayLocked() {
        MainActivity activity = launch();
        // Neither a failed attempt nor error 7 unlocks the app. After the error, no prompt is
        // current.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        idle();
        assertFalse(activity.isAppUnlocked());
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "Too many attempts");
        idle();
        assertFalse(activity.isAppUnlocked());
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());

        // A short stop and restart asks again, and cancelling that new prompt also leaves the app
        // locked.
        stopFor(Duration.ofSeconds(1));
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        ShadowBiometricPrompt.cancelCurrentSession();
        idle();
        assertFalse(activity.isAppUnlocked());
    }

    @Test
    public void withoutBiometricsTheAppOpensUnlocked() {
        // When the device cannot authenticate, the lock is bypassed: the app opens unlocked and no
        // prompt appears.
        biometrics().setCanAuthenticate(false);
        assertTrue(launch().isAppUnlocked());
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
    }

    @Test
    public void locksAgainOnlyAfterSixtySecondsStopped() {
        MainActivity activity = unlocked();
        // 59 seconds stopped is under the threshold, so the app stays unlocked and nothing asks.
        // 60 seconds relocks it and shows a prompt.
        stopFor(Duration.ofSeconds(59));
        assertTrue(activity.isAppUnlocked());
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());

        stopFor(Duration.ofSeconds(60));
        assertFalse(activity.isAppUnlocked());
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
    }

    @Test
    public void screenOffLocksAndTheNextStartAsks() {
        MainActivity activity = unlocked();
        // Screen-off locks at once, even in the foreground. Then a stop of only one second is
        // enough to make the next start ask.
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertFalse(activity.isAppUnlocked());
        stopFor(Duration.ofSeconds(1));
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
    }

    @Test
    public void unlockedStateSurvivesRecreation() {
        unlocked();
        // recreate replaces the activity, so the new instance from controller.get() must carry the
        // unlocked state over without prompting.
        controller.recreate();
        assertTrue(controller.get().isAppUnlocked());
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
    }

    // Before API 28 the library's fingerprint dialog asks instead of the framework prompt.
    @Test
    public void beforeApi28TheFingerprintDialogAsks() {
        MainActivity activity = unlocked();
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is faked as 27 only around restart and resume. The finally block restores it, so
        // later tests see the real level even if the restart throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            controller.restart().resume();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The dialog's help line starts with the touch-sensor string.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(context.getString(R.string.fingerprint_dialog_touch_sensor),
                ((TextView) dialog.findViewById(R.id.fingerprint_help)).getText().toString());
        // The sensor's help shows on the dialog's help line.
        ReflectionHelpers.<FingerprintManager.AuthenticationCallback>getStaticField(ShadowFingerprintManager.class, "pendingCallback")
                .onAuthenticationHelp(5, "Move your finger slightly");
        idle();
        assertEquals("Move your finger slightly",
                ((TextView) dialog.findViewById(R.id.fingerprint_help)).getText().toString());
        ((ShadowFingerprintManager) Shadow.extract(context.getSystemService(FingerprintManager.class)))
                .authenticationSucceeds();
        idle();
        assertTrue(activity.isAppUnlocked());
        assertFalse(dialog.isShowing());
    }
}
