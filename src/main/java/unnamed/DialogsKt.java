/*
 * Shows one alert whose trust action calls onConfirm and whose cancel action calls onCancel.
 */
package unnamed;

import io.github.cyvarex.restoid.R;

/**
 * The repository form's confirmation: trust the SFTP server's host keys (shown above it), or cancel.
 */
public final class DialogsKt {
    public static void ConfirmDialog(AppLockViewModel viewModel, tt0 onConfirm, tt0 onDismiss, tt0 onCancel, dv0 composer, int changed) {
        // A null onCancel makes the cancel button call onDismiss instead.
        DialogComponent.alert(composer.context.getString(R.string.trust_host_keys), null, composer.context.getString(R.string.trust),
                onConfirm, composer.context.getString(R.string.cancel), onCancel != null ? onCancel : onDismiss, composer);
    }
}
