package support;

import com.belsanex.tmbmobile.R;

/**
 * The customer support screen's options, in the order they are declared: each with its title, the
 * link it opens (a page, a chat or a profile), whether that leaves the app and, for the social
 * channels and the form, an icon (the rows without one use the simple row).
 */
public enum CustomerSupportItem {
    FACEBOOK_MESSENGER(R.string.customer_support_facebook_messenger, R.string.customer_support_facebook_messenger_link, R.drawable.facebook_icon, true),
    WHATSAPP(R.string.customer_support_whatsapp, R.string.customer_support_whatsapp_link, 0, true),
    WHATSAPP_STICKER(R.string.customer_support_whatsapp_sticker, R.string.customer_support_whatsapp_sticker_link, 0, false),
    TWITTER(R.string.customer_support_twitter, R.string.customer_support_twitter_link, R.drawable.twitter_icon, false),
    APPOINTMENT(R.string.customer_support_appointment, R.string.customer_support_appointment_link, 0, true),
    CUSTOMER_SUPPORT_FORM(R.string.customer_support_form, R.string.customer_support_form_link, R.drawable.form_icon, true),
    FREQUENT_QUESTIONS(R.string.customer_support_frequent_questions, R.string.customer_support_frequent_questions_link, 0, true);

    private final int title;
    private final int linkRes;
    private final int iconResourceId;
    private final boolean externalLink;

    CustomerSupportItem(int title, int linkRes, int iconResourceId, boolean externalLink) {
        this.title = title;
        this.linkRes = linkRes;
        this.iconResourceId = iconResourceId;
        this.externalLink = externalLink;
    }

    public int getTitle() {
        return title;
    }

    public int getLinkRes() {
        return linkRes;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    /** Whether the option leaves the app (the sticker pack and the Twitter timeline are app screens). */
    public boolean isExternalLink() {
        return externalLink;
    }

    public boolean hasIcon() {
        return iconResourceId != 0;
    }

    /** The option a list view type (its ordinal) stands for. */
    public static CustomerSupportItem fromOrdinal(int ordinal) {
        return values()[ordinal];
    }
}
