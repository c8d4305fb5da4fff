/*
 * Wires the app's dependencies by hand with Dagger Provider objects. A DoubleCheck-wrapped
 * provider builds its value once and caches it, while a bare factory provider builds a new object
 * on every get. Most values are built only when some get runs, usually from App's inject methods
 * or from viewModelFactory. A field passed directly to another field's initializer must be
 * declared above it, since properties initialise top to bottom; reads inside singleton lambdas
 * wait until get. Network pieces run from AppHeaders through ApiService into repositories, use
 * cases and the library view models; database pieces run through the DAOs and repositories into
 * the note screens' factories.
 */
package com.bradelin.noteelf.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belvinex.shared.data.prefs.DataStorePreferenceStorage_Factory
import com.belvinex.shared.data.prefs.PreferenceStorage
import com.belvinex.shared.data.repository.AdConfigRepository_Factory
import com.belvinex.shared.data.repository.RemoteAppRepository_Factory
import com.belvinex.shared.data.repository.RemoteProductPayRepository_Factory
import com.belvinex.shared.data.source.remote.RemoteAdConfigDataSource_Factory
import com.belvinex.shared.data.source.remote.RemoteAppDataSource_Factory
import com.belvinex.shared.data.source.remote.RemoteProductPayDataSource_Factory
import com.belvinex.shared.di.NetworkModule
import com.belvinex.shared.di.NetworkModule_ProvideAppServiceFactory
import com.belvinex.shared.domain.ad.AddAdEcpmReportRemoteUseCase_Factory
import com.belvinex.shared.domain.ad.AddAdReportRemoteUseCase_Factory
import com.belvinex.shared.domain.ad.GetAdPrioritySortRemoteUseCase_Factory
import com.belvinex.shared.domain.app.AppVerifierRemoteUseCase_Factory
import com.belvinex.shared.domain.app.GetAppConfigRemoteUseCase_Factory
import com.belvinex.shared.domain.prefs.AgreePrivacyActionUseCase_Factory
import com.belvinex.shared.domain.prefs.AgreePrivacyUseCase_Factory
import com.belvinex.shared.viewmodel.AdViewModel
import com.belvinex.shared.viewmodel.AdViewModel_Factory
import com.belvinex.shared.viewmodel.AppVerifierViewModel
import com.belvinex.shared.viewmodel.AppVerifierViewModel_Factory
import com.belvinex.shared.viewmodel.LauncherViewModel
import com.belvinex.shared.viewmodel.LauncherViewModel_Factory
import com.belvinex.shared.viewmodel.PayViewModel
import com.belvinex.shared.viewmodel.PayViewModel_Factory
import com.bradelin.noteelf.model.DefaultLabelsRepository_Factory
import com.bradelin.noteelf.model.DefaultNotesRepository_Factory
import com.bradelin.noteelf.model.JsonManager
import com.bradelin.noteelf.model.LabelsRepository
import com.bradelin.noteelf.model.NotesRepository
import com.bradelin.noteelf.model.PrefsManager_Factory
import com.bradelin.noteelf.model.ReminderAlarmCallback
import com.bradelin.noteelf.model.ReminderAlarmManager_Factory
import com.bradelin.noteelf.receiver.ReceiverAlarmCallback_Factory
import com.bradelin.noteelf.ui.SharedViewModel_Factory
import com.bradelin.noteelf.ui.edit.EditViewModel_Factory
import com.bradelin.noteelf.ui.edit.EditViewModel_Factory_Impl
import com.bradelin.noteelf.ui.home.BuildTypeBehavior
import com.bradelin.noteelf.ui.home.HomeViewModel_Factory
import com.bradelin.noteelf.ui.home.HomeViewModel_Factory_Impl
import com.bradelin.noteelf.ui.home.ReleaseBuildTypeBehavior_Factory
import com.bradelin.noteelf.ui.labels.LabelEditViewModel_Factory
import com.bradelin.noteelf.ui.labels.LabelEditViewModel_Factory_Impl
import com.bradelin.noteelf.ui.labels.LabelViewModel_Factory
import com.bradelin.noteelf.ui.labels.LabelViewModel_Factory_Impl
import com.bradelin.noteelf.ui.main.MainViewModel_Factory
import com.bradelin.noteelf.ui.main.MainViewModel_Factory_Impl
import com.bradelin.noteelf.ui.note.NoteItemFactory_Factory
import com.bradelin.noteelf.ui.notification.NotificationViewModel_Factory
import com.bradelin.noteelf.ui.notification.NotificationViewModel_Factory_Impl
import com.bradelin.noteelf.ui.reminder.ReminderViewModel_Factory
import com.bradelin.noteelf.ui.reminder.ReminderViewModel_Factory_Impl
import com.bradelin.noteelf.ui.search.SearchViewModel_Factory
import com.bradelin.noteelf.ui.search.SearchViewModel_Factory_Impl
import com.bradelin.noteelf.ui.settings.ExportPasswordViewModel_Factory
import com.bradelin.noteelf.ui.settings.ExportPasswordViewModel_Factory_Impl
import com.bradelin.noteelf.ui.settings.ImportPasswordViewModel_Factory
import com.bradelin.noteelf.ui.settings.ImportPasswordViewModel_Factory_Impl
import com.bradelin.noteelf.ui.settings.SettingsViewModel_Factory
import com.bradelin.noteelf.ui.settings.SettingsViewModel_Factory_Impl
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider

