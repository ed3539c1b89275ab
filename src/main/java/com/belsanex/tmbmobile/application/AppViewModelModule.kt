package com.belsanex.tmbmobile.application

import app.customer.WusViewModel
import app.dalbevan.purchase.PurchasePresenter
import app.catalog.CatalogViewModel
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.BonusViewModel
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.BonusHistoricViewModel
import personalinfo.PersonalInfoViewModel
import features.dalbevan.account.DeleteDalbevanAccountViewModel
import app.subscription.ui.UnlinkAccountViewModel
import com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport.RequestSupportViewModel
import app.analytics.AnalyticsReporter
import app.configuration.ConfigurationViewModel
import app.dordenex.ServiceAlertViewModel
import app.login.AuthViewModel
import app.presentation.MenuViewModel
import app.presentation.MenuViewModelType
import app.startup.StartupViewModel
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.DalbevanSessionData
import com.belsanex.tmbmobile.ui.menu.main.MainViewModel
import app.velsavik.DalbeVanProductViewModel
import com.belsanex.tmbmobile.ui.caldatro.main.CaldatroMainViewModel
import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemViewModel
import com.belsanex.tmbmobile.ui.caldatro.quarodor.CaldatroQuaroDorViewModel
import com.belsanex.tmbmobile.ui.caldatro.telraFenQR.TelraFenQRViewModel
import com.belsanex.tmbmobile.ui.caldatro.orders.CaldatroOrdersViewModel
import com.belsanex.tmbmobile.ui.caldatro.travels.main.CaldatroTravelsViewModel
import com.belsanex.tmbmobile.ui.menu.velvaDex.VelvaDexViewModel
import com.belsanex.tmbmobile.ui.subscriptions.main.SubscriptionsViewModel
import com.belsanex.tmbmobile.ui.menu.profile.main.ProfileViewModel
import com.belsanex.tmbmobile.ui.stories.StoriesViewModel
import purchase.PurchaseViewModel
import support.viewmodel.SupportViewModel
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.NavigationSessionData
import com.belsanex.tmbmobile.ui.lines.main.LinesViewModel
import com.belsanex.tmbmobile.ui.lines.schedule.LinesScheduleViewModel
import com.belsanex.tmbmobile.ui.serviceStatus.main.ServicesStatusViewModel
import com.belsanex.tmbmobile.ui.realTime.RealTimeViewModel
import subscriptions.SubscriptionEditViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.android.ext.koin.androidContext
import geocoder.GeocoderUseCase
import geocoder.GeocoderUseCaseImpl
import api.EcommerceApiV1
import app.catalog.usecase.FlowCallbacks
import app.catalog.usecase.TransportTicketCatalogUseCase
import app.remote.NotificationsApi
import com.melnenex.datamodule.repositories.EcommerceRepositoryImpl2
import retrofit2.Retrofit
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.belsanex.tmbmobile.ui.home.fragment.HomeMainViewModel
import app.home.HomeSessionData
import tripplanner.viewmodel.TripPlannerViewModel
import com.belsanex.tmbmobile.ui.configuration.permissions.PermissionsViewModel
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderViewModel
import com.belsanex.tmbmobile.ui.dalbevan.dev.logs.LogsViewModel
import app.wus.WusPairingPresenter
import app.locale.LocaleManager
import app.locale.LocaleManagerImpl
import com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo.CyvaZoViewModel
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsViewModel
import com.belsanex.tmbmobile.ui.configuration.accesibility.pelroNix.ConfigurationPelroNixViewModel
import com.belsanex.tmbmobile.ui.obriNia.scan.ObriNiaScanViewModel
import com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.SytaVoViewModel
import transit.TransitCounterApi
import transit.TransitStopApi
import app.tripplanner.places.SavedPlacesPresenter
import localplaces.LocalPlacesUseCase
import localplaces.LocalPlacesUseCaseImpl
import com.belsanex.tmbmobile.ui.lines.stops.details.StopDetailsViewModel
import com.belsanex.tmbmobile.ui.lines.stops.elevators.ElevatorsViewModel
import com.belsanex.tmbmobile.ui.lines.stops.stopSchedule.StopScheduleViewModel
import com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.MetroStationScheduleViewModel
import nearby.NearbyRepository

