/*
 * The launcher activity. It takes SunuApp's CatalogStore, makes the root view model from the
 * store's licence tracker, the update check's app config, the installed version and the settings
 * store, and shows RootScreen through the ComposeHost (the renderer stand-in),
 * with the activity's context, resources and configuration provided to the composables; the
 * favourites, guide and resume routes get their view models' factory as accountHandler
 * (FavoritesSource), the player's route the catalogue's Database2 as onUpdateRequired. Keys go to the focused node of the screen; exit finishes the activity (the bound
 * reference this::finish, ActionContinuation case 22).
 */
package sn.webntic.sunuplayer;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.AndroidDensity_androidKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActionContinuation;
import unnamed.CatalogStore;
import unnamed.FavoritesSource;
import unnamed.MoviesRepository;
import unnamed.PlayerScope;
import unnamed.CommonUtilsKt;
import unnamed.ComposeHost;
import unnamed.RootViewModel;
import unnamed.ScreenRenderer;
import unnamed.SessionTracker;
import unnamed.StartupCoroutine;
import unnamed.SuspendContinuation2;
import unnamed.UiComposer;
import unnamed.ViewModelKey;

public class MainActivity extends Activity {
    public final ComposeHost host = new ComposeHost();
    public RootViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CatalogStore store = ((SunuApp) getApplication()).getCatalogStore();
        SessionTracker tracker = store.updateManager;
        long installedVersion;
        try {
            installedVersion = getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // The stored licence is loaded once at the start (StartupCoroutine 1); asking the server
        // again is StartupCoroutine 0, whose failure goes to the tracker's error handler.
        BuildersKt.launch(store.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine(store, null, (byte) 1));
        // The catalogue's housekeeping (SuspendContinuation2 0: provisional rows, resume and info rows
        // older than 90 days) runs once a start.
        BuildersKt.launch(store.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> new SuspendContinuation2(store.catalogClient, null, (byte) 0).invoke(PlayerScope.of(scope), c));
        viewModel = new RootViewModel(tracker.getSessionStateView(), c -> new StartupCoroutine(store, null, (byte) 0).invoke(null, c),
                () -> tracker.getSessionKey() != null, store.updater.config, installedVersion, store.contextHolder);
        host.composition.setContent((c, changed) -> {
            UiComposer composer = UiComposer.of(c);
            composer.startProviders(new androidx.compose.runtime.ProvidedValue[] {
                    AndroidCompositionLocals_androidKt.getLocalContext().provides(this),
                    AndroidCompositionLocals_androidKt.getLocalResources().provides(getResources()),
                    AndroidCompositionLocals_androidKt.getLocalConfiguration().provides(getResources().getConfiguration()),
                    AndroidCompositionLocals_androidKt.getLocalView().provides(getWindow().getDecorView()),
                    CompositionLocalsKt.getLocalDensity().provides(AndroidDensity_androidKt.Density(this))});
            // The view-model factories of the store, for the screens of the graph, and the updater for
            // the update screen.
            CommonUtilsKt.RootScreen(viewModel, store.sinkHandler, store.eventHandler, new MoviesRepository(store), store.catalogClient,
                    store.retryHandler, store.lifecycleHandler, store.sessionBinder, new FavoritesSource(new ViewModelKey(store)), store.sessionBinder,
                    store.updater, new ActionContinuation(0, this, MainActivity.class, "finish", "finish()V", 0, (byte) 22), composer, 0);
            composer.endProviders();
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && ScreenRenderer.press(host.root, event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        host.dispose();
        super.onDestroy();
    }
}
