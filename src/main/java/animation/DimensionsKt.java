package animation;

import shrunk.androidx.compose.ui.unit.Dp;

/**
 * Fixed dimension values computed once at class load; each getter returns its field unchanged.
 */
public abstract class DimensionsKt {
    private static final float avatarSize;
    private static final float buttonWidth;
    private static final float cardWidth;
    private static final float fabSize;
    private static final float gutter;
    private static final float hairline;
    private static final float iconButtonSize;
    private static final float iconSize;
    private static final float imageHeight;
    private static final float largeIconSize;
    private static final float maxHeight;
    private static final float maxWidth;
    private static final float rowHeight;
    private static final float size48;
    private static final float size80;
    /**
     * This initializer runs before the static block because it appears earlier in the class.
     */
    private static final float spacing1 = Dp.h(1);
    private static final float spacing12;
    private static final float spacing16;
    private static final float spacing2;
    private static final float spacing20;
    private static final float spacing24;
    private static final float spacing32;
    private static final float spacing4;
    private static final float spacing40;
    private static final float spacing6;
    private static final float spacing8;
    private static final float thumbSize;

    static {
        spacing2 = Dp.h(2);
        // Several sizes reuse a value built here rather than making their own Dp.h call. rowHeight
        // and iconButtonSize equal spacing40, avatarSize and thumbSize equal spacing32, and
        // hairline equals spacing4. Changing 40, 32 or 4 moves those sizes too.
        float dp4 = Dp.h(4);
        spacing4 = dp4;
        spacing6 = Dp.h(6);
        spacing8 = Dp.h(8);
        spacing12 = Dp.h(12);
        spacing16 = Dp.h(16);
        spacing20 = Dp.h(20);
        spacing24 = Dp.h(24);
        float dp32 = Dp.h(32);
        spacing32 = dp32;
        float dp40 = Dp.h(40);
        spacing40 = dp40;
        size80 = Dp.h(80);
        size48 = Dp.h(48);
        rowHeight = dp40;
        iconSize = Dp.h(75);
        maxWidth = Dp.h(2000);
        maxHeight = Dp.h(4000);
        cardWidth = Dp.h(200);
        buttonWidth = Dp.h(120);
        iconButtonSize = dp40;
        avatarSize = dp32;
        thumbSize = dp32;
        hairline = dp4;
        largeIconSize = Dp.h(64);
        fabSize = Dp.h(56);
        // gutter copies spacing24, so this line must stay after spacing24 is assigned. Java
        // rejects reading a blank final before it is assigned.
        gutter = spacing24;
        imageHeight = Dp.h(150);
    }

    // caldatro: the sizes the bike-hire and card screens read, on the spacings above
    public static final float getCardTopSpacing() {
        return spacing16;
    }

    public static final float getCorner8() {
        return spacing8;
    }

    public static final float getCardPadding() {
        return spacing16;
    }

    public static final float getSmallSpacing() {
        return spacing8;
    }

    public static final float getCardCornerRadius() {
        return spacing8;
    }

    public static final float getCardElevation() {
        return spacing2;
    }

    public static final float getDividerSpacing() {
        return spacing8;
    }

    public static final float getItemSpacing() {
        return spacing12;
    }

    public static final float getContentSpacing() {
        return spacing16;
    }

    public static final float getImageSpacing() {
        return spacing24;
    }

    public static final float getHorizontalPadding() {
        return spacing16;
    }

    public static final float getContentVerticalPadding() {
        return spacing16;
    }

    public static final float getHorizontalSpacing() {
        return spacing16;
    }

    public static final float getIconEndPadding() {
        return spacing8;
    }

    public static final float getImageHorizontalPadding() {
        return spacing24;
    }

    public static final float getTextHorizontalPadding() {
        return spacing16;
    }

    public static final float getTextVerticalPadding() {
        return spacing8;
    }

    public static final float getAvatarSize() {
        return avatarSize;
    }

    public static final float getFabSize() {
        return fabSize;
    }

    public static final float getGutter() {
        return gutter;
    }

