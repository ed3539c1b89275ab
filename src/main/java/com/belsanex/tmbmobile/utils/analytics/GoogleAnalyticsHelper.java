/*
 * Wraps Firebase Analytics for the app: it holds the event names, parameter keys and parameter
 * values that screens send, and turns each call into a Bundle. That Bundle goes to logEvent,
 * setCurrentScreen or setUserProperty on the FirebaseAnalytics instance obtained in the
 * constructor. There are two parameter schemes. The trackCustomEvent family writes category,
 * action and label under event_cat, event_action and event_label, while the trackEvent family
 * writes them under categoria, accion and etiqueta. The prepare methods build product bundles from
 * a TicketsOrder or from a name and code, and callers pass these on as an event's extra
 * parameters. The one-line methods at the end forward to these methods, and getLanguageAnalytics
 * maps the current locale to a language user property value. The only state is the
 * FirebaseAnalytics reference, so a helper can be created per call, as the static trackEvent does.
 */
package com.belsanex.tmbmobile.utils.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * All constants are public except the three Catalan-keyed parameter names and the six language
 * values, which only the methods of this class read.
 */
public class GoogleAnalyticsHelper {

    //COMMON
    private static final String PAGE_NAME_KEY       = "categoria";
    private static final String ACTION_KEY          = "accion";
    private static final String LABEL_KEY           = "etiqueta";

    // FIREBASE
    public final static String LABEL_EVENT_KEY = "event_label";
    public final static String CAT_EVENT_KEY = "event_cat";
    public final static String ACTION_EVENT_KEY = "event_action";
    /**
     * Key for a transaction id in an event bundle, spelled as the constant's name stands. No
     * method here writes it, so a caller that wants it must put it into the bundle it passes
     * along.
     */
    public static final String TRANSCATION_KEY      = "transaction_id";

    /**
     * Key under which both order bundle builders store the product's number of zones as an int,
     * and only when the order item has a product.
     */
    public static final String ZONES_EVENT_KEY      = "zones";
    /**
     * Keys for points and period parameters. The methods here never fill them, so they reach
     * Firebase only inside a bundle a caller builds and passes in.
     */
    public static final String POINTS_EVENT_KEY     = "points";
    public static final String PERIOD_EVENT_KEY     = "period";
    /**
     * ISO 4217 code sent under FirebaseAnalytics.Param.CURRENCY in every bundle built from a
     * non-null order, so the price and value in that bundle are read as euros.
     */
    public static final String EURO_EVENT_VALUE     = "EUR";



    //CATEGORIES
    public static final String CATEGORY_MENU = "Menu";
    public static final String CATEGORY_MY_TICKETS = "ElsMeusBitllets";
    public static final String CATEGORY_RECORD_TICKETS = "HistoricCompres";
    public static final String CATEGORY_TICKET_LIST = "CatalegBitllets";
    public static final String CATEGORY_TICKET_CONFIG = "ConfiguracioBitllet";
    public static final String CATEGORY_DETAIL_BUY = "DetallCompra";
    public static final String CATEGORY_DETAIL_TICKET = "DetallBitllet";
    public static final String CATEGORY_DOWNLOAD_COMPLETE_INVOICE = "DescarregarFactCompleta";
    public static final String CATEGORY_SERVICE_WARNING = "IncidenciesServei";
    public static final String CATEGORY_ADDITIONAL_DATA = "DadesAdicionals";
    public static final String CATEGORY_BUY_RESUME = "ResumCompra";
    public static final String CATEGORY_PAYMENT_DETAIL = "DetallPagament";
    public static final String CATEGORY_PAYMENT_CONFIRMED = "CompraTramitada";
    /**
     * Its value is the same text as ACTION_APPLY_BUY_RETURN_TICKET, so the same string can appear
     * both as an event name and as that event's category.
     */
    public static final String CATEGORY_RETURN_OK_TICKET ="SolCompBit_DevolucioTramitada";
    public static final String CATEGORY_APPLY_RETURN_TICKET = "SollicitarDevolucio";
    public static final String CATEGORY_APPLY_RETURN_CONFIRM_TICKET = "ConfirmacioDevolucio";
    public static final String CATEGORY_APPLY_RETURN_CONFIRMED_TICKET = "DevolucioTramitada";
    public static final String CATEGORY_METRO_LINE = "LiniesMetro";
    public static final String CATEGORY_BUS_LINE = "LiniesBus";
    public static final String CATEGORY_ROUTES = "LlocsTrajectes";
    public static final String CATEGORY_DETAIL_BUS_LINE = "DetLiniaBus";
    public static final String CATEGORY_DETAIL_METRO_LINE = "DetLiniasMetro";
    public static final String CATEGORY_DETAIL_STOP_BUS_LINE="DetParadaBus";
    public static final String CATEGORY_DETAIL_STOP_METRO_LINE = "DetEstacioMetro";
    public static final String CATEGORY_LOGIN = "IniciSessio";
    public static final String CATEGORY_CONF_EMAIL = "ConfGestioNotificacions";
    public static final String CATEGORY_REQUEST_PLACE = "IniciPerVullAnar";
    public static final String CATEGORY_SAVE_PLACE = "VullAnarOrigenDestinacio";
    public static final String CATEGORY_SAVE_ROUTE = "VullAnarTrajRecomenats";
    public static final String CATEGORY_START_ROUTE = "VullAnarDetallTrajecte";
    public static final String CATEGORY_END_ROUTE = "VullAnarNavegacio";
    /**
     * Shares the value LlocsTrajectes with CATEGORY_ROUTES, so events sent with either constant
     * carry the same event_cat and cannot be split by category alone.
     */
    public static final String CATEGORY_REQUEST_DELETE_PLACE = "LlocsTrajectes";
    public static final String CATEGORY_DELETE_PLACE = "ModalEliminarLloc";
    public static final String CATEGORY_DELETE_ROUTE = "ModalEliminarTrajecte";
    public static final String CATEGORY_ADD_PLACE = "AfegirLloc";
    public static final String CATEGORY_ADD_ROUTE = "AfegirTrajecte";
    public static final String CATEGORY_EDIT_FAVORITE_STOP_BUS = "EditarFavoritsParadaBus";
    public static final String CATEGORY_EDIT_FAVORITE = "EditarFavorits";
    public static final String CATEGORY_MY_FAVOURITES = "ElsMeusFavorits";
    public static final String CATEGORY_EDIT_EMAIL = "ModificaAdrecaElect";
    public static final String CATEGORY_EDIT_PASSWORD = "ModificaContrasenya";
    public static final String CATEGORY_CUSTOM_INIT_LINES = "IniciPerLines";
    public static final String CATEGORY_REQUEST_EDIT_FAVORITE = "ModalEditarFavorits";
    public static final String CATEGORY_DELETE_FAVORITE = "ModalEliminarFavorits";
    public static final String CATEGORY_DELETE_ACCOUNT = "ModalEliminarCompteUsu";
    public static final String CATEGORY_EDIT_PROFILE_DATA = "ElMeuPerfil";
    public static final String CATEGORY_EDIT_PROFILE_PERSONAL_DATA = "Edicio";
    public static final String CATEGORY_EDIT_PROFILE_ADDRESS_DATA = "CercaAdreca";
    public static final String CATEGORY_MY_POINTS = "ElsMeusPunts";
    /**
     * Not an event category: it is the fixed ITEM_CATEGORY value that every product bundle built
     * below carries, whatever the ticket.
     */
    public static final String CATEGORY_EVENT_VALUE = "billetes";
    public static final String CATEGORY_PROFILE = "PerfilUsuari";
    public static final String CATEGORY_REGISTER = "Registre";
    public static final String CATEGORY_CONFIG_ACCESS_DATA = "ConfigDadesAcces";
    public static final String CATEGORY_ACCESS_SOCIAL_PROFILES = "MenuNavegacio";
    public static final String CATEGORY_SELECT_INIT = "SeleccioInici";
    public static final String CATEGORY_SELECT_INIT_CONFIG = "ConfigInici";
    public static final String CATEGORY_SELECT_DEFAULT_FUNCTION = "IniciPer";
    public static final String CATEGORY_RETRIEVE_PASSWORD = "RecContrasenya";
    public static final String CATEGORY_CUSTOM_INIT_BUS = "IniciPeriBus";
    public static final String CATEGORY_CONFIGURATION = "Configuracio";
    public static final String CATEGORY_SHARE_BUS_LINES = "HorarisLiniaBus";
    public static final String CATEGORY_SHARE_BUS_STOP = "HorarisParadaBus";
    public static final String CATEGORY_SHARE_METRO_LINES = "HorarisLiniaMetro";


