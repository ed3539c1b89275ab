package support;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.belsanex.tmbmobile.R;

/**
 * The ways to reach customer support the customer support screen lists. The chat channels show
 * with an icon (their row kind follows hasIcon); the web pages open their link outside the app.
 */
public enum CustomerSupportItem {
    FACEBOOK_MESSENGER(R.string.customer_support_facebook_messenger, R.drawable.facebook_icon,
            R.string.customer_support_facebook_messenger_link, true),
    WHATSAPP(R.string.customer_support_whatsapp, R.drawable.support_button_icon,
            R.string.customer_support_whatsapp_link, false),
    WHATSAPP_STICKER(R.string.customer_support_whatsapp_sticker, R.drawable.support_button_icon, 0, false),
    TWITTER(R.string.customer_support_twitter, R.drawable.twitter_icon, 0, false),
    APPOINTMENT(R.string.customer_support_appointment, 0, R.string.customer_support_appointment_link, true),
    CUSTOMER_SUPPORT_FORM(R.string.customer_support_form, 0, R.string.customer_support_form_link, true),
    FREQUENT_QUESTIONS(R.string.customer_support_frequent_questions, 0,
            R.string.customer_support_frequent_questions_link, true);

    @StringRes
    private final int title;
    @DrawableRes
    private final int iconResourceId;
    @StringRes
    private final int linkRes;
    private final boolean externalLink;

    CustomerSupportItem(@StringRes int title, @DrawableRes int iconResourceId, @StringRes int linkRes,
                        boolean externalLink) {
        this.title = title;
        this.iconResourceId = iconResourceId;
        this.linkRes = linkRes;
        this.externalLink = externalLink;
    }

    /** The item whose ordinal the list used as its row's view type. */
    public static CustomerSupportItem fromOrdinal(int ordinal) {
        return values()[ordinal];
    }

    @StringRes
    public int getTitle() {
        return title;
    }

    @DrawableRes
    public int getIconResourceId() {
        return iconResourceId;
    }

    /** The page or chat link it opens. */
    @StringRes
    public int getLinkRes() {
        return linkRes;
    }

    public boolean hasIcon() {
        return iconResourceId != 0;
    }

    public boolean isExternalLink() {
        return externalLink;
    }
}