    public static final float getHairline() {
        return hairline;
    }

    public static final float getIconButtonSize() {
        return iconButtonSize;
    }

    public static final float getIconSize() {
        return iconSize;
    }

    public static final float getSize80() {
        return size80;
    }

    public static final float getSpacing1() {
        return spacing1;
    }

    public static final float getSpacing12() {
        return spacing12;
    }

    public static final float getSpacing16() {
        return spacing16;
    }

    public static final float getSpacing2() {
        return spacing2;
    }

    public static final float getSpacing20() {
        return spacing20;
    }

    public static final float getSpacing24() {
        return spacing24;
    }

    public static final float getSpacing32() {
        return spacing32;
    }

    public static final float getSpacing4() {
        return spacing4;
    }

    public static final float getSpacing40() {
        return spacing40;
    }

    // home: the sizes the home tab (its content column, search card and bottom card row) and the
    // app's card (ui/card/CardsKt) read under their own names, taken from the spacing scale above.
    public static final float getItemPadding() {
        return spacing12;
    }

    public static final float getCardRadius() {
        return spacing8;
    }

    public static final float getCardSpacing() {
        return spacing16;
    }

    public static final float getCardBottomSpacing() {
        return spacing24;
    }

    public static final float getRowSpacing() {
        return spacing16;
    }

    public static final float getRowTopSpacing() {
        return spacing8;
    }

    public static final float getContentPadding() {
        return spacing16;
    }

    public static final float getSpacing6() {
        return spacing6;
    }

    public static final float getSpacing8() {
        return spacing8;
    }

    public static final float getThumbSize() {
        return thumbSize;
    }

    // The sizes the lines and service-status screens read, on the spacing scale above.
    public static final float getIconPadding() {
        return spacing4;
    }

    public static final float getIconSpacing() {
        return spacing8;
    }

    public static final float getHandleWidth() {
        return spacing32;
    }

    public static final float getHandleHeight() {
        return spacing4;
    }

    public static final float getTitleVerticalPadding() {
        return spacing12;
    }

    public static final float getImageVerticalSpacing() {
        return spacing24;
    }

    public static final float getTopPadding() {
        return spacing16;
    }

    public static final float getDividerHorizontalPadding() {
        return spacing16;
    }

    public static final float getDividerBottomPadding() {
        return spacing8;
    }

    public static final float getDividerThickness() {
        return spacing1;
    }

    public static final float getAlertsVerticalPadding() {
        return spacing4;
    }

    // The sizes the side menu's cards (caldatro/card/*) read under their own names, taken from the
    // spacing scale above.
    public static final float spacingSmall() {
        return spacing8;
    }

    public static final float spacingMedium() {
        return spacing16;
    }

    public static final float spacingLarge() {
        return spacing24;
    }

    public static final float getSpacingSm() {
        return spacing8;
    }

    public static final float getSpacingMd() {
        return spacing16;
    }

    public static final float getSectionSpacing() {
        return spacing24;
    }

    public static final float getTitleSpacing() {
        return spacing8;
    }

    public static final float iconEndPadding() {
        return spacing8;
    }

    public static final float compactSize() {
        return spacing16;
    }

    public static final float dividerWidth() {
        return spacing1;
    }

    public static final float dividerHeight() {
        return spacing24;
    }

    public static final float getCardHorizontalPadding() {
        return spacing16;
    }

    public static final float getCardVerticalPadding() {
        return spacing12;
    }

    // core: the text dialog's (app.ui.dialogs.ConfirmDialogKt) insets and the gap between its buttons.
    public static final float getDialogHorizontalPadding() {
        return spacing24;
    }

    public static final float getDialogVerticalPadding() {
        return spacing16;
    }

    public static final float getButtonSpacing() {
        return spacing8;
    }

    // settings: the separator dialog's (dialogs.DialogWithSeparatorKt) gap under its subtitle and
    // above its buttons, and the notification settings menu's (notifications.config) insets.
    public static final float getSubtitleBottomSpacing() {
        return spacing24;
    }

