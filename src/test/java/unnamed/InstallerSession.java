/*
 * A Robolectric shadow for install sessions. Its commit sends each queued result Intent to the
 * status receiver in order, or a single STATUS_SUCCESS when nothing is queued.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;

import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageInstaller;

/**
 * The device's package installer session (a Robolectric shadow): a committed session sends its results to the
 * session's status receiver, as the system's installer does. Robolectric's own session sends the receiver no status.
 * A session reports success unless a test sets [results] for the next one.
 */
@Implements(PackageInstaller.Session.class)
public class InstallerSession extends ShadowPackageInstaller.ShadowSession {
    /**
     * Used by one commit only: set it before the commit it should shape.
     */
    public static List<Intent> results;

    @Implementation
    @Override
    protected void commit(IntentSender statusReceiver) {
        List<Intent> sent = results != null ? results
                : Collections.singletonList(new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
        // Cleared before sending, so even a failed send leaves the next session reporting success.
        results = null;
        for (Intent result : sent) {
            try {
                statusReceiver.sendIntent(RuntimeEnvironment.getApplication(), 0, result, null, null);
            } catch (IntentSender.SendIntentException e) {
                // A failed send is rethrown unchecked, because the overridden commit declares no
                // checked exception.
                throw new IllegalStateException(e);
            }
        }
    }
}
