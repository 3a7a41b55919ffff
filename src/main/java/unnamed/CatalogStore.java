/*
 * Builds the app's whole service graph in one constructor: a coroutine scope, storage and settings
 * wrappers, several HTTP clients derived from one base client with different timeouts and retry
 * flags, the server API, repositories, the catalog database, the updater, the parental lock, and
 * the observers and handlers that are handed this store with a byte tag. The database is assembled
 * by hand from a builder-style configuration: migrations are registered, the generated
 * implementation class is loaded by reflection, auto-migration specs and type converters are
 * matched against the configuration, and executors and scopes are attached. Fields are assigned in
 * dependency order, and the background coroutines are launched only at the end, after every final
 * field has been set. Any throwable raised during construction reaches the caller unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import sn.webntic.sunuplayer.SunuApp;
import sn.webntic.sunuplayer.catalog.db.CatalogDatabase;
import okhttp3.Dispatcher;

public final class CatalogStore implements ContentOwner {
    public final CoroutineScope backgroundScope;
    public final CompositeSource compositeSource;
    public final CombinedFlow combinedFlow;
    public final StoreConnectionManager connectionManager;
    public final ViewModelFactory retryHandler;
    public final CatalogEngine updateChecker;
    public final CacheBinding errorObserver;
    public final ViewModelFactory sessionBinder;
    /**
     * Same object as cacheStore; both are assigned from one ParentalLock further down.
     */
    public final ParentalLock cache;
    public final ParentalLock cacheStore;
    public final AnimationConfig flowDispatcher;
    public final ViewModelFactory lifecycleHandler;
    public final TrackSelector httpClient;
    public final DataSource localSource;
    public final ServerApi serviceFactory;
    public final PlaylistRepository syncManager;
    public final Database2 catalogClient;
    public final SystemClock clock;
    public final CatalogRepository repository;
    public final CatalogEngine syncChecker;
    public final CacheBinding stateObserver;
    public final CoroutineScope scope;
    public final ViewModelFactory sinkHandler;
    public final Updater updater;
    public final FileStore fileStore;
    public final NetworkClient mediaClient;
    public final ViewModelFactory eventHandler;
    public final Storage contextHolder;
    public final SessionTracker updateManager;
    // The playlists' import (the home banner; ActionContinuation's playlist cases), made once the
    // playlists and the catalogue are.
    public PlaylistLoader loader;
    public final RefreshController refreshController;
    public final NetworkClient networkClient;
    public final AnimationConfig animationConfig;
    /**
     * Set to true partway through the constructor, before the background jobs are launched, not
     * after they finish.
     */
    public final AtomicBoolean initialized;
    public final MatchResult sessionTracker;
    public final DataSource remoteSource;
    public final CacheBinding timeoutObserver;
    public final ServerUrlProvider settingsStore;

    public CatalogStore(SunuApp context) {
        try {
            // The scope is built first because FileStore, the session tracker jobs, the update
            // checker, the init task and backgroundScope all take it or its context later on.
            CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());
            CoroutineContext.Key boundsType = CoroutineExceptionHandler.Key;
            this.scope = CoroutineScopeKt.CoroutineScope(coroutineContext.plus(new StoreExceptionHandler(boundsType, (byte) 0)));
            this.contextHolder = new Storage(context);
            this.settingsStore = new ServerUrlProvider(this.contextHolder);
            this.networkClient = new NetworkClient(this.contextHolder);
            // The user agent carries the platform SDK level, so a device on SDK 34 sends "(Android
            // 34)" at the end.
            String sb = "SmarTView/1.0.6 (Android " + Build.VERSION.SDK_INT + ")";
            // Base client with a retry policy of at most 12 retries and the user-agent
            // interceptor; the API, catalog and update clients below are all started from it with
            // newBuilder().
            TrackSelectorBuilder httpBuilder = new TrackSelectorBuilder();
            Dispatcher retryPolicy = new Dispatcher();
            retryPolicy.setMaxRequestsPerHost(12);
            httpBuilder.retryPolicy = retryPolicy;
            UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(sb);
            httpBuilder.interceptors.add(userAgentInterceptor);
            this.httpClient = new TrackSelector(httpBuilder);
            // Two data sources over the same store, told apart only by the StoreSupplier tag, 0
            // for remote and 1 for local.
            StoreSupplier remoteFlow = new StoreSupplier(this, (byte) 0);
            DataSource d = new DataSource(remoteFlow);
            this.remoteSource = d;
            StoreSupplier localFlow = new StoreSupplier(this, (byte) 1);
            DataSource d2 = new DataSource(localFlow);
            this.localSource = d2;
            Object serverApiDefault = ServerApi.Companion;
            ProviderFunction providerFunction = new ProviderFunction(this, null, (byte) 0);
            // The API client uses 15 for connect and read timeouts and 15 seconds, 15000 ms after
            // conversion, for call and write timeouts, with retryOnFailure off, so a failing API
            // call is not retried by this client.
            TrackSelectorBuilder apiBuilder = this.httpClient.copyBuilder();
            apiBuilder.setConnectTimeout(15L);
            apiBuilder.setReadTimeout(15L);
            TimeUnit unit = TimeUnit.SECONDS;
            apiBuilder.callTimeoutMillis = TimeUtils.toMillis(15L, unit);
            apiBuilder.writeTimeoutMillis = TimeUtils.toMillis(15L, unit);
            apiBuilder.retryOnFailure = false;
            TrackSelector apiClient = new TrackSelector(apiBuilder);
            ProviderFunction providerFunction2 = new ProviderFunction(this, null, (byte) 1);
            // The device token read from the context is passed to ServerApi together with the API
            // client and two provider functions bound to this store.
            String deviceToken = ComposeUtils.getPlatform(context);
            this.serviceFactory = new ServerApi(providerFunction, apiClient, providerFunction2, deviceToken);
            this.mediaClient = new NetworkClient(context, this.networkClient, (byte) 5);
            ProviderFunction repositoryProvider = new ProviderFunction(this, null, (byte) 3);
            // The repository needs serviceFactory and networkClient, so both must already be
            // assigned when this line runs.
            this.repository = new CatalogRepository(this.serviceFactory, this.networkClient, repositoryProvider);
            SessionStorage sessionStorage = new SessionStorage(this.contextHolder, (byte) 15);
            DelimiterType delimiterType = new DelimiterType(context);
            // The tracker is only constructed here; its two session coroutines are launched at the
            // end of the constructor.
            this.updateManager = new SessionTracker(this.repository, sessionStorage, delimiterType);
            List databaseDefaults = CatalogDatabase.DEFAULTS;
            // Versions 1 and 2 match the single migration MIGRATION_1_2; the same Integer objects
            // are reused as map keys when auto migrations are checked later.
            Integer endVersion = 2;
            Integer startVersion = 1;
            Context applicationContext = context.getApplicationContext();
            // getClass() here, and on the other values below, serves only as a null check: a null
            // reference throws NullPointerException at this point.
            applicationContext.getClass();
            // The database file name is fixed to "catalog.db"; a null or empty name would be
            // rejected here before any configuration is built.
            if (StringsKt.isBlank("catalog.db")) {
                CoroutineErrors.fail(
                        "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                throw null;
            }
            ArrayList arrayList = new ArrayList<>();
            ArrayList arrayList2 = new ArrayList<>();

            MigrationRegistry migrationContainer = new MigrationRegistry((byte) 4);
            // linkedHashSet holds versions that must not appear in any migration and stays empty;
            // linkedHashSet2 collects the start and end versions of the supplied migrations.
            LinkedHashSet<Integer> linkedHashSet = new LinkedHashSet<>();
            LinkedHashSet<Integer> linkedHashSet2 = new LinkedHashSet<>();
            ArrayList arrayList3 = new ArrayList<>();
            ClassHandle typeHandle = ClassHandle.of(CatalogDatabase.class);
            SchemaMigration[] migrationArr = {CatalogDatabase.MIGRATION_1_2};
            migrationArr[0].getClass();
            linkedHashSet2.add(startVersion);
            linkedHashSet2.add(endVersion);
            // The migrations are copied and then registered one by one in migrationContainer,
            // which the configuration carries.
            SchemaMigration[] migrationCopy = Arrays.copyOf(migrationArr, 1);
            for (SchemaMigration migration : migrationCopy) {
                migrationContainer.addMigration(migration);
            }
            // A migration version that is also in linkedHashSet is rejected; with that set empty,
            // versions 1 and 2 pass.
            if (!linkedHashSet2.isEmpty()) {
                Iterator iterator = linkedHashSet2.iterator();
                while (iterator.hasNext()) {
                    int version = ((Number) iterator.next()).intValue();
                    if (linkedHashSet.contains(version)) {
                        CoroutineErrors.fail(
                                "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: " + version);
                        throw null;
                    }
                }
            }

            SupportFactory supportFactory = new SupportFactory((byte) 20);
            // Journal mode is WRITE_AHEAD_LOGGING unless the device reports low RAM; if the
            // activity service is missing or not an ActivityManager, TRUNCATE is used as well.
            Object systemService = applicationContext.getSystemService("activity");
            ActivityManager activityManager = (ActivityManager) (systemService instanceof ActivityManager ? systemService : null);
            JournalSetting journalMode = activityManager != null && !activityManager.isLowRamDevice()
                    ? JournalSetting.WRITE_AHEAD_LOGGING : JournalSetting.TRUNCATE;
            // One default executor is passed twice, so queries and transactions are configured on
            // the same executor.
            DefaultExecutor defaultExecutor = ExecutorDefaults.DEFAULT_EXECUTOR;
            DatabaseConfig databaseConfiguration = new DatabaseConfig(applicationContext, supportFactory, migrationContainer, arrayList,
                    journalMode, defaultExecutor, defaultExecutor, linkedHashSet, arrayList2, arrayList3);

            // The generated Room implementation lives next to the database class as <Name>_Impl.
            Class databaseClass = typeHandle.javaClass();
            databaseClass.getClass();
            // Without a package, or with an unnamed one, name is "" and the whole canonical name
            // is used as the base.
            Package databasePackage = databaseClass.getPackage();
            String name;
            if (databasePackage == null || (name = databasePackage.getName()) == null) {
                name = "";
            }
            String canonicalName = databaseClass.getCanonicalName();
            canonicalName.getClass();
            // Example: for a class a.b.CatalogDatabase the prefix "a.b." is cut, giving
            // "CatalogDatabase" and then "CatalogDatabase_Impl", loaded as
            // "a.b.CatalogDatabase_Impl"; a nested class a.b.Outer.Inner would give
            // "Outer_Inner_Impl".
            String implBase = (name.length() != 0 ? canonicalName.substring(name.length() + 1) : canonicalName)
                    .replace('.', '_');
            implBase.getClass();
            String implName = implBase.concat("_Impl");
            Object instance;
            // Only the three listed checked failures are wrapped with a message here; others, such
            // as a missing no-argument constructor, go to the outer catch and are rethrown
            // unchanged.
            try {
                Class<?> implClass = Class.forName(name.length() == 0 ? implName : name + "." + implName, true,
                        databaseClass.getClassLoader());
                implClass.getClass();
                instance = implClass.getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("Cannot find implementation for " + databaseClass.getCanonicalName() + ". " + implName
                        + " does not exist. Is Room annotation processor correctly configured?", e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot access the constructor " + databaseClass.getCanonicalName(), e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Failed to create an instance of " + databaseClass.getCanonicalName(), e);
            }
            Database database = (Database) instance;
            database.getClass();
            // Queries on this database are allowed from the main thread.
            database.mainThreadQueriesAllowed = true;
            OpenHelper helper;
            // If the implementation does not provide createOpenHelper, the helper stays null and
            // the branch below is taken instead of the normal connection setup.
            try {
                helper = database.createOpenHelper();
                helper.getClass();
            } catch (NotImplementedError e) {
                helper = null;
            }
            if (helper == null) {
                ScrollState factory = new ScrollState(database);
                FunctionRef newCompatFactoryFunction = new FunctionRef(2, database, Database.class, "compatTransactionCoroutineExecute",
                        "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        1, (byte) 7);
                database.connectionManager = new ConnectionManager(databaseConfiguration, factory, newCompatFactoryFunction);
            } else {
            FunctionRef function = new FunctionRef(2, database, Database.class, "compatTransactionCoroutineExecute",
                    "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    1, (byte) 8);
            // The connection manager is assigned before createTransactionHelper is called on the
            // same database.
            database.connectionManager = new ConnectionManager(databaseConfiguration, helper, function);
            }
            database.transactionHelper = database.createTransactionHelper();
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();

            // Each required auto-migration spec is searched from the end of the provided list, so
            // the last matching entry wins and is marked used; a missing spec fails construction.
            Set migrationSpecs = database.getRequiredAutoMigrationSpecs();
            List providedSpecs = databaseConfiguration.autoMigrationSpecs;
            int size = providedSpecs.size();
            boolean[] usedSpecs = new boolean[size];
            for (ClassHandle spec : (Set<ClassHandle>) migrationSpecs) {
                int index = -1;
                for (int i = providedSpecs.size() - 1; i >= 0; i--) {
                    if (spec.matches(providedSpecs.get(i))) {
                        usedSpecs[i] = true;
                        index = i;
                        break;
                    }
                }
                if (index < 0) {
                    CoroutineErrors.fail(MessageBuilder.concat(spec.getSpecName(), ") is missing in the database configuration.", "A required auto migration spec ("));
                    throw null;
                }
                linkedHashMap.put(spec, providedSpecs.get(index));
            }
            // Any provided spec not claimed above fails construction; for example, provided [A, B]
            // with only B required leaves index 0 unused and fails.
            for (int i = providedSpecs.size() - 1; i >= 0; i--) {
                if (i >= size || !usedSpecs[i]) {
                    CoroutineErrors.fail(
                            "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                    throw null;
                }
            }
            // The lookup uses the fixed pair startVersion 1 and endVersion 2: an auto migration is
            // added only when migrations has no key 1 or its inner map, null treated as empty, has
            // no key 2.
            for (SchemaMigration autoMigration : (List<SchemaMigration>) database.getAutoMigrations(linkedHashMap)) {
                autoMigration.getClass();
                MigrationRegistry container = databaseConfiguration.migrationContainer;
                LinkedHashMap migrations = container.migrations;
                boolean containsKey;
                if (migrations.containsKey(startVersion)) {
                    Map versionMap = (Map) migrations.get(startVersion);
                    if (versionMap == null) {
                        versionMap = Collections.EMPTY_MAP;
                    }
                    containsKey = versionMap.containsKey(endVersion);
                } else {
                    containsKey = false;
                }
                if (!containsKey) {
                    container.addMigration(autoMigration);
                }
            }
            // Required converters are grouped by owning class; each is matched from the end of the
            // configured list, its instance stored under the converter handle, and a missing one
            // fails naming both converter and owner.
            LinkedHashMap converters = database.getRequiredTypeConverters();
            List typeConverters = databaseConfiguration.typeConverters;
            boolean[] usedConverters = new boolean[typeConverters.size()];
            for (Map.Entry entry : (Set<Map.Entry>) converters.entrySet()) {
                ClassHandle owner = (ClassHandle) entry.getKey();
                for (ClassHandle converter : (List<ClassHandle>) entry.getValue()) {
                    int index = -1;
                    for (int i = typeConverters.size() - 1; i >= 0; i--) {
                        if (converter.matches(typeConverters.get(i))) {
                            usedConverters[i] = true;
                            index = i;
                            break;
                        }
                    }
                    if (index < 0) {
                        NoSuchElementHelper.reportMissing("A required type converter (", converter.getSpecName(), ") for ",
                                owner.getSpecName(), " is missing in the database configuration.");
                        throw null;
                    }
                    Object converterInstance = typeConverters.get(index);
                    converter.getClass();
                    converterInstance.getClass();
                    database.typeConverterInstances.put(converter, converterInstance);
                }
            }
            // Every configured converter must have been claimed by some owner; the first unclaimed
            // one found from the end is named in the exception.
            for (int i = typeConverters.size() - 1; i >= 0; i--) {
                if (!usedConverters[i]) {
                    throw new IllegalArgumentException("Unexpected type converter " + typeConverters.get(i)
                            + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                }
            }
            database.internalQueryExecutor = databaseConfiguration.queryExecutor;
            Executor transactionExecutor = databaseConfiguration.transactionExecutor;
            // The transaction executor from the configuration is wrapped in a TransactionQueue
            // before use.
            database.internalTransactionExecutor = new TransactionQueue(transactionExecutor);
            Executor queryExecutor = database.internalQueryExecutor;
            if (queryExecutor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                throw null;
            }
            // The query scope runs on the query executor combined with the dispatcher from
            // JsonUtils.
            CoroutineContext queryContext = (database.queryScope = CoroutineScopeKt.CoroutineScope(
                    new ExecutorDispatcher(queryExecutor).plus(SupervisorKt.SupervisorJob(null)))).getCoroutineContext();
            TransactionQueue executor = database.internalTransactionExecutor;
            if (executor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                throw null;
            }
            queryContext.plus(new ExecutorDispatcher(executor));
            ConnectionManager manager = database.connectionManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                throw null;
            }
            // Unwraps the driver layers until a framework connection is found.
            DriverLayer connectionLayer = (DriverLayer) manager.connectionLayer;
            // The walk ends at the first FrameworkConnection or when a layer is not a
            // ConnectionWrapper, in which case the result is null.
            while (connectionLayer != null && !(connectionLayer instanceof FrameworkConnection)) {
                connectionLayer = connectionLayer instanceof ConnectionWrapper
                        ? ((ConnectionWrapper) connectionLayer).getDelegate() : null;
            }
            FrameworkConnection frameworkConnection = (FrameworkConnection) connectionLayer;
            ConnectionManager supportManager = database.connectionManager;
            if (supportManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                throw null;
            }
            // Same delegate walk, this time looking for a SupportConnection; it may also end in
            // null.
            DriverLayer supportLayer = (DriverLayer) supportManager.connectionLayer;
            while (supportLayer != null && !(supportLayer instanceof SupportConnection)) {
                supportLayer = supportLayer instanceof ConnectionWrapper
                        ? ((ConnectionWrapper) supportLayer).getDelegate() : null;
            }
            SupportConnection supportConnection = (SupportConnection) supportLayer;
            // The reflectively created instance must be a CatalogDatabase, otherwise this cast
            // throws ClassCastException.
            CatalogDatabase catalogDatabase = (CatalogDatabase) database;
            TrackSelector client = this.httpClient;
            client.getClass();
            // The catalog client adds a RequestInterceptor to the base client and, unlike the API
            // client, uses a 60 read timeout, follows redirects and retries on failure.
            TrackSelectorBuilder catalogBuilder = client.copyBuilder();
            RequestInterceptor interceptor = new RequestInterceptor((byte) 4);
            catalogBuilder.interceptors.add(interceptor);
            catalogBuilder.setConnectTimeout(15L);
            catalogBuilder.setReadTimeout(60L);
            TimeUnit millis = TimeUnit.MILLISECONDS;
            catalogBuilder.setTimeout(0L, millis);
            catalogBuilder.followRedirects = true;
            catalogBuilder.retryOnFailure = true;
            TrackSelector catalogHttpClient = new TrackSelector(catalogBuilder);
            this.catalogClient = new Database2(catalogDatabase, catalogHttpClient);
            Object playlistJson = PlaylistRepository.Companion;
            ProviderFunction providerFunction3 = new ProviderFunction(this, null, (byte) 4);
            // The playlist repository is built on top of catalogClient, so the database and
            // catalog HTTP client must exist first.
            this.syncManager = new PlaylistRepository(this.serviceFactory, this.catalogClient, this.contextHolder, providerFunction3);
            this.loader = new PlaylistLoader(this);
            this.clock = new SystemClock();
            this.sessionTracker = new MatchResult(this, (byte) 1);
            this.sessionBinder = new ViewModelFactory(this, (byte) 4);
            this.initialized = new AtomicBoolean(true);
            Object parentalLockJson = ParentalLock.Companion;
            Clock lockClock = new Clock((byte) 13);
            this.cacheStore = new ParentalLock(this.contextHolder, lockClock);
            this.cache = this.cacheStore;
            CoroutineScope storeScope = this.scope;
            this.fileStore = new FileStore(this.contextHolder, storeScope);
            // The update client uses 15 connect, 60 read, a 15-second call timeout and a write
            // timeout of 0 ms, with retryOnFailure off.
            TrackSelector updateBase = this.httpClient;
            updateBase.getClass();
            TrackSelectorBuilder updateBuilder = updateBase.copyBuilder();
            updateBuilder.setConnectTimeout(15L);
            updateBuilder.setReadTimeout(60L);
            updateBuilder.callTimeoutMillis = TimeUtils.toMillis(15L, unit);
            updateBuilder.writeTimeoutMillis = TimeUtils.toMillis(0L, millis);
            updateBuilder.retryOnFailure = false;
            TrackSelector updatesDir = new TrackSelector(updateBuilder);
            File file = context.getCacheDir();
            // Update downloads are kept in an "updates" folder under the app cache directory.
            File updatesFolder = new File(file, "updates");
            CatalogEngine checker = new CatalogEngine(updatesDir, updatesFolder);
            AppDirs appDirs = new AppDirs(context);
            Storage storage = new Storage(context, (byte) 12);
            this.updater = new Updater(checker, appDirs, storage);
            ProviderFunction updateProvider = new ProviderFunction(this, null, (byte) 2);
            ProviderCallback providerFunction4 = new ProviderCallback(this, null);
            // The update checker is only built here; its task is launched near the end of the
            // constructor.
            this.updateChecker = new CatalogEngine(updateProvider, providerFunction4);
            CoroutineContext contextChain = this.scope.getCoroutineContext();
            // backgroundScope keeps the elements of scope's context and adds a SnapshotState made
            // from the element stored under BOUNDS_TYPE_27, plus DispatchContexts.DEFAULT.
            Job jobKey = (Job) contextChain.get(Job.Key);
            this.backgroundScope = CoroutineScopeKt.CoroutineScope(contextChain.plus(SupervisorKt.SupervisorJob(jobKey)).plus(Dispatchers.getIO()));
            MatchResult refreshTrigger = new MatchResult(this, (byte) 0);
            CoroutineScope holder = this.backgroundScope;
            // The refresh controller runs in backgroundScope; its job is started at the end of the
            // constructor.
            this.refreshController = new RefreshController(refreshTrigger, holder);
            this.animationConfig = new AnimationConfig(this, (byte) 0);
            this.eventHandler = new ViewModelFactory(this, (byte) 1);
            this.stateObserver = new CacheBinding(this, (byte) 3);
            // The combined flow is built from stateObserver and the parental lock, so
            // stateObserver must be assigned just before it.
            this.combinedFlow = new CombinedFlow(this.stateObserver, this.cache, (byte) 5);
            this.errorObserver = new CacheBinding(this, (byte) 0);
            this.sinkHandler = new ViewModelFactory(this, (byte) 0);
            Storage catalogStorage = new Storage(this.catalogClient);
            Database2 playlistClient = this.catalogClient;
            this.syncChecker = new CatalogEngine(playlistClient, playlistClient, catalogStorage);
            this.timeoutObserver = new CacheBinding(this, (byte) 2);
            this.retryHandler = new ViewModelFactory(this, (byte) 2);
            // The cache owner gathers references from stateObserver, updateManager and
            // refreshController, so all three must already be built when it is filled in.
            CacheOwner cacheOwner = new CacheOwner();
            cacheOwner.owner = this;
            cacheOwner.kind = this.stateObserver.kind;
            cacheOwner.sessionState = this.updateManager.getSessionStateView();
            RefreshController controller = this.refreshController;
            cacheOwner.primaryFlow = controller.primary;
            cacheOwner.secondaryFlow = controller.secondary;
            CacheBinding ownerBinding = new CacheBinding(this, (byte) 1);
            // This store's connectionManager is built from the cache owner and the parental lock;
            // it is a separate object from the database's connection manager above.
            this.connectionManager = new StoreConnectionManager(cacheOwner, ownerBinding, this.cache);
            this.flowDispatcher = new AnimationConfig(this, (byte) 1);
            this.lifecycleHandler = new ViewModelFactory(this, (byte) 3);
            PlaylistRepository playlists = this.syncManager;
            StateFlow playlistsState = playlists.getPlaylists();
            StateFlow selectedIdState = playlists.getSelectedId();
            SwitchedFunction listener = new SwitchedFunction(this, (byte) 11);
            // Combines the parental lock with the playlist list and selected-id states, with a
            // listener bound to this store.
            this.compositeSource = new CompositeSource(this.cacheStore, playlistsState, selectedIdState, listener);
            SessionTracker tracker = this.updateManager;
            CoroutineScope trackerScope = this.scope;
            tracker.getClass();
            trackerScope.getClass();
            // Only the first start launches the session jobs.
            if (tracker.getRunning().compareAndSet(false, true)) {
                // The two session coroutines use tags 0 and 1, each with its own completion
                // handler of the same tag.
                BuildersKt.launch(trackerScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionRunnable(tracker, null, (byte) 0))
                        .invokeOnCompletion(new CompletionHandler(tracker, (byte) 0));
                BuildersKt.launch(trackerScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionRunnable(tracker, null, (byte) 1))
                        .invokeOnCompletion(new CompletionHandler(tracker, (byte) 1));
            }
            CatalogEngine engine = this.updateChecker;
            CoroutineScope engineScope = this.scope;
            engine.getClass();
            engineScope.getClass();
            // Background work starts only here, after every field is assigned: first the update
            // checker task, then the refresh job and its task in the controller's scope, and last
            // the init task in scope.
            BuildersKt.launch(engineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CatalogEngineTask(engine, null, (byte) 0));
            this.refreshController.refreshJob.start();
            CatalogEngineTask refreshTask = new CatalogEngineTask(this.refreshController, null, (byte) 1);
            BuildersKt.launch(this.refreshController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, refreshTask);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitTask(this, null, (byte) 1));
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets Java treat this path
            // as ending, and the original throwable reaches the caller with its type and stack
            // trace intact.
            throw sneakyThrow(thrown);
        }
    }

    // StartupCoroutine's owner: the tracker kept as updateManager.
    @Override
    public SessionTracker getSessionTracker() {
        return updateManager;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and no checked exception has to
        // be declared at the call site.
        throw (T) thrown;
    }
}
