/*
 * Renders one saved schedule as a card. The card shows the schedule's name, a summary built from
 * its interval and last-run time, an enabled switch, and the edit, run-now and remove buttons in
 * that order. All callbacks come from the caller, and the row keeps no state of its own.
 */
package unnamed;

import io.github.cyvarex.restoid.R;
import kotlin.Unit;

/**
 * A saved schedule's row: its name, interval and last run, with edit, enable/disable, remove and run-now.
 */
public final class ScheduleItems {
    public static void scheduleItem(ScheduleRecord record, tt0 onEdit, tt0 onToggle, tt0 onRemove, tt0 onRunNow, dv0 composer, int changed) {
        CardComponent.card(vt2.a, null, null, null, (scope, c, flags) -> {
            HomeScreenKt.text(record.name, 16f, composer);
            java.util.Calendar lastRun = java.util.Calendar.getInstance();
            lastRun.setTimeInMillis(record.lastRun);
            // As in ScheduleFormState, a lastRun of 0 or less gives hour -1 for the summary, and
            // the hour is taken in the default time zone.
            HomeScreenKt.text(SettingsRows.scheduleSummary(record.hours, record.lastRun > 0 ? lastRun.get(java.util.Calendar.HOUR_OF_DAY) : -1,
                    lastRun.get(java.util.Calendar.MINUTE), composer.context), 0f, composer);
            // The switch's new value is dropped and onToggle gets no argument, so the caller must
            // work out the new state itself, e.g. from record.enabled.
            SwitchComponent.toggle(composer.context.getString(R.string.enabled), record.enabled, value -> onToggle.a(), true, false, composer);
            ButtonComponent.button(onEdit, null, true, null, null, null, null, HomeScreenKt.label(composer.context.getString(R.string.edit)), composer, 0, 0);
            ButtonComponent.button(onRunNow, null, true, null, null, null, null, HomeScreenKt.label(composer.context.getString(R.string.run_now)), composer, 0, 0);
            ButtonComponent.button(onRemove, null, true, null, null, null, null, HomeScreenKt.label(composer.context.getString(R.string.remove)), composer, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
