package social;

import com.belsanex.tmbmobile.R;

/**
 * The networks the social networks screen lists: the name and icon of each row, and whether the
 * row leaves the app (Twitter opens the app's own timeline screen; the others open their page).
 */
public enum SocialNetwork {
    TWITTER("Twitter", R.drawable.twitter_icon, false),
    FACEBOOK("Facebook", R.drawable.facebook_icon, true),
    INSTAGRAM("Instagram", R.drawable.instagram_icon, true),
    LINKEDIN("LinkedIn", R.drawable.linkedin_icon, true);

    private final String name;
    private final int iconResId;
    private final boolean externalLink;

    SocialNetwork(String name, int iconResId, boolean externalLink) {
        this.name = name;
        this.iconResId = iconResId;
        this.externalLink = externalLink;
    }

    public String getName() {
        return name;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isExternalLink() {
        return externalLink;
    }
}
