/*
 * Renders the backup settings screen one piece at a time, and index chooses the piece. Indexes 0
 * and 1 draw a column that holds a section title. They then pass tk1.b a new instance of this
 * class with index 3 or 2, so each section draws its rows through a second call of e. The row
 * branches read BackupSettingsState from state each time they need a field, and they bind each
 * switch to a BackupSettingsViewModel setter. This code never calls the two click callbacks
 * itself; it only passes them on to rows and nested instances.
 */
package unnamed;

import android.content.Context;
import io.github.cyvarex.restoid.R;
import kotlin.Unit;

public final class BackupSettingsContent implements ju0 {
    /** Selects which part this lambda renders: 0 and 1 are sections, 2 and 3 their switch rows. */
    public final int index;
    /**
     * Its setters back every switch, and its repositoryState decides whether the backup row can be
     * used.
     */
    public final BackupSettingsViewModel repository;
    public final Context context;
    public final tt0 onBackupClick;
    public final tt0 onCheckClick;
    /**
     * Each read goes through getValue and a cast to BackupSettingsState, so each field comes from
     * the value held at the moment of that read.
     */
    public final lx2 state;

    /**
     * Fixes index at 3, which selects the backup rows; case 0 builds its nested content with this
     * constructor.
     */
    public BackupSettingsContent(BackupSettingsViewModel repository, Context context, tt0 onBackupClick, tt0 onCheckClick, lx2 state) {
        this.index = 3;
        this.repository = repository;
        this.context = context;
        this.onBackupClick = onBackupClick;
        this.onCheckClick = onCheckClick;
        this.state = state;
    }