/**
 * The view models the screens ask Koin for (by viewModel<...>() and the view-model factories),
 * built from the use cases app.di2.AppModules binds and the repositories the other modules bind: the launcher's (StartupViewModel,
 * with the configuration named "configUseCase"), the home menu icon's stories (MenuViewModel), and
 * the base activity's analytics and service alerts, and the home screen's configuration.
 */
fun appViewModelModule(): Module = module {
    viewModel { StartupViewModel(get(), get(), get(), get(named("configUseCase")), get(), get()) }
    viewModel { MenuViewModel(get()) }
    // The Home tab asks for the menu icon's stories view model by its contract.
    factory<MenuViewModelType> { MenuViewModel(get()) }
    // The reverse geocoder the place screens and the trip planner call (the platform's Geocoder).
    single<GeocoderUseCase> { GeocoderUseCaseImpl(androidContext()) }
    viewModel { AnalyticsReporter(get(), get(), get()) }
    viewModel { ServiceAlertViewModel(get()) }
    viewModel { ConfigurationViewModel(get()) }
    // The side menu (every view screen's menuViewModel): the DalbeVan account, WUS and catalogue
    // responses it loads are kept for the session, shared with the screens that read them.
    single { DalbevanSessionData() }
    // The ticket catalogue (kept by the repository in the preference store), through the
    // ecommerce service and its v1 API.
    single<EcommerceApiV1> { get<Retrofit>(named("RetrofitApiV1")).create(EcommerceApiV1::class.java) }
    single<NotificationsApi> { EcommerceRepositoryImpl2(get(), get(), get(), get(), get(named("gson")), get(), get(named("config"))) }
    single<FlowCallbacks> { TransportTicketCatalogUseCase(get(), get(), get(named("configUseCase"))) }
    viewModel { MainViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { PurchaseViewModel() }
    viewModel { ProfileViewModel(get()) }
    viewModel { DalbeVanProductViewModel(get(), get(), get(), get(), get()) }
    viewModel { CaldatroMainViewModel(get()) }
    viewModel { CaldatroQuaroDorViewModel(get()) }
    viewModel { CaldaTroNotifyProblemViewModel(get()) }
    viewModel { CaldatroTravelsViewModel(get()) }
    viewModel { CaldatroOrdersViewModel(get()) }
    viewModel { TelraFenQRViewModel(get()) }
    viewModel { VelvaDexViewModel(get()) }
    // The home tabs: the filter each tab last showed is kept for the session, shared by the tabs.
    single { NavigationSessionData() }
    viewModel { LinesViewModel(get(), get(), get(), get(), get(), get()) }
    // The line schedule (LinesScheduleActivity, opened from the line details): the bus schedules
    // (TransitCounterApi) and the metro and funicular schedule texts (transit.TransitStopApi).
    viewModel { LinesScheduleViewModel(get(), get()) }
    viewModel { ServicesStatusViewModel(get(), get(), get(), get(), get()) }
    viewModel { RealTimeViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { SubscriptionEditViewModel(get()) }
    viewModel { AuthViewModel(get(), get(), get()) }
    // The request-support screen the home screen opens.
    viewModel { RequestSupportViewModel(get()) }
    // core: the stories screen (StoriesActivity's view-model factory asks Koin for it).
    viewModel { StoriesViewModel(get()) }
    // The home tab: its banners, news and notice alert (each loaded once and kept for the session).
    single { HomeSessionData(null, false, emptyList<Any>(), emptyList<Any>()) }
    viewModel { HomeMainViewModel(get(), get(), get(), get()) }
    // The saved places the home screen and the place screens show (the device's while logged out).
    single<LocalPlacesUseCase> { LocalPlacesUseCaseImpl(get()) }
    // One presenter for the home tab's places row, the add/edit place screen and every screen's login
    // check: the home tab sets the route or the place to edit before it opens the place
    // screen, which saves into the places the home tab loaded.
    single { SavedPlacesPresenter(get(), get(), get(), get()) }
    // The home screen's support view model (supports tab events, ObriNia info or scan).
    viewModel { SupportViewModel(get()) }
    // The trip planner the home screen opens.
    viewModel { TripPlannerViewModel(get(), get(), get(), get()) }
    // The planner's transit results list (TransportResultsFragment): the waiting times of each
    // itinerary's first leg (counters, stops, lines use cases) and the reverse geocoder.
    viewModel { app.transport.planner.ItineraryPresenter(get(), get(), get(), get()) }
    // The planner's bike results (BikesResultsFragment): its two rental-bike searches.
    viewModel { app.tripplanner.SuggestedRoutesViewModel(get()) }
    // The supports screen (WUS tab, payment methods) and the catalogue it opens.
    viewModel { WusViewModel(get(), get(), get(), get()) }
    single { app.customer.WusTabState() }
    // One presenter for the whole order flow: the supports screen sets the support (setState) that the
    // catalogue, product, checkout and payment screens read from their own viewModel() delegates.
    single { PurchasePresenter(get()) }
    viewModel { CatalogViewModel(get()) }
    // The T-Mobilitat profile screens (settings -> user profile).
    viewModel { BonusViewModel(get()) }
    viewModel { BonusHistoricViewModel(get(), get()) }
    viewModel { PersonalInfoViewModel(get()) }
    viewModel { DeleteDalbevanAccountViewModel(get(), get()) }
    viewModel { UnlinkAccountViewModel(get()) }
    // The app's language (the language screen's presenter, and every compose screen's base context).
    // One per screen: its locale-changed flag is the screen's, which recreates itself on it (a shared
    // one would hand the recreated screen the flag again, and it would recreate without end).
    factory<LocaleManager> { LocaleManagerImpl(get(), get()) }
    // The settings screens: the permissions screen (its list of permissions and their status).
    viewModel { PermissionsViewModel() }
    // The accessibility settings (driver notification, bus-ramp request, accessibility notifications),
    // over the beacon settings.
    viewModel { ConfigurationPelroNixViewModel(get()) }
    viewModel { CyvaZoViewModel(get()) }
    viewModel { ConfigurationNotificationsViewModel(get()) }
    // The NTIU card-reader dialog (the reader, the session, the support calls).
    viewModel { NtiuCardReaderViewModel(get(), get(), get()) }
    // The subscriptions screen the side menu opens.
    viewModel { SubscriptionsViewModel(get(), get(), get()) }
    // The developer logs screen (the stored app logs).
    viewModel { LogsViewModel(get()) }
    // The developer WUS screen (pairing and WUS calls, logged as text).
    viewModel { WusPairingPresenter(get(), get(), get(), get()) }
    // The ObriNia scanner (the session, the stop looked up by the scanned tag).
    viewModel { ObriNiaScanViewModel(get(), get()) }
    // The stop details (StopsDetailsActivity): the session, the transit lines, subscriptions, bus and metro
    // contracts, the language and analytics.
    viewModel { StopDetailsViewModel(get(), get(), get(), get(), get(), get(), get()) }
    // The stop's elevators screen (ElevatorsActivity): no dependencies.
    viewModel { ElevatorsViewModel() }
    // The schedules the stop details open: a bus stop's (StopScheduleActivity) and a metro station's
    // (MetroStationScheduleActivity), both over the transit lines.
    viewModel { StopScheduleViewModel(get()) }
    viewModel { MetroStationScheduleViewModel(get()) }
    // The SytaVo support request (customer, support calls, language, NTIU, session, WUS, catalogue,
    // the shared DalBeVan session data).
    viewModel { SytaVoViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    // The trip planner (its filter state, the bus and metro times, language, session, the bike and
    // Caldatro services, the lines use case).
    viewModel { app.tripplanner.ui.TripPlannerViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    // The beacons screen (BeaconsActivity): the beacon settings and the counters use case.
    viewModel { app.transit3.BusArrivalViewModel(get(), get()) }
    // The search screen (the saved and searched places, nearby stops, lines, subscriptions), the
    // subscription alerts and the line details, which the start chain opens.
    single { com.belsanex.tmbmobile.models.dalbevan.sessiondata.TransportSessionData() }
    viewModel { com.belsanex.tmbmobile.ui.search.main.SearchViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { app.subscription.alert.SubscriptionsViewModel(get(), get(), get()) }
    viewModel { com.belsanex.tmbmobile.ui.lines.details.LineDetailsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    // The on-demand bus stop (DrabeRexActivity) and zone (SoldaTixDetailActivity), over
    // the lines and counters use cases, the subscriptions, the session and analytics.
    viewModel { com.belsanex.tmbmobile.ui.lines.bad.stopDetail.DrabeRexViewModel(get(), get(), get(), get(), get()) }
    viewModel { com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.SoldaTixDetailViewModel(get(), get(), get(), get(), get()) }
    // The T-Mobilitat account screens the user profile opens (the dependents, over the
    // customer use case) and the settings' WUS (phone card) screen, over the WUS use case.
    viewModel { com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents.DependentsViewModel(get()) }
    viewModel { com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.DraraRaViewModel(get()) }
    // The T-Mobilitat edit mandatory and additional info screens the personal data
    // opens (the registration, customer, auth, WUS and catalogue use cases, the session data).
    viewModel { com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.EditMandatoryInfoViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editAdditionalInfo.EditAdditionalInfoViewModel(get(), get(), get(), get(), get()) }
    // The documents step's presenter (app.registration.RegistrationViewModel), one for the
    // layout that hands it the picked documents and for the view model that sends them.
    single<app.registration.DocumentPickerCallback> { app.registration.RegistrationViewModel() }
    // The nearby screen's view model, which its activity and detail fragments share:
    // the nearby service as its bound NearbyRepository serves it, the caldatro transit API, the lines'
    // and stops' use cases, the subscriptions, the session and analytics.
    viewModel { nearby3.NearbyMapViewModel(get<NearbyRepository>() as nearby.NearbyServiceRemoteDataSource, get(), get(), get(), get(), get(), get(), get(), get()) }
    // The alerts screen the side menu opens (MiteRelActivity), over the auth,
    // subscriptions and customer use cases.
    viewModel { com.belsanex.tmbmobile.ui.menu.profile.miteRel.main.MiteRelViewModel(get(), get(), get()) }
    // The side menu's purchases (PurchasesActivity on PurchasesViewModel, with the invoice
    // download through InvoiceViewModel, the screen's BillingView, and the invoices use case)
    viewModel { com.belsanex.tmbmobile.ui.menu.purchases.main.PurchasesViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { app.invoice.InvoiceViewModel(get(), get(), get()) }
    // The checkout's billing form and order creation
    viewModel { app.billing.DeliveryAddressViewModel(get(), get(), get(), get(), get()) }
    // The profile's sections, over the customer use case
    viewModel { com.belsanex.tmbmobile.ui.menu.profile.personalInfo.main.ProfilePersonalInfoViewModel(get()) }
    viewModel { com.belsanex.tmbmobile.ui.menu.profile.communications.ProfileCommunicationsViewModel(get()) }
    viewModel { com.belsanex.tmbmobile.ui.menu.profile.billingData.main.ProfileBillingDataViewModel(get()) }
    viewModel { com.belsanex.tmbmobile.ui.menu.profile.payments.ProfilePaymentMethodViewModel(get()) }
    // The billing data's edit, over the customer use case
    viewModel { com.belsanex.tmbmobile.ui.menu.profile.billingData.edit.ProfileMiviTraViewModel(get()) }
    // The password's change, over the customer, auth and caldatro use cases
    viewModel { com.belsanex.tmbmobile.ui.menu.profile.accessData.ProfileAccessDataViewModel(get(), get(), get()) }
    // The personal information's edit, over the customer, geocoder and language use cases
    viewModel { com.belsanex.tmbmobile.ui.menu.profile.personalInfo.edit.ProfilePersonalInfoEditViewModel(get(), get(), get()) }
    // The registration's mandatory data sent (UserRegistrationViewModel over the registration use case, language and analytics)
    viewModel { registration.UserRegistrationViewModel(get(), get(), get()) }
    // The payment page (orders/payment) on its view model; the card gateway's repository, which
    // app/di2/AppModules.java's payment use case reads, and Google Pay
    single<app.remote.PaymentApi> { payment.PaymentRepositoryImpl(get(), get(named("config")), get()) }
    single { app.googlepay.GooglePayManager(get(named("configUseCase"))) }
    viewModel { com.belsanex.tmbmobile.ui.dalbevan.orders.payment.PaymentViewModel(get(), get(), get(), get(), get(), get()) }
    // The supports tab's NTIU page: the landing (over the customer use case) and the
    // card's state holder, which the card reader's result fills
    viewModel { com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.landing.NtiuLandingViewModel(get()) }
    viewModel { app.velsavik.VelsaVikViewModelImpl(get(), get()) }
    // The card's last trip screen (its row to the card's history)
    viewModel { app.obnovex.details.NtiuDetailsViewModel(get()) }
    // The inactive card's activation (its PIN asked for and sent again, over the auth, the card's
    // support API and the session's T-Mobilitat customer)
    viewModel { com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardActivation.NtiuCardActivationViewModel(get(), get(), get()) }
    // The WUS subscription screen after a paid WUS subscription (WusSubscriptionActivity and its pages):
    // the subscription's pairing over the WUS and customer use cases, and the order's sync with the WUS app
    viewModel { app.wus.pairing.WusPairingViewModel(get(), get()) }
    viewModel { wus3.WusSyncViewModel(get(), get()) }
    // The middle generation's real-time screen (realTime/main/RealTimeActivity, unjoined): its shared
    // state, the chosen transport and the user's subscriptions
    viewModel { realtime.RealTimeViewModelImpl(get()) }
    viewModel { filters.FiltersViewModelImpl(androidContext()) }
    viewModel { subscriptions.SubscriptionViewModel(get(), get(), get()) }
    factory { realtime.NearbyStationsLoader(get(), get(), get(), get()) }
    viewModel { realtime.RealTimeFavouritesViewModel(get(), get()) }
    viewModel { realtime.RealTimeTramViewModel(get()) }
    viewModel { o6.RealTimeFgcViewModel(get()) }
    viewModel { realtime.RealTimeRodaliesViewModelImpl(get()) }
    // The points programme's screens (menu/profile/points, unjoined) over the customer
    // service's points call
    viewModel { d8.ProfilePointsViewModel(get(), get()) }
    // The mandatory data's view form (EditMandatoryInfoFragment, unhosted) over the customer use case
    viewModel { viewmodel.EditMandatoryInfoViewModelImpl(get(), get()) }
    // The documents step's view form (EditMandatoryDocumentsFragment, unhosted): its images over
    // EditMandatoryInfoActivity's view model, its send over the document picker
    viewModel { mandatoryinfo.MandatoryInfoViewModel(get()) }
    viewModel { documents.DocumentsViewModel(get()) }
    // The view-based purchases list (PurchasesListFragment, unhosted) over the orders use case,
    // and its simple invoice's download
    viewModel { purchases.PurchasesViewModel(get(), get(), get(), get(), get()) }
    viewModel { invoices.InvoiceViewModel(get()) }
    // The middle generation's service status tabs (unjoined): bus, metro and favourites lines
    // (over the Compose service status's use cases), and the favourites' alerts switch
    viewModel { busstatus.BusViewModelImpl(get(), get(), get(), get(), get()) }
    viewModel { transportinfo.MetroViewModel(get(), get(), get(), get(), get()) }
    viewModel { linesviewmodel.BusViewModelImpl(get(), get(), get(), get(), get()) }
    viewModel { statusviewmodel.StatusViewModelImpl(get()) }
    // The NTIU card's history (NtiuHistoricActivity), over the support API and the app's language
    viewModel { com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic.NtiuHistoricViewModel(get(), get()) }
}
