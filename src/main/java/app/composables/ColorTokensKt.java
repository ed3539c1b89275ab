package app.composables;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Brush;

import animation.ColorsKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Getter names do not match the field they return: getColorA returns colorH0 and getColorUpperO
 * returns colorG. Trace a getter to its field before changing a value. Several fields are built
 * from the same argument, and editing one leaves the others as they are.
 */
public abstract class ColorTokensKt {
   private static final long colorA = ColorKt.Color(4291559448L);
   private static final long colorB = ColorKt.Color(4286251022L);
   private static final long colorC = ColorKt.Color(4294901790L);
   private static final long colorD = ColorKt.Color(4291559448L);
   private static final long colorE = ColorKt.Color(4285427310L);
   private static final long colorF = ColorKt.Color(4291677645L);
   private static final long colorG = ColorKt.Color(0);
   private static final long colorH = ColorKt.Color(4294967295L);
   private static final long colorI = ColorKt.Color(4278190080L);
   private static final long colorJ = ColorKt.Color(4294178040L);
   private static final long colorK = ColorKt.Color(4293322474L);
   private static final long colorL = ColorKt.Color(4291559448L);
   private static final long colorM = ColorKt.Color(4278224240L);
   private static final long colorN = ColorKt.Color(4294961271L);
   private static final long colorO = ColorKt.Color(4284726086L);
   private static final long colorP = ColorKt.Color(4294077443L);
   private static final long colorQ = ColorKt.Color(4293001488L);
   private static final long colorR = ColorKt.Color(4281479730L);
   private static final long colorS = ColorKt.Color(4294967295L);
   private static final long colorT = ColorKt.Color(4284835173L);
   private static final long colorU = ColorKt.Color(4285624689L);
   private static final long colorV = ColorKt.Color(4291559448L);
   private static final long colorW = ColorKt.Color(4291559448L);
   private static final long colorX = ColorKt.Color(4287730065L);
   private static final long colorY = ColorKt.Color(4293001488L);
   private static final long colorZ = ColorKt.Color(4294077443L);
   private static final long colorUpperA = ColorKt.Color(4281579530L);
   private static final long colorUpperB = ColorKt.Color(4281029087L);
   private static final long colorUpperC = ColorKt.Color(4278190080L);
   private static final long colorUpperD = ColorKt.Color(4285287791L);
   private static final long colorUpperE = ColorKt.Color(4293322474L);
   private static final long colorUpperF = ColorKt.Color(4293322474L);
   private static final long colorUpperG = ColorKt.Color(4293322474L);
   private static final long colorUpperH = ColorKt.Color(4291559448L);
   private static final long colorUpperI = ColorKt.Color(4288651167L);
   private static final long colorUpperJ = ColorKt.Color(4293001488L);
   private static final long colorUpperK = ColorKt.Color(4294077443L);
   private static final long colorUpperL = ColorKt.Color(4281579530L);
   private static final long colorUpperM = ColorKt.Color(4281029087L);
   private static final long colorUpperN = ColorKt.Color(4278190080L);
   private static final long colorUpperO = ColorKt.Color(4291559448L);
   private static final long colorUpperP = ColorKt.Color(4291611852L);
   private static final long colorUpperQ = ColorKt.Color(4293914611L);
   private static final long colorUpperR = ColorKt.Color(4294951625L);
   private static final long colorUpperS = ColorKt.Color(4294960342L);
   private static final long colorUpperT = ColorKt.Color(4294419213L);
   private static final long colorUpperU = ColorKt.Color(4291555527L);
   private static final long colorUpperV = ColorKt.Color(4290703330L);
   private static final long colorUpperW = ColorKt.Color(4291293433L);
   private static final long colorUpperX = ColorKt.Color(4293318399L);
   private static final long colorUpperY = ColorKt.Color(4290698991L);
   private static final long colorUpperZ = ColorKt.Color(4294951625L);
   private static final long colorA0 = ColorKt.Color(4291559448L);
   private static final long colorB0 = ColorKt.Color(4278224240L);
   private static final long colorC0 = ColorKt.Color(4285624689L);
   private static final long colorD0 = ColorKt.Color(4281479730L);
   private static final long colorE0 = ColorKt.Color(4289265683L);
   private static final long colorF0 = ColorKt.Color(4294964365L);
   private static final long colorG0 = ColorKt.Color(4294961129L);
   private static final long colorH0 = ColorKt.Color(4294961129L);
   private static final long colorI0 = ColorKt.Color(4278190080L);
   private static final long colorJ0 = ColorKt.Color(4278216279L);
   private static final long colorK0 = ColorKt.Color(4278216279L);
   private static final long colorL0 = ColorKt.Color(4289265683L);
   private static final long colorM0 = ColorKt.Color(4294965703L);
   private static final long colorN0 = ColorKt.Color(4285098345L);
   private static final long colorO0 = ColorKt.Color(4278190080L);
   private static final long colorP0 = ColorKt.Color(4280821800L);
   private static final long colorQ0 = ColorKt.Color(4285887861L);
   private static final long colorR0 = ColorKt.Color(4285427310L);
   private static final long colorS0 = ColorKt.Color(4288651167L);
   private static final long colorT0 = ColorKt.Color(4281479730L);
   private static final long colorU0 = ColorKt.Color(4293914607L);
   private static final long colorV0 = ColorKt.Color(4293388263L);
   private static final long colorW0 = ColorKt.Color(4294704123L);
   private static final long colorX0 = ColorKt.Color(4292935705L);
   private static final long colorY0 = ColorKt.Color(4294956065L);
   private static final long colorZ0 = ColorKt.Color(4288666682L);
   private static final long colorUpperA0 = ColorKt.Color(4282039040L);
   private static final long colorUpperB0 = ColorKt.Color(1095636090880L);
   private static final long colorUpperC0 = ColorKt.Color(4293388263L);
   private static final long colorUpperD0 = ColorKt.Color(4294830057L);
   private static final long colorUpperE0 = ColorKt.Color(4294916879L);
   private static final long colorUpperF0 = ColorKt.Color(4292156196L);
   private static final long colorUpperG0 = ColorKt.Color(4294927360L);
   private static final long colorUpperH0 = ColorKt.Color(4278707457L);
   private static final long colorUpperI0 = ColorKt.Color(4281514616L);
   private static final long colorUpperJ0 = ColorKt.Color(4278470891L);
   private static final long colorUpperK0 = ColorKt.Color(4293388263L);
   private static final long colorUpperL0 = ColorKt.Color(4289636788L);
   private static final long colorUpperM0 = ColorKt.Color(1098203021425L);
   private static final long colorUpperN0 = ColorKt.Color(2581849059L);
   private static final long colorUpperO0 = ColorKt.Color(4283325803L);
   private static final long colorUpperP0 = ColorKt.Color(4281567241L);
   private static final long colorUpperQ0 = ColorKt.Color(4294947617L);
   private static final long colorUpperR0 = ColorKt.Color(4284726086L);
   private static final long colorUpperS0 = ColorKt.Color(4294961271L);
   private static final long colorUpperT0 = ColorKt.Color(4293068049L);
   private static final long colorUpperU0 = ColorKt.Color(4285032552L);
   private static final long colorUpperV0 = ColorKt.Color(4294967295L);
   private static final long colorUpperW0 = ColorKt.Color(4294927991L);
   private static final long colorUpperX0 = ColorKt.Color(4294246427L);
   private static final long colorUpperY0 = ColorKt.Color(4290576405L);
   private static final long colorUpperZ0 = ColorKt.Color(4289265683L);
   /**
    * List order is stop order for the sweep brush brushA.
    */
   private static final List<Color> gradientColorsA = CollectionsKt.listOf(new Color[]{shrunk.androidx.compose.ui.graphics.Color.box(colorUpperW0), shrunk.androidx.compose.ui.graphics.Color.box(colorUpperX0), shrunk.androidx.compose.ui.graphics.Color.box(colorUpperY0), shrunk.androidx.compose.ui.graphics.Color.box(colorUpperZ0)});
   /**
    * Both stops are the same colour, so brushB shows no visible transition.
    */
   private static final List<Color> gradientColorsB = CollectionsKt.listOf(new Color[]{shrunk.androidx.compose.ui.graphics.Color.box(colorUpperZ0), shrunk.androidx.compose.ui.graphics.Color.box(colorUpperZ0)});
   private static final Brush brushA;
   private static final Brush brushB;
   private static final long colorE1 = ColorKt.Color(4292935705L);
   private static final long colorF1 = ColorKt.Color(4294956065L);
   private static final long colorG1 = ColorKt.Color(4288666682L);
   private static final long colorH1 = ColorKt.Color(4282039040L);
   private static final long colorI1 = ColorKt.Color(419430400);
   private static final long colorJ1 = ColorKt.Color(4283325803L);
   private static final long colorK1 = ColorKt.Color(4293388263L);
   private static final long colorL1 = ColorKt.Color(4278224240L);
   private static final long colorM1 = ColorKt.Color(4278229385L);
   private static final long colorN1 = ColorKt.Color(4289645367L);
   // 40 % black: the veil over the HolaBarcelona card's picture (getTranslucidGray).
   private static final long translucidGray = ColorKt.Color(0x66000000L);
   private static final Brush brushC;
   private static final long colorP1 = ColorKt.Color(4290698991L);
   private static final long colorQ1 = ColorKt.Color(4294498266L);

