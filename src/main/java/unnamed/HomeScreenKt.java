/*
 * Builds the home screen as one column: a repositories card, a snapshots card, and buttons to the
 * schedules and licenses routes. Both cards read CacheStore's profiles and selected repository.
 * The repositories card keeps the add form's fields in remembered states and turns them into an
 * AccountRequest. SFTP requests go through a host-key step on ServerViewModel, and every other
 * protocol goes straight to AppLockViewModel.submit. Small helpers remember state, draw text and
 * labels, and parse SFTP locations.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.List;

import io.github.cyvarex.restoid.R;
import io.github.cyvarex.restoid.RestoidApplication;
import kotlin.Unit;

/**
 * The home screen: the repositories (select one, add or connect one, the app lock switch), the selected
 * repository's snapshots, and the way to the schedules and licenses.
 */
public final class HomeScreenKt {
    // Whether home's floating button may open run tasks: a repository is selected.
    public static lx2 mainUiState(RestoidApplication application, dv0 composer) {
        // The MainUiState is made when this is called, and the returned lambda always hands back
        // that same object, so it reflects the selection as of this pass.
        MainUiState state = new MainUiState(fo0.j(application.getCacheStore().getSelectedRepository(), composer).getValue() != null, true);
        return () -> state;
    }

    public static ViewModelProvider.Factory factory(tt0 create) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The factory returns create's result cast to T, whatever class is asked for.
                return (T) create.a();
            }
        };
    }

    public static void HomeScreen(RestoidApplication application, yr1 navController, dv0 composer) {
        // Both view models are requested with the home back stack entry, each with a factory that
        // builds it.
        zq1 entry = navController.a("home");
        CacheStore store = application.getCacheStore();
        TransferViewModel transfer = application.getTransferViewModel();
        AppLockViewModel form = (AppLockViewModel) ViewModelsKt.viewModel(yb2.a(AppLockViewModel.class), entry,
                factory(() -> new AppLockViewModel(application, store, transfer, application.getRepositoryFacade(), store,
                        transfer, application.settings(), transfer, transfer)), do0.H(entry), composer);
        SnapshotsViewModel snapshots = (SnapshotsViewModel) ViewModelsKt.viewModel(yb2.a(SnapshotsViewModel.class), entry,
                factory(() -> new SnapshotsViewModel(application, store, application.getImageLoader(), application.getRepositoryFacade())),
                do0.H(entry), composer);
        // The ServerViewModel wrapping the form is created only when L() returns k10.a; otherwise
        // the earlier one is reused.
        Object server = composer.L();
        if (server == k10.a) {
            server = new ServerViewModel(form);
            composer.h0(server);
        }
        ServerViewModel serverViewModel = (ServerViewModel) server;
        LazyColumnComponent.column(null, () -> {
            repositories(application, store, form, serverViewModel, composer);
            snapshots(application, navController, store, form, snapshots, composer);
            ButtonComponent.button(() -> { navController.navigate("schedules"); return Unit.INSTANCE; }, null, true, null, null, null, null,
                    label(composer.context.getString(R.string.title_schedules)), composer, 0, 0);
            ButtonComponent.button(() -> { navController.navigate("licenses"); return Unit.INSTANCE; }, null, true, null, null, null, null,
                    label(composer.context.getString(R.string.title_licenses)), composer, 0, 0);
            return Unit.INSTANCE;
        }, composer);
    }

    static ju0 label(String text) {
        return (scope, composer, changed) -> {
            ButtonComponent.label(text, (UiComposer) composer);
            return Unit.INSTANCE;
        };
    }

    static void text(String text, float size, dv0 composer) {
        // A size above zero becomes p63(size); zero or less passes null, so text(s, 0f, composer)
        // draws with no size given.
        TextComponent.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, size > 0 ? new p63(size) : null, composer, 0, 0, 0);
    }

    static fq1 remembered(Object initial, dv0 composer) {
        Object state = composer.L();
        if (state == k10.a) {
            // initial is used only when the slot is empty; on later passes the stored state is
            // returned and initial is ignored.
            state = new SnapshotMutableState<>(initial);
            composer.h0(state);
        }
        return (fq1) state;
    }

    // The repositories card: the list to select from, the form to add or connect one, the app lock switch.
    static void repositories(RestoidApplication application, CacheStore store, AppLockViewModel form, ServerViewModel server, dv0 composer) {
        List<ProfileEntry> profiles = (List<ProfileEntry>) fo0.j(store.getProfiles(), composer).getValue();
        String selected = (String) fo0.j(store.getSelectedRepository(), composer).getValue();
        // The add form starts as LOCAL, with empty fields and password login.
        fq1 protocol = remembered(ProtocolType.LOCAL, composer);
        fq1 location = remembered("", composer);
        fq1 password = remembered("", composer);
        fq1 user = remembered("", composer);
        fq1 secret = remembered("", composer);
        fq1 keyLogin = remembered(false, composer);
        fq1 passphrase = remembered("", composer);
        CardComponent.card(vt2.a, null, null, null, (cardScope, c, changed) -> {
            text(composer.context.getString(R.string.repositories), 18f, composer);
            for (ProfileEntry profile : profiles) {
                // The selected repository is prefixed "(selected) "; tapping a row selects it in
                // the store.
                String mark = profile.repoKey.equals(selected) ? "(selected) " : "";
                TextComponent.text(mark + profile.path + " [" + profile.storageType + "]",
                        new ModifierElement(2, null, () -> { store.select(profile.repoKey); return Unit.INSTANCE; }),
                        0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
            }
            text(composer.context.getString(R.string.add_repository), 16f, composer);
            for (ProtocolType type : ProtocolType.values()) {
                // Each protocol button is disabled while its protocol is chosen, which marks the
                // current choice.
                ButtonComponent.button(() -> { protocol.setValue(type); return Unit.INSTANCE; }, null, protocol.getValue() != type,
                        null, null, null, null, label(type.name()), composer, 0, 0);
            }
            ProtocolType type = (ProtocolType) protocol.getValue();
            // Key login counts only for SFTP. keyLogin keeps its value when another protocol is
            // picked, but it is then ignored.
            boolean key = type == ProtocolType.SFTP && (Boolean) keyLogin.getValue();
            TextFieldComponent.field((String) location.getValue(), value -> { location.setValue(value); return Unit.INSTANCE; }, composer.context.getString(R.string.repository_location), false, composer);
            TextFieldComponent.field((String) password.getValue(), value -> { password.setValue(value); return Unit.INSTANCE; }, composer.context.getString(R.string.repository_password), true, composer);
            // LOCAL shows only location and password; the user and secret fields follow for every
            // other protocol.
            if (type != ProtocolType.LOCAL) {
                TextFieldComponent.field((String) user.getValue(), value -> { user.setValue(value); return Unit.INSTANCE; }, composer.context.getString(
                        type == ProtocolType.S3 ? R.string.s3_access_key_id : R.string.server_user), false, composer);
                if (type == ProtocolType.SFTP) {
                    // The login buttons are enabled only for the mode not in use: password login
                    // while key is true, key login while it is false.
                    ButtonComponent.button(() -> { keyLogin.setValue(false); return Unit.INSTANCE; }, null, key, null, null, null, null,
                            label(composer.context.getString(R.string.sftp_password_login)), composer, 0, 0);
                    ButtonComponent.button(() -> { keyLogin.setValue(true); return Unit.INSTANCE; }, null, !key, null, null, null, null,
                            label(composer.context.getString(R.string.sftp_key_login)), composer, 0, 0);
                }
                // The secret field's label is the S3 secret key, the SFTP private key under key
                // login, or otherwise the server password.
                TextFieldComponent.field((String) secret.getValue(), value -> { secret.setValue(value); return Unit.INSTANCE; }, composer.context.getString(
                        type == ProtocolType.S3 ? R.string.s3_secret_key : key ? R.string.sftp_private_key : R.string.server_password), true, composer);
                if (key) {
                    TextFieldComponent.field((String) passphrase.getValue(), value -> { passphrase.setValue(value); return Unit.INSTANCE; },
                            composer.context.getString(R.string.sftp_key_passphrase), true, composer);
                }
            }
            // The secret lands in exactly one AccountRequest slot: the key slot under SFTP key
            // login, the REST pair, the S3 pair or the SFTP password slot. The user goes to REST
            // or S3 the same way, while SFTP folds it into the location via withUser: for SFTP
            // with user bob and location host:/srv the name becomes bob@host:/srv.
            ju0 submit = (locationValue, passwordValue, secretValue) -> {
                AccountRequest request = new AccountRequest(type == ProtocolType.SFTP ? withUser((String) locationValue, (String) user.getValue()) : (String) locationValue,
                        type, key ? CredentialType.KEY : CredentialType.PASSWORD, key ? (String) secretValue : "",
                        type == ProtocolType.REST ? (String) user.getValue() : "", type == ProtocolType.REST ? (String) secretValue : "",
                        type == ProtocolType.S3 ? (String) user.getValue() : "", type == ProtocolType.S3 ? (String) secretValue : "",
                        type == ProtocolType.SFTP && !key ? (String) secretValue : "", Collections.emptyMap(),
                        key ? (String) passphrase.getValue() : "", (String) passwordValue, true);
                // SFTP first builds a ServerConfig and runs SuspendActionCoroutine kind 10 with
                // the server view model; every other protocol goes to form.submit.
                if (type == ProtocolType.SFTP) {
                    ServerConfig config = sftpConfig(request);
                    m51.I(ViewModelKt.getViewModelScope(form), null, null, new SuspendActionCoroutine(config, server, null, 10), 3);
                } else {
                    m51.I(ViewModelKt.getViewModelScope(form), null, null, (scope, continuation) -> form.submit(request, (kotlin.coroutines.Continuation) continuation), 3);
                }
                return Unit.INSTANCE;
            };
            new ContentLambda(new MainUiState(false, true), submit, location, password, secret).h(composer, 0);
            Object result = ((UiState) fo0.j(form.getUiState(), composer).getValue()).getGenerateTransactionResult();
            Object status = ((ServerUiState) fo0.j(server.getUiState(), composer).getValue()).getStatus();
            // The form's result and the server status share one status line; a connection error is
            // shown separately and can appear alongside it.
            if (result instanceof Loading || status == ConnectionPending.INSTANCE) {
                text(composer.context.getString(R.string.working), 0f, composer);
            } else if (result instanceof Success) {
                text(composer.context.getString(R.string.repository_ready), 0f, composer);
            } else if (result instanceof InitFailure) {
                text(((InitFailure) result).getMessage(), 0f, composer);
            }
            if (status instanceof ConnectionError) {
                text(((ConnectionError) status).getMessage(), 0f, composer);
            }
            HostKeyPrompt prompt = server.getPendingHostKeys();
            // Host keys are listed only when the status is ConnectionReady and a prompt is
            // pending. Both buttons clear the pending prompt first, and only confirm then runs
            // SuspendActionCoroutine kind 11 with it.
            if (status == ConnectionReady.INSTANCE && prompt != null) {
                text(String.join("\n", prompt.getHostKeys()), 0f, composer);
                DialogsKt.ConfirmDialog(form, () -> {
                    server.setPendingHostKeys(null);
                    m51.I(ViewModelKt.getViewModelScope(form), null, null, new SuspendActionCoroutine(server, prompt, null, 11), 3);
                    return Unit.INSTANCE;
                }, () -> { server.setPendingHostKeys(null); return Unit.INSTANCE; }, null, composer, 0);
            }
            // The switch shows getAuthSuccess and writes through setRequireAppUnlock.
            boolean locked = (Boolean) fo0.j(form.getAuthSuccess(), composer).getValue();
            SwitchComponent.toggle(composer.context.getString(R.string.require_app_unlock), locked,
                    checked -> { form.setRequireAppUnlock((Boolean) checked); return Unit.INSTANCE; }, true, false, composer);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    // The location with the User field's login when it names none ("host:/path" or "sftp://host:port//path").
    static String withUser(String location, String user) {
        location = location.trim();
        if (user.isBlank() || location.contains("@")) {
            return location;
        }
        int start = location.startsWith("sftp:") ? 5 : 0;
        start = location.startsWith("//", start) ? start + 2 : start;
        return location.substring(0, start) + user.trim() + "@" + location.substring(start);
    }

    // The SFTP server of the form's location in restic's two sftp forms, "user@host:/path" and
    // "sftp://user@host:port//path", with the form's login, for the host-key step.
    static ServerConfig sftpConfig(AccountRequest request) {
        String location = request.getName().trim();
        location = location.startsWith("sftp:") ? location.substring(5) : location;
        boolean url = location.startsWith("//");
        location = url ? location.substring(2) : location;
        int at = location.indexOf('@');
        String server = location.substring(at + 1);
        int end = server.indexOf(url ? '/' : ':');
        server = end < 0 ? server : server.substring(0, end);
        int colon = server.lastIndexOf(':');
        // A port is read only in the URL form; in the other form the first ':' has already ended
        // the server part.
        boolean port = url && colon > 0 && server.substring(colon + 1).matches("[0-9]+");
        return new ServerConfig(ProtocolType.SFTP, port ? server.substring(0, colon) : server,
                port ? Integer.parseInt(server.substring(colon + 1)) : 22, Collections.emptyMap(), at < 0 ? "" : location.substring(0, at),
                request.getLabel(), request.getType(), request.getSecret(), request);
    }

    // The snapshots card: the selected repository's snapshots (each opens its details), or the password prompt.
    static void snapshots(RestoidApplication application, yr1 navController, CacheStore store, AppLockViewModel form,
            SnapshotsViewModel viewModel, dv0 composer) {
        SnapshotsUiState state = (SnapshotsUiState) fo0.j(viewModel.uiState, composer).getValue();
        String selected = (String) fo0.j(store.getSelectedRepository(), composer).getValue();
        // This password state is separate from the one in the repositories form.
        fq1 password = remembered("", composer);
        CardComponent.card(vt2.a, null, null, null, (scope, c, changed) -> {
            text(composer.context.getString(R.string.snapshots), 18f, composer);
            // With no repository selected, only the not-configured message shows and nothing below
            // runs.
            if (selected == null) {
                text(composer.context.getString(R.string.error_repository_not_configured), 0f, composer);
                return Unit.INSTANCE;
            }
            if (state.getLoading()) {
                text(composer.context.getString(R.string.working), 0f, composer);
            }
            if (state.getErrorMessage() != null) {
                text(state.getErrorMessage(), 0f, composer);
            }
            // The password prompt shows only while the store has no password for the selected
            // repository. ComposeLambda kind 5 gets the form, the repository, a refresh callback
            // and the typed password.
            if (store.getPassword(selected) == null) {
                TextFieldComponent.field((String) password.getValue(), value -> { password.setValue(value); return Unit.INSTANCE; }, composer.context.getString(R.string.repository_password), true, composer);
                new ComposeLambda(form, selected, (tt0) () -> { viewModel.refresh(); return Unit.INSTANCE; }, password, 5).h(composer, 0);
            }
            for (Object item : state.getSnapshots()) {
                Snapshot snapshot = ((SnapshotItem) item).getSnapshot();
                // Rows show the short id but navigate with the full id, as snapshot_details/<id>.
                TextComponent.text(snapshot.getShortId() + "  " + snapshot.getTime() + "  " + snapshot.getHostname(),
                        new ModifierElement(2, null, () -> { navController.navigate("snapshot_details/" + snapshot.getId()); return Unit.INSTANCE; }),
                        0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
            }
            ButtonComponent.button(() -> { viewModel.refresh(); return Unit.INSTANCE; }, null, true, null, null, null, null,
                    label(composer.context.getString(R.string.refresh)), composer, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
