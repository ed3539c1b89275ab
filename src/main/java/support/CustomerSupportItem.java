package support;

import com.belsanex.tmbmobile.R;

/**
 * The customer support screen's options, in the order the screen lists them: the messaging
 * channels (with an icon each) and the plain web pages; each names its title, and the link or
 * number it opens. The list adapter uses the ordinal as the row type.
 */
public enum CustomerSupportItem {
    FACEBOOK_MESSENGER(R.string.customer_support_messenger, R.drawable.facebook_icon, R.string.customer_support_messenger_link, true),
    WHATSAPP(R.string.customer_support_whatsapp, R.drawable.whatsapp_icon, R.string.customer_support_whatsapp_link, true),
    WHATSAPP_STICKER(R.string.customer_support_whatsapp_sticker, R.drawable.sticker_icon, 0, false),
    TWITTER(R.string.customer_support_twitter, R.drawable.twitter_icon, R.string.customer_support_twitter_link, true),
    APPOINTMENT(R.string.customer_support_appointment, 0, R.string.customer_support_appointment_link, true),
    CUSTOMER_SUPPORT_FORM(R.string.customer_support_form, 0, R.string.customer_support_form_link, true),
    FREQUENT_QUESTIONS(R.string.customer_support_frequent_questions, 0, R.string.customer_support_frequent_questions_link, true);

    private final int title;
    private final int iconResourceId;
    private final int linkRes;
    private final boolean externalLink;

    CustomerSupportItem(int title, int iconResourceId, int linkRes, boolean externalLink) {
        this.title = title;
        this.iconResourceId = iconResourceId;
        this.linkRes = linkRes;
        this.externalLink = externalLink;
    }

    public static CustomerSupportItem fromOrdinal(int ordinal) {
        return values()[ordinal];
    }

    public int getTitle() {
        return title;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public boolean hasIcon() {
        return iconResourceId != 0;
    }

    public int getLinkRes() {
        return linkRes;
    }

    /** The option leaves the app (a web page or another app). */
    public boolean isExternalLink() {
        return externalLink;
    }
}
