/*
 * Creates the AppGraph first thing in onCreate, pre-initialises the analytics SDK and restores the
 * cached ad config and member info on a background thread. The inject methods are called from the
 * entry points' base classes, such as Hilt_StoreActivity before onCreate and
 * Hilt_SubscribeFragment on first attach. Each one copies values, factories or providers from
 * graph into its target's fields, so graph must be assigned before any of them runs. initSDK and
 * initAdsSdk run only when a caller invokes them. initAdsSdk needs an AdConfigModel and builds
 * adapters only for the ad SDKs whose classes are present.
 */
package com.bradelin.noteelf

import android.app.Application
import com.belvinex.ad.baidu.adapter.BaiduAdAdapter
import com.belvinex.ad.core.AdPlatformAdapter
import com.belvinex.ad.core.AdSdkManager
import com.belvinex.ad.core.enums.AdPlatform
import com.belvinex.ad.core.enums.Status
import com.belvinex.ad.gdt.adapter.GdtAdAdapter
import com.belvinex.ad.pangle.adapter.PangleAdAdapter
import com.belvinex.shared.data.AdConfigManager
import com.belvinex.shared.data.MemberInfoManager
import com.belvinex.shared.data.model.AdConfigModel
import com.belvinex.shared.data.model.MemberInfoModel
import com.belvinex.shared.subscribe.RestoreFragment
import com.belvinex.shared.subscribe.RestoreFragment_GeneratedInjector
import com.belvinex.shared.subscribe.StoreActivity
import com.belvinex.shared.subscribe.StoreActivity_GeneratedInjector
import com.belvinex.shared.subscribe.SubscribeFragment
import com.belvinex.shared.subscribe.SubscribeFragment_GeneratedInjector
import com.belvinex.shared.subscribe.SubscribeFragment_MembersInjector
import com.bradelin.noteelf.di.AppGraph
import com.bradelin.noteelf.receiver.AlarmReceiver
import com.bradelin.noteelf.receiver.AlarmReceiver_GeneratedInjector
import com.bradelin.noteelf.receiver.AlarmReceiver_MembersInjector
import com.bradelin.noteelf.splash.SplashActivity
import com.bradelin.noteelf.splash.SplashActivity_GeneratedInjector
import com.bradelin.noteelf.splash.SplashActivity_MembersInjector
import com.bradelin.noteelf.ui.edit.EditFragment
import com.bradelin.noteelf.ui.edit.EditFragment_GeneratedInjector
import com.bradelin.noteelf.ui.edit.EditFragment_MembersInjector
import com.bradelin.noteelf.ui.home.HomeFragment
import com.bradelin.noteelf.ui.home.HomeFragment_GeneratedInjector
import com.bradelin.noteelf.ui.home.HomeFragment_MembersInjector
import com.bradelin.noteelf.ui.labels.LabelEditDialog
import com.bradelin.noteelf.ui.labels.LabelEditDialog_GeneratedInjector
import com.bradelin.noteelf.ui.labels.LabelEditDialog_MembersInjector
import com.bradelin.noteelf.ui.labels.LabelFragment
import com.bradelin.noteelf.ui.labels.LabelFragment_GeneratedInjector
import com.bradelin.noteelf.ui.labels.LabelFragment_MembersInjector
import com.bradelin.noteelf.ui.main.MainActivity
import com.bradelin.noteelf.ui.main.MainActivity_GeneratedInjector
import com.bradelin.noteelf.ui.main.MainActivity_MembersInjector
import com.bradelin.noteelf.ui.note.NoteFragment
import com.bradelin.noteelf.ui.note.NoteFragment_MembersInjector
import com.bradelin.noteelf.ui.notification.NotificationActivity
import com.bradelin.noteelf.ui.notification.NotificationActivity_GeneratedInjector
import com.bradelin.noteelf.ui.notification.NotificationActivity_MembersInjector
import com.bradelin.noteelf.ui.reminder.ReminderDialog
import com.bradelin.noteelf.ui.reminder.ReminderDialog_GeneratedInjector
import com.bradelin.noteelf.ui.reminder.ReminderDialog_MembersInjector
import com.bradelin.noteelf.ui.search.SearchFragment
import com.bradelin.noteelf.ui.search.SearchFragment_GeneratedInjector
import com.bradelin.noteelf.ui.search.SearchFragment_MembersInjector
import com.bradelin.noteelf.ui.settings.ExportPasswordDialog
import com.bradelin.noteelf.ui.settings.ExportPasswordDialog_GeneratedInjector
import com.bradelin.noteelf.ui.settings.ExportPasswordDialog_MembersInjector
import com.bradelin.noteelf.ui.settings.ImportPasswordDialog
import com.bradelin.noteelf.ui.settings.ImportPasswordDialog_GeneratedInjector
import com.bradelin.noteelf.ui.settings.ImportPasswordDialog_MembersInjector
import com.bradelin.noteelf.ui.settings.SettingsFragment
import com.bradelin.noteelf.ui.settings.SettingsFragment_GeneratedInjector
import com.bradelin.noteelf.ui.settings.SettingsFragment_MembersInjector
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The application: holds the graph (in place of Hilt's generated component) and injects every
 * entry point through the committed members injectors.
 */
class App : Application(),
    SplashActivity_GeneratedInjector, MainActivity_GeneratedInjector, NotificationActivity_GeneratedInjector,
    StoreActivity_GeneratedInjector, SubscribeFragment_GeneratedInjector, RestoreFragment_GeneratedInjector,
    HomeFragment_GeneratedInjector, SearchFragment_GeneratedInjector, EditFragment_GeneratedInjector,
    LabelFragment_GeneratedInjector, LabelEditDialog_GeneratedInjector, ReminderDialog_GeneratedInjector,
    SettingsFragment_GeneratedInjector, ExportPasswordDialog_GeneratedInjector,
    ImportPasswordDialog_GeneratedInjector, AlarmReceiver_GeneratedInjector {

    /**
     * Reading graph before onCreate assigns it throws UninitializedPropertyAccessException. The
     * private setter keeps onCreate as the only writer.
     */
    lateinit var graph: AppGraph
        private set

    override fun onCreate() {
        super.onCreate()
        // This must come first: restoreAdConfigAndMemberInfo reads providers from the graph
        // straight away, and every inject method below reads it later.
        graph = AppGraph(this)
        // preInit only prepares the SDK with the app key and channel; the full start waits for
        // initSDK.
        UMConfigure.preInit(this, UMENG_APP_KEY, UMENG_CHANNEL)
        restoreAdConfigAndMemberInfo()
    }

    /** Brings back the last stored ad config and member info; a fresher value already set stays. */
    private fun restoreAdConfigAndMemberInfo() {
        // Both providers are DoubleCheck singletons resolved here on the main thread; only the
        // storage reads and the decoding move to IO.
        val storage = graph.preferenceStorageProvider.get()
        val json = graph.jsonProvider.get()
        // The scope is not stored, so nothing in this class can cancel the job; it runs once per
        // process start.
        CoroutineScope(Dispatchers.IO).launch {
            // An empty stored string counts as absent, and runCatching swallows any decode
            // failure. Malformed JSON gives null, and valid JSON gives an AdConfigModel. The
            // member info below follows the same rule.
            val adConfig = storage.getAdConfig().takeIf { it.isNotEmpty() }
                ?.let { runCatching { json.decodeFromString<AdConfigModel>(it) }.getOrNull() }
            val memberInfo = storage.getMemberInfo().takeIf { it.isNotEmpty() }
                ?.let { runCatching { json.decodeFromString<MemberInfoModel>(it) }.getOrNull() }
            // Both managers are written on the main thread, after both decodes have finished.
            withContext(Dispatchers.Main) {
                // A null decode result assigns null to a manager that was already null, so nothing
                // changes in that case.
                if (AdConfigManager.adConfig == null) AdConfigManager.adConfig = adConfig
                if (MemberInfoManager.memberInfo == null) MemberInfoManager.memberInfo = memberInfo
            }
        }
    }

    /** Starts the analytics SDK; called only after the privacy policy is agreed. */
    fun initSDK() {
        // Uses the same key and channel as preInit, with the phone device type.
        UMConfigure.init(this, UMENG_APP_KEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    /**
     * Builds an adapter for each ad platform whose SDK is in the app, from the config's app and
     * slot ids, and starts them. Without any ad SDK, [noAdSdkFile] runs instead.
     */
    fun initAdsSdk(
        adConfig: AdConfigModel,
        initSuccess: () -> Unit,
        errs: (AdPlatform, Status, Int?, String?) -> Unit,
        noAdSdkFile: () -> Unit
    ) {
        // Filled in a fixed order, PangleAdAdapter then GdtAdAdapter then BaiduAdAdapter, with one
        // adapter per SDK found.
        val adapters = mutableListOf<AdPlatformAdapter>()
        // Probing by class name lets the app run when an ad SDK is left out of the build. Each
        // slot id is null when the config lacks that ad type.
        if (hasClass("com.bytedance.sdk.openadsdk.TTAdSdk")) {
            adapters += PangleAdAdapter(
                adConfig.csjAppId, adConfig.splashAd?.csjAdId, adConfig.interstitialAd?.csjAdId,
                adConfig.rewardVideoAd?.csjAdId
            )
        }
        if (hasClass("com.qq.e.comm.managers.GDTAdSdk")) {
            // A missing interstitial config or gdtFull value makes gdtFull default to true. For
            // example, interstitialAd = null gives a null id and true.
            adapters += GdtAdAdapter(
                adConfig.gdtAppId, adConfig.splashAd?.gdtAdId, adConfig.interstitialAd?.gdtAdId,
                adConfig.interstitialAd?.gdtFull ?: true, adConfig.rewardVideoAd?.gdtAdId
            )
        }
        if (hasClass("com.baidu.mobads.sdk.api.BDAdConfig")) {
            // Here a missing value defaults to false: interstitialAd = null gives a null id and
            // baiduFullVideo false.
            adapters += BaiduAdAdapter(
                adConfig.baiduAppId, adConfig.splashAd?.baiduAdId, adConfig.interstitialAd?.baiduAdId,
                adConfig.interstitialAd?.baiduFullVideo ?: false, adConfig.rewardVideoAd?.baiduAdId
            )
        }
        // With no adapter, AdSdkManager.init never runs, so initSuccess and errs are never called;
        // only noAdSdkFile is.
        if (adapters.isEmpty()) {
            noAdSdkFile()
            return
        }
        // initSuccess is passed as onAllComplete and errs as onState, so the platforms' state
        // reports reach errs.
        AdSdkManager.init(this, adapters, onAllComplete = initSuccess, onState = errs)
    }

    /**
     * initialize = false loads the class without running its static initialisers. Any Throwable,
     * such as ClassNotFoundException or NoClassDefFoundError, makes the result false.
     */
    private fun hasClass(name: String) =
        runCatching { Class.forName(name, false, classLoader) }.isSuccess

    /**
     * The mark is read from the graph at injection time. randomMarkProvider has no DoubleCheck, so
     * each call goes back to its factory.
     */
    override fun injectSplashActivity(splashActivity: SplashActivity) {
        SplashActivity_MembersInjector.injectRandomMark(splashActivity, graph.randomMarkProvider.get())
    }

    /**
     * The shared view model arrives as a Provider, so the activity decides when it is created; the
     * factory and PrefsManager are resolved now.
     */
    override fun injectMainActivity(mainActivity: MainActivity) {
        MainActivity_MembersInjector.injectSharedViewModelProvider(mainActivity, graph.sharedViewModelProvider)
        MainActivity_MembersInjector.injectViewModelFactory(mainActivity, graph.mainViewModelFactory.get())
        MainActivity_MembersInjector.injectPrefs(mainActivity, graph.prefsManagerProvider.get())
    }

    /**
     * NotificationActivity receives only its assisted view model factory.
     */
    override fun injectNotificationActivity(notificationActivity: NotificationActivity) {
        NotificationActivity_MembersInjector.injectViewModelFactory(
            notificationActivity, graph.notificationViewModelFactory.get()
        )
    }

    /**
     * There is nothing to fill, but Hilt_StoreActivity still calls this before onCreate; its
     * library view models come from AppGraph.viewModelFactory instead.
     */
    override fun injectStoreActivity(storeActivity: StoreActivity) = Unit

    /**
     * Hilt_SubscribeFragment calls this once per fragment instance, on first attach, so a
     * re-attached fragment keeps the URL it got first.
     */
    override fun injectSubscribeFragment(subscribeFragment: SubscribeFragment) {
        SubscribeFragment_MembersInjector.injectMemberAgreementUrl(
            subscribeFragment, graph.memberAgreementUrlProvider.get()
        )
    }

    /**
     * There is nothing to fill; RestoreFragment gets its view models through the factory override
     * in Hilt_RestoreFragment.
     */
    override fun injectRestoreFragment(restoreFragment: RestoreFragment) = Unit

    /**
     * Sets the fields declared on NoteFragment, which HomeFragment and SearchFragment share. App
     * implements no injector interface for NoteFragment itself.
     */
    private fun injectNoteFragment(fragment: NoteFragment) {
        NoteFragment_MembersInjector.injectSharedViewModelProvider(fragment, graph.sharedViewModelProvider)
        NoteFragment_MembersInjector.injectPrefsManager(fragment, graph.prefsManagerProvider.get())
    }

    override fun injectHomeFragment(homeFragment: HomeFragment) {
        injectNoteFragment(homeFragment)
        HomeFragment_MembersInjector.injectViewModelFactory(homeFragment, graph.homeViewModelFactory.get())
    }

    override fun injectSearchFragment(searchFragment: SearchFragment) {
        injectNoteFragment(searchFragment)
        SearchFragment_MembersInjector.injectViewModelFactory(searchFragment, graph.searchViewModelFactory.get())
    }

    /**
     * Unlike home and search, EditFragment receives no PrefsManager here.
     */
    override fun injectEditFragment(editFragment: EditFragment) {
        EditFragment_MembersInjector.injectViewModelFactory(editFragment, graph.editViewModelFactory.get())
        EditFragment_MembersInjector.injectSharedViewModelProvider(editFragment, graph.sharedViewModelProvider)
    }

    override fun injectLabelFragment(labelFragment: LabelFragment) {
        LabelFragment_MembersInjector.injectViewModelFactory(labelFragment, graph.labelViewModelFactory.get())
        LabelFragment_MembersInjector.injectSharedViewModelProvider(labelFragment, graph.sharedViewModelProvider)
    }

    override fun injectLabelEditDialog(labelEditDialog: LabelEditDialog) {
        LabelEditDialog_MembersInjector.injectSharedViewModelProvider(labelEditDialog, graph.sharedViewModelProvider)
        LabelEditDialog_MembersInjector.injectViewModelFactory(labelEditDialog, graph.labelEditViewModelFactory.get())
    }

    override fun injectReminderDialog(reminderDialog: ReminderDialog) {
        ReminderDialog_MembersInjector.injectSharedViewModelProvider(reminderDialog, graph.sharedViewModelProvider)
        ReminderDialog_MembersInjector.injectViewModelFactory(reminderDialog, graph.reminderViewModelFactory.get())
    }

    /**
     * Only the factory is set here; JsonManager reaches settings through settingsViewModelFactory
     * in AppGraph.
     */
    override fun injectSettingsFragment(settingsFragment: SettingsFragment) {
        SettingsFragment_MembersInjector.injectViewModelFactory(settingsFragment, graph.settingsViewModelFactory.get())
    }

    override fun injectExportPasswordDialog(exportPasswordDialog: ExportPasswordDialog) {
        ExportPasswordDialog_MembersInjector.injectViewModelFactory(
            exportPasswordDialog, graph.exportPasswordViewModelFactory.get()
        )
    }

    override fun injectImportPasswordDialog(importPasswordDialog: ImportPasswordDialog) {
        ImportPasswordDialog_MembersInjector.injectViewModelFactory(
            importPasswordDialog, graph.importPasswordViewModelFactory.get()
        )
    }

    /**
     * Both providers are DoubleCheck singletons, so every call hands the receiver the same manager
     * and repository instances.
     */
    override fun injectAlarmReceiver(alarmReceiver: AlarmReceiver) {
        AlarmReceiver_MembersInjector.injectReminderAlarmManager(alarmReceiver, graph.reminderAlarmManagerProvider.get())
        AlarmReceiver_MembersInjector.injectNotesRepository(alarmReceiver, graph.notesRepositoryProvider.get())
    }

    companion object {
        /**
         * preInit and init both read these two constants, so a change here reaches both calls.
         */
        const val UMENG_APP_KEY = "noteelf"
        const val UMENG_CHANNEL = "official"
    }
}
