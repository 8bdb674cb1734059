/*
 * Draws the schedule editor's Backup and Maintenance sections with one Function3 class, where kind
 * picks the part. Kinds 0 and 1 each open a column with a section title and a full-width card. The
 * card's body is a remembered new instance of this class built from the same fields, with kind 3
 * for the backup rows or kind 2 for the maintenance rows. The body rows read the current
 * ScheduleFormState from uiState and bind each switch to a ScheduleViewModel setter through a
 * remembered SetterReference.
 */
package unnamed;

import android.content.Context;
import io.github.cyvarex.restoid.R;
import kotlin.jvm.functions.Function3;

// The schedule editor's backup settings; kind selects which part this lambda renders.
public final class ScheduleSettingsContent implements Function3 {
    /**
     * 0 and 1 draw a section frame, 2 draws the maintenance rows, and any other value draws the
     * backup rows.
     */
    public final int kind;
    /**
     * Passed unchanged to every nested instance. Its setters receive the switch values, and its
     * statusFlow decides whether the backup row is available.
     */
    public final ScheduleViewModel settings;
    /**
     * Used for the summaries built with getString or SettingsRows, while titles go through
     * StringResources with the composer.
     */
    public final Context context;
    public final CancellationSignal leadingSlot;
    public final CancellationSignal trailingSlot;
    /**
     * Read with getValue and cast to ScheduleFormState at each row, so no form snapshot is kept
     * across rows.
     */
    public final MutableStateSource uiState;