    // SCREEN VIEW EVENTS

    public static final String SCREEN_TUTORIAL = "Tutorial";
    public static final String SCREEN_NAVIGATION_MENU = "Menú de navegació";
    public static final String SCREEN_MY_TICKETS = "Els meus billets";
    public static final String SCREEN_HISTORIC_PURCHASE = "Històric de compres";
    public static final String SCREEN_LINKS = "Enllaços";
    public static final String SCREEN_TMB_INFO = "TMB Info";
    public static final String SCREEN_MY_PROFILE = "El meu perfil";
    public static final String SCREEN_CONFIGURATION = "Configuració";
    public static final String SCREEN_METRO_LINES = "Línies de metro";

    public static final String SCREEN_BUS_LINES = "Línies de bus";
    public static final String SCREEN_IBUS = "Ibus";
    public static final String SCREEN_WHERE_I_AM = "On sóc";
    public static final String SCREEN_WANT_TO_GO = "Vull anar";
    public static final String SCREEN_MY_FAVORITES = "Els meus favorits";
    public static final String SCREEN_PLACES_ROUTES = "Llocs i trajectes";
    public static final String SCREEN_SERVICE_INCIDENCES = "Incidències de servei";
    public static final String SCREEN_BUS_LINE_DETAIL = "Detall línia de bus";
    public static final String SCREEN_BUS_STOP_DETAIL = "Detall parada de bus";
    public static final String SCREEN_SCHEDULE_BUS_STOP = "Horaris parada bus";
    public static final String SCREEN_SCHEDULE_BUS_LINE = "Horaris línia bus";
    public static final String SCREEN_BUS_INFO_DOUBLE_DESTINATION = "Línia amb doble destinació";
    public static final String SCREEN_SCHEDULE_METOR_LINE = "Horaris línia metro";
    public static final String SCREEN_METRO_STATION_DETAIL = "Detall estació metro";
    public static final String SCREEN_METRO_ENTRANCE = "Accessos";
    public static final String SCREEN_SELL_CLOSED = "Compra deshabilitada";
    public static final String SCREEN_LOCATE_ON_MAP = "Ubica al mapa";
    public static final String SCREEN_PLACE_DETAIL = "Detall lloc";
    public static final String SCREEN_ROUTE_DETAIL = "Detall trajecte";
    public static final String SCREEN_SEARCH_ORIGIN_DESTINATION = "Cerca origen / destinació";
    public static final String SCREEN_WANT_TO_GO_ROUTE_STARTED = "Vull anar - Trajecte iniciat";
    public static final String SCREEN_WANT_TO_GO_ROUTE_DETAIL = "Vull anar - Detall del trajecte";
    public static final String SCREEN_WANT_TO_GO_RECOMMENDED_ROUTES = "Vull Anar - Trajectes recomanats";
    public static final String SCREEN_SEARCH_LINES = "Cerca de línies";
    /**
     * The four custom-start screen names use the prefix "Inici personalitzat | Opció", while the
     * matching labels further down use " / " instead. A screen name and a label for the same
     * option are therefore different strings.
     */
    public static final String SCREEN_CUSTOM_INIT_TICKETS = "Inici personalitzat | Opció Billets";
    public static final String SCREEN_CUSTOM_INIT_IBUS = "Inici personalitzat | Opció iBus";
    public static final String SCREEN_CUSTOM_INIT_LINES = "Inici personalitzat | Opció Línies";
    public static final String SCREEN_CUSTOM_INIT_WANT_TO_GO = "Inici personalitzat | Opció Vull anar";
    public static final String SCREEN_RETRIEVE_PASSWORD = "Recuperar contrasenya";
    public static final String SCREEN_LOGIN = "Inici de sessió";
    public static final String SCREEN_REGISTER = "Registre";
    public static final String SCREEN_CONFIGURATION_TICKET = "Compra - Configuració del bitllet";
    public static final String SCREEN_CATALOGUE_TICKET = "Veure catàleg de bitllets";
    public static final String SCREEN_CHECKOUT = "Compra - resum de compra";
    public static final String SCREEN_CHECKOUT_REQUEST_INVOICE = "Descarrega factura compra procés compra";
    public static final String SCREEN_PAYMENT = "Compra - iniciar pagament";
    public static final String SCREEN_PAYMENT_SUCCESS = "Compra - pagament exitós";
    public static final String SCREEN_REQUEST_FULL_INVOICE = "Sol·licitar factura completa | Post compra";
    public static final String SCREEN_REQUEST_REFUND_SUCCESS = "Devolució tramitada";
    public static final String SCREEN_CONFIGURATION_NOTIFICATION_MANAGEMENT = "Configuració - Gestió de notificacions";
    public static final String SCREEN_ADDITIONAL_DATA_TICKET = "Compra - dades addicionals";
    public static final String SCREEN_ADD_PLACE = "Afegir lloc";
    public static final String SCREEN_ADD_ROUTE = "Afegir ruta";
    public static final String SCREEN_EDIT_FAVORITE = "Fluxe afegir a favorits - Edita el favorit";
    public static final String SCREEN_EDIT_FAVORITE_STOP = "Fluxe afegir a favorits - Edita el favorit - Parada de bus";
    public static final String SCREEN_REQUEST_REFUND = "Sol·licitar devolució";
    public static final String SCREEN_PURCHASE_DETAILS = "Històric de compres | Detall de compra";
    public static final String SCREEN_SPLASH = "Splash";
    public static final String SCREEN_CONFIGURATION_ACCESS_DATA = "Configuració - Dades d'accés";
    public static final String SCREEN_CONFIGURATION_ACCESS_DATA_EMAIL = "Configuració - Dades d'accés - Modifica adreça electrònica";
    public static final String SCREEN_CONFIGURATION_ACCESS_DATA_PASSWORD = "Configuració - Dades d'accés - Modifica contrasenya";
    public static final String SCREEN_MY_POINTS = "El meu perfil - Els meus punts";
    public static final String SCREEN_SEARCH_PROFILE_ADDRESS = "El meu perfil - Cerca adreça";
    public static final String SCREEN_SIMPLE_INIT = "Inici senzill";
    public static final String SCREEN_METRO_MAP = "Mapa metro";
    public static final String SCREEN_CONFIGURATION_INIT_SCREEN = "Configuració - Pantalla d'inici";
    public static final String SCREEN_TICKET_DETAILS = "Detall del bitllet";
    public static final String SCREEN_TERMS_CONDITIONS = "Termes i condicions";
    public static final String SCREEN_CONFIGURATION_LINKED_SOCIAL_NETWORKS = "Configuració - Xarxes socials vinculades";
    public static final String SCREEN_SELECT_INIT = "Selecció d'inici";


    //USER PROPERTIES
    public static final String USER_PROPERTY_LANGUAGE_KEY = "idioma";
    private static final String USER_PROPERTY_LANGUAGE_VALUE_CA = "catalán";
    private static final String USER_PROPERTY_LANGUAGE_VALUE_ES = "español";
    private static final String USER_PROPERTY_LANGUAGE_VALUE_EN = "inglés";
    private static final String USER_PROPERTY_LANGUAGE_VALUE_FR = "francés";
    private static final String USER_PROPERTY_LANGUAGE_VALUE_IT = "italiano";
    private static final String USER_PROPERTY_LANGUAGE_VALUE_DE = "alemán";
    /**
     * The buyer and logged-in properties both use the values "si" and "no". setUserPropperty sends
     * either pair unchanged, because it checks only that both strings are non-empty.
     */
    public static final String USER_PROPERTY_BUYER_KEY = "comprador";
    public static final String USER_PROPERTY_BUYER_NO_VALUE = "no";
    public static final String USER_PROPERTY_BUYER_YES_VALUE = "si";
    public static final String USER_PROPERTY_STATUS_USER_KEY = "loguejat";
    public static final String USER_PROPERTY_STATUS_USER_YES_VALUE = "si";
    public static final String USER_PROPERTY_STATUS_USER_NO_VALUE = "no";

