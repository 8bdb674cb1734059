/*
 * Hosts the app's single screen, guards it behind an optional biometric or device-credential
 * unlock, and moves a fragment manager and its own lifecycle registry in step with the activity
 * callbacks. onCreate restores the unlock flag, reads a one-shot intent extra into
 * operationProgress, registers a screen-off receiver, applies edge-to-edge bar styling, installs
 * Compose content and may then start authenticate. onStop records the elapsed realtime and onStart
 * reads it, so that a return after a minute or more in the background prompts again. The dispatch
 * methods raise fragment states on create, start and resume and lower them on pause, stop and
 * destroy.
 */
package io.github.cyvarex.restoid;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager.Authenticators;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.Executor;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.Assertions;
import unnamed.BackPressedListener;
import unnamed.BaseActivity;
import unnamed.BiometricAuthenticator;
import unnamed.BiometricContext;
import unnamed.ClassReference;
import unnamed.ComposableLambda;
import unnamed.ComposeContentBlock;
import unnamed.ComposeHost;
import unnamed.CreationExtras;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeFrame;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeImpl30;
import unnamed.EdgeToEdgeImpl35;
import unnamed.EdgeToEdgeImplBase;
import unnamed.EdgeToEdgeRunnable;
import unnamed.Fragment;
import unnamed.FragmentContainerView;
import unnamed.FragmentController;
import unnamed.FragmentHostCallback;
import unnamed.FragmentManager;
import unnamed.LayoutParamsHolder;
import unnamed.LifecycleRegistry;
import unnamed.LoaderUtils;
import unnamed.LoaderViewModel;
import unnamed.PromptInfoBuilder;
import unnamed.Reflection;
import unnamed.BiometricManager;
import unnamed.ScreenOffReceiver;
import unnamed.ScrimProvider;
import unnamed.SavedStateProvider;
import unnamed.SparseArrayStore;
import unnamed.StateHolder;
import unnamed.SystemBarStyle;
import unnamed.ActivityCallback;
import unnamed.AuthResultCallback;
import unnamed.ViewModelStore;
import unnamed.ViewTreeLifecycleOwner;
import unnamed.ViewTreeSavedStateRegistryOwner;
import unnamed.ViewTreeViewModelStoreOwner;

public final class MainActivity extends BaseActivity {

    /**
     * Owns the fragment host whose fragmentManager every lifecycle method below moves between
     * states.
     */
    public final FragmentController fragmentController = new FragmentController(27, new FragmentHostCallback(this));

    /**
     * Receives the ON_CREATE through ON_DESTROY events sent by the dispatch methods and by onPause
     * and onPostResume.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this, true);

    /**
     * Set by the first dispatchStart only, so the extra move to state 4 happens once for each
     * instance.
     */
    public boolean created;

    /**
     * True between onResume and onPause; read only by dump.
     */
    public boolean resumed;

    /**
     * Starts true, is cleared by dispatchStart and is set again by dispatchStop.
     */
    public boolean stopped = true;

    /**
     * Whether the prompt was passed or skipped; onSaveInstanceState stores it under
     * "state_app_unlocked" so that a recreated activity does not prompt again.
     */
    public final MutableStateFlow<Boolean> appUnlocked = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * Set from the "extra_open_operation_progress" extra; onCreate may set it false, but
     * onNewIntent only ever sets it true.
     */
    public final MutableStateFlow<Boolean> operationProgress = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * Elapsed realtime of the last stop that was not a configuration change; null means onStart
     * has no re-lock check to make.
     */
    public Long stoppedAtMillis;

    /**
     * Set just before the prompt is shown; while it is true, authenticate returns at once instead
     * of opening a second prompt.
     */
    public boolean authInProgress;

    /**
     * Makes setUpComposeContent run once per instance, although both onCreate and authenticate
     * call it.
     */
    public boolean contentSet;

    /**
     * Registered in onCreate and unregistered in onDestroy, so each registration has exactly one
     * matching removal.
     */
    public final ScreenOffReceiver screenOffReceiver = new ScreenOffReceiver(2, this);