   public static final long getColorUpperA() {
      return colorUpperM0;
   }

   public static final long getColorUpperB() {
      return colorQ1;
   }

   public static final long getColorUpperC() {
      return colorJ1;
   }

   public static final Brush getBrushB() {
      return brushB;
   }

   public static final Brush getBrushA() {
      return brushA;
   }

   public static final long getColorUpperF() {
      return colorI1;
   }

   public static final long getColorUpperG() {
      return colorH1;
   }

   public static final long getColorUpperH() {
      return colorG1;
   }

   public static final long getColorUpperI() {
      return colorE1;
   }

   public static final long getColorUpperJ() {
      return colorF1;
   }

   public static final long getColorUpperK() {
      return colorN0;
   }

   public static final long getColorUpperL() {
      return colorL1;
   }

   public static final long getColorUpperM() {
      return colorP1;
   }

   public static final Brush getBrushC() {
      return brushC;
   }

   public static final long getColorUpperO() {
      return colorG;
   }

   public static final long getColorUpperP() {
      return colorV0;
   }

   public static final long getColorUpperQ() {
      return colorU0;
   }

   public static final long getColorUpperR() {
      return colorUpperV0;
   }

   public static final long getColorA() {
      return colorH0;
   }

   public static final long getColorB() {
      return colorN;
   }