    //FIREBASE EVENT CALL
    public static final String ACTION_CHECKOUT = FirebaseAnalytics.Event.ADD_TO_CART;
    public static final String ACTION_BACK_RESUME_TICKET = FirebaseAnalytics.Event.REMOVE_FROM_CART;
    public static final String ACTION_PAYMENT = FirebaseAnalytics.Event.BEGIN_CHECKOUT;
    public static final String ACTION_PAYMENT_SUCCESS = FirebaseAnalytics.Event.ECOMMERCE_PURCHASE;
    public static final String ACTION_REQUEST_REFUND_SUCCESS = FirebaseAnalytics.Event.PURCHASE_REFUND;
    public static final String ACTION_CONFIGURATION_TICKET = FirebaseAnalytics.Event.VIEW_ITEM;

    //FIREBASE EVENT STRING CALLS
    //#ContadoresBotones
    public static final String ACTION_FILTER_POINTS_BUTTON = "FiltPunts_ElsMeusPunts";
    //#ContadoresPersonalizados
    public static final String ACTION_FILTER_POINTS = "SolFiltPunts_ElsMeusPunts";

    // CUSTOM EVENTS
    public static final String ACTION_ACCESS_SOCIAL_PROFILES                                = "AccedirPerfilsSocialsTMB_MenuNavegacio";
    public static final String ACTION_RETRIEVE_PASSWORD                                     = "SolRestablirContrasenya_RecContrasenya";
    public static final String ACTION_SHARE_BUS_LINES                                       = "Compartir_HorarisLiniaBus";
    public static final String ACTION_SHARE_BUS_STOP                                        = "Compartir_HorarisParadaBus";
    public static final String ACTION_SHARE_METRO_LINES                                     = "Compartir_HorarisLiniaMetro";
    public static final String ACTION_SHARE_SERVICES_WARNING                                = "Compartir_IncidenciesServei";
    public static final String ACTION_SHARE_DETAIL_BUS_LINE                                 = "Compartir_DetLiniaBus";
    public static final String ACTION_SHARE_DETAIL_METRO_LINE                               = "Compartir_DetLiniasMetro";
    public static final String ACTION_SHARE_DETAIL_STOP_BUS                                 = "Compartir_DetParadaBus";
    public static final String ACTION_SHARE_DETAIL_METRO_STATION                            = "Compartir_DetEstacioMetro";
    public static final String ACTION_ADDITIONAL_DATA_TICKET                                = "DadesAdd_DadesAdicionals";
    public static final String ACTION_ADDITIONAL_DATA_OK_TICKET                             = "DadesAddOK_DadesAdicionals";
    public static final String ACTION_ADD_FAVORITE_METRO_LINE                               = "AfeLinMetroFav_LiniesMetro";
    public static final String ACTION_ADD_FAVORITE_BUS_LINE                                 = "AfeLinBusFav_LiniesBus";
    public static final String ACTION_ADD_FAVORITE_DETAIL_METRO_LINE                        = "AfeLinMetroFav_DetLiniasMetro";
    public static final String ACTION_ADD_FAVORITE_DETAIL_BUS_LINE                          = "AfeLinBusFav_DetLiniaBus";
    public static final String ACTION_DELETE_FAVORITE                                       = "EliFav_ModalEliminarFavorits";
    public static final String ACTION_DELETE_FAVORITE_BUS_LINE                              = "SolTreureLinBusFav_IniciPerLinies";
    public static final String ACTION_DELETE_DETAIL_FAVORITE_STATION                        = "SolTreureEstMetroFav_DetLiniasMetro";
    public static final String ACTION_DELETE_STATION_METRO_FAVOURITES                       = "SolTreureEstMetroFav_ElsMeusFavorits";
    public static final String ACTION_DELETE_FAVORITE_METRO_LINE                            = "SolTreureLinMetroFav_IniciPerLinies";
    public static final String ACTION_DELETE_FAVORITE_DETAIL_METRO_LINE                     = "SolTreureLinMetroFav_DetLiniasMetro";
    public static final String ACTION_DELETE_LINE_BUS_FAVOURITES                            = "SolTreureLinBusFav_ElsMeusFavorits";
    public static final String ACTION_DELETE_LINE_METRO_FAVOURITES                          = "SolTreureLinMetroFav_ElsMeusFavorits";
    public static final String ACTION_ADD_FAVORITE_DETAIL_METRO_STATION                     = "AfeEstMetroFav_DetLiniasMetro";
    public static final String ACTION_DELETE_FAVORITE_DETAIL_BUS_LINE                       = "SolTreureLinBusFav_DetLiniaBus";
    public static final String ACTION_ADD_FAVORITE_DETAIL_BUS_STOP                          = "AfeParBusFav_DetLiniaBus";
    public static final String ACTION_DELETE_FAVORITE_DETAIL_BUS_STOP                       = "SolTreureParBusFav_DetLiniaBus";
    public static final String ACTION_DELETE_STOP_BUS_FAVOURITES                            = "SolTreureParBusFav_ElsMeusFavorits";
    public static final String ACTION_EDIT_EMAIL                                            = "ModAdrecaElectronica_ModificaAdrecaElect";
    public static final String ACTION_EDIT_PASSWORD                                         = "ModContrasenya_ModificaContrasenya";
    public static final String ACTION_ADD_PLACE                                             = "AfeLloc_AfegirLloc";
    public static final String ACTION_ADD_ROUTE                                             = "AfeTraj_AfegirTrajecte";
    public static final String ACTION_SHOW_FIRST_PLACE                                      = "SolMosLlocPrimeraPos_IniciPerVullAnar";
    public static final String ACTION_SHOW_FIRST_ROUTE                                      = "SolMosTraPrimeraPos_IniciPerVullAnar";
    public static final String ACTION_REQUEST_EDIT_FAVORITE                                 = "SolEdiFav_ModalEditarFavorits";
    public static final String ACTION_EDIT_FAVORITE                                         = "EdiFav_EditarFavorits";
    public static final String ACTION_EDIT_FAVORITE_STOP_BUS                                = "EdiFav_EditarFavoritsParadaBus";
    public static final String ACTION_START_ROUTE                                           = "SolIniTraj_VullAnarDetallTrajecte";
    public static final String ACTION_END_ROUTE                                             = "SolFinTraj_VullAnarNavegacio";
    public static final String ACTION_SAVE_PLACE                                            = "SolGuardarLloc_VullAnarOrigenDestinacio";
    public static final String ACTION_SAVE_ROUTE                                            = "SolGuardarTra_VullAnarTrajRecomenats";
    public static final String ACTION_REMOVE_PLACE                                          = "SolEliLloc_IniciPerVullAnar";
    public static final String ACTION_REMOVE_ROUTE                                          = "SolEliTra_IniciPerVullAnar";
    public static final String ACTION_DELETE_PLACE                                          = "EliLloc_ModalEliminarLloc";
    public static final String ACTION_DELETE_ROUTE                                          = "EliTraj_ModalEliminarTrajecte";
    public static final String ACTION_EDIT_MY_PROFILE_DATA                                  = "EdiDadesPerfil_ElMeuPerfil";
    public static final String ACTION_EDIT_PROFILE_PERSONAL_DATA                            = "EdiDadesPerfil_Edicio";
    public static final String ACTION_EDIT_PROFILE_ADDRESS_DATA                             = "EdiDadesPerfil_CercaAdreca";
    public static final String ACTION_SELECT_INIT                                           = "SelTipusInici_SeleccioInici";
    public static final String ACTION_SELECT_INIT_CONFIG                                    = "SelTipusInici_ConfigInici";
    public static final String ACTION_LOGIN                                                 = "IniciarSessio_IniciSessio";
    public static final String ACTION_REGISTER                                              = "Registre_Registre";
    public static final String ACTION_REQUEST_ADD_PLACE                                     = "SolAfeLloc_IniciPerVullAnar";
    public static final String ACTION_REQUEST_DELETE_PLACE                                  = "SolBorrarLloc_LlocsTrajectes";
    public static final String ACTION_REQUEST_DELETE_ROUTE                                  = "SolBorrarTraj_LlocsTrajectes";
    public static final String ACTION_CATALOGUE_TICKET                                      = "VeuCatBit_CatalegBitllets";
    public static final String ACTION_SHOW_TICKET_DETAIL                                    = "VeureDetBit_CatalegBitllets";
    public static final String ACTION_CONFIRM_REPAY                                         = "ConfDevol_SollicitarDevolucio";
    public static final String ACTION_REQUEST_EDIT_EMAIL                                    = "SolModAdrecaElectronica_ConfigDadesAcces";
    public static final String ACTION_REQUEST_EDIT_PASSWORD                                 = "SolModContrasenya_ConfigDadesAcces";
    public static final String ACTION_DOWNLOAD_COMPLETE_TICKET                              = "DescFactComp_DescarregarFactCompleta";
    public static final String ACTION_SHOW_FIRST_STOP                                       = "MosParBusPrimeraPos_IniciPeriBus";
    public static final String ACTION_APPLY_REPAY_BUY                                       = "SolDevolucio_DetallCompra";
    public static final String ACTION_APPLY_REPAY_MY_TICKETS                                = "SolDevolucio_ElsMeusBitllets";
    public static final String ACTION_APPLY_REPAY_RECORD                                    = "SolDevolucio_HistoricCompres";
    public static final String ACTION_BUY_SAME_TICKET_DETAIL                                = "TornCompBit_DetallCompra";
    public static final String ACTION_BUY_SAME_TICKET_RECORD                                = "TornCompBit_HistoricCompres";
    public static final String ACTION_DOWNLOAD_SIMPLE_TICKET_RECORD_INVOICE                 = "DescFactSimp_HistoricCompres";
    public static final String ACTION_DOWNLOAD_SIMPLE_DETAIL_BUY_INVOICE                    = "DescFactSimp_DetallCompra";
    public static final String ACTION_DOWNLOAD_SIMPLE_MY_TICKET_INVOICE                     = "DescFactSimp_ElsMeusBitllets";
    public static final String ACTION_APPLY_DOWNLOAD_COMPLETE_INVOICE_MY_TICKET             = "SolDescFactComp_ElsMeusBitllets";
    public static final String ACTION_APPLY_DOWNLOAD_COMPLETE_INVOICE_DETAIL_BUY            = "SolDescFactComp_DetallCompra";
    public static final String ACTION_APPLY_DOWNLOAD_COMPLETE_INVOICE_RECORD                = "SolDescFactComp_HistoricCompres";
    public static final String ACTION_APPLY_BUY_TICKET_PARTICULAR_TICKET_LIST               = "SolCompBitPart_CatalegBitllets";
    public static final String ACTION_APPLY_BUY_TICKET_PARTICULAR_DETAIL                    = "SolCompBitPart_DetallBitllet";
    public static final String ACTION_APPLY_BUY_MY_TICKET                                   = "SolCompBit_ElsMeusBitllets";
    public static final String ACTION_APPLY_BUY_RECORD_TICKET                               = "SolCompBit_HistoricCompres";
    public static final String ACTION_APPLY_BUY_RETURN_TICKET                               = "SolCompBit_DevolucioTramitada";
    public static final String ACTION_CHECKOUT_REQUEST_INVOICE                              = "DescFactCompPc_DescarregarFactCompleta";
    public static final String ACTION_CHANGE_LANGUAGES                                      = "CanviIdioma_Configuracio";
    public static final String ACTION_RECEIVE_EMAIL_NOTIFICATIONS                           = "RebNotEmail_ConfGestioNotificacions";
    public static final String ACTION_RECEIVE_APP_NOTIFICATIONS                             = "RebNotApp_ConfGestioNotificacions";
    public static final String ACTION_NOT_RECEIVE_EMAIL_NOTIFICATIONS                       = "NoRebNotEmail_ConfGestioNotificacions";
    public static final String ACTION_NOT_RECEIVE_APP_NOTIFICATIONS                         = "NoRebNotApp_ConfGestioNotificacions";
    public static final String ACTION_SELECT_DEFAULT_FUNCTION                               = "PersFunObreDefecte_IniciPer";
    public static final String ACTION_CONFIRM_ALERT_REPAY                                   = "ConfDevolDef_ConfirmacioDevolucio";
    /**
     * The EE_ names pair with the PARAM_ACTION_EXTERNAL_URL values below. The part after EE_ names
     * the link and the last part names the screen it sits on.
     */
    public static final String ACTION_EXTERNAL_URL_CHARACTERISTICS_ATM                      = "EE_CarAboATM_DetallBitllet";
    public static final String ACTION_EXTERNAL_URL_ZONE_MAP                                 = "EE_MapaZones_DetallBitllet";
    public static final String ACTION_EXTERNAL_URL_TICKETS_CONDITIONS                       = "EE_ConUsBitllets_DetallBitllet";
    public static final String ACTION_EXTERNAL_URL_ATT_CLIENT_MENU                          = "EE_AteCli_Menu";
    public static final String ACTION_EXTERNAL_URL_TICKET_MENU                              = "EE_BitTar_Menu";
    public static final String ACTION_EXTERNAL_URL_FACEBOOK_MENU                            = "EE_Facebook_Menu";
    public static final String ACTION_EXTERNAL_URL_TWITTER_MENU                             = "EE_Twitter_Menu";
    public static final String ACTION_EXTERNAL_URL_REWARDS_MENU                             = "EE_Recompenses_Menu";
    public static final String ACTION_EXTERNAL_URL_HOW_CAN_POINTS                           = "EE_ComAcoMesPunts_ElsMeusPunts";
    public static final String ACTION_EXTERNAL_URL_POINTS_MENU                              = "EE_ProPunts_Menu";
    public static final String ACTION_EXTERNAL_URL_LEGAL_CONDITION_POINTS_MENU              = "EE_BasLegProPunts_Menu";
    /**
     * The five EE_VeuRecompenses names differ only by screen, and there is a single
     * PARAM_ACTION_EXTERNAL_URL_SHOW_REWARDS value for all of them.
     */
    public static final String ACTION_EXTERNAL_URL_SHOW_REWARDS_TICKET_LIST                 = "EE_VeuRecompenses_CatalegBitllets";
    public static final String ACTION_EXTERNAL_URL_SHOW_REWARDS_TICKET                      = "EE_VeuRecompenses_ElsMeusBitllets";
    public static final String ACTION_EXTERNAL_URL_SHOW_REWARDS_PROFILE                     = "EE_VeuRecompenses_PerfilUsuari";
    public static final String ACTION_EXTERNAL_URL_SHOW_REWARDS_ROUTE                       = "EE_VeuRecompenses_LlocsTrajectes";
    public static final String ACTION_EXTERNAL_URL_SHOW_REWARDS_FAVOURITE                   = "EE_VeuRecompenses_ElsMeusFavorits";
    public static final String ACTION_DELETE_ACCOUNT                                        = "EliCompteUsuari_ModalEliminarCompteUsu";
    public static final String ACTION_EXTERNAL_URL_INSTAGRAM_MENU                           = "EE_Instagram_Menu";
    public static final String ACTION_REQUEST_DELETE_ACCOUNT                                = "SolEliCompte_ConfigDadesAcces";
    public static final String ACTION_EDIT_LINE_BUS_FAVOURITES                              = "SolEdiFavLinBusFav_ElsMeusFavorits";
    public static final String ACTION_ADD_FAVOURITE_STOP_BUS                                = "AfeParBusFav_DetParadaBus";
    public static final String ACTION_DELETE_FAVORITE_STOP                                  = "SolTreureParBusFav_IniciPeriBus";
    public static final String ACTION_EDIT_FAVORITE_METRO_LINE                              = "SolEdiLinMetroFav_ElsMeusFavorits";
    public static final String ACTION_EDIT_FAVORITE_STATION                                 = "SolEdiEstMetroFav_ElsMeusFavorits";
    public static final String ACTION_DELETE_FAVOURITE_STOP_BUS                             = "SolTreureParBusFav_DetParadaBus";
    public static final String ACTION_DELETE_FAVOURITE_DETAIL_METRO_STATION                 = "SolTreureEstMetroFav_DetEstacioMetro";
    public static final String ACTION_ADD_FAVOURITE_DETAIL_METRO_STATION                    = "AfeEstMetroFav_DetEstacioMetro";
    public static final String ACTION_EDIT_FAVORITE_STOP                                    = "SolEdiParBusFav_ElsMeusFavorits";