    public MainActivity() {
        ((StateHolder) savedStateRegistry.secondary).registerProvider(
                "android:support:lifecycle",
                new SavedStateProvider(this, 1));
        // Listeners are added in the constructor, so they are in place before onCreate runs.
        contextAvailableListeners.add(new ActivityCallback(this, 0));
        onConfigChangedListeners.add(new ActivityCallback(this, 1));
        BackPressedListener callback = new BackPressedListener(this, 1);
        // The back callback is always queued, but it is attached to the dispatcher's activity only
        // when one is already known.
        if (onBackPressedDispatcher.activity != null) {
            callback.attach(onBackPressedDispatcher.activity);
        }
        onBackPressedDispatcher.callbacks.add(callback);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter pw,
                           String[] args) {
        super.dump(prefix, fd, pw, args);
        // Some flags are handled entirely by the platform dump: "--contentcapture" and
        // "--autofill" always return here, the dumpable flags return on SDK 33 or newer, and
        // "--translation" returns on SDK 31 or newer. For example, "--translation" on SDK 30
        // breaks out of the switch and the full state is printed.
        if (args != null && args.length != 0) {
            switch (args[0]) {
                case "--dump-dumpable":
                case "--list-dumpables":
                    if (Build.VERSION.SDK_INT >= 33) {
                        return;
                    }
                    break;
                case "--contentcapture":
                case "--autofill":
                    return;
                case "--translation":
                    if (Build.VERSION.SDK_INT >= 31) {
                        return;
                    }
                    break;
            }
        }
        pw.print(prefix);
        pw.print("Local FragmentActivity ");
        pw.print(Integer.toHexString(System.identityHashCode(this)));
        pw.println(" State:");
        // Nested lines are indented two spaces deeper than the caller's prefix.
        String s = prefix + "  ";
        pw.print(s);
        pw.print("mCreated=");
        pw.print(created);
        pw.print(" mResumed=");
        pw.print(resumed);
        pw.print(" mStopped=");
        pw.print(stopped);
        // The loader lookup is made only when an Application is attached to the activity.
        if (getApplication() != null) {
            ViewModelStore store = viewModelStore();
            CreationExtras extras = CreationExtras.EMPTY;
            ClassReference kClass = Reflection.classOf(LoaderViewModel.class);
            String className = kClass.canonicalName();
            // A local or anonymous class has no canonical name, so no key can be built and the
            // dump stops.
            if (className == null) {
                Assertions.fail("Local and anonymous classes can not be ViewModels");
                return;
            }
            ViewModelProvider provider =
                    new ViewModelProvider(store, LoaderViewModel.FACTORY, extras);
            // The default-key prefix plus the canonical name gives the same LoaderViewModel
            // instance as any other default lookup of that class in this store.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className);
            LoaderViewModel loaderViewModel = (LoaderViewModel)provider.get(key, (KClass) kClass.kClass);
            SparseArrayStore loaders = loaderViewModel.loaders;
            if (loaders.size() > 0) {
                pw.print(s);
                pw.println("Loaders:");
                if (loaders.size() > 0) {
                    Object obj = loaders.valueAt(0);
                    if (obj != null) {
                        LoaderUtils.logLoaderWarning();
                        return;
                    }
                    pw.print(s);
                    pw.print("  #");
                    pw.print(loaders.keyAt(0));
                    pw.print(": ");
                    throw null;
                }
            }
        }
        // The fragment manager then writes its own state with the caller's prefix.
        fragmentController.host.fragmentManager.dump(prefix, fd, pw, args);
    }

    public final void authenticate(RestoidApplication restoidApplication) {
        if (authInProgress) {
            return;
        }
        // Any non-zero result skips the prompt: the app is marked unlocked and the content is set
        // up directly, so a device without a usable authenticator is never locked out.
        if (new BiometricManager(new BiometricContext(this)).canAuthenticate() != 0) {
            setAppUnlocked(true);
            setUpComposeContent(restoidApplication);
            return;
        }
        PromptInfoBuilder promptInfoBuilder = new PromptInfoBuilder(2);
        promptInfoBuilder.title = getString(R.string.unlock_prompt_title);
        promptInfoBuilder.negativeText = getString(R.string.unlock_prompt_cancel);
        // Accepts either strong biometrics or the device PIN, pattern or password.
        promptInfoBuilder.allowedAuthenticators = Authenticators.BIOMETRIC_STRONG | Authenticators.DEVICE_CREDENTIAL;
        PromptInfoBuilder promptInfo = promptInfoBuilder.build();
        // The result callback runs on the main thread, where the unlock flow and Compose content
        // are updated.
        Executor mainExecutor = getMainExecutor();
        AuthResultCallback callback =
                new AuthResultCallback(this, restoidApplication);
        BiometricAuthenticator biometricPrompt =
                new BiometricAuthenticator(this, mainExecutor, callback);
        // Set before authenticate is called, so an onStart that runs while the prompt is showing
        // returns early instead of prompting twice.
        authInProgress = true;
        biometricPrompt.authenticate(promptInfo);
    }