   /**
    * Same value as getColorUpperL, which reads a different field.
    */
   public static final long getColorC() {
      return colorM;
   }

   /**
    * Same value as getColorQ and getColorUpperR. Each reads its own field, so changing one leaves
    * the others unchanged.
    */
   public static final long getColorD() {
      return colorH;
   }

   public static final long getColorE() {
      return colorJ;
   }

   /**
    * Same value as getColorI and getColorJ, each read from its own field.
    */
   public static final long getColorF() {
      return colorK;
   }

   public static final long getColorG() {
      return colorO0;
   }

   /**
    * Same value as getColorZ, which reads a different field.
    */
   public static final long getColorH() {
      return colorUpperI;
   }

   public static final long getColorI() {
      return colorUpperE;
   }

   public static final long getColorJ() {
      return colorUpperF;
   }

   // core: the service-alert card's colours (DalbevanServiceAlertLayout): an info alert's title and
   // icon in the brand blue, a critical alert on the light yellow of colorN.
   public static final long getInfoTitle() {
      return ColorsKt.getPrimaryBlue();
   }

   public static final long getInfoIcon() {
      return ColorsKt.getPrimaryBlue();
   }

   public static final long getCriticalBackground() {
      return colorN;
   }

   // core: the support cards' button (SupportCardKt): the theme's primary colour.
   public static final long getButtonBackgroundColor() {
      return getPrimaryColor();
   }

   public static final long getColorK() {
      return colorC;
   }

   /**
    * Same value as getColorM and getColorN, each read from its own field.
    */
   public static final long getColorL() {
      return colorA;
   }

   public static final long getColorM() {
      return colorD;
   }

   public static final long getColorN() {
      return colorV;
   }

   public static final long getColorO() {
      return colorX;
   }

   public static final long getColorP() {
      return colorR;
   }

   public static final long getColorQ() {
      return colorS;
   }

   public static final long getColorR() {
      return colorT;
   }

   public static final long getColorS() {
      return colorU;
   }

   public static final long getColorT() {
      return colorUpperW;
   }

   public static final long getColorU() {
      return colorUpperU;
   }

   public static final long getColorV() {
      return colorUpperS;
   }

   /**
    * Same value as getColorUpperP, which reads a different field.
    */
   public static final long getColorW() {
      return colorK1;
   }

   public static final long getColorX() {
      return colorW0;
   }

