/*
 * Handles six biometric event streams with one observer class, choosing the handler by ordinal.
 * Each case passes the value to the BiometricFragment and then writes a reset value (null or
 * false) back to the matching LiveValue in the fragment's view model. It creates that LiveValue
 * first if it is absent. Every case ignores null, or false for the Boolean streams, so when the
 * reset value arrives again the observer does nothing.
 */
package unnamed;

import android.util.Log;

import io.github.cyvarex.restoid.R;
import java.util.concurrent.Executor;

public final class BiometricResultObserver implements ValueObserver {
  /**
   * 0 handles the auth result, 1 the error, 2 the help text, 3 an auth failure, 4 a
   * negative-button press, and any other value a dialog cancel.
   */
  public final int ordinal;
  public final BiometricFragment fragment;

  public BiometricResultObserver(
      final BiometricFragment biometricFragment, final int ordinal) {
    this.ordinal = ordinal;
    fragment = biometricFragment;
  }

  @Override
  public final void onChanged(final Object result) {
    int ordinal = this.ordinal;
    String negativeText = null;
    BiometricFragment fragment = this.fragment;
    switch (ordinal) {
      case 0:
        {
          final AuthResult authResult = (AuthResult) result;
          // Null is the reset value written at the end of this case, so it is skipped.
          if (authResult != null) {
            fragment.handleAuthResult(authResult);
            BiometricViewModel viewModel = fragment.viewModel;
            LiveValue authenticationResult = viewModel.authenticationResult;
            if (authenticationResult == null) {
              authenticationResult = new LiveValue();
              viewModel.authenticationResult = authenticationResult;
            }
            BiometricViewModel.updateValue(authenticationResult, null);
          }
          return;
        }
      case 1:
        {
          final AuthError errorInfo = (AuthError) result;
          if (errorInfo != null) {
            int errorCode = errorInfo.code;
            CharSequence errorMessage = errorInfo.message;
            // Codes outside the known set are reported as 8.
            switch (errorCode) {
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
              case 12:
              case 13:
              case 14:
              case 15:
                break;
              default:
                // For example, code 6 or code 16 is sent as 8.
                errorCode = 8;
                break;
            }
            fragment.clearState();
            // With no message, the text is the fallback string, a space and the code, such as the
            // fallback followed by " 8".
            fragment.sendError(
                errorCode,
                errorMessage == null
                    ? fragment.getString(R.string.default_error_msg)
                        + " "
                        + errorCode
                    : errorMessage);
            BiometricViewModel viewModel = fragment.viewModel;
            LiveValue authenticationError = viewModel.authenticationError;
            if (authenticationError == null) {
              authenticationError = new LiveValue();
              viewModel.authenticationError = authenticationError;
            }
            BiometricViewModel.updateValue(authenticationError, null);
          }
          return;
        }
      case 2:
        {
          final CharSequence helpMessage = (CharSequence) result;
          if (helpMessage != null) {
            fragment.clearState();
            BiometricViewModel viewModel = fragment.viewModel;
            // The help shows on the fingerprint dialog's help line.
            BiometricViewModel.updateValue(viewModel.helpMessage, helpMessage);
            LiveValue authenticationHelpMessage = viewModel.authenticationHelpMessage;
            if (authenticationHelpMessage == null) {
              authenticationHelpMessage = new LiveValue();
              viewModel.authenticationHelpMessage = authenticationHelpMessage;
            }
            BiometricViewModel.updateValue(authenticationHelpMessage, null);
          }
          return;
        }
      case 3:
        {
          // Only true is handled; false is the reset value written at the end of this block.
          if ((Boolean) result) {
            fragment.clearState();
            BiometricViewModel viewModel = fragment.viewModel;
            // The failure reaches the client only while a result is awaited; otherwise it is only
            // logged. In both cases the flag is still cleared below.
            if (!viewModel.awaitingResult) {
              Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
            } else {
              Executor executor = viewModel.clientExecutor;
              (executor == null ? new DefaultExecutor(1) : executor).execute(new FragmentTask(2, fragment));
            }
            BiometricViewModel viewModel1 = fragment.viewModel;
            LiveValue authenticationFailed = viewModel1.authenticationFailed;
            if (authenticationFailed == null) {
              authenticationFailed = new LiveValue();
              viewModel1.authenticationFailed = authenticationFailed;
            }
            BiometricViewModel.updateValue(authenticationFailed, Boolean.FALSE);
          }
          return;
        }
      case 4:
        {
          if ((Boolean) result) {
            if (fragment.viewModel.promptInfo != null) {
              negativeText = "";
            }

            // With a prompt set, the message is empty; otherwise it is the fallback string. After
            // error 13 is sent, the state moves to 2, no further result is awaited and the press
            // is no longer pending.
            fragment.sendError(13, negativeText == null ? fragment.getString(R.string.default_error_msg) : negativeText);

            fragment.setState(2);
            fragment.viewModel.setAwaitingResult(false);
            BiometricViewModel.updateValue(fragment.viewModel.negativeButtonPressPending, Boolean.FALSE);
          }
          return;
        }
      default:
        {
          if ((Boolean) result) {
            // State 1 is set before the dialog is dismissed, and the pending-cancel flag is
            // cleared afterwards.
            fragment.setState(1);
            fragment.dismiss();

            BiometricViewModel viewModel = fragment.viewModel;
            LiveValue cancelPending = viewModel.dialogCancelPending;
            if (cancelPending == null) {
              cancelPending = new LiveValue();
              viewModel.dialogCancelPending = cancelPending;
            }
            BiometricViewModel.updateValue(cancelPending, Boolean.FALSE);
          }
          return;
        }
    }
  }
}