/**
 * The application-wide graph that Hilt would generate: one instance of each singleton, built
 * through the committed factories and the app's modules.
 */
class AppGraph(application: Application) {

    /**
     * The same Application serves as both Application and Context; InstanceFactory returns that
     * one object on every get.
     */
    private val applicationProvider: Provider<Application> = InstanceFactory.create(application)
    private val contextProvider: Provider<Context> = InstanceFactory.create(application)
    /**
     * One module object shared by all the RetrofitHeaderModule factories below.
     */
    private val retrofitHeaderModule = RetrofitHeaderModule()

    /**
     * singleton wraps the lambda in DoubleCheck, so provideDispatcher runs once, at the first get,
     * and every use case shares the result.
     */
    private val dispatcherProvider = singleton { AppModule.provideDispatcher() }
    /**
     * Public because App decodes the stored ad config and member info with this same Json.
     */
    val jsonProvider = DoubleCheck.provider(AppModule_Companion_ProvideJsonFactory.create())
    private val sharedPreferencesProvider = singleton { AppModule.provideSharedPreferences(application) }
    private val dataStoreProvider = singleton { AppModule.provideDataStore(application) }
    /**
     * bind exposes the DataStore implementation as PreferenceStorage. The outer DoubleCheck makes
     * one instance, shared by AppHeaders, the privacy use cases, AdViewModel and App.
     */
    val preferenceStorageProvider: Provider<PreferenceStorage> =
        DoubleCheck.provider(bind(DataStorePreferenceStorage_Factory.create(dataStoreProvider)))

    /**
     * There is no DoubleCheck here, so each get goes back to the factory. App reads it for
     * SplashActivity, and the AppHeaders factory receives it.
     */
    val randomMarkProvider = RetrofitHeaderModule_ProvideRandomMarkFactory.create(retrofitHeaderModule)
    /**
     * Supplied to the ApiService factory as its base URL.
     */
    private val baseUrlProvider = RetrofitHeaderModule_ProvideBaseUrlFactory.create(retrofitHeaderModule)
    val memberAgreementUrlProvider =
        RetrofitHeaderModule_ProvideAppMemberAgreementUrlFactory.create(retrofitHeaderModule)
    /**
     * Read only by the AppVerifierViewModel factory below.
     */
    private val sha256Provider = RetrofitHeaderModule_ProvideAppSHA256Factory.create(retrofitHeaderModule)
    /**
     * One AppHeaders, built at the first ApiService creation from the context, PreferenceStorage
     * and the random-mark provider.
     */
    private val appHeadersProvider = DoubleCheck.provider(
        RetrofitHeaderModule_ProvideAppHeadersFactory.create(
            retrofitHeaderModule, contextProvider, preferenceStorageProvider, randomMarkProvider
        )
    )
    /**
     * One ApiService for the process; all three remote data sources below receive this cached
     * instance.
     */
    private val apiServiceProvider = DoubleCheck.provider(
        NetworkModule_ProvideAppServiceFactory.create(NetworkModule(), appHeadersProvider, baseUrlProvider)
    )
    /**
     * The data source factory is unscoped, but because its repository is cached, the data source
     * is built once, together with that repository.
     */
    private val adConfigRepositoryProvider = DoubleCheck.provider(
        AdConfigRepository_Factory.create(RemoteAdConfigDataSource_Factory.create(apiServiceProvider))
    )
    private val remoteAppRepositoryProvider = DoubleCheck.provider(
        RemoteAppRepository_Factory.create(RemoteAppDataSource_Factory.create(apiServiceProvider))
    )
    private val remoteProductPayRepositoryProvider = DoubleCheck.provider(
        RemoteProductPayRepository_Factory.create(RemoteProductPayDataSource_Factory.create(apiServiceProvider))
    )