   public static final long getColorY() {
      return colorR0;
   }

   public static final long getColorZ() {
      return colorS0;
   }

   // caldatro: the button and text colours the bike-hire screens read, from animation.ColorsKt
   public static final long getButtonContainerColor() {
      return ColorsKt.getPrimaryBlue();
   }

   public static final long getButtonContentColor() {
      return ColorsKt.getWhite();
   }

   public static final long getSubtitleColor() {
      return ColorsKt.getOutline();
   }

   public static final long getTextButtonColor() {
      return ColorsKt.getPrimaryBlue();
   }

   public static final long getTitleColor() {
      return ColorsKt.getOnSurface();
   }

   public static final long getContainerColor() {
      return ColorsKt.getPrimaryBlue();
   }

   public static final long getContentColor() {
      return ColorsKt.getWhite();
   }

   public static final long getColorInverseGray() {
      return ColorsKt.getGrey();
   }

   public static final long getButtonContainer() {
      return ColorsKt.getPrimaryBlue();
   }

   public static final long getButtonContent() {
      return ColorsKt.getWhite();
   }

   public static final long getToggleIcon() {
      return ColorsKt.getPrimaryBlue();
   }

   public static final long getToggleText() {
      return ColorsKt.getPrimaryBlue();
   }

   // The theme's colours under the names the app theme (AppThemeKt) and the screens read, taken from
   // the matching tokens in animation.ColorsKt.
   public static final long getPrimaryColor() {
      return ColorsKt.getPrimaryBlue();
   }

   public static final long getSecondaryColor() {
      return ColorsKt.getAccent();
   }

   public static final long getSurfaceColor() {
      return ColorsKt.getSurface();
   }

   public static final long getOnSurfaceColor() {
      return ColorsKt.getOnSurface();
   }

   // home: the notice alert's colours (HomeNoticeAlertKt), taken from the tokens in animation.ColorsKt:
   // dark text on the scrim for an info notice; for a critical one the error colour (a light green)
   // on the dark onSurface tone, on which it reads.
   public static final long getDefaultTextColor() {
      return ColorsKt.getOnSurface();
   }

   public static final long getInfoTextColor() {
      return ColorsKt.getOnSurface();
   }

   public static final long getInfoIconColor() {
      return ColorsKt.getPrimaryBlue();
   }

   public static final long getCriticalBackgroundColor() {
      return ColorsKt.getOnSurface();
   }

   // The same under the names the screens read where animation.ColorsKt holds a token of that name.
   public static final long getPrimary() {
      return ColorsKt.getPrimaryBlue();
   }

   public static final long getBackground() {
      return ColorsKt.getBackground();
   }

   public static final long getBackgroundColor() {
      return ColorsKt.getBackground();
   }

   public static final long getBorder() {
      return ColorsKt.getBorder();
   }

   public static final long getBorderColor() {
      return ColorsKt.getBorder();
   }

   public static final long getCardBackground() {
      return ColorsKt.getCardBackground();
   }

   public static final long getCardBackgroundColor() {
      return ColorsKt.getCardBackground();
   }

   public static final long getIconTint() {
      return ColorsKt.getIconTint();
   }

   public static final long getOutline() {
      return ColorsKt.getOutline();
   }

   public static final long getOutlineColor() {
      return ColorsKt.getOutline();
   }

   public static final long getPlaceholder() {
      return ColorsKt.getPlaceholder();
   }

   public static final long getTextSecondary() {
      return ColorsKt.getTextSecondary();
   }

   public static final long getSecondaryText() {
      return ColorsKt.getTextSecondary();
   }

   public static final long getDisabledColor() {
      return ColorsKt.getDisabled();
   }

   public static final long getHighlightColor() {
      return ColorsKt.getHighlight();
   }

   // The switches' colours (app/composables/SwitchKt): the track when on, the track and thumb when
   // off, and the border when off, from the brand, white and border tokens.
   public static final long getCheckedColor() {
      return ColorsKt.getPrimaryBlue();
   }

   public static final long getBaseColor() {
      return ColorsKt.getWhite();
   }

   public static final long getUncheckedBorderColor() {
      return ColorsKt.getBorder();
   }

   public static final long getGrayColor() {
      return ColorsKt.getGrey();
   }

   // The square behind a stop's code in black (StopIconKt, when the stop has no lines to show).
   public static final long getTextIconColor() {
      return ColorsKt.getGrey();
   }