    @Override
    public final Object e(Object receiver, Object composerObject, Object changedObject) {
        int index = this.index;
        // Compared with what composer.L returns; when they match, the branch builds a new setter
        // instead of reusing the stored object.
        qi empty = k10.a;
        lx2 state = this.state;
        Context context = this.context;
        oi verticalArrangement = ti.c;
        Unit unit = Unit.INSTANCE;
        // Stays false unless ready holds, so the backup switch shows off while the repository is
        // unavailable, whatever backupEnabled holds.
        boolean backupChecked = false;
        switch (index) {
            case 0: {
                ta1 itemScope = (ta1) receiver;
                dv0 composer = (dv0) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // getClass throws NullPointerException if the receiver is null.
                itemScope.getClass();
                // The second argument is false only when changed & 17 equals 16: changed=16 gives
                // false, while changed=17 or changed=0 gives true. When O returns false, R is
                // called and the branch draws nothing.
                if (!composer.O(changed & 1, (changed & 17) != 16)) {
                    composer.R();
                    break;
                } else {
                    // The measure policy, local map, key hash and modifier are all computed before
                    // a0 and then passed to the go0 calls, in this fixed order, before the title
                    // is drawn.
                    zx measurePolicy = xx.a(verticalArrangement, yg0.r, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    p32 localMap = composer.l();
                    rn1 modifierBase = rn1.a;
                    un1 modifier = kp.C(composer, modifierBase);
                    e10.c.getClass();
                    c20 factory = d10.b;
                    composer.a0();
                    // S chooses between k with the d10.b factory and k0; both paths go on to the
                    // same go0 calls.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    // Each d10 key is paired with a value from above: f with the measure policy, e
                    // with the local map, g with the key hash and d with the modifier. h goes
                    // through go0.O with no value.
                    go0.R(d10.f, composer, measurePolicy);
                    go0.R(d10.e, composer, localMap);
                    go0.R(d10.g, composer, Integer.valueOf(keyHash));
                    go0.O(composer, d10.h);
                    go0.R(d10.d, composer, modifier);
                    // getClass on the next line throws if the resource lookup returned null.
                    String title = context.getString(R.string.backup);
                    title.getClass();
                    // The text style is field i of the lb3 read with composer.j(nb3.a); the title
                    // color is field a of the ox scheme read through qx.a.
                    p63 textStyle = ((lb3) composer.j(nb3.a)).i;
                    kg0 colorsLocal = qx.a;
                    long titleColor = ((ox) composer.j(colorsLocal)).a;
                    // The base modifier gets 8.0f as the fourth float passed to pl3.Q before the
                    // title uses it.
                    y53.b(title, pl3.Q(modifierBase, 0.0f, 0.0f, 0.0f, 8.0f, 7), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    // The first constructor fixes index 3, so the content nested in tk1.b is the
                    // backup rows branch; its color comes from field F of the same scheme.
                    tk1.b(vt2.a, null, n51.y(((ox) composer.j(colorsLocal)).F, composer), null, jd3.N(-644510103, new BackupSettingsContent(this.repository, context, this.onBackupClick, this.onCheckClick, this.state), composer), composer, 196614, 26);
                    // Matches the a0 call earlier in this branch; the default branch has neither
                    // call.
                    composer.p(true);
                    break;
                }
            }
            // Follows the same steps as case 0 but with the maintenance title; only the nested
            // index and the jd3.N constant differ.
            case 1: {
                ta1 itemScope = (ta1) receiver;
                dv0 composer = (dv0) composerObject;
                int changed = ((Integer) changedObject).intValue();
                itemScope.getClass();
                if (!composer.O(changed & 1, (changed & 17) != 16)) {
                    composer.R();
                    break;
                } else {
                    zx measurePolicy = xx.a(verticalArrangement, yg0.r, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    p32 localMap = composer.l();
                    rn1 modifierBase = rn1.a;
                    un1 modifier = kp.C(composer, modifierBase);
                    e10.c.getClass();
                    c20 factory = d10.b;
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    go0.R(d10.f, composer, measurePolicy);
                    go0.R(d10.e, composer, localMap);
                    go0.R(d10.g, composer, Integer.valueOf(keyHash));
                    go0.O(composer, d10.h);
                    go0.R(d10.d, composer, modifier);
                    String title = context.getString(R.string.maintenance);
                    title.getClass();
                    p63 textStyle = ((lb3) composer.j(nb3.a)).i;
                    kg0 colorsLocal = qx.a;
                    long titleColor = ((ox) composer.j(colorsLocal)).a;
                    y53.b(title, pl3.Q(modifierBase, 0.0f, 0.0f, 0.0f, 8.0f, 7), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    // The second constructor takes context first and index last; index 2 makes the
                    // nested content the maintenance rows.
                    tk1.b(vt2.a, null, n51.y(((ox) composer.j(colorsLocal)).F, composer), null, jd3.N(2091511136, new BackupSettingsContent(context, this.repository, this.onBackupClick, this.onCheckClick, this.state, 2), composer), composer, 196614, 26);
                    composer.p(true);
                    break;
                }
            }
            // Draws the maintenance rows in order: unlock, forget snapshots, prune and check, with
            // a bb3.c call using scheme color n between each pair.
            case 2: {
                ay columnScope = (ay) receiver;
                dv0 composer = (dv0) composerObject;
                int changed = ((Integer) changedObject).intValue();
                columnScope.getClass();
                if (!composer.O(changed & 1, (changed & 17) != 16)) {
                    composer.R();
                    break;
                } else {
                    zx measurePolicy = xx.a(verticalArrangement, yg0.r, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    p32 localMap = composer.l();
                    un1 modifier = kp.C(composer, rn1.a);
                    e10.c.getClass();
                    c20 factory = d10.b;
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    go0.R(d10.f, composer, measurePolicy);
                    go0.R(d10.e, composer, localMap);
                    go0.R(d10.g, composer, Integer.valueOf(keyHash));
                    go0.O(composer, d10.h);
                    go0.R(d10.d, composer, modifier);
                    String unlockTitle = context.getString(R.string.unlock_title);
                    unlockTitle.getClass();
                    // Like every field read below, this calls state.getValue() again instead of
                    // reusing one snapshot.
                    boolean unlockRepo = ((BackupSettingsState) state.getValue()).maintenance.unlockRepo;
                    BackupSettingsViewModel viewModel = this.repository;
                    // The setter is rebuilt only when h returns true for the view model or L
                    // yields the empty marker. A rebuilt setter is passed to h0; otherwise the
                    // object from L is reused. Every switch follows this same pattern.
                    boolean viewModelChanged = composer.h(viewModel);
                    Object onUnlockRepoChange = composer.L();
                    if (viewModelChanged || onUnlockRepoChange == empty) {
                        // Refers to setUnlockRepo, which takes a boolean according to the JVM
                        // descriptor (Z)V; the trailing integer is different for each setter and
                        // is passed as given.
                        StateUpdateContinuation setter = new StateUpdateContinuation(1, viewModel, BackupSettingsViewModel.class, "setUnlockRepo", "setUnlockRepo(Z)V", 0, 22);
                        composer.h0(setter);
                        onUnlockRepoChange = setter;
                    }
                    // No summary and no click callback. The cast to eu0 through tu0 throws if L
                    // returned any other kind of object.
                    SettingsRows.switchRow(unlockTitle, null, unlockRepo, (eu0) ((tu0) onUnlockRepoChange), null, false, composer, 0, 50);
                    kg0 colorsLocal = qx.a;
                    bb3.c(null, 0.0f, ((ox) composer.j(colorsLocal)).n, composer, 0);
                    String forgetTitle = context.getString(R.string.forget_title);
                    forgetTitle.getClass();
                    // SettingsRows builds the summary from the whole maintenance object, not from
                    // forgetSnapshots alone.
                    String forgetSummary = SettingsRows.forgetSnapshotsSummary(((BackupSettingsState) state.getValue()).maintenance, context);
                    boolean forgetSnapshots = ((BackupSettingsState) state.getValue()).maintenance.forgetSnapshots;
                    boolean viewModelChanged2 = composer.h(viewModel);
                    Object onForgetSnapshotsChange = composer.L();
                    if (viewModelChanged2 || onForgetSnapshotsChange == empty) {
                        StateUpdateContinuation setter = new StateUpdateContinuation(1, viewModel, BackupSettingsViewModel.class, "setForgetSnapshots", "setForgetSnapshots(Z)V", 0, 23);
                        composer.h0(setter);
                        onForgetSnapshotsChange = setter;
                    }
                    // Unlike the unlock and prune rows, this row gets both a summary and a click
                    // callback.
                    SettingsRows.switchRow(forgetTitle, forgetSummary, forgetSnapshots, (eu0) ((tu0) onForgetSnapshotsChange), this.onBackupClick, false, composer, 0, 32);
                    bb3.c(null, 0.0f, ((ox) composer.j(colorsLocal)).n, composer, 0);
                    String pruneTitle = context.getString(R.string.prune_title);
                    pruneTitle.getClass();
                    boolean pruneRepo = ((BackupSettingsState) state.getValue()).maintenance.pruneRepo;
                    boolean viewModelChanged3 = composer.h(viewModel);
                    Object onPruneRepoChange = composer.L();
                    if (viewModelChanged3 || onPruneRepoChange == empty) {
                        StateUpdateContinuation setter = new StateUpdateContinuation(1, viewModel, BackupSettingsViewModel.class, "setPruneRepo", "setPruneRepo(Z)V", 0, 24);
                        composer.h0(setter);
                        onPruneRepoChange = setter;
                    }
                    SettingsRows.switchRow(pruneTitle, null, pruneRepo, (eu0) ((tu0) onPruneRepoChange), null, false, composer, 0, 50);
                    bb3.c(null, 0.0f, ((ox) composer.j(colorsLocal)).n, composer, 0);
                    String checkTitle = context.getString(R.string.check_title);
                    checkTitle.getClass();
                    String checkSummary;
                    // readData decides only the summary text. Whether checking is on comes from
                    // checkRepo.
                    if (((BackupSettingsState) state.getValue()).maintenance.readData) {
                        checkSummary = context.getString(R.string.check_summary_read_data);
                        checkSummary.getClass();
                    } else {
                        checkSummary = context.getString(R.string.check_summary);
                        checkSummary.getClass();
                    }
                    boolean checkRepo = ((BackupSettingsState) state.getValue()).maintenance.checkRepo;
                    boolean viewModelChanged4 = composer.h(viewModel);
                    Object onCheckRepoChange = composer.L();
                    if (viewModelChanged4 || onCheckRepoChange == empty) {
                        StateUpdateContinuation setter = new StateUpdateContinuation(1, viewModel, BackupSettingsViewModel.class, "setCheckRepo", "setCheckRepo(Z)V", 0, 25);
                        composer.h0(setter);
                        onCheckRepoChange = setter;
                    }
                    // The check row takes onCheckClick as its click callback.
                    SettingsRows.switchRow(checkTitle, checkSummary, checkRepo, (eu0) ((tu0) onCheckRepoChange), this.onCheckClick, false, composer, 0, 32);
                    composer.p(true);
                    break;
                }
            }
            // Reached for index 3 and for any index other than 0, 1 or 2. Draws the backup row and
            // then the custom directories row, with no column setup and no closing p(true).
            default: {
                ay columnScope = (ay) receiver;
                dv0 composer = (dv0) composerObject;
                int changed = ((Integer) changedObject).intValue();
                columnScope.getClass();
                if (!composer.O(changed & 1, (changed & 17) != 16)) {
                    composer.R();
                    break;
                } else {
                    BackupSettingsViewModel viewModel = this.repository;
                    // ready is n51.u applied to the current repositoryState value, read through
                    // fo0.j with the composer, and Flags.AVAILABLE. It decides the summary, the
                    // checked value, the click callback and the sixth argument of the backup row.
                    boolean ready = n51.u((Flags) fo0.j(viewModel.repositoryState, composer).getValue(), Flags.AVAILABLE);
                    String backupTitle = context.getString(R.string.backup_apps_title);
                    backupTitle.getClass();
                    String backupSummary;
                    // Example: with ready false, the summary is backup_apps_unavailable,
                    // backupChecked stays false and the click callback is null, even if
                    // lastBackupTime is set.
                    if (ready) {
                        // Builds the summary from the last backup's time, file count and size, and
                        // reads each of these with its own getValue call.
                        backupSummary = SettingsRows.backupSummary(((BackupSettingsState) state.getValue()).lastBackupTime, ((BackupSettingsState) state.getValue()).lastBackupFileCount, ((BackupSettingsState) state.getValue()).lastBackupSize, context);
                    } else {
                        backupSummary = context.getString(R.string.backup_apps_unavailable);
                        backupSummary.getClass();
                    }
                    if (ready) {
                        backupChecked = ((BackupSettingsState) state.getValue()).backupEnabled;
                    }
                    boolean viewModelChanged = composer.h(viewModel);
                    Object onBackupEnabledChange = composer.L();
                    if (viewModelChanged || onBackupEnabledChange == empty) {
                        StateUpdateContinuation setter = new StateUpdateContinuation(1, viewModel, BackupSettingsViewModel.class, "setBackupEnabled", "setBackupEnabled(Z)V", 0, 20);
                        composer.h0(setter);
                        onBackupEnabledChange = setter;
                    }
                    // ready is used twice: to choose between onBackupClick and null, and as the
                    // sixth argument, which every other row passes as false.
                    SettingsRows.switchRow(backupTitle, backupSummary, backupChecked, (eu0) ((tu0) onBackupEnabledChange), ready ? this.onBackupClick : null, ready, composer, 0, 0);
                    bb3.c(null, 0.0f, ((ox) composer.j(qx.a)).n, composer, 0);
                    String directoriesTitle = context.getString(R.string.custom_dirs_title);
                    directoriesTitle.getClass();
                    // The summary is derived from the customDirectories list in state.
                    String directoriesSummary = SettingsRows.customDirectoriesSummary(context, ((BackupSettingsState) state.getValue()).customDirectories);
                    boolean directoriesEnabled = ((BackupSettingsState) state.getValue()).customDirectoriesBackupEnabled;
                    boolean viewModelChanged2 = composer.h(viewModel);
                    Object onDirectoriesEnabledChange = composer.L();
                    if (viewModelChanged2 || onDirectoriesEnabledChange == empty) {
                        StateUpdateContinuation setter = new StateUpdateContinuation(1, viewModel, BackupSettingsViewModel.class, "setCustomDirectoriesBackupEnabled", "setCustomDirectoriesBackupEnabled(Z)V", 0, 21);
                        composer.h0(setter);
                        onDirectoriesEnabledChange = setter;
                    }
                    SettingsRows.switchRow(directoriesTitle, directoriesSummary, directoriesEnabled, (eu0) ((tu0) onDirectoriesEnabledChange), this.onCheckClick, false, composer, 0, 32);
                    break;
                }
            }
        }
        // Every branch ends here, including those that drew nothing.
        return unit;
    }

    /**
     * Keeps the index it is given; this constructor takes context before the view model, unlike
     * the first one. Case 1 uses it with index 2.
     */
    public BackupSettingsContent(Context context, BackupSettingsViewModel repository, tt0 onBackupClick, tt0 onCheckClick, lx2 state, int index) {
        this.index = index;
        this.context = context;
        this.repository = repository;
        this.onBackupClick = onBackupClick;
        this.onCheckClick = onCheckClick;
        this.state = state;
    }
}
