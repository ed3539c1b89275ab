package social;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.belsanex.tmbmobile.R;

/**
 * The social networks the social media screen lists: its name and icon, and whether a tap leaves
 * the app (Twitter opens the in-app timeline instead).
 */
public enum SocialNetwork {
    TWITTER(R.string.social_network_twitter, R.drawable.twitter_icon, false),
    FACEBOOK(R.string.social_network_facebook, R.drawable.facebook_icon, true),
    INSTAGRAM(R.string.social_network_instagram, R.drawable.instagram_icon, true),
    LINKEDIN(R.string.social_network_linkedin, R.drawable.linkedin_icon, true);

    @StringRes
    private final int name;
    @DrawableRes
    private final int iconResId;
    private final boolean externalLink;

    SocialNetwork(@StringRes int name, @DrawableRes int iconResId, boolean externalLink) {
        this.name = name;
        this.iconResId = iconResId;
        this.externalLink = externalLink;
    }

    @StringRes
    public int getName() {
        return name;
    }

    @DrawableRes
    public int getIconResId() {
        return iconResId;
    }

    public boolean isExternalLink() {
        return externalLink;
    }
}
