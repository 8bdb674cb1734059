package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

// Stand-in for androidx.biometric BiometricFragment: runs one prompt, the framework's BiometricPrompt on API
// 28+ or FingerprintDialogFragment with FingerprintManager before; the answers go into the view model, whose
// BiometricResultObservers call back here to tell the client.
public final class BiometricFragment extends Fragment {
    public BiometricViewModel viewModel;
    public FingerprintDialogFragment dialog;
    public CancellationSignal signal;

    // Added to the activity's fragments; connectViewModel (observer ordinals as BiometricResultObserver reads them).
    public BiometricFragment(FragmentHostCallback host) {
        // Reaches RESUMED and observes the view model synchronously in the constructor. androidx
        // adds BiometricFragment through a fragment transaction and connects its view model in
        // onCreate.
        this.host = host;
        host.fragmentManager.fragmentStore.added.add(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        HostActivity activity = getActivity();
        viewModel = new ViewModelProvider(activity.getViewModelStore(), ViewModelDefaults.defaultFactory(activity))
                .get(BiometricViewModel.class);
        viewModel.authenticationResult.observe(this, new BiometricResultObserver(this, 0));
        viewModel.authenticationError.observe(this, new BiometricResultObserver(this, 1));
        viewModel.authenticationHelpMessage.observe(this, new BiometricResultObserver(this, 2));
        viewModel.authenticationFailed.observe(this, new BiometricResultObserver(this, 3));
        viewModel.negativeButtonPressPending.observe(this, new BiometricResultObserver(this, 4));
        viewModel.dialogCancelPending.observe(this, new BiometricResultObserver(this, 5));
    }

    public final void authenticate(PromptInfo info) {
        viewModel.promptInfo = info;
        viewModel.setAwaitingResult(true);
        signal = new CancellationSignal();
        Context context = requireContext();
        boolean deviceCredential = SharedUtils.isDeviceCredentialAllowed(info.allowedAuthenticators);
        if (Build.VERSION.SDK_INT < 28) {
            dialog = new FingerprintDialogFragment();
            dialog.show(host);
            // Calls the framework FingerprintManager directly, so a device without one fails here
            // with NullPointerException. androidx goes through FingerprintManagerCompat, which
            // does nothing when the manager is absent.
            context.getSystemService(FingerprintManager.class).authenticate(null, signal, 0,
                    new FingerprintManager.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                            BiometricViewModel.updateValue(viewModel.authenticationResult,
                                    new AuthResult(new BiometricPrompt.AuthenticationResult(null, 2)));
                        }

                        @Override
                        public void onAuthenticationError(int code, CharSequence message) {
                            BiometricViewModel.updateValue(viewModel.authenticationError, new AuthError(code, message));
                        }

                        @Override
                        public void onAuthenticationHelp(int code, CharSequence message) {
                            BiometricViewModel.updateValue(viewModel.authenticationHelpMessage, message);
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            BiometricViewModel.updateValue(viewModel.authenticationFailed, Boolean.TRUE);
                        }
                    }, null);
            return;
        }
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(context).setTitle(info.title);
        if (Build.VERSION.SDK_INT >= 30) {
            builder.setAllowedAuthenticators(info.allowedAuthenticators);
        } else if (Build.VERSION.SDK_INT == 29 && deviceCredential) {
            builder.setDeviceCredentialAllowed(true);
        }
        // The framework refuses a negative button beside the device credential, which API 28 lacks.
        if (!deviceCredential || Build.VERSION.SDK_INT < 29) {
            builder.setNegativeButton(info.negativeText, new DefaultExecutor(1), (d, which) ->
                    BiometricViewModel.updateValue(viewModel.negativeButtonPressPending, Boolean.TRUE));
        }
        builder.build().authenticate(signal, new DefaultExecutor(1), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                BiometricViewModel.updateValue(viewModel.authenticationResult, new AuthResult(result));
            }

            @Override
            public void onAuthenticationError(int code, CharSequence message) {
                BiometricViewModel.updateValue(viewModel.authenticationError, new AuthError(code, message));
            }

            @Override
            public void onAuthenticationHelp(int code, CharSequence message) {
                BiometricViewModel.updateValue(viewModel.authenticationHelpMessage, message);
            }

            @Override
            public void onAuthenticationFailed() {
                BiometricViewModel.updateValue(viewModel.authenticationFailed, Boolean.TRUE);
            }
        });
    }

    // onAuthenticationSucceeded: sendSuccessAndDismiss.
    public final void handleAuthResult(AuthResult result) {
        dismiss();
        if (viewModel.awaitingResult) {
            viewModel.setAwaitingResult(false);
            viewModel.clientExecutor.execute(() -> viewModel.clientCallback.onAuthenticationSucceeded(result.result));
        }
    }

    // Where the library shows an error on the fingerprint dialog: its error state (2), reset 2 s later.
    public final void clearState() {
        if (dialog != null) {
            // Only sets dialog state 2 and schedules nothing after it. androidx's
            // FingerprintDialogFragment moves an error state back after two seconds.
            viewModel.setDialogState(2);
        }
    }

    // sendErrorAndDismiss.
    public final void sendError(int code, CharSequence message) {
        dismiss();
        sendErrorToClient(code, message);
    }

    // cancelAuthentication(canceledFrom): 1 by the user (on the fingerprint dialog that is error 10),
    // 2 by the negative button.
    public final void setState(int canceledFrom) {
        if (canceledFrom == 1 && dialog != null) {
            sendErrorToClient(10, "");
        }
        signal.cancel();
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        host.fragmentManager.fragmentStore.added.remove(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    private void sendErrorToClient(int code, CharSequence message) {
        if (!viewModel.awaitingResult) {
            Log.w("BiometricFragment", "Error not sent to client. Client is not awaiting a result.");
            return;
        }
        viewModel.setAwaitingResult(false);
        viewModel.clientExecutor.execute(() -> viewModel.clientCallback.onAuthenticationError(code, message));
    }
}