    // ------------------------------------------------------------
    // FIREBASE LABEL PARAMS VALUE
    // ------------------------------------------------------------
    // COMMON LABELS
    public static final String LABEL_MAIL_PASSWORD                           = "Mail i password";
    public static final String LABEL_GOOGLE                                  = "Google";
    public static final String LABEL_FACEBOOK                                = "Facebook";
    public static final String LABEL_NEWEST                                  = "Novetats";
    public static final String LABEL_IBUS                                    = "iBus";
    public static final String LABEL_ALERT                                   = "Alerta";
    public static final String LABEL_TICKETS                                 = "Bitllets";
    public static final String LABEL_WANT_TO_GO                              = "Vull anar";
    public static final String LABEL_WHATSAPP                                = "Whatsapp";
    public static final String LABEL_LINES                                   = "Línies";
    public static final String LABEL_TWITTER                                 = "Twitter";
    public static final String LABEL_MESSAGES                                = "Mensajes";
    public static final String LABEL_NAME                                    = "Nom";
    public static final String LABEL_FIRST_NAME                              = "Primer cognom";
    public static final String LABEL_SECOND_NAME                             = "Segon cognom";
    public static final String LABEL_TELEPHONE                               = "Telèfon";
    public static final String LABEL_BIRTHDAY                                = "Data de naixement";
    public static final String LABEL_GENRE                                   = "Gènere";
    public static final String LABEL_ID_DOCUMENT                             = "DNI / NIE";
    public static final String LABEL_ADD_HOME                                = "Afegir casa";
    public static final String LABEL_ADD_WORK                                = "Afegir feina";
    public static final String LABEL_ADDRESS                                 = "Adreça";
    public static final String LABEL_FILTER_POINTS_ACCEPT                    = "aplicar";
    public static final String LABEL_FILTER_POINTS_CANCEL                    = "cancellar";
    public static final String LABEL_RECEIVE_ALERT_DAYS                      = "Dies rebre alerta";
    public static final String LABEL_ENABLE_ALERTS                           = "Activació alerta";
    public static final String LABEL_ALERT_SCHEDULER                         = "Horaris rebre alerta";
    public static final String LABEL_ALERT_CHANNELS                          = "Canals rebre alerta";
    public static final String LABEL_STOP_NAME                               = "Nom de la parada";
    public static final String LABEL_HAD_PASSWORD                            = "Tenia contrasenya";
    public static final String LABEL_INSTAGRAM                               = "Instagram";
    public static final String LABEL_HAD_NOT_PASSWORD                        = "No tenia contrasenya (login social)";
    public static final String LABEL_HANGOUT                                 = "Hangout";
    public static final String LABEL_GMAIL                                   = "Gmail";
    public static final String LABEL_EVENTS_NOTICES                          = "Esdeveniments i avisos";
    public static final String LABEL_EVENT                                   = "Esdeveniment";
    public static final String LABEL_NOTICE                                  = "Avis";
    public static final String LABEL_ADD_PLACE_NOT_DETAIL                    = "Afegir lloc";
    public static final String LABEL_NEWSLETTER                              = "Newsletter";

