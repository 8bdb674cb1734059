/*
 * Packs up to five captured values into one iu0 whose h(composer, changed) picks a composable body
 * by caseId: a form submit button, a floating action button chosen by the current navigation
 * route, a box holding content plus an overlay, a restore screen, or a schedule list item. Each
 * constructor fixes caseId or takes it as an argument, then stores its values in first to fifth,
 * and each case of h casts the same slots back. A constructor and its case must therefore agree on
 * slot order. Cases 0 to 2 call R instead of their body when O returns false, while the last two
 * cases always delegate.
 */
package unnamed;

import android.os.BaseBundle;

import io.github.cyvarex.restoid.RestoidApplication;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContentLambda implements iu0 {
    // Selects which composable body h() runs.
    public final int caseId;
    /**
     * These hold the captured values in slot order; their types depend on caseId and are cast back
     * inside h.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * This is the form-button case: caseId 0 with the UI state, the submit callback and three text
     * fields.
     */
    public ContentLambda(MainUiState uiState, ju0 callback, fq1 firstField, fq1 secondField, fq1 thirdField) {
        this.caseId = 0;
        this.first = uiState;
        this.second = callback;
        this.third = firstField;
        this.fourth = secondField;
        this.fifth = thirdField;
    }

    /**
     * This is the only constructor that takes caseId as a parameter; h treats 3 as the restore
     * screen and any value outside 0 to 3 as a schedule item, so target must match that type.
     */
    public ContentLambda(Object target, tt0 firstAction, tt0 secondAction, tt0 thirdAction, Object extra, int i, int caseId) {
        this.caseId = caseId;
        this.first = target;
        this.second = firstAction;
        this.third = secondAction;
        this.fourth = thirdAction;
        this.fifth = extra;
    }

    /**
     * This is the box case: content goes into second and state into third, swapped from parameter
     * order, to match the casts in case 2.
     */
    public ContentLambda(un1 modifier, fq1 state, pz content, mm overlay, tt0 action) {
        this.caseId = 2;
        this.first = modifier;
        this.third = state;
        this.second = content;
        this.fourth = overlay;
        this.fifth = action;
    }

    /**
     * This is the route-button case: entryState goes into third and application into fourth,
     * matching how case 1 reads them.
     */
    public ContentLambda(pr1 destination, yr1 navController, RestoidApplication application, fq1 entryState, lx2 uiState) {
        this.caseId = 1;
        this.first = destination;
        this.second = navController;
        this.fourth = application;
        this.third = entryState;
        this.fifth = uiState;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // Each L() result is compared against k10.a; a match means nothing is stored yet, so a new
        // object is built and handed to h0.
        qi empty = k10.a;
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                MainUiState uiState = (MainUiState) this.first;
                ju0 callback = (ju0) this.second;
                fq1 firstField = (fq1) this.third;
                fq1 secondField = (fq1) this.fourth;
                fq1 thirdField = (fq1) this.fifth;
                dv0 composer = (dv0) composerArg;
                int changed = (Integer) changedArg;
                // The body runs only when O returns true. For changed = 2, O gets (0, false); for
                // changed = 3, it gets (1, true).
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The non-short-circuit | calls both h and f every time; SubmitLambda is
                    // rebuilt only if either reports true or L() gives the k10.a marker.
                    boolean invalid = composer.h(uiState) | composer.f(callback);
                    Object remembered = composer.L();
                    if (invalid || remembered == empty) {
                        SubmitLambda submit = new SubmitLambda(uiState, callback, firstField, secondField, thirdField);
                        composer.h0(submit);
                        remembered = submit;
                    }
                    // Submit is enabled only when isBlank is false for the first field and, if
                    // requiresSecondField, also for the second. The third field is not checked.
                    lx1.g((tt0) remembered, null,
                            !StringsKt.isBlank((String) firstField.getValue()) && (!uiState.requiresSecondField || !StringsKt.isBlank((String) secondField.getValue())), null,
                            null, null, null, FormSingletons.submitButtonContent, composer, 805306368, 506);
                } else {
                    // When O returned false, R replaces the whole body and nothing is built.
                    composer.R();
                }
                return unit;
            }
            case 1: {
                pr1 destination = (pr1) this.first;
                yr1 navController = (yr1) this.second;
                RestoidApplication application = (RestoidApplication) this.fourth;
                lx2 entryState = (fq1) this.third;
                lx2 uiState = (lx2) this.fifth;
                dv0 composer = (dv0) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    String route;
                    // With no destination the route is null, which matches no literal and reaches
                    // the final else branch.
                    if (destination != null) {
                        route = (String) destination.f.f;
                    } else {
                        route = null;
                    }
                    // Each route branch opens with its own W key and closes with p(false) on every
                    // path, including a null entry or a hidden button; any new branch needs the
                    // same pairing.
                    if (Intrinsics.areEqual(route, "home")) {
                        composer.W(420780595);
                        // actionEnabled is both a key for the click handler and the switch for the
                        // colors below.
                        boolean enabled = ((MainUiState) uiState.getValue()).actionEnabled;
                        pz homeText = ElementsKt.homeFabText;
                        pz homeIcon = ElementsKt.homeFabIcon;
                        // NavLambda is rebuilt when either enabled or navController changes, so
                        // the handler never keeps an old enabled value.
                        boolean invalid = composer.g(enabled) | composer.h(navController);
                        Object remembered = composer.L();
                        if (invalid || remembered == empty) {
                            remembered = new NavLambda(3, navController, enabled);
                            composer.h0(remembered);
                        }
                        tt0 onClick = (tt0) remembered;
                        kg0 colorSchemeLocal;
                        long containerColor;
                        // When enabled, the colors come from ox.c and ox.d of the qx.a local. When
                        // disabled, ox.q is passed to jx.b with 0.12F for the container and 0.38F
                        // for the content. Each choice sits in its own W and p(false) pair.
                        if (enabled) {
                            composer.W(-540597988);
                            colorSchemeLocal = qx.a;
                            containerColor = ((ox) composer.j(colorSchemeLocal)).c;
                        } else {
                            composer.W(-540596129);
                            colorSchemeLocal = qx.a;
                            containerColor = jx.b(0.12F, ((ox) composer.j(colorSchemeLocal)).q);
                        }
                        composer.p(false);
                        long contentColor;
                        if (enabled) {
                            composer.W(-540592450);
                            contentColor = ((ox) composer.j(colorSchemeLocal)).d;
                        } else {
                            composer.W(-540590529);
                            contentColor = jx.b(0.38F, ((ox) composer.j(colorSchemeLocal)).q);
                        }
                        composer.p(false);
                        // Only this branch passes explicit colors; the other buttons pass 0L for
                        // both.
                        wn0.a(homeText, homeIcon, onClick, null, false, null, containerColor, contentColor, null, composer, 54, 824);
                        composer.p(false);
                    } else if (Intrinsics.areEqual(route, "run_tasks/main")) {
                        composer.W(421746834);
                        zq1 entry = (zq1) entryState.getValue();
                        // Without a current entry the group closes at once and no button appears.
                        if (entry == null) {
                            composer.p(false);
                        } else {
                            // The run_tasks parent entry is fetched again only when f reports a
                            // new entry object, so the view model below stays tied to that parent.
                            boolean invalid = composer.f(entry);
                            Object remembered = composer.L();
                            if (invalid || remembered == empty) {
                                remembered = navController.a("run_tasks");
                                composer.h0(remembered);
                            }
                            zq1 parentEntry = (zq1) remembered;
                            StateHolder rootAccess = application.getRootAccess();
                            CacheStore cacheStore = application.getCacheStore();
                            TransferViewModel transferViewModel = application.getTransferViewModel();
                            ScheduleSettings scheduleSettings = application.getScheduleSettings();
                            StateHolder userPreferences = application.getUserPreferences();
                            StatusNotifier statusNotifier = application.getStatusNotifier();
                            // The factory receives the application services in constructor order.
                            // wn0.L then gets the view model class, the parent entry, this factory
                            // and extras from do0.H, and its result is cast to
                            // BackupSettingsViewModel.
                            RunTasksViewModelFactory factory = new RunTasksViewModelFactory(application, rootAccess, cacheStore, transferViewModel, scheduleSettings, userPreferences, statusNotifier);
                            o60 extras = do0.H(parentEntry);
                            BackupSettingsViewModel viewModel = (BackupSettingsViewModel) wn0.L(yb2.a(BackupSettingsViewModel.class), parentEntry, factory, extras, composer);
                            // The button shows only while inProgress is false; otherwise an empty
                            // W and p(false) pair is still emitted.
                            if (!((BackupSettingsState) fo0.j(viewModel.uiState, composer).getValue()).inProgress) {
                                composer.W(422857781);
                                pz runTasksText = ElementsKt.runTasksFabText;
                                pz runTasksIcon = ElementsKt.runTasksFabIcon;
                                boolean viewModelChanged = composer.h(viewModel);
                                Object onClick = composer.L();
                                if (viewModelChanged || onClick == empty) {
                                    // TaskRunner with 20 and the view model is the click action,
                                    // rebuilt only when h reports the view model changed.
                                    onClick = new TaskRunner(20, viewModel);
                                    composer.h0(onClick);
                                }
                                wn0.a(runTasksText, runTasksIcon, (tt0) onClick, null, false, null, 0L, 0L, null, composer, 54, 1016);
                                composer.p(false);
                            } else {
                                composer.W(423289270);
                                composer.p(false);
                            }
                            composer.p(false);
                        }
                    } else if (Intrinsics.areEqual(route, "snapshot_details/{snapshotId}")) {
                        composer.W(423413580);
                        pz snapshotText = ElementsKt.snapshotDetailsFabText;
                        pz snapshotIcon = ElementsKt.snapshotDetailsFabIcon;
                        // NavEntryLambda(22) is keyed on both navController and entryState, so it
                        // is rebuilt if either changes.
                        boolean invalid = composer.h(navController) | composer.f(entryState);
                        Object remembered = composer.L();
                        if (invalid || remembered == empty) {
                            remembered = new NavEntryLambda(22, navController, entryState);
                            composer.h0(remembered);
                        }
                        wn0.a(snapshotText, snapshotIcon, (tt0) remembered, null, false, null, 0L, 0L, null, composer, 54, 1016);
                        composer.p(false);
                    } else if (Intrinsics.areEqual(route, "restore/{snapshotId}")) {
                        composer.W(424041516);
                        // The restore_graph parent entry is fetched again whenever f reports that
                        // the current entry value changed.
                        boolean invalid = composer.f((zq1) entryState.getValue());
                        Object remembered = composer.L();
                        if (invalid || remembered == empty) {
                            remembered = navController.a("restore_graph/{snapshotId}");
                            composer.h0(remembered);
                        }
                        zq1 parentEntry = (zq1) remembered;
                        CacheStore cacheStore = application.getCacheStore();
                        StateHolder rootAccess = application.getRootAccess();
                        TransferViewModel transferViewModel = application.getTransferViewModel();
                        RepositoryFacade repositoryFacade = application.getRepositoryFacade();
                        ScheduleSettings scheduleSettings = application.getScheduleSettings();
                        ImageLoader imageLoader = application.getImageLoader();
                        StateHolder userPreferences = application.getUserPreferences();
                        StatusNotifier statusNotifier = application.getStatusNotifier();
                        zq1 entry = (zq1) entryState.getValue();
                        BaseBundle bundle;
                        String snapshotId;
                        // snapshotId falls back to "" when the entry, its bundle from l.a() or the
                        // snapshotId key is missing; for example, a null entry still builds the
                        // factory, with "".
                        if (entry == null || (bundle = entry.l.a()) == null
                                || (snapshotId = bundle.getString("snapshotId")) == null) {
                            snapshotId = "";
                        }
                        RestoreViewModelFactory factory = new RestoreViewModelFactory(application, cacheStore, rootAccess, transferViewModel, repositoryFacade, scheduleSettings, imageLoader, userPreferences, statusNotifier, snapshotId);
                        o60 extras = do0.H(parentEntry);
                        RestoreViewModel viewModel = (RestoreViewModel) wn0.L(yb2.a(RestoreViewModel.class), parentEntry, factory, extras, composer);
                        // The restore button is hidden while inProgress is true.
                        if (!(Boolean) fo0.j(viewModel.inProgress, composer).getValue()) {
                            composer.W(425297574);
                            pz restoreText = ElementsKt.restoreFabText;
                            pz restoreIcon = ElementsKt.restoreFabIcon;
                            boolean viewModelChanged = composer.h(viewModel);
                            Object onClick = composer.L();
                            if (viewModelChanged || onClick == empty) {
                                // TaskRunner with 21 and the restore view model is the click
                                // action.
                                onClick = new TaskRunner(21, viewModel);
                                composer.h0(onClick);
                            }
                            wn0.a(restoreText, restoreIcon, (tt0) onClick, null, false, null, 0L, 0L, null, composer, 54, 1016);
                            composer.p(false);
                        } else {
                            composer.W(425743478);
                            composer.p(false);
                        }
                        composer.p(false);
                    } else if (Intrinsics.areEqual(route, "schedules/add_edit")) {
                        composer.W(425868005);
                        zq1 entry = (zq1) entryState.getValue();
                        // As with run_tasks, a null entry closes the group with no button.
                        if (entry == null) {
                            composer.p(false);
                        } else {
                            boolean invalid = composer.f(entry);
                            Object remembered = composer.L();
                            if (invalid || remembered == empty) {
                                remembered = navController.a("schedules");
                                composer.h0(remembered);
                            }
                            zq1 parentEntry = (zq1) remembered;
                            // The schedule view model is tied to the schedules parent entry,
                            // looked up again only when the entry changes.
                            ScheduleScope scheduleScope = application.getScheduleScope();
                            CacheStore cacheStore = application.getCacheStore();
                            ScheduleSettings scheduleSettings = application.getScheduleSettings();
                            StateHolder rootAccess = application.getRootAccess();
                            ScheduleViewModelFactory factory = new ScheduleViewModelFactory(application, scheduleScope, cacheStore, scheduleSettings, rootAccess);
                            o60 extras = do0.H(parentEntry);
                            ScheduleViewModel viewModel = (ScheduleViewModel) wn0.L(yb2.a(ScheduleViewModel.class), parentEntry, factory, extras, composer);
                            // The button is hidden while the form state reports loading.
                            if (!((ScheduleFormState) fo0.j(viewModel.uiState, composer).getValue()).loading) {
                                composer.W(426621460);
                                pz scheduleText = ElementsKt.scheduleFabText;
                                pz scheduleIcon = ElementsKt.scheduleFabIcon;
                                boolean viewModelChanged = composer.h(viewModel);
                                Object onClick = composer.L();
                                if (viewModelChanged || onClick == empty) {
                                    onClick = new ScheduleLambda(viewModel, 0);
                                    composer.h0(onClick);
                                }
                                wn0.a(scheduleText, scheduleIcon, (tt0) onClick, null, false, null, 0L, 0L, null, composer, 54, 1016);
                                composer.p(false);
                            } else {
                                composer.W(427053910);
                                composer.p(false);
                            }
                            composer.p(false);
                        }
                    } else {
                        // Any other route, including null, emits only an empty W and p(false)
                        // pair.
                        composer.W(427109462);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                un1 modifier = (un1) this.first;
                fq1 state = (fq1) this.third;
                pz content = (pz) this.second;
                mm overlay = (mm) this.fourth;
                tt0 action = (tt0) this.fifth;
                dv0 composer = (dv0) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.L();
                    // StateLambda has no keys, so it is built on the first run only; later runs
                    // reuse whatever L() returns.
                    if (remembered == empty) {
                        remembered = new StateLambda(state, 9);
                        composer.h0(remembered);
                    }
                    // withCallback attaches the remembered callback to the given modifier before
                    // kp.C turns it into the materialized modifier.
                    un1 boxModifier = ElementsKt.withCallback(modifier, (eu0) remembered);
                    zk1 measurePolicy = vp.c(yg0.f, true);
                    // The hash of composer.T is taken here, then boxed and stored via go0.R under
                    // d10.g.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    p32 localMap = composer.l();
                    un1 materialized = kp.C(composer, boxModifier);
                    e10.c.getClass();
                    c20 nodeFactory = d10.b;
                    composer.a0();
                    // When S is true, k receives d10.b; otherwise k0 is called. The go0 calls
                    // below follow in both cases.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    // The measure policy, local map, key hash and materialized modifier are set in
                    // this order, with go0.O for d10.h between the key hash and the modifier.
                    go0.R(d10.f, composer, measurePolicy);
                    go0.R(d10.e, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    go0.R(d10.g, composer, keyHash);
                    go0.O(composer, d10.h);
                    go0.R(d10.d, composer, materialized);
                    // content runs before overlay.b receives action, and both finish before
                    // p(true).
                    content.h(composer, 0);
                    overlay.b(action, composer, 6);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                RestoreViewModel restoreViewModel = (RestoreViewModel) this.first;
                tt0 firstAction = (tt0) this.second;
                tt0 secondAction = (tt0) this.third;
                tt0 thirdAction = (tt0) this.fourth;
                un1 modifier = (un1) this.fifth;
                dv0 composer = (dv0) composerArg;
                ((Integer) changedArg).getClass();
                ElementsKt.restoreContent(restoreViewModel, firstAction, secondAction, thirdAction, modifier, composer, ap0.Y(9));
                return unit;
            }
            default: {
                // This branch handles any caseId outside 0 to 3, which only the caseId-taking
                // constructor can set.
                ScheduleRecord scheduleRecord = (ScheduleRecord) this.first;
                tt0 firstAction = (tt0) this.second;
                tt0 secondAction = (tt0) this.third;
                tt0 thirdAction = (tt0) this.fourth;
                tt0 fourthAction = (tt0) this.fifth;
                dv0 composer = (dv0) composerArg;
                ((Integer) changedArg).getClass();
                // As in case 3, changedArg is only null-checked, and ap0.Y(1) is passed on.
                ScheduleItems.scheduleItem(scheduleRecord, firstAction, secondAction, thirdAction, fourthAction, composer, ap0.Y(1));
                return unit;
            }
        }
    }
}