    /**
     * Arguments are stored as given; the nested instances made in kinds 0 and 1 differ from their
     * parent only in kind.
     */
    public ScheduleSettingsContent(ScheduleViewModel scheduleViewModel, Context context, CancellationSignal cancellationSignal, CancellationSignal cancellationSignal2, MutableStateSource stateSource, int i) {
        this.kind = i;
        this.settings = scheduleViewModel;
        this.context = context;
        this.leadingSlot = cancellationSignal;
        this.trailingSlot = cancellationSignal2;
        this.uiState = stateSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // Remembered slot values are compared with this marker by reference, to spot a slot that
        // was never written.
        EmptyMarker empty = ComposerConstants.EMPTY;
        // state and context are local copies of fields that the branches below read.
        StateSource state = this.uiState;
        Context context = this.context;
        // Passed to columnMeasurePolicy in kinds 0 to 2, so each column stacks its children from
        // the top.
        VerticalArrangement arrangement = Arrangements.TOP;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Value shown on the backup switch when the status is not ready.
        boolean z = false;
        switch (i) {
            // Kind 0 draws the Backup section: a title over a card whose body is the default
            // branch.
            case 0:
                {
                    UiComposer composer = (UiComposer) obj2;
                    // obj3 is unboxed here, so the flags must arrive as a non-null Integer.
                    int intValue = (Integer) obj3;
                    // The body runs only when the composer allows it. Bit 0 of the flags is passed
                    // through. The second argument is false only when bits 0 and 4 read as 16:
                    // flags 0x10 give false, while 0x11 and 0x00 give true.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The measure policy, locals, compound key and materialized modifier are
                        // all gathered before the node opens and then handed to it by the
                        // NodeUpdater calls.
                        ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(arrangement, Alignments.START, composer, 0);
                        // The 64-bit compound key is folded to an int with Long.hashCode and
                        // stored on the node as its composite key.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocals();
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // The same EmptyModifier instance is materialized for the column and
                        // padded again below for the title.
                        UiModifier materialized = ComposedModifiers.materialize(composer, modifier);
                        NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
                        // A column node is opened here and closed by endNode(true) below. It is
                        // created while inserting and reused otherwise.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // These setters act on the node just opened, so they must stay between the
                        // node start and the first child. The modifier is set last, after
                        // UPDATE_NODE.
                        NodeUpdater.set(UiNodeCompanion.SET_MEASURE_POLICY, composer, measurePolicy);
                        NodeUpdater.set(UiNodeCompanion.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(UiNodeCompanion.SET_COMPOSITE_KEY, composer, integer);
                        NodeUpdater.apply(composer, UiNodeCompanion.UPDATE_NODE);
                        NodeUpdater.set(UiNodeCompanion.SET_MODIFIER, composer, materialized);
                        // The title sits above the card. Only the fourth padding value, 8, is
                        // non-zero.
                        String title = StringResources.stringResource(R.string.backup, composer);
                        // The title takes the body style from the typography local and its color
                        // from the palette's textColor.
                        TypeStyle style = ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).body;
                        CompositionLocalKey colorsKey = ColorLocals.LOCAL_COLORS;
                        long textColor = ((ColorPalette) composer.consume(colorsKey)).textColor;
                        TextComponent.text(title, PaddingModifiers.padding(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                style, composer, 48, 0, 131064);
                        // The card body is this class again with kind 3, which falls into the
                        // default branch. The lambda is remembered under its own key, so that key
                        // must stay distinct from the one in kind 1.
                        CardComponent.card(SizeModifiers.FILL_WIDTH, null, UiHelpers.cardColors(((ColorPalette) composer.consume(colorsKey)).cardColor, composer), null,
                                ComposableLambdas.rememberLambda(133530333, new ScheduleSettingsContent(this.settings, this.context, this.leadingSlot, this.trailingSlot, this.uiState, 3), composer), composer, 196614,
                                26);
                        // Closing the node here makes the title and the card, in that order, the
                        // column's only children.
                        composer.endNode(true);
                    } else {
                        // When skipped, no node is opened, so there is no endNode to balance.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1 is the Maintenance section.
            case 1:
                {
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    // A skipped call leaves the whole section, title and card, as it was.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(arrangement, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocals();
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        UiModifier materialized = ComposedModifiers.materialize(composer, modifier);
                        NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeCompanion.SET_MEASURE_POLICY, composer, measurePolicy);
                        NodeUpdater.set(UiNodeCompanion.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(UiNodeCompanion.SET_COMPOSITE_KEY, composer, integer);
                        NodeUpdater.apply(composer, UiNodeCompanion.UPDATE_NODE);
                        NodeUpdater.set(UiNodeCompanion.SET_MODIFIER, composer, materialized);
                        String title = StringResources.stringResource(R.string.maintenance, composer);
                        TypeStyle style = ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).body;
                        CompositionLocalKey colorsKey = ColorLocals.LOCAL_COLORS;
                        long textColor = ((ColorPalette) composer.consume(colorsKey)).textColor;
                        TextComponent.text(title, PaddingModifiers.padding(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                style, composer, 48, 0, 131064);
                        // Same layout as kind 0, with a different title and a card body of kind 2,
                        // the repository switches.
                        CardComponent.card(SizeModifiers.FILL_WIDTH, null, UiHelpers.cardColors(((ColorPalette) composer.consume(colorsKey)).cardColor, composer), null,
                                ComposableLambdas.rememberLambda(302781918, new ScheduleSettingsContent(this.settings, this.context, this.leadingSlot, this.trailingSlot, this.uiState, 2), composer), composer, 196614,
                                26);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2 draws the four maintenance switches in one column, in the order unlock,
            // forget, prune, check, with a divider between neighbours.
            case 2:
                {
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    // When this call is skipped, none of the four switches is evaluated and no
                    // setter reference is created.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(arrangement, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocals();
                        // The column's modifier is EmptyModifier, so the column adds no size or
                        // padding of its own.
                        UiModifier materialized = ComposedModifiers.materialize(composer, EmptyModifier.INSTANCE);
                        NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeCompanion.SET_MEASURE_POLICY, composer, measurePolicy);
                        NodeUpdater.set(UiNodeCompanion.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(UiNodeCompanion.SET_COMPOSITE_KEY, composer, integer);
                        NodeUpdater.apply(composer, UiNodeCompanion.UPDATE_NODE);
                        NodeUpdater.set(UiNodeCompanion.SET_MODIFIER, composer, materialized);
                        // Each title is resolved inside composition just before its row is
                        // emitted.
                        String unlockTitle = StringResources.stringResource(R.string.unlock_title, composer);
                        // Each switch reads repoOptions from the current form state at call time,
                        // so a state change shows on the next recomposition.
                        boolean unlockRepo = ((ScheduleFormState) state.getValue()).maintenance.unlockRepo;
                        // Copied to a local so that all four remember blocks compare the same
                        // instance.
                        ScheduleViewModel settings = this.settings;
                        // Remembered slots are read by position. Each setter reference is rebuilt
                        // only when the settings instance changed or the slot still holds the
                        // empty marker. The four blocks must therefore keep their order relative
                        // to each other.
                        boolean changed = composer.changed(settings);
                        // The slot holds the previous setter, so the same callback object is kept
                        // across recompositions while settings is unchanged.
                        Object unlockSetter = composer.rememberedValue();
                        if (changed || unlockSetter == empty) {
                            // The reference names setUnlockRepo(Z)V, a setter that takes one
                            // boolean, so a toggle hands the switch's new value to the view model.
                            SetterReference reference = new SetterReference(1, settings, ScheduleViewModel.class, "setUnlockRepo", "setUnlockRepo(Z)V", 0, 2);
                            // Writing the new reference into the slot lets the next recomposition
                            // reuse it.
                            composer.updateRememberedValue(reference);
                            unlockSetter = reference;
                        }
                        // Unlock has no summary and no slot. Its switch shows
                        // maintenance.unlockRepo and writes through the setter remembered above.
                        SettingsRows.switchRow(unlockTitle, null, unlockRepo, (DrawModifier) unlockSetter, null, false, composer, 0, 50);
                        CompositionLocalKey colorsKey = ColorLocals.LOCAL_COLORS;
                        // Each divider consumes the colors local through colorsKey again and uses
                        // its dividerColor.
                        Dividers.divider(null, 0.0F, ((ColorPalette) composer.consume(colorsKey)).dividerColor, composer, 0);
                        String forgetTitle = StringResources.stringResource(R.string.forget_title, composer);
                        // The summary is built from the whole repoOptions, not only from
                        // forgetSnapshots.
                        String forgetSummary = SettingsRows.forgetSnapshotsSummary(((ScheduleFormState) state.getValue()).maintenance, context);
                        // Read through a separate getValue after the summary, so both reflect
                        // whatever form the state holds at that moment.
                        boolean forgetSnapshots = ((ScheduleFormState) state.getValue()).maintenance.forgetSnapshots;
                        boolean changed1 = composer.changed(settings);
                        Object forgetSetter = composer.rememberedValue();
                        if (changed1 || forgetSetter == empty) {
                            // Same pattern as unlock, bound to setForgetSnapshots.
                            SetterReference reference = new SetterReference(1, settings, ScheduleViewModel.class, "setForgetSnapshots", "setForgetSnapshots(Z)V", 0, 3);
                            composer.updateRememberedValue(reference);
                            forgetSetter = reference;
                        }
                        // Only the forget row gets the leading slot, and only the check row gets
                        // the trailing slot. The other two rows pass null.
                        SettingsRows.switchRow(forgetTitle, forgetSummary, forgetSnapshots, (DrawModifier) forgetSetter, this.leadingSlot, false, composer, 0, 32);
                        Dividers.divider(null, 0.0F, ((ColorPalette) composer.consume(colorsKey)).dividerColor, composer, 0);
                        String pruneTitle = StringResources.stringResource(R.string.prune_title, composer);
                        boolean pruneRepo = ((ScheduleFormState) state.getValue()).maintenance.pruneRepo;
                        boolean changed2 = composer.changed(settings);
                        Object pruneSetter = composer.rememberedValue();
                        if (changed2 || pruneSetter == empty) {
                            SetterReference reference = new SetterReference(1, settings, ScheduleViewModel.class, "setPruneRepo", "setPruneRepo(Z)V", 0, 4);
                            composer.updateRememberedValue(reference);
                            pruneSetter = reference;
                        }
                        // Prune has no summary and no slot, like unlock.
                        SettingsRows.switchRow(pruneTitle, null, pruneRepo, (DrawModifier) pruneSetter, null, false, composer, 0, 50);
                        Dividers.divider(null, 0.0F, ((ColorPalette) composer.consume(colorsKey)).dividerColor, composer, 0);
                        String checkTitle = StringResources.stringResource(R.string.check_title, composer);
                        MaintenanceOptions options = ((ScheduleFormState) state.getValue()).maintenance;
                        String checkSummary;
                        // The check summary picks one of two strings by readData. It does not
                        // depend on checkRepo.
                        if (options.readData) {
                            checkSummary = context.getString(R.string.check_summary_read_data);
                        } else {
                            checkSummary = context.getString(R.string.check_summary);
                        }
                        // checkRepo drives the switch, while readData above picks only its
                        // summary; e.g. checkRepo true with readData false shows the check_summary
                        // text.
                        boolean checkRepo = ((ScheduleFormState) state.getValue()).maintenance.checkRepo;
                        boolean changed3 = composer.changed(settings);
                        Object checkSetter = composer.rememberedValue();
                        if (changed3 || checkSetter == empty) {
                            SetterReference reference = new SetterReference(1, settings, ScheduleViewModel.class, "setCheckRepo", "setCheckRepo(Z)V", 0, 5);
                            composer.updateRememberedValue(reference);
                            checkSetter = reference;
                        }
                        SettingsRows.switchRow(checkTitle, checkSummary, checkRepo, (DrawModifier) checkSetter, this.trailingSlot, false, composer, 0, 32);
                        // Closes the column, whose children are four rows and three dividers.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 3 and any other kind draw the two backup rows, app backup and then custom
            // directories, separated by one divider.
            default:
                {
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // This branch opens no node of its own. Its rows are emitted into the
                        // caller's layout, here the card body.
                        ScheduleViewModel settings = this.settings;
                        // ready is true only when the collected status equals READY.
                        boolean ready = UiHelpers.areEqual((Flags) ComposeHelpers.collectAsState(settings.statusFlow, composer).getValue(), Flags.AVAILABLE);
                        String backupTitle = StringResources.stringResource(R.string.backup_apps_title, composer);
                        String backupSummary;
                        if (ready) {
                            // Each branch uses a group with its own key at this point, so
                            // switching between ready and not ready replaces this part instead of
                            // mixing slots.
                            composer.startReplaceGroup(-526357650);
                            composer.endNode(false);
                            // The summary takes the form's count, hour and minute, the same inputs
                            // the saved-schedule row passes to scheduleSummary; hour is -1 before
                            // the first run.
                            backupSummary = SettingsRows.scheduleSummary(((ScheduleFormState) state.getValue()).count, ((ScheduleFormState) state.getValue()).hour, ((ScheduleFormState) state.getValue()).minute, context);
                        } else {
                            // When not ready, the summary is a fixed string instead of the
                            // schedule.
                            backupSummary = ReplaceGroups.stringInGroup(composer, -526354904, R.string.backup_apps_unavailable, composer, false);
                        }
                        // The toggle only reflects the stored value while the status is ready.
                        boolean backupEnabled = ready ? ((ScheduleFormState) state.getValue()).backupEnabled : z;
                        // This remember block runs in both states, after the ready or not-ready
                        // group.
                        boolean changed = composer.changed(settings);
                        Object backupSetter = composer.rememberedValue();
                        if (changed || backupSetter == empty) {
                            // Bound to setBackupEnabled. This is the only switch in the branch
                            // whose shown value also depends on ready.
                            SetterReference reference = new SetterReference(1, settings, ScheduleViewModel.class, "setBackupEnabled", "setBackupEnabled(Z)V", 0, 0);
                            composer.updateRememberedValue(reference);
                            backupSetter = reference;
                        }
                        // ready picks the leading slot. It is also passed in the flag position
                        // where the other rows pass false.
                        SettingsRows.switchRow(backupTitle, backupSummary, backupEnabled, (DrawModifier) backupSetter, ready ? this.leadingSlot : null, ready, composer, 0, 0);
                        // This one divider separates the backup row from the directories row.
                        Dividers.divider(null, 0.0F, ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).dividerColor, composer, 0);
                        String directoriesTitle = StringResources.stringResource(R.string.custom_dirs_title, composer);
                        // The directory summary is built from the list of custom directories.
                        String directoriesSummary = SettingsRows.directoriesSummary(context, ((ScheduleFormState) state.getValue()).customDirectories);
                        // Unlike the backup switch, this one shows the stored flag whatever the
                        // status is.
                        boolean directoriesEnabled = ((ScheduleFormState) state.getValue()).customDirectoriesBackupEnabled;
                        boolean changed1 = composer.changed(settings);
                        // Same slot rule as the backup setter. This is the second remember block
                        // in the branch and must stay after it.
                        Object directoriesSetter = composer.rememberedValue();
                        if (changed1 || directoriesSetter == empty) {
                            SetterReference reference = new SetterReference(1, settings, ScheduleViewModel.class, "setCustomDirectoriesBackupEnabled",
                                    "setCustomDirectoriesBackupEnabled(Z)V", 0, 1);
                            composer.updateRememberedValue(reference);
                            directoriesSetter = reference;
                        }
                        // The directories row always gets the trailing slot and passes false in
                        // the flag position, whatever the status.
                        SettingsRows.switchRow(directoriesTitle, directoriesSummary, directoriesEnabled, (DrawModifier) directoriesSetter, this.trailingSlot, false, composer, 0, 32);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