    public static final String LABEL_CUSTOM_INIT                             = "Inici personalitzat";
    public static final String LABEL_CUSTOM_INIT_LINES                       = "Inici personalitzat / Línies";
    public static final String LABEL_CUSTOM_INIT_TICKETS                     = "Inici personalitzat / Tickets";
    public static final String LABEL_CUSTOM_INIT_WANT_TO_GO                  = "Inici personalitzat / Vull Anar";
    public static final String LABEL_CUSTOM_INIT_IBUS                        = "Inici personalitzat / iBus";
    public static final String LABEL_SIMPLE_INIT                             = "Inici simple";

    // ------------------------------------------------------------
    // FIREBASE ACTIONS PARAMS VALUE
    // ------------------------------------------------------------
    // COMMON PARAMS ACTION
    public static final String PARAM_ACTION_SHARE                             = "Compartir";
    public static final String PARAM_ACTION_ACCESS_SOCIAL_PROFILES            = "Accedir_a_perfils_socials_de_TMB";
    public static final String PARAM_ACTION_ADDITIONAL_DATA_TICKET            = "Compra - dades addicionals";
    public static final String PARAM_ACTION_ADDITIONAL_DATA_OK_TICKET         = "Compra - dades addicionals OK";
    public static final String PARAM_ACTION_ADD_FAVORITE_BUS_LINE             = "Afegir_línia_de_Bus_a_favorits";
    public static final String PARAM_ACTION_ADD_FAVORITE_METRO_LINE           = "Afegir_línia_de_Metro_a_favorits";
    public static final String PARAM_ACTION_ADD_FAVORITE_DETAIL_BUS_LINE      = "Afegir_línia_de_Bus_a_favorits";
    public static final String PARAM_ACTION_DELETE_FAVORITE                   = "Eliminar_favorit";
    public static final String PARAM_ACTION_DELETE_FAVORITE_BUS_LINE          = "Sollicitar_treure_línia_de_Bus_de_favorits";
    public static final String PARAM_ACTION_DELETE_FAVORITE_STATION           = "Sollicitar_treure_estació_de_Metro_de_favorits";
    public static final String PARAM_ACTION_DELETE_FAVORITE_METRO_LINE        = "Sollicitar_treure_línia_de_Metro_de_favorits";
    public static final String PARAM_ACTION_ADD_FAVORITE_DETAIL_METRO_STATION = "Afegir_estació_de_Metro_a_favorits";
    public static final String PARAM_ACTION_ADD_FAVORITE_DETAIL_BUS_STOP      = "Afegir_parada_de_Bus_a_favorits";
    public static final String PARAM_ACTION_DELETE_FAVORITE_STOP              = "Sollicitar_treure_parada_de_Bus_de_favorits";
    /**
     * Same text as PARAM_ACTION_ADD_FAVORITE_DETAIL_METRO_STATION above, so either constant yields
     * the same action value.
     */
    public static final String PARAM_ACTION_ADD_FAVOURITE_DETAIL_METRO_STATION             = "Afegir_estació_de_Metro_a_favorits";
    public static final String PARAM_ACTION_EDIT_EMAIL    = "Modificar_adreça_electrònica";
    public static final String PARAM_ACTION_EDIT_PASSWORD = "Modificar_contrasenya";
    public static final String PARAM_ACTION_ADD_PLACE                                        = "Afegir_lloc";
    public static final String PARAM_ACTION_ADD_ROUTE                                        = "Afegir_trajecte";
    public static final String PARAM_ACTION_EDIT_FAVORITE          = "Editar_favorit";
    public static final String PARAM_ACTION_START_ROUTE            = "Sollicitar_iniciar_trajecte";
    public static final String PARAM_ACTION_END_ROUTE              = "Sollicitar_finalitzar_trajecte";
    public static final String PARAM_ACTION_SAVE_PLACE             = "Sollicitar_guardar_lloc";
    public static final String PARAM_ACTION_SAVE_ROUTE             = "Sollicitar_guardar_trajecte";
    public static final String PARAM_ACTION_REMOVE_ROUTE           = "Sollicitar_eliminar_un_trajecte";
    public static final String PARAM_ACTION_REMOVE_PLACE           = "Sollicitar_eliminar_un_lloc";
    public static final String PARAM_ACTION_DELETE_ROUTE           = "Eliminar_trajecte";
    public static final String PARAM_ACTION_DELETE_PLACE           = "Eliminar_lloc";
    public static final String PARAM_ACTION_EDIT_PROFILE_DATA      = "Editar_dades_de_perfil";
    public static final String PARAM_ACTION_SELECT_INIT            = "Seleccionar_tipus_d'inici";
    public static final String PARAM_ACTION_SHOW_FIRST_PLACE       = "Sollicitar_mostrar_lloc_en_primera_posició";
    public static final String PARAM_ACTION_SHOW_FIRST_ROUTE       = "Sollicitar_mostrar_trajecte_en_primera_posició";
    public static final String PARAM_ACTION_LOGIN                  = "Iniciar_sessió";
    public static final String PARAM_ACTION_REGISTER               = "Registre";
    public static final String PARAM_ACTION_REQUEST_ADD_PLACE      = "Sollicitar_afegir_un_lloc";
    public static final String PARAM_ACTION_REQUEST_DELETE_PLACE   = "Sollicitar_borrar_lloc";
    public static final String PARAM_ACTION_REQUEST_DELETE_ROUTE   = "Sollicitar_borrar_trajectes";
    public static final String PARAM_ACTION_EDIT_FAVORITE_METRO_LINE           = "Sollicitar_editar_línia_de_Metro_de_favorits";
    public static final String PARAM_ACTION_EDIT_FAVORITE_STATION              = "Sollicitar_editar_estació_de_Metro_de_favorits";
    public static final String PARAM_ACTION_EDIT_LINE_BUS_FAVOURITES_VIEW      = "Sollicitar_editar_favorit_línia_de_Bus_de_favorits";
    public static final String PARAM_ACTION_EDIT_FAVORITE_STOP                 = "Sollicitar_editar_parada_de_Bus_de_favorits"; //BUS
    /**
     * The Unicode escape adds a combining grave accent after the a, so the accented letter takes
     * two chars. String.equals treats this text as different from the same word typed with a
     * single precomposed letter.
     */
    public static final String PARAM_ACTION_CATALOGUE_TICKET       = "Veure cata\u0300leg de bitllets";
    public static final String PARAM_ACTION_RECEIVE_EMAIL_NOTIFICATIONS       = "Rebre_notificacions_per_email";
    public static final String PARAM_ACTION_RECEIVE_APP_NOTIFICATIONS         = "Rebre_notificacions_per_app";
    public static final String PARAM_ACTION_NOT_RECEIVE_EMAIL_NOTIFICATIONS   = "No_rebre_notificacions_per_email";
    public static final String PARAM_ACTION_NOT_RECEIVE_APP_NOTIFICATIONS     = "No_rebre_notificacions_per_app";
    public static final String PARAM_ACTION_FILTER_POINTS                     = "Sollicitar filtrar punts";
    public static final String PARAM_ACTION_FILTER_POINTS_BUTTON              = "Filtrar punts";
    public static final String PARAM_ACTION_SELECT_DEFAULT_FUNCTION           = "Personalitzar_funcionalitat_que_s'obre_per_defecte";
    public static final String PARAM_ACTION_SHOW_TICKET_DETAIL                = "Veure detall bitllet";
    public static final String PARAM_ACTION_EXTERNAL_URL_CHARACTERISTICS_ATM  = "Enllaç Extern Característiques abonament ATM";
    public static final String PARAM_ACTION_EXTERNAL_URL_ZONE_MAP             = "Enllaç Extern Mapa de zones";
    public static final String PARAM_ACTION_EXTERNAL_URL_TICKETS_CONDITIONS   = "Enllaç Extern Condicions ús dels bitllets";
    public static final String PARAM_ACTION_EXTERNAL_URL_ATT_CLIENT_MENU      = "Enllaç extern atenció al client";
    public static final String PARAM_ACTION_EXTERNAL_URL_TICKET_MENU          = "Enllaç extern bitllet i tarifes";
    public static final String PARAM_ACTION_EXTERNAL_URL_FACEBOOK_MENU        = "Enllaç Extern Facebook";
    public static final String PARAM_ACTION_EXTERNAL_URL_TWITTER_MENU         = "Enllaç Extern Twitter";
    public static final String PARAM_ACTION_EXTERNAL_URL_REWARDS_MENU         = "Enllaç Extern Recompenses";
    public static final String PARAM_ACTION_EXTERNAL_URL_INSTAGRAM_MENU       = "Enllaç Extern Instagram";
    public static final String PARAM_ACTION_DELETE_ACCOUNT                    = "Eliminar_compte_d’usuari";
    public static final String PARAM_ACTION_EXTERNAL_URL_HOW_CAN_POINTS       = "Enllaç Extern Com Aconseguir Més Punts";
    public static final String PARAM_ACTION_EXTERNAL_URL_POINTS_MENU          = "Enllaç Extern Programa de Punts";
    public static final String PARAM_ACTION_EXTERNAL_URL_LEGAL_CONDITION_POINTS_MENU = "Enllaç Extern Bases Legals Programa Punts";
    public static final String PARAM_ACTION_EXTERNAL_URL_SHOW_REWARDS         = "Enllaç Extern Veure Recompenses";
    public static final String PARAM_ACTION_SHOW_FIRST_STOP                   = "Mostrar_parada_de_Bus_en_primera_posicio";
    public static final String PARAM_ACTION_APPLY_BUY_TICKET_PARTICULAR       = "Sol·licitar compra bitllet particular";
    public static final String PARAM_ACTION_APPLY_BUY_TICKET                  = "Sol·licitar compra bitllet";
    public static final String PARAM_ACTION_APPLY_DOWNLOAD_TICKET             = "Sol·licitar descarregar factura completa";
    public static final String PARAM_ACTION_APPLY_REPAY                       = "Sol\u00b7licitar devolucio\u0301";
    public static final String PARAM_ACTION_BUY_SAME_TICKET                   = "Tornar a comprar bitllet";
    public static final String PARAM_ACTION_DOWNLOAD_TICKET                   = "Descarregar factura simple";
    public static final String PARAM_ACTION_DOWNLOAD_COMPLETE_TICKET          = "Descarregar factura completa";
    /**
     * Same text as SCREEN_CHECKOUT, so this event's action value and the checkout screen name read
     * alike in reports.
     */
    public static final String PARAM_ACTION_CHECKOUT                          = "Compra - resum de compra";
    public static final String PARAM_ACTION_CHECKOUT_REQUEST_INVOICE          = "Descarrega factura compra proce\u0301s comprat";
    /**
     * The accented o is again a letter followed by a combining acute accent, as in the other
     * escaped values of this block.
     */
    public static final String PARAM_ACTION_CONFIGURATION_TICKET              = "Compra - Configuracio\u0301 del bitllet";
    public static final String PARAM_ACTION_PAYMENT                           = "Compra - iniciar pagament";
    public static final String PARAM_ACTION_PAYMENT_SUCCESS                   = "Compra - pagament exito\u0301s";
    public static final String PARAM_ACTION_REQUEST_REFUND_SUCCESS            = "Devolucio\u0301 tramitada";
    public static final String PARAM_ACTION_CONFIRM_ALERT_REPAY               = "Confirmacio\u0301 definitiva devolucio\u0301";
    public static final String PARAM_ACTION_BACK_RESUME_TICKET                = "Compra - tornar al resum de compra";
    public static final String PARAM_ACTION_CHANGE_LANGUAGES                  = "Canvi d'idioma";
    public static final String PARAM_ACTION_REQUEST_EDIT_EMAIL                = "Sollicitar_modificar_adreça_electrònica";
    public static final String PARAM_ACTION_REQUEST_EDIT_PASSWORD             = "Sollicitar_modificar_contrasenya";
    public static final String PARAM_ACTION_REQUEST_EDIT_FAVORITE             = "Sollicitar_editar_favorit";
    public static final String PARAM_ACTION_REQUEST_DELETE_ACCOUNT            = "Sollicitar_eliminar_compte";
    public static final String PARAM_ACTION_RETRIEVE_PASSWORD                 = "Sollicitar_restablir_contrasenya";
    public static final String PARAM_ACTION_CONFIRM_REPAY                     = "Confirmar devolucio\u0301";

