package social;

import com.belsanex.tmbmobile.R;

/** The social networks the app links to: a name and an icon each, in the list's order. */
public enum SocialNetwork {
    TWITTER(R.string.social_twitter, R.drawable.twitter_icon),
    FACEBOOK(R.string.social_facebook, R.drawable.facebook_icon),
    INSTAGRAM(R.string.social_instagram, R.drawable.instagram_icon),
    LINKEDIN(R.string.social_linkedin, R.drawable.linkedin_icon);

    private final int nameResId;
    private final int iconResId;

    SocialNetwork(int nameResId, int iconResId) {
        this.nameResId = nameResId;
        this.iconResId = iconResId;
    }

    /** The network's name (a string resource). */
    public int getName() {
        return nameResId;
    }

    public int getIconResId() {
        return iconResId;
    }
}
