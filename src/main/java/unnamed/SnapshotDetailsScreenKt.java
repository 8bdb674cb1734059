/*
 * Shows one snapshot's details. It asks ViewModelsKt.viewModel for a SnapshotDetailsViewModel,
 * passing a factory that builds one from the application's stores and the snapshot id. It then
 * reads the values of the view model's loading, error, snapshot, metadata and app-list flows and
 * lays them out in a LazyColumnComponent column, with one CardComponent card per app. The screen
 * keeps no state of its own and only renders text from what it reads.
 */
package unnamed;

import java.util.List;

import io.github.cyvarex.restoid.R;
import io.github.cyvarex.restoid.RestoidApplication;
import kotlin.Unit;

/**
 * The snapshot details screen: the snapshot, and the apps its restoid.json lists with their parts, version,
 * size, and whether each is installed or would be a downgrade.
 */
public final class SnapshotDetailsScreenKt {
    public static void SnapshotDetailsScreen(yr1 navController, String snapshotId, un1 modifier, dv0 composer, int changed) {
        RestoidApplication application = (RestoidApplication) composer.context.getApplicationContext();
        zq1 entry = navController.a("snapshot_details/{snapshotId}");
        // A null snapshot id reaches the view model as an empty string, since the view model takes
        // a non-null id.
        SnapshotDetailsViewModel viewModel = (SnapshotDetailsViewModel) ViewModelsKt.viewModel(yb2.a(SnapshotDetailsViewModel.class), entry,
                HomeScreenKt.factory(() -> new SnapshotDetailsViewModel(application, application.getCacheStore(), application.getRepositoryFacade(),
                        application.getImageLoader(), application.getScheduleSettings(), snapshotId == null ? "" : snapshotId)),
                do0.H(entry), composer);
        boolean loading = (Boolean) fo0.j(viewModel.isLoading(), composer).getValue();
        String error = (String) fo0.j(viewModel.getErrorMessage(), composer).getValue();
        Snapshot snapshot = (Snapshot) fo0.j(viewModel.getSelectedSnapshot(), composer).getValue();
        RestoidMetadata metadata = (RestoidMetadata) fo0.j(viewModel.getMetadata(), composer).getValue();
        List<BackupDetail> apps = (List<BackupDetail>) fo0.j(viewModel.getFiles(), composer).getValue();
        LazyColumnComponent.column(modifier, () -> {
            // The header shows only once the snapshot is known, and the paths appear one per line.
            if (snapshot != null) {
                HomeScreenKt.text(snapshot.getId(), 16f, composer);
                HomeScreenKt.text(snapshot.getTime() + "  " + snapshot.getHostname(), 0f, composer);
                HomeScreenKt.text(String.join("\n", snapshot.getPaths()), 0f, composer);
            }
            // Only one status line shows, by priority: loading beats an error, and an error beats
            // missing metadata. With loading true and an error set, only the working text appears.
            if (loading) {
                HomeScreenKt.text(composer.context.getString(R.string.working), 0f, composer);
            } else if (error != null) {
                HomeScreenKt.text(error, 0f, composer);
            } else if (metadata == null) {
                HomeScreenKt.text(composer.context.getString(R.string.no_metadata), 0f, composer);
            }
            // Cards render from the app list whatever the status line says, so entries already
            // published stay visible while loading.
            for (BackupDetail app : apps) {
                CardComponent.card(vt2.a, null, null, null, (scope, c, flags) -> {
                    HomeScreenKt.text(app.appInfo.label + " (" + app.appInfo.packageName + ")", 16f, composer);
                    HomeScreenKt.text(composer.context.getString(R.string.app_version, app.versionName, app.versionCode, app.backupSize), 0f, composer);
                    HomeScreenKt.text(String.valueOf(app.backedUpItems), 0f, composer);
                    HomeScreenKt.text(composer.context.getString(app.isInstalled ? R.string.installed : R.string.not_installed)
                            + (app.isDowngrade ? ", " + composer.context.getString(R.string.downgrade) : ""), 0f, composer);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