    // COMMON FUNCTIONALITIES
    public static final String SCREEN_METRO_LINE_DETAIL = "Detall línia metro";

    // COMMON SCORES VALUES
    public static final String ADD_POINTS_EVENT_VALUE               = "Suma de punts";
    public static final String SUBSTRACT_POINTS_EVENT_VALUE         = "Resta de punts";
    public static final String ALL_POINTS_EVENT_VALUE               = "Tots";
    public static final String LAST_SEVEN_DAYS_PERIOD_EVENT_VALUE   = "Últims 7 dies";
    public static final String LAST_THIRTY_DAYS_PERIOD_EVENT_VALUE  = "Últims 30 dies";
    public static final String LAST_THREE_MONTH_PERIOD_EVENT_VALUE  = "Últims 3 mesos";
    public static final String LAST_SIX_MONTH_PERIOD_EVENT_VALUE    = "Últims 6 mesos";


    /**
     * The only instance state: the Firebase client set in the constructor, through which this
     * helper sends every event, screen and user property.
     */
    private final FirebaseAnalytics firebaseAnalytics;

    /**
     * FirebaseAnalytics.getInstance hands back the process-wide instance, so creating a helper per
     * call, as the static trackEvent does, still logs through one client. The context must be
     * non-null.
     */
    public GoogleAnalyticsHelper(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Tracks a custom event with extra parameters.
     *
     * @param key          Key by event.
     * @param pageName    Tracker category.
     * @param action      Tracker action.
     * @param label       Tracker label.
     * @param param       Extra parameters, may be null.
     */
    public void trackCustomEventWithParams(String key, String pageName, String action, String label, Bundle param) {
        // A null bundle is replaced so callers can omit extra parameters. A non-null bundle is
        // written into directly, so the caller's Bundle still holds the three added keys after
        // this call.
        if (param == null) {
            param = new Bundle();
        }

        // TextUtils.isEmpty treats null and "" alike. An absent category therefore leaves any
        // event_cat the caller already put in the bundle untouched, while a non-empty one
        // overwrites it; the same holds for label and action below.
        if (!TextUtils.isEmpty(pageName)) {
            param.putString(GoogleAnalyticsHelper.CAT_EVENT_KEY, pageName);
        }

        if (!TextUtils.isEmpty(label)) {
            param.putString(GoogleAnalyticsHelper.LABEL_EVENT_KEY, label);
        }

        if (!TextUtils.isEmpty(action)) {
            param.putString(GoogleAnalyticsHelper.ACTION_EVENT_KEY, action);
        }
        // key becomes the Firebase event name, for example ACTION_PAYMENT_SUCCESS or
        // ACTION_SHARE_BUS_LINES, and the bundle becomes its parameters. Nothing is returned, and
        // key is passed on without any check here.
        firebaseAnalytics.logEvent(key, param);
    }

    /**
     * Tracks a custom event.
     *
     * @param key          Key by event.
     * @param category    Tracker category.
     * @param action      Tracker action.
     * @param label       Tracker label.
     */
    public void trackCustomEvent(String key, String category, String action, String label) {
        // A fresh Bundle every time, so the event carries at most the three event_* keys. For
        // example, trackCustomEvent("Compartir_HorarisLiniaBus", "HorarisLiniaBus", "Compartir",
        // null) logs event_cat=HorarisLiniaBus and event_action=Compartir with no event_label.
        Bundle param = new Bundle();

        if (!TextUtils.isEmpty(category)) {
            param.putString(GoogleAnalyticsHelper.CAT_EVENT_KEY, category);
        }

        if (!TextUtils.isEmpty(label)) {
            param.putString(GoogleAnalyticsHelper.LABEL_EVENT_KEY, label);
        }

        if (!TextUtils.isEmpty(action)) {
            param.putString(GoogleAnalyticsHelper.ACTION_EVENT_KEY, action);
        }
        firebaseAnalytics.logEvent(key, param);
    }
    /**
     * Tracks an event.
     *
     * @param pageCategory    Tracker category.
     * @param key          Key by event.
     * @param action      Tracker action.
     * @param label       Tracker label.
     */
    public void trackEvent(String pageCategory, String key, String action, String label) {
        // Note the argument order: the category comes first and the event name second, unlike
        // trackCustomEvent, where key leads. The bundle uses the keys categoria, accion and
        // etiqueta instead of the event_* keys.
        Bundle param = new Bundle();

        if (!TextUtils.isEmpty(pageCategory)) {
            param.putString(GoogleAnalyticsHelper.PAGE_NAME_KEY, pageCategory);
        }

        if (!TextUtils.isEmpty(action)) {
            param.putString(GoogleAnalyticsHelper.ACTION_KEY, action);
        }

        if (!TextUtils.isEmpty(label)) {
            param.putString(GoogleAnalyticsHelper.LABEL_KEY, label);
        }

        // Empty or null values are skipped as in trackCustomEvent, so trackEvent(null, key, null,
        // null) logs key with an empty bundle.
        firebaseAnalytics.logEvent(key, param);
    }


    /**
     * The older screens' form (category, action, label), called without a helper at hand: the
     * event is logged under the action through the app's analytics, as trackEvent above does.
     */
    public static void trackEvent(String category, String action, String label) {
        // Gets the app context through TMBApp and uses action as both the event name and the
        // accion value. For example, trackEvent("Menu", "EE_Facebook_Menu", "Facebook") logs event
        // EE_Facebook_Menu with categoria=Menu, accion=EE_Facebook_Menu and etiqueta=Facebook.
        // Three String arguments select this static method; two select the user-property overload
        // further down.
        new GoogleAnalyticsHelper(com.belsanex.tmbmobile.application.TMBApp.getAppContext())
                .trackEvent(category, action, action, label);
    }

    /** The same event with the caller's parameters (e.g. an order's) sent along; null sends none. */
    public void trackEvent(String pageCategory, String key, String action, String label, Bundle params) {
        // As in trackCustomEventWithParams, the caller's bundle is filled in place. An existing
        // categoria, accion or etiqueta is overwritten only by a non-empty argument, and item keys
        // put there by the prepare methods stay beside these three.
        Bundle param = params != null ? params : new Bundle();
        if (!TextUtils.isEmpty(pageCategory)) {
            param.putString(GoogleAnalyticsHelper.PAGE_NAME_KEY, pageCategory);
        }
        if (!TextUtils.isEmpty(action)) {
            param.putString(GoogleAnalyticsHelper.ACTION_KEY, action);
        }
        if (!TextUtils.isEmpty(label)) {
            param.putString(GoogleAnalyticsHelper.LABEL_KEY, label);
        }
        firebaseAnalytics.logEvent(key, param);
    }

    /**
     * Tracks custom screen view event.
     *
     * @param currentActivity    Current activity.
     * @param screenName  Screen name.
     */
    public void trackerScreenName(Activity currentActivity, String screenName) {
        // Only a null name is skipped; an empty string still reaches setCurrentScreen.
        // currentActivity is dereferenced for its simple class name, which is sent as the screen
        // class, so it must be non-null.
        if (screenName != null) {
            firebaseAnalytics.setCurrentScreen(currentActivity, screenName, currentActivity.getClass().getSimpleName());
        }
    }

    public Bundle prepareTicketDataAnalytics (TicketsOrder order, boolean checkout) {
        // A null order yields an empty bundle rather than an exception. For a non-null order,
        // ticketOrderItem() is called for every field and must return non-null. Only getProduct()
        // is checked, and a missing product just leaves out the zones key.
        Bundle param = new Bundle();
        if (order != null) {
            if (order.ticketOrderItem().getProduct() != null) {
                param.putInt(ZONES_EVENT_KEY, order.ticketOrderItem().getProduct().getNumberOfZones());
            }
            param.putString(FirebaseAnalytics.Param.ITEM_ID, order.ticketOrderItem().getProductCode());
            param.putString(FirebaseAnalytics.Param.ITEM_NAME, order.ticketOrderItem().getProductName());
            param.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, CATEGORY_EVENT_VALUE);
            // PRICE is the unit price as a double and QUANTITY is the item count as a long, so 2
            // tickets at 11.35 send PRICE=11.35 and QUANTITY=2. VALUE, when present, comes from
            // the order's final amount, not from price times quantity.
            param.putDouble(FirebaseAnalytics.Param.PRICE, order.ticketOrderItem().getProductPrice());
            param.putLong(FirebaseAnalytics.Param.QUANTITY, order.ticketOrderItem().getQuantity());
            // VALUE is only added for checkout, and then getFinalAmount() must be non-null.
            // The final amount is sent as a double, so a final amount of 11.35 stays 11.35, like
            // the unit price in PRICE above.
            if (checkout) {
                param.putDouble(FirebaseAnalytics.Param.VALUE, order.getFinalAmount().doubleValue());
            }
            // CURRENCY is put even when VALUE is absent, so every bundle built from a non-null
            // order states EUR.
            param.putString(FirebaseAnalytics.Param.CURRENCY, EURO_EVENT_VALUE);
        }
        return param;
    }