    /**
     * View model providers are unscoped, so each get makes a new instance. Keeping one per screen
     * is left to ViewModelProvider, which calls viewModelFactory only when its store has none.
     */
    private val launcherViewModelProvider = LauncherViewModel_Factory.create(
        applicationProvider,
        AgreePrivacyActionUseCase_Factory.create(preferenceStorageProvider, dispatcherProvider),
        AgreePrivacyUseCase_Factory.create(preferenceStorageProvider, dispatcherProvider)
    )
    /**
     * The three ad use cases share adConfigRepositoryProvider and so one AdConfigRepository; the
     * app-config use case reads the app repository.
     */
    private val adViewModelProvider = AdViewModel_Factory.create(
        applicationProvider,
        AddAdReportRemoteUseCase_Factory.create(adConfigRepositoryProvider, dispatcherProvider),
        AddAdEcpmReportRemoteUseCase_Factory.create(adConfigRepositoryProvider, dispatcherProvider),
        GetAppConfigRemoteUseCase_Factory.create(remoteAppRepositoryProvider, dispatcherProvider),
        preferenceStorageProvider,
        GetAdPrioritySortRemoteUseCase_Factory.create(adConfigRepositoryProvider, dispatcherProvider)
    )
    /**
     * sha256Provider is unscoped, so each new AppVerifierViewModel triggers another call to its
     * factory.
     */
    private val appVerifierViewModelProvider = AppVerifierViewModel_Factory.create(
        applicationProvider,
        AppVerifierRemoteUseCase_Factory.create(remoteAppRepositoryProvider, dispatcherProvider),
        sha256Provider
    )
    /**
     * PayViewModel takes the repository provider directly, with no use case in between.
     */
    private val payViewModelProvider = PayViewModel_Factory.create(applicationProvider, remoteProductPayRepositoryProvider)

