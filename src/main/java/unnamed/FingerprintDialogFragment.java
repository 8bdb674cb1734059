/*
 * Shows a fingerprint prompt dialog driven by the BiometricViewModel held in the host activity's
 * view-model store. onCreate looks up that model under the default key and subscribes two
 * DialogObserver instances, one to the dialog state and one to the help message. onCreateDialog
 * then reads the model's prompt info, so onCreate must have found an activity before the dialog is
 * built. onResume moves the state to 1 and shows the touch-sensor hint. onPause drops every
 * pending main-thread callback. A cancel marks a dialog cancel as pending.
 */
package unnamed;

import io.github.cyvarex.restoid.R;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class FingerprintDialogFragment extends BaseDialogFragment {
  public ImageView iconView;
  public TextView helpView;
  /**
   * Posts on the main looper; onPause removes all of its callbacks and messages at once.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public int titleColor;
  public int subtitleColor;
  public BiometricViewModel viewModel;
  public final FragmentTask dismissTask =
      new FragmentTask(
          6,
          this);

  @Override
  public final void onPause() {
    called = true;
    mainHandler.removeCallbacksAndMessages(null);
  }

  @Override
  public final void onResume() {
    called = true;
    BiometricViewModel model = this.viewModel;
    model.previousDialogState = 0;
    model.setDialogState(1);
    BiometricViewModel model1 = this.viewModel;
    String message = getString(R.string.fingerprint_dialog_touch_sensor);
    LiveValue helpMessage = model1.helpMessage;
    if (helpMessage == null) {
      helpMessage = new LiveValue();
      model1.helpMessage = helpMessage;
    }
    BiometricViewModel.updateValue(helpMessage, message);
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    BiometricViewModel model = this.viewModel;
    LiveValue cancelPending = model.dialogCancelPending;
    if (cancelPending == null) {
      cancelPending = new LiveValue();
      model.dialogCancelPending = cancelPending;
    }
    // The flag stays true until a cancel handler writes false back to it.
    BiometricViewModel.updateValue(cancelPending, Boolean.TRUE);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final HostActivity activity = getActivity();
    if (activity != null) {
      ModelStore store = activity.getViewModelStore();
      ModelFactory factory = ViewModelDefaults.defaultFactory(activity);
      ModelExtras extras = ViewModelDefaults.defaultExtras(activity);
      ViewModelAccess provider = new ViewModelAccess(store, factory, extras);
      // The key uses the androidx default-key prefix plus the qualified name, so this lookup
      // returns the same instance as any other default-key lookup for this class in the activity's
      // store.
      ClassRef modelClass = ClassRefs.classOf(BiometricViewModel.class);
      String name = modelClass.qualifiedName();
      if (name == null) {
        Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
        return;
      }
      BiometricViewModel model =
          (BiometricViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
      viewModel = model;

      LiveValue dialogState = model.dialogState;
      if (dialogState == null) {
        dialogState = new LiveValue();
        model.dialogState = dialogState;
      }
      dialogState.observe(this, new DialogObserver(this, 0));

      BiometricViewModel model1 = this.viewModel;
      LiveValue helpMessage = model1.helpMessage;
      if (helpMessage == null) {
        helpMessage = new LiveValue();
        model1.helpMessage = helpMessage;
      }
      helpMessage.observe(this, new DialogObserver(this, 1));
    }

    // Both colors are resolved once here; each is 0 if the context or activity is missing.
    titleColor = getThemedColor(ThemeAttrs.colorErrorAttr());
    subtitleColor = getThemedColor(android.R.attr.textColorSecondary);
  }

  @Override
  public final Dialog onCreateDialog() {
    DialogBuilder dialogBuilder = new DialogBuilder(requireContext());

    PromptInfo promptInfo = this.viewModel.promptInfo;
    String negativeText = null;
    // Without prompt info the title is null.
    CharSequence title = promptInfo != null ? (CharSequence) promptInfo.title : null;
    DialogParams params = (DialogParams) dialogBuilder.params;
    params.title = title;

    View layout =
        LayoutInflater.from(
                params.context)
            .inflate(R.layout.fingerprint_dialog_layout, null);

    TextView subtitleView = (TextView) layout.findViewById(R.id.subtitle);
    if (subtitleView != null) {
      PromptInfo info = this.viewModel.promptInfo;
      final CharSequence subtitle = info != null ? (CharSequence) info.subtitle : null;
      if (TextUtils.isEmpty(subtitle)) {
        subtitleView.setVisibility(View.GONE);
      } else {
        subtitleView.setVisibility(View.VISIBLE);
        subtitleView.setText(subtitle);
      }
    }

    TextView descriptionView = (TextView) layout.findViewById(R.id.description);
    if (descriptionView != null) {
      final CharSequence description = null;

      if (TextUtils.isEmpty(description)) {
        descriptionView.setVisibility(View.GONE);
      } else {
        descriptionView.setVisibility(View.VISIBLE);
        descriptionView.setText(description);
      }
    }

    iconView = (ImageView) layout.findViewById(R.id.icon);
    helpView = (TextView) layout.findViewById(R.id.fingerprint_help);

    BiometricViewModel model = this.viewModel;
    PromptInfo info = model.promptInfo;
    int authenticators;
    if (info != null) {
      ViewModelAccess cryptoObject = model.cryptoObject;
      authenticators = info.allowedAuthenticators;
      // Without explicit authenticators the default depends on whether a crypto object is set.
      if (authenticators == 0) {
        if (cryptoObject != null) {
          authenticators = 15;
        } else {
          authenticators = 255;
        }
      }
    } else {
      authenticators = 0;
    }

    // The negative button gets the device-credential label when credentials are allowed, an empty
    // string when a prompt exists, and null otherwise. The last case includes the authenticators 0
    // that results from a missing prompt.
    if (SharedUtils.isDeviceCredentialAllowed(authenticators)) {
      negativeText = getString(R.string.confirm_device_credential_password);
    } else if (this.viewModel.promptInfo != null) {
      negativeText = "";
    }

    NegativeButtonListener listener = new NegativeButtonListener(this);
    params.negativeButtonText = negativeText;
    params.negativeButtonListener = listener;
    params.view = layout;

    final Dialog dialog = dialogBuilder.create();
    // Touching outside does not cancel the dialog; a back press can still cancel it and reach
    // onCancel.
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  /**
   * Resolves attr in the context's theme to a style resource, then reads the same attr from the
   * activity's styled attributes. It returns 0, with a warning, when the context or activity is
   * null. It also returns 0 when no color is found, because 0 is the default passed to getColor.
   */
  public final int getThemedColor(int attr) {
    Context context = getContext();
    Context activity = getActivity();
    if (context != null && activity != null) {
      TypedValue value = new TypedValue();
      context.getTheme().resolveAttribute(attr, value, true);
      TypedArray array = activity.obtainStyledAttributes(value.data, new int[]{attr});
      int color = array.getColor(0, 0);
      // The TypedArray is recycled after reading, so it is not used again.
      array.recycle();
      return color;
    }
    Log.w("FingerprintFragment", "Unable to get themed color. Context or activity is null.");
    return 0;
  }
}
