/*
 * Packs a selector and up to four captured values into one two-argument callable; h switches on
 * the selector and runs one of nine UI routines with those values. Each constructor decides which
 * argument lands in which field, and each branch of h casts the fields back to its own types, so a
 * constructor paired with the wrong selector fails with ClassCastException. Most branches forward
 * the captured values and a constant to a screen function. Branches 0, 2 and 5 first test bits of
 * the changed argument through composer.O, and branch 2 maps the current route string to a title
 * resource.
 */
package unnamed;

import io.github.cyvarex.restoid.R;
import io.github.cyvarex.restoid.RestoidApplication;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ComposeLambda implements iu0 {
    /**
     * Chooses the branch in h. The constructors taking a shape, a content slot or a transfer state
     * set it to 1, 0 and 3; the two generic constructors take it from the caller.
     */
    public final int selector;
    /**
     * Which constructor argument lands in second, third, fourth and first differs per constructor;
     * h reads them back with casts that depend on the selector.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object first;

    /**
     * Branch 1 reads modifier from first, callback from second, shape from third and color from
     * fourth, matching this layout.
     */
    public ComposeLambda(tt0 callback, un1 modifier, ob1 shape, cc1 color, int flags) {
        this.selector = 1;
        this.second = callback;
        this.first = modifier;
        this.third = shape;
        this.fourth = color;
    }

    public ComposeLambda(un1 modifier, fq1 mutableState, ContentSlot contentSlot, ScopeHost scopeHost) {
        this.selector = 0;
        this.first = modifier;
        this.second = mutableState;
        this.third = contentSlot;
        this.fourth = scopeHost;
    }

    /**
     * Puts the tt0 argument in fourth, which matches branches 4, 6, 7 and the default, since all
     * of them cast fourth to tt0.
     */
    public ComposeLambda(Object first, Object second, Object third, tt0 callback, int flags, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = callback;
    }

    public ComposeLambda(TransferState transferState, String text, tt0 callback, un1 modifier, int flags) {
        this.selector = 3;
        this.second = transferState;
        this.third = text;
        this.fourth = callback;
        this.first = modifier;
    }

    /**
     * Puts the fq1 argument in second, matching branches 2 and 5, which both read second as their
     * state value.
     */
    public ComposeLambda(Object first, Object third, Object fourth, fq1 mutableState, int selector) {
        this.selector = selector;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = mutableState;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int selector = this.selector;
        // k10.a is the marker that composer.L results are compared against to decide whether a new
        // object must be built.
        Object empty = k10.a;
        // Every branch, including the early return in the route branch, returns this same Unit
        // value.
        Unit resultUnit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 0: {
                un1 modifier = (un1) first;
                fq1 mutableState = (fq1) second;
                ContentSlot contentSlot = (ContentSlot) third;
                ScopeHost scopeHost = (ScopeHost) fourth;
                dv0 composer = (dv0) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Bit test on the changed argument. With 2, (2 & 3) == 2, so false and 0 are
                // passed; with 3, true and 1 are passed. When O returns false, only composer.R is
                // called.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    Object nextSlot = composer.L();
                    // A StateWriter over mutableState is built only when L returns the marker. Any
                    // other object L returns is used as is for the draw modifier.
                    if (nextSlot == empty) {
                        nextSlot = new StateWriter(mutableState, 1);
                        composer.h0(nextSlot);
                    }
                    un1 drawModifier = ElementsKt.withDrawModifier(modifier, (eu0) nextSlot);
                    zk1 measurePolicy = vp.c(yg0.f, true);
                    // Long.hashCode folds the long T into an int; for example, T = 5 gives 5. That
                    // int is passed as the compound key below.
                    int hashCode = Long.hashCode(composer.T);
                    SmartSnapshotObserver smartSnapshotObserver = composer.l();
                    un1 materialized = kp.C(composer, drawModifier);
                    ComposeUiNodeHolder.Companion.getClass();
                    c20 nodeFactory = ComposeUiNodeKeys.createNode;
                    // After a0, k(nodeFactory) runs when S is true and k0 runs otherwise. Either
                    // way, the five go0 calls that follow come before the content is invoked.
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    go0.R(ComposeUiNodeKeys.setMeasurePolicy, composer, measurePolicy);
                    go0.R(ComposeUiNodeKeys.setLocalMap, composer, smartSnapshotObserver);
                    go0.R(ComposeUiNodeKeys.setCompoundKey, composer, Integer.valueOf(hashCode));
                    go0.O(composer, ComposeUiNodeKeys.setDensity);
                    go0.R(ComposeUiNodeKeys.setModifier, composer, materialized);
                    // contentSlot runs first. Then scopeHost.content receives a ScopeAction over
                    // the same mutableState, and p(true) is called last.
                    contentSlot.invoke(composer, 0);
                    Object nextAction = composer.L();
                    // Same marker test as above, here for the ScopeAction passed to scopeHost.
                    if (nextAction == empty) {
                        nextAction = new ScopeAction(mutableState, 6);
                        composer.h0(nextAction);
                    }
                    scopeHost.content((tt0) nextAction, composer, 6);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return resultUnit;
            }
            case 1: {
                tt0 callback = (tt0) second;
                un1 modifier = (un1) first;
                ob1 shape = (ob1) third;
                cc1 color = (cc1) fourth;
                dv0 composer = (dv0) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is unboxed but not used; ScreenContent receives ap0.Y(1) instead.
                ItemsKt.ScreenContent(callback, modifier, shape, color, composer, ap0.Y(1));
                return resultUnit;
            }
            case 2: {
                pr1 navBackStackEntry = (pr1) first;
                ScheduleRouteResolver scheduleRouteResolver = (ScheduleRouteResolver) third;
                RestoidApplication restoidApplication = (RestoidApplication) fourth;
                lx2 state = (fq1) second;
                dv0 composer = (dv0) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // titleRes starts as the check-config title, so both check_config branches below
                // leave it unchanged. The forget and backup titles are shared by the run_tasks and
                // schedules routes.
                Integer titleRes = R.string.title_check_config;
                Integer forgetTitleRes = R.string.title_forget_config;
                Integer backupTitleRes = R.string.title_backup_config;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    String route;
                    // Routes are compared as exact strings read from navBackStackEntry.f.f, and
                    // each branch calls W with its own constant followed by p(false). A null entry
                    // fails every comparison and ends in the last else, with no title.
                    if (Intrinsics.areEqual(navBackStackEntry != null ? (String) navBackStackEntry.f.f : null, "run_tasks/main")) {
                        composer.W(-1538265020);
                        composer.p(false);
                        titleRes = R.string.title_run_tasks;
                    } else if (Intrinsics.areEqual(navBackStackEntry != null ? (String) navBackStackEntry.f.f : null, "run_tasks/backup_config")) {
                        composer.W(-1538261108);
                        composer.p(false);
                        titleRes = backupTitleRes;
                    } else if (Intrinsics.areEqual(navBackStackEntry != null ? (String) navBackStackEntry.f.f : null, "run_tasks/custom_directories_config")) {
                        composer.W(-1538256592);
                        composer.p(false);
                        titleRes = R.string.title_custom_dirs;
                    } else if (Intrinsics.areEqual(navBackStackEntry != null ? (String) navBackStackEntry.f.f : null, "run_tasks/forget_config")) {
                        composer.W(-1538252308);
                        composer.p(false);
                        titleRes = forgetTitleRes;
                    } else if (Intrinsics.areEqual(navBackStackEntry != null ? (String) navBackStackEntry.f.f : null, "run_tasks/check_config")) {
                        composer.W(-1538248181);
                        composer.p(false);
                    } else if (Intrinsics.areEqual(navBackStackEntry != null ? (String) navBackStackEntry.f.f : null, "schedules/main")) {
                        composer.W(-1538244280);
                        composer.p(false);
                        titleRes = R.string.title_schedules;
                    } else if (Intrinsics.areEqual(navBackStackEntry != null ? (String) navBackStackEntry.f.f : null, "schedules/add_edit")) {
                        // add_edit is the only branch that reads state. If its NavHandle is null,
                        // p(false) is called and h returns without emitting any title.
                        composer.W(-440796983);
                        NavHandle navHandle = (NavHandle) state.getValue();
                        if (navHandle == null) {
                            composer.p(false);
                            return resultUnit;
                        }
                        // resolve("schedules") replaces the handle. If it throws, the handle taken
                        // from state stays in use for viewModel below.
                        try {
                            navHandle = scheduleRouteResolver.resolve("schedules");
                        } catch (Exception e) {
                            // keep the current entry when the schedules entry cannot be resolved
                        }
                        // A new factory is built on each pass through this branch from the
                        // application's schedule scope, cache store, settings and root access. It
                        // is passed to viewModel with navHandle and the extras derived from that
                        // handle.
                        ScheduleViewModelFactory repository = new ScheduleViewModelFactory(restoidApplication, restoidApplication.getScheduleScope(), restoidApplication.getCacheStore(), restoidApplication.getScheduleSettings(), restoidApplication.getRootAccess());
                        o60 extras = ViewModelFactoryKt.createExtras(navHandle);
                        // The title depends on whether the form edits a saved schedule.
                        int addEditTitleRes = ((ScheduleFormState) fo0.j(((ScheduleViewModel) ViewModelsKt.viewModel(yb2.a(ScheduleViewModel.class), navHandle, repository, extras, composer)).formStateReadOnly, composer).getValue()).id == null ? R.string.title_new_schedule : R.string.title_edit_schedule;
                        // p(false) closes this branch before the chosen title is stored for the
                        // shared title code below.
                        composer.p(false);
                        titleRes = addEditTitleRes;
                    } else if (Intrinsics.areEqual(navBackStackEntry != null ? (String) navBackStackEntry.f.f : null, "schedules/backup_config")) {
                        composer.W(-1538212500);
                        composer.p(false);
                        titleRes = backupTitleRes;
                    } else if (Intrinsics.areEqual(navBackStackEntry != null ? (String) navBackStackEntry.f.f : null, "schedules/forget_config")) {
                        composer.W(-1538208308);
                        composer.p(false);
                        titleRes = forgetTitleRes;
                    } else if (Intrinsics.areEqual(navBackStackEntry != null ? (String) navBackStackEntry.f.f : null, "schedules/check_config")) {
                        composer.W(-1538204149);
                        composer.p(false);
                    } else if (Intrinsics.areEqual(navBackStackEntry != null ? (String) navBackStackEntry.f.f : null, "operation_progress")) {
                        composer.W(-1538199919);
                        composer.p(false);
                        titleRes = R.string.title_progress;
                    } else if (Intrinsics.areEqual(navBackStackEntry != null ? (String) navBackStackEntry.f.f : null, "licenses")) {
                        composer.W(-1538195789);
                        composer.p(false);
                        titleRes = R.string.title_licenses;
                    } else if (navBackStackEntry != null && (route = (String) navBackStackEntry.f.f) != null && StringsKt.startsWith(route, "snapshot_details", false)) {
                        composer.W(-1538190801);
                        composer.p(false);
                        titleRes = R.string.title_snapshot_details;
                    } else if (navBackStackEntry != null && (route = (String) navBackStackEntry.f.f) != null && StringsKt.startsWith(route, "restore", false)) {
                        composer.W(-1538186193);
                        composer.p(false);
                        titleRes = R.string.title_restore;
                    } else {
                        composer.W(-439060891);
                        composer.p(false);
                        titleRes = null;
                    }
                    // Both paths call W and then p(false), with keys that differ by one, whether
                    // or not a title is shown.
                    if (titleRes != null) {
                        composer.W(-438971734);
                        // The resource id becomes a string via stringResource and is passed to
                        // y53.b with fixed defaults and the trailing value 262142.
                        y53.b(StringResources.stringResource(titleRes.intValue(), composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.p(false);
                    } else {
                        composer.W(-438971735);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return resultUnit;
            }
            case 3: {
                TransferState transferState = (TransferState) second;
                String text = (String) third;
                tt0 callback = (tt0) fourth;
                un1 modifier = (un1) first;
                dv0 composer = (dv0) composerArg;
                ((Integer) changedArg).intValue();
                // Forwards the transfer state, text, callback and modifier; the changed argument
                // is not used.
                ScreensKt.Screen(transferState, text, callback, modifier, composer, ap0.Y(1));
                return resultUnit;
            }
            case 4: {
                String text = (String) first;
                rf2 scrollState = (rf2) second;
                eu0 listener = (eu0) third;
                tt0 callback = (tt0) fourth;
                dv0 composer = (dv0) composerArg;
                ((Integer) changedArg).intValue();
                // Forwards the four captured values with the constant ap0.Y(3073) rather than the
                // incoming changed value.
                ElementsKt.TopBar(text, scrollState, listener, callback, composer, ap0.Y(3073));
                return resultUnit;
            }
            case 5: {
                AppLockViewModel appLockViewModel = (AppLockViewModel) first;
                String text = (String) third;
                tt0 callback = (tt0) fourth;
                lx2 state = (fq1) second;
                dv0 composer = (dv0) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Using | instead of || makes h and both f calls run every time, even when an
                    // earlier one already returned true.
                    boolean changed = composer.h(appLockViewModel) | composer.f(text) | composer.f(callback);
                    Object nextSlot = composer.L();
                    // ClickHandler is rebuilt when any of the three inputs reports a change or
                    // when L returns the marker; otherwise the stored handler is reused.
                    if (changed || nextSlot == empty) {
                        nextSlot = new ClickHandler(appLockViewModel, text, callback, state, 4);
                        composer.h0(nextSlot);
                    }
                    // The third argument is true only when the state string is non-empty: "" gives
                    // false and "a" gives true.
                    ScreensKt.SubmitButton((tt0) nextSlot, null, ((String) state.getValue()).length() > 0, null, null, null, null, pl3.o, composer, 805306368, 506);
                } else {
                    composer.R();
                }
                return resultUnit;
            }
            case 6: {
                String text = (String) first;
                String secondText = (String) second;
                SelectionState selectionState = (SelectionState) third;
                tt0 callback = (tt0) fourth;
                dv0 composer = (dv0) composerArg;
                ((Integer) changedArg).intValue();
                // Forwards both strings, the selection state and the callback with ap0.Y(1).
                m51.j(text, secondText, selectionState, callback, composer, ap0.Y(1));
                return resultUnit;
            }
            case 7: {
                AppLockViewModel appLockViewModel = (AppLockViewModel) first;
                tt0 callback = (tt0) second;
                tt0 secondCallback = (tt0) third;
                tt0 thirdCallback = (tt0) fourth;
                dv0 composer = (dv0) composerArg;
                ((Integer) changedArg).intValue();
                // Passes the view model and three callbacks on with ap0.Y(9).
                DialogsKt.ConfirmDialog(appLockViewModel, callback, secondCallback, thirdCallback, composer, ap0.Y(9));
                return resultUnit;
            }
            default: {
                // Any selector without its own case lands here, so first must be a ScheduleItem,
                // second a String, and third and fourth tt0 values, or the casts throw.
                ScheduleItem scheduleItem = (ScheduleItem) first;
                String text = (String) second;
                tt0 callback = (tt0) third;
                tt0 secondCallback = (tt0) fourth;
                dv0 composer = (dv0) composerArg;
                ((Integer) changedArg).intValue();
                ScreensKt.ItemCard(scheduleItem, text, callback, secondCallback, composer, ap0.Y(9));
                return resultUnit;
            }
        }
    }
}