    /** Serves `by viewModels()` for the shared library's view models, as Hilt's view model map would. */
    val viewModelFactory = object : ViewModelProvider.Factory {
        // Matching uses exact Class equality, so a subclass of a listed view model is rejected.
        // Each branch yields an instance of the matched class, which makes the unchecked cast to T
        // hold.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            // Example: AdViewModel::class.java gives a new AdViewModel from adViewModelProvider,
            // while an unlisted class such as SharedViewModel throws IllegalArgumentException with
            // its name.
            LauncherViewModel::class.java -> launcherViewModelProvider.get()
            AdViewModel::class.java -> adViewModelProvider.get()
            AppVerifierViewModel::class.java -> appVerifierViewModelProvider.get()
            PayViewModel::class.java -> payViewModelProvider.get()
            else -> throw IllegalArgumentException("No factory for ${modelClass.name}")
        } as T
    }

    /**
     * The database is built at the first get, which first happens when a DAO is requested.
     */
    private val databaseProvider = singleton { DatabaseModule.providesDatabase(application) }
    private val notesDaoProvider = singleton { DatabaseModule.providesNotesDao(databaseProvider.get()) }
    private val labelsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesLabelsDaoFactory.create(databaseProvider))
    /**
     * One PrefsManager over the singleton SharedPreferences, shared by App's injections, the notes
     * repository and the note-item factory.
     */
    val prefsManagerProvider = DoubleCheck.provider(PrefsManager_Factory.create(sharedPreferencesProvider))
    /**
     * Cached behind the NotesRepository interface, so alarms, JsonManager, the receiver and the
     * view models that take it share one repository.
     */
    val notesRepositoryProvider: Provider<NotesRepository> =
        DoubleCheck.provider(bind(DefaultNotesRepository_Factory.create(notesDaoProvider, prefsManagerProvider)))
    val labelsRepositoryProvider: Provider<LabelsRepository> =
        DoubleCheck.provider(bind(DefaultLabelsRepository_Factory.create(labelsDaoProvider)))
    /**
     * This provider is unscoped, but its only reader here is the cached ReminderAlarmManager, so
     * one callback is made.
     */
    private val alarmCallbackProvider: Provider<ReminderAlarmCallback> =
        bind(ReceiverAlarmCallback_Factory.create(contextProvider))
    val reminderAlarmManagerProvider =
        DoubleCheck.provider(ReminderAlarmManager_Factory.create(notesRepositoryProvider, alarmCallbackProvider))
    /**
     * Built at the first get from both repositories and the shared Json; the main and settings
     * view models read it.
     */
    val jsonManagerProvider = singleton {
        JsonManager(notesRepositoryProvider.get(), labelsRepositoryProvider.get(), jsonProvider.get())
    }
    /**
     * Unscoped: each home or search view model gets its own NoteItemFactory.
     */
    private val noteItemFactoryProvider = NoteItemFactory_Factory.create(prefsManagerProvider)
    /**
     * The release behaviour is bound with no condition; this graph offers no other
     * BuildTypeBehavior.
     */
    private val buildTypeBehaviorProvider: Provider<BuildTypeBehavior> = bind(ReleaseBuildTypeBehavior_Factory.create())
    /**
     * Passed to screens as a Provider, not an instance, so a SharedViewModel is created only when
     * a screen calls get.
     */
    val sharedViewModelProvider = SharedViewModel_Factory.create(notesRepositoryProvider, reminderAlarmManagerProvider)

    /**
     * createFactoryProvider turns the generated view model factory into a provider of an assisted
     * factory; App calls get on it once per injection.
     */
    val mainViewModelFactory = MainViewModel_Factory_Impl.createFactoryProvider(
        MainViewModel_Factory.create(
            notesRepositoryProvider, labelsRepositoryProvider, prefsManagerProvider, jsonManagerProvider,
            reminderAlarmManagerProvider
        )
    )
    /**
     * Home takes the same dependencies as search, plus the build-type behaviour.
     */
    val homeViewModelFactory = HomeViewModel_Factory_Impl.createFactoryProvider(
        HomeViewModel_Factory.create(
            notesRepositoryProvider, labelsRepositoryProvider, prefsManagerProvider, reminderAlarmManagerProvider,
            noteItemFactoryProvider, buildTypeBehaviorProvider
        )
    )
    val searchViewModelFactory = SearchViewModel_Factory_Impl.createFactoryProvider(
        SearchViewModel_Factory.create(
            notesRepositoryProvider, labelsRepositoryProvider, prefsManagerProvider, reminderAlarmManagerProvider,
            noteItemFactoryProvider
        )
    )
    val editViewModelFactory = EditViewModel_Factory_Impl.createFactoryProvider(
        EditViewModel_Factory.create(
            notesRepositoryProvider, labelsRepositoryProvider, prefsManagerProvider, reminderAlarmManagerProvider
        )
    )
    val labelViewModelFactory =
        LabelViewModel_Factory_Impl.createFactoryProvider(LabelViewModel_Factory.create(labelsRepositoryProvider))
    val labelEditViewModelFactory =
        LabelEditViewModel_Factory_Impl.createFactoryProvider(LabelEditViewModel_Factory.create(labelsRepositoryProvider))
    /**
     * The reminder and notification view models take the same two dependencies.
     */
    val reminderViewModelFactory = ReminderViewModel_Factory_Impl.createFactoryProvider(
        ReminderViewModel_Factory.create(notesRepositoryProvider, reminderAlarmManagerProvider)
    )
    val notificationViewModelFactory = NotificationViewModel_Factory_Impl.createFactoryProvider(
        NotificationViewModel_Factory.create(notesRepositoryProvider, reminderAlarmManagerProvider)
    )
    val settingsViewModelFactory = SettingsViewModel_Factory_Impl.createFactoryProvider(
        SettingsViewModel_Factory.create(
            notesRepositoryProvider, labelsRepositoryProvider, prefsManagerProvider, jsonManagerProvider,
            reminderAlarmManagerProvider
        )
    )
    /**
     * The export and import password view models take nothing from the graph.
     */
    val exportPasswordViewModelFactory =
        ExportPasswordViewModel_Factory_Impl.createFactoryProvider(ExportPasswordViewModel_Factory.create())
    val importPasswordViewModelFactory =
        ImportPasswordViewModel_Factory_Impl.createFactoryProvider(ImportPasswordViewModel_Factory.create())

    /**
     * DoubleCheck runs create at most once, even when threads race on get, and then returns the
     * cached value. The inner Provider only defers the lambda.
     */
    private fun <T : Any> singleton(create: () -> T): Provider<T> = DoubleCheck.provider(Provider { create() })

    /** What a Dagger `@Binds` does: the implementation's provider serves the interface. */
    private fun <T : Any> bind(provider: Provider<out T>): Provider<T> = Provider { provider.get() }
}
