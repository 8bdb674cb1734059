/*
 * Static helpers for settings rows. switchRow opens a container, adds a toggle and optional
 * clickable summary text, then closes it. The summary methods build localized strings from times,
 * counts and keep rules.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.List;

import io.github.cyvarex.restoid.R;

/**
 * The settings rows of the run-tasks and schedule cards: a switch with its title and summary (the summary opens
 * the row's settings when it has an action), and the summaries the rows show.
 */
public final class SettingsRows {
    public static void switchRow(String title, String summary, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange,
            kotlin.jvm.functions.Function0 onClick, boolean highlighted, UiComposer composer, int changed, int defaults) {
        // startContainer and endNode(true) must pair up, with the toggle and text added between
        // them, so an early return would leave the container open.
        LinearLayout row = composer.startContainer(new LinearLayout(composer.context));
        SwitchComponent.toggle(title, checked, onCheckedChange, true, false, composer);
        // Summary plus action gives the summary with "  >" appended, which runs onClick when
        // tapped; a summary alone gives plain text; an action alone gives a clickable ">"; with
        // neither, only the toggle shows.
        if (summary != null) {
            TextComponent.text(onClick != null ? summary + "  >" : summary,
                    onClick != null ? new ModifierElement(2, null, () -> onClick.invoke()) : null,
                    0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
        } else if (onClick != null) {
            TextComponent.text(">", new ModifierElement(2, null, () -> onClick.invoke()), 0L, 0L, null, null, 0L, null, 0L, 0, true,
                    0, 0, null, composer, 0, 0, 0);
        }
        composer.endNode(true);
    }

    // The backup row's summary: the last backup's time, files and size, or that there was none.
    public static String backupSummary(Long time, int fileCount, Long size, Context context) {
        // A null, zero or negative time counts as no backup. Otherwise time is in milliseconds, as
        // DateUtils.formatDateTime expects, and is shown with both date and time.
        if (time == null || time <= 0) {
            return context.getString(R.string.no_backup_yet);
        }
        return context.getString(R.string.last_backup, android.text.format.DateUtils.formatDateTime(context, time,
                android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_SHOW_TIME), fileCount, size);
    }

    public static String customDirectoriesSummary(Context context, List directories) {
        // Counts the selected entries: three directories with one selected give 1 and 3, and an
        // empty list gives 0 and 0.
        int selected = 0;
        for (Object directory : directories) {
            if (((CustomDirectory) directory).selected) {
                selected++;
            }
        }
        return context.getString(R.string.directories_selected, selected, directories.size());
    }

    public static String directoriesSummary(Context context, List directories) {
        // Gives the same string as customDirectoriesSummary for the same list.
        return customDirectoriesSummary(context, directories);
    }

    public static String forgetSnapshotsSummary(MaintenanceOptions options, Context context) {
        // The four keep counts fill the string in the order last, daily, weekly, monthly.
        return context.getString(R.string.keep_rules, options.keepLast, options.keepDaily, options.keepWeekly, options.keepMonthly);
    }

    // Every frequency hours; after the first run, also when it last ran.
    public static String scheduleSummary(int frequency, int hour, int minute, Context context) {
        // A negative hour means no run yet. Frequency 6 with hour -1 gives only the every-hours
        // text, while hour 14 and minute 5 add the last-run text after a comma.
        String every = context.getString(R.string.every_hours, frequency);
        return hour < 0 ? every : every + ", " + context.getString(R.string.last_run_at, hour, minute);
    }
}