    public final boolean isAppUnlocked() {
        return appUnlocked.getValue();
    }

    public final void setAppUnlocked(boolean unlocked) {
        appUnlocked.setValue(unlocked);
    }

    public final void setUpComposeContent(RestoidApplication application) {
        if (contentSet) {
            return;
        }
        contentSet = true;
        ComposeContentBlock composeContent = new ComposeContentBlock(this, application, 2);
        // The first child of the content frame is reused when it is already a ComposeHost;
        // otherwise a new host is created.
        View content = ((ViewGroup) getWindow().getDecorView()
                .findViewById(android.R.id.content))
                .getChildAt(0);
        ComposeHost composeView = (content instanceof ComposeHost) ? (ComposeHost) content : null;
        if (composeView == null) {
            composeView = new ComposeHost(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(new ComposableLambda(2012422198, composeContent, true));
            View decorView = getWindow().getDecorView();
            // Each view-tree owner is tagged on the decor view only when none is found there, so
            // Compose can look up the lifecycle, ViewModel store and saved-state registry without
            // replacing owners set elsewhere.
            if (ViewTreeLifecycleOwner.find(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.find(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.find(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, LayoutParamsHolder.MATCH_PARENT);
            return;
        }
        // An existing host keeps its view and only receives the new content.
        composeView.setParentCompositionContext(null);
        composeView.setContent(new ComposableLambda(2012422198, composeContent, true));
    }

    public final void dispatchCreate(Bundle bundle) {
        // super.onCreate runs first, and only then are ON_CREATE and the fragment move to state 1
        // sent.
        super.onCreate(bundle);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        FragmentManager fragmentManager = fragmentController.host.fragmentManager;
        // The saved and stopped flags are cleared before each upward move; the same three resets
        // come before every moveToState raise in this class.
        fragmentManager.stateSaved = false;
        fragmentManager.stopped = false;
        fragmentManager.nonConfig.executing = false;
        fragmentManager.moveToState(1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pending fragment transactions run before the base class delivers the result.
        fragmentController.execPendingActions();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        dispatchCreate(savedInstanceState);
        RestoidApplication application = (RestoidApplication) getApplicationContext();
        // On a fresh launch the app starts locked; on recreation it keeps the saved value.
        setAppUnlocked(savedInstanceState != null
                       ? savedInstanceState.getBoolean("state_app_unlocked")
                       : false);
        boolean openOperationProgress = false;
        Intent intent = getIntent();
        if (intent != null) {
            // The extra is removed and the intent stored again, so later getIntent reads in this
            // instance do not see the request a second time.
            openOperationProgress = intent.getBooleanExtra("extra_open_operation_progress", false);
            if (openOperationProgress) {
                intent.removeExtra("extra_open_operation_progress");
            }
            setIntent(intent);
        }
        operationProgress.setValue(openOperationProgress ? Boolean.TRUE : Boolean.FALSE);
        IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
        registerReceiver(screenOffReceiver, intentFilter);
        SystemBarStyle statusBarStyle = new SystemBarStyle(
                0,
                0,
                new ScrimProvider(2));
        SystemBarStyle navigationBarStyle = new SystemBarStyle(
                EdgeToEdge.lightScrim,
                EdgeToEdge.darkScrim,
                new ScrimProvider(2));
        View decorView = getWindow().getDecorView();
        // The edge-to-edge implementation is chosen once from the SDK level (35+, 30+, otherwise
        // base) and cached in a static field for every later activity.
        EdgeToEdgeImplBase edgeToEdgeImplBase = EdgeToEdge.impl;
        if (edgeToEdgeImplBase == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                edgeToEdgeImplBase = new EdgeToEdgeImpl35();
            } else if (sdk >= 30) {
                edgeToEdgeImplBase = new EdgeToEdgeImpl30();
            } else {
                edgeToEdgeImplBase = new EdgeToEdgeImplBase();
            }
            EdgeToEdge.impl = edgeToEdgeImplBase;
        }
        EdgeToEdgeImpl edgeToEdgeImpl = (EdgeToEdgeImpl)edgeToEdgeImplBase;
        EdgeToEdgeRunnable save = new EdgeToEdgeRunnable(
                edgeToEdgeImpl,
                statusBarStyle,
                navigationBarStyle,
                this,
                decorView,
                1);
        ViewGroup wrapper = (ViewGroup)decorView;
        // Adds a hidden helper view unless one tagged with the implementation is already there.
        int index = 0;
        while (true) {
            if (index < wrapper.getChildCount()) {
                View child = wrapper.getChildAt(index);
                if (child == null) {
                    // getChildAt returns null only for an index out of range, so a null here is
                    // reported as an index error.
                    throw new IndexOutOfBoundsException();
                } else if (child.getTag() instanceof EdgeToEdgeImpl) {
                    break;
                } else {
                    index++;
                }
            } else {
                Context context = wrapper.getContext();
                View helper = new EdgeToEdgeFrame(save, context);
                helper.setTag(edgeToEdgeImpl);
                helper.setVisibility(View.GONE);
                helper.setWillNotDraw(true);
                wrapper.addView(helper);
                break;
            }
        }
        // The bar styles are applied once here; the hidden helper view holds the same runnable.
        save.run();
        edgeToEdgeImpl.applyTo(getWindow());
        // Content is installed before any prompt, so the UI exists behind the prompt and can
        // follow appUnlocked as it changes.
        setUpComposeContent(application);
        // A prompt is needed only when the setting is on and no saved unlocked state was restored.
        if (((SharedPreferences) application.settings().preferences)
                .getBoolean("require_app_unlock", false) && !isAppUnlocked()) {
            authenticate(application);
        }
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attributeSet) {
        // The fragment factory handles fragment tags first; a null result falls back to normal
        // view inflation.
        FragmentContainerView view =
            (FragmentContainerView) fragmentController.host.fragmentManager.factory.onCreateView(null, name, context, attributeSet);
        if (view == null) {
            return super.onCreateView(name, context, attributeSet);
        }
        return view;
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attributeSet) {
        FragmentContainerView view =
            (FragmentContainerView) fragmentController.host.fragmentManager.factory.onCreateView(parent, name, context, attributeSet);
        if (view == null) {
            return super.onCreateView(parent, name, context, attributeSet);
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        // The receiver is removed before the destroy dispatch.
        unregisterReceiver(screenOffReceiver);
        dispatchDestroy();
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem menuItem) {
        if (super.onMenuItemSelected(featureId, menuItem)) {
            return true;
        }
        // Only context-menu selections that the base class did not handle are sent on to the
        // fragments.
        if (featureId == Window.FEATURE_CONTEXT_MENU) {
            return fragmentController.host.fragmentManager.dispatchOptionsItemSelected();
        }
        return false;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent can only open the progress view; an intent without the extra leaves the
        // current value as it is.
        boolean openOperationProgress = intent.getBooleanExtra("extra_open_operation_progress", false);
        if (openOperationProgress) {
            intent.removeExtra("extra_open_operation_progress");
        }
        setIntent(intent);
        if (openOperationProgress) {
            operationProgress.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
        // Fragments are lowered to state 5 before ON_PAUSE is sent to the registry.
        fragmentController.host.fragmentManager.moveToState(5);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // ON_RESUME is sent after the base post-resume, and then fragments are raised to state 7.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        FragmentManager fragmentManager = fragmentController.host.fragmentManager;
        fragmentManager.stateSaved = false;
        fragmentManager.stopped = false;
        fragmentManager.nonConfig.executing = false;
        fragmentManager.moveToState(7);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {
        // Pending fragment transactions run before the base class handles the permission result.
        fragmentController.execPendingActions();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        // Pending fragment transactions run before super.onResume; fragments are raised to their
        // resumed state later, in onPostResume.
        fragmentController.execPendingActions();
        super.onResume();
        resumed = true;
        fragmentController.host.fragmentManager.setActive(true);
    }

    @Override
    public final void onSaveInstanceState(Bundle state) {
        // Written before super so that the flag sits in the same bundle that onCreate reads on
        // recreation.
        state.putBoolean("state_app_unlocked", isAppUnlocked());
        super.onSaveInstanceState(state);
    }

    @Override
    public final void onStart() {
        // Fragments and the lifecycle are started before the unlock check, whatever its outcome.
        dispatchStart();
        RestoidApplication application = (RestoidApplication) getApplicationContext();
        // With the setting off, any recorded stop time is dropped, so turning the setting on later
        // cannot relock from an old timestamp.
        if (!((SharedPreferences) application.settings().preferences)
                .getBoolean("require_app_unlock", false)) {
            stoppedAtMillis = null;
            return;
        }
        // Still locked, for example after the prompt was dismissed or after a locked state was
        // restored, so a prompt is shown again.
        if (!isAppUnlocked()) {
            authenticate(application);
            return;
        }
        // Locks the app again after it spent at least a minute in the background.
        Long stoppedAt = stoppedAtMillis;
        // Cleared before the check so that each stop is judged once. Example: stopped at 1,000,000
        // ms and started at 1,059,999 ms gives 59,999, which stays unlocked, while 1,060,000 ms
        // gives 60,000 and locks again.
        stoppedAtMillis = null;
        if (stoppedAt != null) {
            if (SystemClock.elapsedRealtime() - stoppedAt >= 60000) {
                setAppUnlocked(false);
                authenticate(application);
            }
        }
    }

    @Override
    public final void onStateNotSaved() {
        // Pending fragment transactions run as soon as the state is no longer marked saved.
        fragmentController.execPendingActions();
    }

    @Override
    public final void onStop() {
        // Configuration changes such as rotation are not counted as time in the background.
        if (!isChangingConfigurations()) {
            stoppedAtMillis = SystemClock.elapsedRealtime();
        }
        dispatchStop();
    }

    public final void dispatchDestroy() {
        // The order is base destroy, then the fragment destroy, then ON_DESTROY to the registry.
        super.onDestroy();
        fragmentController.host.fragmentManager.dispatchDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    public final void dispatchStart() {
        fragmentController.execPendingActions();
        FragmentHostCallback host = fragmentController.host;
        super.onStart();
        stopped = false;
        // Only the first start moves fragments to state 4 first; every start then raises them to
        // state 5.
        if (!created) {
            created = true;
            FragmentManager fragmentManager = host.fragmentManager;
            fragmentManager.stateSaved = false;
            fragmentManager.stopped = false;
            fragmentManager.nonConfig.executing = false;
            fragmentManager.moveToState(4);
        }
        host.fragmentManager.setActive(true);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        FragmentManager fragmentManager = host.fragmentManager;
        fragmentManager.stateSaved = false;
        fragmentManager.stopped = false;
        fragmentManager.nonConfig.executing = false;
        fragmentManager.moveToState(5);
    }

    public final void dispatchStop() {
        super.onStop();
        stopped = true;
        // Stopping fragments can change more fragment states, so the pass repeats until one pass
        // changes nothing.
        while (stopFragments(fragmentController.host.fragmentManager)) {
            // Again, until no fragment changes.
        }
        FragmentManager stoppedManager = fragmentController.host.fragmentManager;
        // The manager is marked stopped before it is lowered to state 4 and ON_STOP is sent.
        stoppedManager.stopped = true;
        stoppedManager.nonConfig.executing = true;
        stoppedManager.moveToState(4);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    // Moves started fragments, nested ones included, back to CREATED; returns whether any changed.
    public static boolean stopFragments(FragmentManager fragmentManager) {
        boolean didChange = false;
        for (Object entry : fragmentManager.fragmentStore.getFragments()) {
            Fragment fragment = (Fragment)entry;
            if (fragment == null) {
                continue;
            }
            FragmentHostCallback host = fragment.host;
            // Child managers are searched only for fragments whose host has a context.
            if ((host == null ? null : host.context) != null) {
                // A change anywhere in the nested tree makes the whole call report true.
                didChange |= stopFragments(fragment.childFragmentManager());
            }
            // STARTED and any later state are lowered to CREATED; fragments already at CREATED or
            // below are left unchanged.
            if (fragment.lifecycleRegistry.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
                fragment.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
                didChange = true;
            }
        }
        return didChange;
    }
}