    /**
     * Unlike prepareTicketDataAnalytics, this method has no null check on order, so callers must
     * pass a non-null order whose ticketOrderItem() is non-null. It writes only zones, id, name
     * and the fixed category, with no price, quantity, value or currency.
     */
    public Bundle prepareResumeTicketDataAnalytics (TicketsOrder order) {
        Bundle param = new Bundle();
        if (order.ticketOrderItem().getProduct() != null) {
            param.putInt(ZONES_EVENT_KEY, order.ticketOrderItem().getProduct().getNumberOfZones());
        }
        param.putString(FirebaseAnalytics.Param.ITEM_ID, order.ticketOrderItem().getProductCode());
        param.putString(FirebaseAnalytics.Param.ITEM_NAME, order.ticketOrderItem().getProductName());
        param.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, CATEGORY_EVENT_VALUE);
        return param;
    }

    /**
     * Builds the item parameters without an order. Note the name-first parameter order: code goes
     * under ITEM_ID and name under ITEM_NAME. Either may be null, and Bundle stores it as given.
     */
    public Bundle prepareConfigurationTicketDataAnalytics (String name,String code) {
        Bundle param = new Bundle();
        param.putString(FirebaseAnalytics.Param.ITEM_ID, code);
        param.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        param.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, CATEGORY_EVENT_VALUE);
        return param;
    }

    /**
     * Builds a bundle holding only ITEM_NAME, for events that name an item without a code, price
     * or category.
     */
    public Bundle prepareItemName(String itemName) {
        Bundle param = new Bundle();
        param.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        return param;
    }

    /**
     * Both property and value must be non-empty; otherwise nothing is sent and no error is raised.
     * For example, setUserPropperty(USER_PROPERTY_BUYER_KEY, USER_PROPERTY_BUYER_YES_VALUE) sets
     * comprador=si for the current user on this client.
     */
    public void setUserPropperty(String property, String value) {
        if (!TextUtils.isEmpty(property) && !TextUtils.isEmpty(value)) {
            firebaseAnalytics.setUserProperty(property, value);
        }
    }

    /**
     * Maps the language code from LocaleManager to a language name written in Spanish, for use as
     * the value of USER_PROPERTY_LANGUAGE_KEY. Codes not listed, such as "es" or "pt", fall to the
     * default "español".
     */
    public String getLanguageAnalytics(){
        String language;
        // A String switch compares with equals, so case matters: "CA" maps to español, not
        // catalán. LocaleManager.getLanguage must not return null, because switching on a null
        // String throws NullPointerException.
        switch (LocaleManager.getLanguage(TMBApp.getApplication())) {
            case "ca":
                language = GoogleAnalyticsHelper.USER_PROPERTY_LANGUAGE_VALUE_CA;
                break;
            case "en":
                language = GoogleAnalyticsHelper.USER_PROPERTY_LANGUAGE_VALUE_EN;
                break;
            case "fr":
                language = GoogleAnalyticsHelper.USER_PROPERTY_LANGUAGE_VALUE_FR;
                break;
            case "de":
                language = GoogleAnalyticsHelper.USER_PROPERTY_LANGUAGE_VALUE_DE;
                break;
            case "it":
                language = GoogleAnalyticsHelper.USER_PROPERTY_LANGUAGE_VALUE_IT;
                break;
            default:
                language = GoogleAnalyticsHelper.USER_PROPERTY_LANGUAGE_VALUE_ES;
                break;
        }
        return language;
    }

    // The names the screens call these by. Each hands on to the method above that does the work.

    public void sendEvent(String key, String category, String action, String label) {
        trackCustomEvent(key, category, action, label);
    }

    /**
     * Five-argument form: the passed bundle, which may be null, is filled in place with event_cat,
     * event_action and event_label before logging.
     */
    public void sendEvent(String key, String category, String action, String label, Bundle param) {
        trackCustomEventWithParams(key, category, action, label, param);
    }

    /**
     * Same result as sendEvent with four arguments. It forwards to trackCustomEvent rather than
     * calling Firebase's logEvent itself.
     */
    public void logEvent(String key, String category, String action, String label) {
        trackCustomEvent(key, category, action, label);
    }

    /**
     * Same as the five-argument sendEvent, including writing into the caller's bundle.
     */
    public void logEvent(String key, String category, String action, String label, Bundle param) {
        trackCustomEventWithParams(key, category, action, label, param);
    }

    /**
     * Logs an ordinary custom event with the event_* keys. It does not set the current screen;
     * only trackerScreenName does that.
     */
    public void logScreenEvent(String key, String category, String action, String label) {
        trackCustomEvent(key, category, action, label);
    }

    /**
     * Identical to logScreenEvent: a custom event with the event_* keys and no screen tracking.
     */
    public void trackScreenEvent(String key, String category, String action, String label) {
        trackCustomEvent(key, category, action, label);
    }

    /**
     * An item bundle from prepareItemName or prepareConfigurationTicketDataAnalytics can be passed
     * here. The three event_* keys are added beside its item keys.
     */
    public void sendEventWithItem(String key, String category, String action, String label, Bundle param) {
        trackCustomEventWithParams(key, category, action, label, param);
    }

    /**
     * Same forwarding as sendEventWithItem; the name does not change which keys are written.
     */
    public void sendEventWithParams(String key, String category, String action, String label, Bundle param) {
        trackCustomEventWithParams(key, category, action, label, param);
    }

    /**
     * No ecommerce-specific handling: the key alone decides whether Firebase sees a standard
     * event. For example, ACTION_PAYMENT_SUCCESS with a bundle from
     * prepareTicketDataAnalytics(order, true) carries VALUE and CURRENCY.
     */
    public void trackEcommerceEvent(String key, String category, String action, String label, Bundle param) {
        trackCustomEventWithParams(key, category, action, label, param);
    }

    /**
     * Same forwarding as trackEcommerceEvent, with the same in-place writes to the bundle.
     */
    public void sendEcommerceEvent(String key, String category, String action, String label, Bundle param) {
        trackCustomEventWithParams(key, category, action, label, param);
    }

    /**
     * Same forwarding. A purchase bundle must already hold any VALUE or CURRENCY, since nothing on
     * this path adds them.
     */
    public void logPurchaseEvent(String key, String category, String action, String label, Bundle param) {
        trackCustomEventWithParams(key, category, action, label, param);
    }

    /**
     * Correctly spelled name for setUserPropperty, with the same non-empty checks on both strings.
     */
    public void setUserProperty(String property, String value) {
        setUserPropperty(property, value);
    }

    /** A user property such as "loguejat" = "si". */
    public void trackEvent(String property, String value) {
        // Two String arguments select this overload. It sets a user property and logs no event,
        // unlike the three-, four- and five-argument trackEvent forms.
        setUserPropperty(property, value);
    }

    /**
     * Despite its name, it logs no event; it only sets the user property when both strings are
     * non-empty.
     */
    public void logSimpleEvent(String property, String value) {
        setUserPropperty(property, value);
    }

    /**
     * Returns the Spanish-written name from getLanguageAnalytics, such as "catalán" for a ca
     * locale, not the locale code itself.
     */
    public String getLanguage() {
        return getLanguageAnalytics();
    }

    /**
     * Returns a String, the same language name as getLanguage, not a parameter Bundle.
     */
    public String getDefaultParams() {
        return getLanguageAnalytics();
    }

    /**
     * Returns a new bundle with only ITEM_NAME set to itemName. No value key is written.
     */
    public Bundle getEventValue(String itemName) {
        return prepareItemName(itemName);
    }

    /**
     * Same bundle as getEventValue: the argument is stored under ITEM_NAME, not under event_label.
     */
    public Bundle buildLabelParam(String itemName) {
        return prepareItemName(itemName);
    }

    /**
     * Keeps prepareConfigurationTicketDataAnalytics's name-then-code order, so swapping the
     * arguments swaps ITEM_NAME and ITEM_ID.
     */
    public Bundle buildItemParams(String name, String code) {
        return prepareConfigurationTicketDataAnalytics(name, code);
    }

    /**
     * All of the order builders from here down return prepareTicketDataAnalytics's bundle. It is
     * empty for a null order and holds VALUE only when checkout is true.
     */
    public Bundle buildOrderBundle(TicketsOrder order, boolean checkout) {
        return prepareTicketDataAnalytics(order, checkout);
    }

    /**
     * Same bundle. With checkout=false, VALUE is left out and the order's final amount is never
     * read.
     */
    public Bundle buildOrderParams(TicketsOrder order, boolean checkout) {
        return prepareTicketDataAnalytics(order, checkout);
    }

    /**
     * Same bundle. With checkout=true, the order's final amount must be non-null.
     */
    public Bundle buildPurchaseBundle(TicketsOrder order, boolean checkout) {
        return prepareTicketDataAnalytics(order, checkout);
    }

    /**
     * Same bundle as buildOrderBundle for the same arguments.
     */
    public Bundle buildTicketOrderBundle(TicketsOrder order, boolean checkout) {
        return prepareTicketDataAnalytics(order, checkout);
    }

    /**
     * Same bundle. Each call builds a new Bundle, so changing the result does not affect bundles
     * built by earlier calls.
     */
    public Bundle createPurchaseBundle(TicketsOrder order, boolean checkout) {
        return prepareTicketDataAnalytics(order, checkout);
    }

    /**
     * Same bundle as the builders above for the same order and flag.
     */
    public Bundle getOrderParams(TicketsOrder order, boolean checkout) {
        return prepareTicketDataAnalytics(order, checkout);
    }

    /**
     * Same bundle as the builders above. Pass it as the param argument of an event method to send
     * it with that event.
     */
    public Bundle getPurchaseBundle(TicketsOrder order, boolean checkout) {
        return prepareTicketDataAnalytics(order, checkout);
    }
}