   // The colours the lines and service-status screens read, from the matching animation.ColorsKt
   // tokens: dividers and handles on the border tokens, text on the surface ones, alerts in red.
   public static final long getDividerColor() {
      return ColorsKt.getBorder();
   }

   public static final long getDivider() {
      return ColorsKt.getBorder();
   }

   public static final long getHandleColor() {
      return ColorsKt.getBorderStrong();
   }

   public static final long getTextColor() {
      return ColorsKt.getOnSurface();
   }

   public static final long getFooterTextColor() {
      return ColorsKt.getOutline();
   }

   public static final long getRedTextColor() {
      return ColorsKt.getError();
   }

   public static final long getFocusColor() {
      return ColorsKt.getPrimaryBlue();
   }

   public static final long getChipSelectedColor() {
      return ColorsKt.getOverlay();
   }

   public static final long getChipUnselectedColor() {
      return ColorsKt.getSurface();
   }

   public static final long getScreenBackground() {
      return ColorsKt.getBackground();
   }

   public static final long getDialogContainer() {
      return ColorsKt.getSurface();
   }

   public static final long getDialogContent() {
      return ColorsKt.getOnSurface();
   }

   public static final long getTabRowBackground() {
      return ColorsKt.getSurface();
   }

   public static final long getSelectedTabColor() {
      return ColorsKt.getPrimaryBlue();
   }

   // The colours the side menu's cards read under their own names, taken from the matching tokens
   // in animation.ColorsKt (text on the white cards, dividers, links and actions, progress).
   public static final long getTextPrimary() {
      return ColorsKt.getOnSurface();
   }

   public static final long secondaryTextColor() {
      return ColorsKt.getOutline();
   }

   public static final long getCardTextColor() {
      return ColorsKt.getWhite();
   }

   public static final long dividerColor() {
      return ColorsKt.getBorderStrong();
   }

   public static final long getLinkColor() {
      return ColorsKt.getPrimaryBlue();
   }

   public static final long actionTextColor() {
      return ColorsKt.getPrimaryBlue();
   }

   public static final long getProgressColor() {
      return ColorsKt.getPrimaryBlue();
   }

   public static final long progressTrackColor() {
      return ColorsKt.getBorderStrong();
   }

   // The grey veil the HolaBarcelona card lays over its picture so its white text reads.
   public static final long getTranslucidGray() {
      return translucidGray;
   }

   static {
      // Static initializers run in source order, so this block must stay below the colour and list
      // fields it reads. Placed above them, it would build the brushes from null lists and unset
      // colours.
      brushA = shrunk.androidx.compose.ui.graphics.Brush.Companion.sweepGradient(Brush.Companion, gradientColorsA, 0L, 2, (Object)null);
      brushB = shrunk.androidx.compose.ui.graphics.Brush.Companion.linearGradient(Brush.Companion, gradientColorsB, 0L, 0L, 0, 14, (Object)null);
      Brush.Companion factory = Brush.Companion;
      List brushColors = CollectionsKt.listOf(new Color[]{shrunk.androidx.compose.ui.graphics.Color.box(colorM1), shrunk.androidx.compose.ui.graphics.Color.box(colorN1)});
      brushC = shrunk.androidx.compose.ui.graphics.Brush.Companion.axisGradient(factory, brushColors, 0.0F, 0.0F, 0, 14, (Object)null);
   }

   // The selection and alert colours of the real-time tab's cards (the app's
   // accent and error colours).
   public static final long getSelectedColor() {
      return animation.ColorsKt.getAccent();
   }

   public static final long getSelectedTint() {
      return animation.ColorsKt.getAccent();
   }

   public static final long getAlertColor() {
      return animation.ColorsKt.getError();
   }

   // The metro station card's background, selected outline and alert card.
   public static final long getStationBackground() {
      return animation.ColorsKt.getCardBackground();
   }

   public static final long getSelectedBorder() {
      return animation.ColorsKt.getAccent();
   }

   public static final long getAlertBackground() {
      return animation.ColorsKt.getHighlight();
   }

   // The line-details screen's colours (toolbar, alerts), taken from the tokens in
   // animation.ColorsKt; transparent is colorG (Color(0)).
   public static final long getSurface() {
      return animation.ColorsKt.getSurface();
   }

   public static final long getFocusHighlight() {
      return animation.ColorsKt.getPrimaryBlue();
   }

   public static final long getTransparent() {
      return colorG;
   }

