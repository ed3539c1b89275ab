/*
 * Static fields copy string IDs from the generated R class when the class is initialized, and
 * every field keeps its R entry's name as written.
 */
package resources;

import com.belsanex.tmbmobile.R;

/**
 * String IDs the code reads by name, each holding the app R value.
 */
public abstract class Strings {
	/**
	 * Labels of a subscription card: its title, the current fee, an option with its enabled and
	 * disabled states, and the registered and renewal dates.
	 */
	public static int subscription_card_title = R.string.subscription_card_title;
	public static int current_fee_label = R.string.current_fee_label;
	public static int option_label = R.string.option_label;
	public static int option_enabled = R.string.option_enabled;
	public static int option_disabled = R.string.option_disabled;
	public static int registered_date_label = R.string.registered_date_label;
	public static int renewal_date_label = R.string.renewal_date_label;
	/**
	 * Subscription section texts: the empty card's action, the card and section titles, the texts
	 * for no line or stop subscriptions, and the see-all link.
	 */
	public static int emptyCardAction = R.string.emptyCardAction;
	public static int subscriptionsCardTitle = R.string.subscriptionsCardTitle;
	public static int linesSectionTitle = R.string.linesSectionTitle;
	public static int noLineSubscriptions = R.string.noLineSubscriptions;
	public static int stopsSectionTitle = R.string.stopsSectionTitle;
	public static int noStopSubscriptions = R.string.noStopSubscriptions;
	public static int seeAllSubscriptions = R.string.seeAllSubscriptions;
	public static int PERSEPECTIVA_ESPAI_DE_L_USUARI = R.string.PERSEPECTIVA_ESPAI_DE_L_USUARI;
	public static int ESPAI_DE_L_USUARI = R.string.ESPAI_DE_L_USUARI;
	public static int LINK_CALDATRO_SUBSCRIPTION = R.string.LINK_CALDATRO_SUBSCRIPTION;
	public static int items_empty_state_tittle = R.string.items_empty_state_tittle;
	public static int items_empty_state_explanation = R.string.items_empty_state_explanation;
	/**
	 * The delete-document title and message come first, then accept and cancel.
	 */
	public static int delete_document_title = R.string.delete_document_title;
	public static int delete_document_message = R.string.delete_document_message;
	public static int accept = R.string.accept;
	public static int cancel = R.string.cancel;
	/**
	 * Camera permission texts: the requirement, ok, and the rationale's title and message.
	 */
	public static int camera_permission_required = R.string.camera_permission_required;
	public static int ok = R.string.ok;
	public static int permission_rationale_title = R.string.permission_rationale_title;
	public static int permission_rationale_message = R.string.permission_rationale_message;
	/**
	 * Documents screen texts, through the send and add actions.
	 */
	public static int documents_title = R.string.documents_title;
	public static int no_documents_message = R.string.no_documents_message;
	public static int documents_description = R.string.documents_description;
	public static int documents_size_limit = R.string.documents_size_limit;
	public static int send_documents = R.string.send_documents;
	public static int add_document = R.string.add_document;
	/**
	 * Card texts for the map, the station and vehicle labels, and the wus card title.
	 */
	public static int mapCardDescription = R.string.mapCardDescription;
	public static int station_label = R.string.station_label;
	public static int vehicle_label = R.string.vehicle_label;
	public static int wus_card_title = R.string.wus_card_title;
}