    public static final float getButtonRowTopSpacing() {
        return spacing8;
    }

    public static final float getImagePadding() {
        return spacing24;
    }

    public static final float getSmallPadding() {
        return spacing8;
    }

    public static final float getRowPadding() {
        return spacing16;
    }

    public static final float getSectionPadding() {
        return spacing24;
    }

    // The sizes the real-time tab's lists and filter bar read, on the spacing scale above.
    public static final float paddingExtraSmall() {
        return spacing4;
    }

    public static final float paddingSmall() {
        return spacing8;
    }

    public static final float paddingMedium() {
        return spacing16;
    }

    public static final float getDefaultSpacing() {
        return spacing16;
    }

    public static final float getInnerSpacing() {
        return spacing8;
    }

    public static final float getIconEndSpacing() {
        return spacing8;
    }

    public static final float getRowStartPadding() {
        return spacing16;
    }

    public static final float getAlertCornerRadius() {
        return spacing4;
    }

    public static final float lineIconSize() {
        return spacing24;
    }

    // The gap before the bus stops header's trailing icon.
    public static final float getIconStartSpacing() {
        return spacing8;
    }

    // The line-details toolbar's shadow, the same as a card's.
    public static final float getToolbarElevation() {
        return getCardElevation();
    }

    // The gap above the bus stop schedule row's note.
    public static final float getTextSpacing() {
        return spacing4;
    }

    // The onboarding page's gap above and below its title and its indicator row
    // (app/onboarding), and the space on either side of each indicator dot.
    public static final float getVerticalSpacing() {
        return spacing16;
    }

    public static final float getIndicatorSpacing() {
        return spacing4;
    }

    // The search lists' (app/search/composables) dividers, inset as the lines' dividers,
    // and the gap under a recent search's alias.
    public static final float getDividerPadding() {
        return getDividerHorizontalPadding();
    }

    public static final float dividerHorizontalPadding() {
        return getDividerHorizontalPadding();
    }

    public static final float dividerThickness() {
        return getDividerThickness();
    }

    public static final float textBottomPadding() {
        return spacing4;
    }

    // The payment methods' cards (PaymentCardItemKt): their padding and the gap after a title.
    public static final float getDefaultPadding() {
        return spacing16;
    }

    public static final float getTextEndPadding() {
        return spacing8;
    }

    public static final float getCheckboxStartPadding() {
        return spacing8;
    }

    // The blocked NTIU card's screen: the side and bottom inset of its link card and
    // button, and the gap between the link's icon and its text
    public static final float getInnerPadding() {
        return spacing16;
    }

    public static final float getTextPadding() {
        return spacing8;
    }

    // The transfers tabs' content paddings, as the stop details' tabs (theme.AppDimensions) take them.
    public static final float getContentTopPadding() {
        return spacing16;
    }

    public static final float getContentBottomPadding() {
        return spacing24;
    }

    /** The T-Mobilitat settings' default spacing (16 dp). */
    public static final float getSpacingDefault() {
        return spacing16;
    }

    /** The T-Mobilitat settings' medium spacing (12 dp). */
    public static final float getSpacingMedium() {
        return spacing12;
    }

    /** The space above the T-Mobilitat settings' header image (24 dp). */
    public static final float getImageTopPadding() {
        return spacing24;
    }

    // The NTIU card's title cards' margins (welderia/InstancesLayout)
    public static final float getMarginDefault() {
        return getSpacing16();
    }

    public static final float getMarginSmall() {
        return getSpacing8();
    }

    // The card activation's dialogs (app/activation/composables), their padding
    public static final float getDialogPadding() {
        return getSpacing24();
    }

    // The space under the activation dialog's PIN field
    public static final float getFieldSpacing() {
        return getSpacing16();
    }

    // The card details' activation dialog (its top, its message's start, its buttons)
    public static final float getDialogTopPadding() {
        return getSpacing24();
    }

    public static final float getTitleStartPadding() {
        return getSpacing12();
    }

    public static final float getButtonPadding() {
        return getSpacing16();
    }
}