   public static final long getTint() {
      return animation.ColorsKt.getIconTint();
   }

   public static final long getOnSurfaceVariant() {
      return animation.ColorsKt.getOutline();
   }

   public static final long getSubtitleSurface() {
      return animation.ColorsKt.getOnSurface();
   }

   public static final long getStationAlertSurface() {
      return animation.ColorsKt.getOverlay();
   }

   // The metro schedule row's approach-time text.
   public static final long getInfoText() {
      return animation.ColorsKt.getSecondaryTextColor();
   }

   // The WUS screen's unlink button.
   public static final long getPrimaryRed() {
      return ColorKt.Color(4292485666L);
   }

   // The background of a purchase's status badge.
   public static final long getBadgeBackground() {
      return ColorsKt.getItemBackground();
   }

   /** A label's text (the checkout's item rows): the secondary text colour. */
   public static final long getLabelTextColor() {
      return getTextSecondary();
   }

   /** A saved card's delete action: the actions' colour. */
   public static final long getTraffic() {
      return actionTextColor();
   }

   // The password strength bars (caldatro.levels.ThresholdLevel), red to green.
   public static final long getVeryLowColor() {
      return ColorKt.Color(0xFFDA2222L);
   }

   public static final long getLowColor() {
      return ColorKt.Color(0xFFF08A00L);
   }

   public static final long getMediumColor() {
      return ColorKt.Color(0xFFE0B400L);
   }

   public static final long getHighColor() {
      return ColorKt.Color(0xFF338809L);
   }

   // The top bar's icons (app/composables/ToolBarComposables): the icon tint token.
   public static final long getIconColor() {
      return ColorsKt.getIconTint();
   }

   /** The action text's colour (the map info window's action), the app's action colour. */
   public static final long getActionColor() {
      return animation.ColorsKt.getActionColor();
   }

   // A recent search's address under its alias (app/search/composables/RecentSearchesListKt).
   public static final long supportingTextColor() {
      return secondaryTextColor();
   }
   // The NTIU card's "support not active" badge (ntiu/card/SupportNotActiveBadgeKt), a
   // warning under its white icon.
   public static final long getBadgeColor() {
      return ColorsKt.getWarning();
   }

   // The brand blue under the name the NTIU card's buttons read it by
   public static final long getPrimaryBlue() {
      return ColorsKt.getPrimaryBlue();
   }

   /** The default surface colour (the T-Mobilitat settings' header row): white. */
   public static final long getDefaultColor() {
      return animation.ColorsKt.getWhite();
   }

   /** A switch's thumb, checked or not: white. */
   public static final long getSwitchThumb() {
      return animation.ColorsKt.getWhite();
   }

   /** A checked switch's track: the primary colour. */
   public static final long getSwitchTrackChecked() {
      return getPrimary();
   }

   /** An unchecked switch's track: grey. */
   public static final long getSwitchTrackUnchecked() {
      return animation.ColorsKt.getGrey();
   }

   // The NTIU card's title cards (welderia/*): the new-title button, the header's
   // icon, the trip bar's track and fill (the brand blue, as the card's other buttons).
   public static final long getButtonColor() {
      return ColorsKt.getPrimaryBlue();
   }

   public static final long getHeaderIconColor() {
      return ColorsKt.getPrimaryBlue();
   }

   public static final long getTrackColor() {
      return ColorsKt.getDividerColor();
   }

   public static final androidx.compose.ui.graphics.Brush getProgressBrush() {
      return shrunk.androidx.compose.ui.graphics.SolidColor.SolidColor(ColorsKt.getPrimaryBlue(), null);
   }

   // A trip's row in the card's history and last trip (ntiu/historic/composables/NtiuHistoricItemKt)
   public static final long getItemBackgroundColor() {
      return ColorsKt.getWhite();
   }

   // A title's load badge (app/ui/loadcard/LoadStatusBadgeKt): loaded, or not
   public static final long getActiveColor() {
      return ColorsKt.getPrimaryBlue();
   }

   public static final long getInactiveColor() {
      return ColorsKt.getDisabled();
   }

   /** The loading line's track on the line-details map (the app's red, colorA). */
   public static final long getLoadingColor() {
      return colorA;
   }

   // The card history's toolbar title (ntiu/historic/composables/NtiuHistoricToolbarSingletons)
   public static final long getToolbarTitleColor() {
      return getTitleColor();
   }
}
