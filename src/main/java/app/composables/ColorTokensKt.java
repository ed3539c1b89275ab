package app.composables;

import graphics.ColorValue;
import graphics.Colors;
import graphics.GradientBrush;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Getter names do not match the field they return: getColorA returns colorH0 and getColorUpperO
 * returns colorG. Trace a getter to its field before changing a value. Several fields are built
 * from the same argument, and editing one leaves the others as they are.
 */
public abstract class ColorTokensKt {
   private static final long colorA = Colors.fromArgb(4291559448L);
   private static final long colorB = Colors.fromArgb(4286251022L);
   private static final long colorC = Colors.fromArgb(4294901790L);
   private static final long colorD = Colors.fromArgb(4291559448L);
   private static final long colorE = Colors.fromArgb(4285427310L);
   private static final long colorF = Colors.fromArgb(4291677645L);
   private static final long colorG = Colors.fromArgb(0);
   private static final long colorH = Colors.fromArgb(4294967295L);
   private static final long colorI = Colors.fromArgb(4278190080L);
   private static final long colorJ = Colors.fromArgb(4294178040L);
   private static final long colorK = Colors.fromArgb(4293322474L);
   private static final long colorL = Colors.fromArgb(4291559448L);
   private static final long colorM = Colors.fromArgb(4278224240L);
   private static final long colorN = Colors.fromArgb(4294961271L);
   private static final long colorO = Colors.fromArgb(4284726086L);
   private static final long colorP = Colors.fromArgb(4294077443L);
   private static final long colorQ = Colors.fromArgb(4293001488L);
   private static final long colorR = Colors.fromArgb(4281479730L);
   private static final long colorS = Colors.fromArgb(4294967295L);
   private static final long colorT = Colors.fromArgb(4284835173L);
   private static final long colorU = Colors.fromArgb(4285624689L);
   private static final long colorV = Colors.fromArgb(4291559448L);
   private static final long colorW = Colors.fromArgb(4291559448L);
   private static final long colorX = Colors.fromArgb(4287730065L);
   private static final long colorY = Colors.fromArgb(4293001488L);
   private static final long colorZ = Colors.fromArgb(4294077443L);
   private static final long colorUpperA = Colors.fromArgb(4281579530L);
   private static final long colorUpperB = Colors.fromArgb(4281029087L);
   private static final long colorUpperC = Colors.fromArgb(4278190080L);
   private static final long colorUpperD = Colors.fromArgb(4285287791L);
   private static final long colorUpperE = Colors.fromArgb(4293322474L);
   private static final long colorUpperF = Colors.fromArgb(4293322474L);
   private static final long colorUpperG = Colors.fromArgb(4293322474L);
   private static final long colorUpperH = Colors.fromArgb(4291559448L);
   private static final long colorUpperI = Colors.fromArgb(4288651167L);
   private static final long colorUpperJ = Colors.fromArgb(4293001488L);
   private static final long colorUpperK = Colors.fromArgb(4294077443L);
   private static final long colorUpperL = Colors.fromArgb(4281579530L);
   private static final long colorUpperM = Colors.fromArgb(4281029087L);
   private static final long colorUpperN = Colors.fromArgb(4278190080L);
   private static final long colorUpperO = Colors.fromArgb(4291559448L);
   private static final long colorUpperP = Colors.fromArgb(4291611852L);
   private static final long colorUpperQ = Colors.fromArgb(4293914611L);
   private static final long colorUpperR = Colors.fromArgb(4294951625L);
   private static final long colorUpperS = Colors.fromArgb(4294960342L);
   private static final long colorUpperT = Colors.fromArgb(4294419213L);
   private static final long colorUpperU = Colors.fromArgb(4291555527L);
   private static final long colorUpperV = Colors.fromArgb(4290703330L);
   private static final long colorUpperW = Colors.fromArgb(4291293433L);
   private static final long colorUpperX = Colors.fromArgb(4293318399L);
   private static final long colorUpperY = Colors.fromArgb(4290698991L);
   private static final long colorUpperZ = Colors.fromArgb(4294951625L);
   private static final long colorA0 = Colors.fromArgb(4291559448L);
   private static final long colorB0 = Colors.fromArgb(4278224240L);
   private static final long colorC0 = Colors.fromArgb(4285624689L);
   private static final long colorD0 = Colors.fromArgb(4281479730L);
   private static final long colorE0 = Colors.fromArgb(4289265683L);
   private static final long colorF0 = Colors.fromArgb(4294964365L);
   private static final long colorG0 = Colors.fromArgb(4294961129L);
   private static final long colorH0 = Colors.fromArgb(4294961129L);
   private static final long colorI0 = Colors.fromArgb(4278190080L);
   private static final long colorJ0 = Colors.fromArgb(4278216279L);
   private static final long colorK0 = Colors.fromArgb(4278216279L);
   private static final long colorL0 = Colors.fromArgb(4289265683L);
   private static final long colorM0 = Colors.fromArgb(4294965703L);
   private static final long colorN0 = Colors.fromArgb(4285098345L);
   private static final long colorO0 = Colors.fromArgb(4278190080L);
   private static final long colorP0 = Colors.fromArgb(4280821800L);
   private static final long colorQ0 = Colors.fromArgb(4285887861L);
   private static final long colorR0 = Colors.fromArgb(4285427310L);
   private static final long colorS0 = Colors.fromArgb(4288651167L);
   private static final long colorT0 = Colors.fromArgb(4281479730L);
   private static final long colorU0 = Colors.fromArgb(4293914607L);
   private static final long colorV0 = Colors.fromArgb(4293388263L);
   private static final long colorW0 = Colors.fromArgb(4294704123L);
   private static final long colorX0 = Colors.fromArgb(4292935705L);
   private static final long colorY0 = Colors.fromArgb(4294956065L);
   private static final long colorZ0 = Colors.fromArgb(4288666682L);
   private static final long colorUpperA0 = Colors.fromArgb(4282039040L);
   private static final long colorUpperB0 = Colors.fromArgb(1095636090880L);
   private static final long colorUpperC0 = Colors.fromArgb(4293388263L);
   private static final long colorUpperD0 = Colors.fromArgb(4294830057L);
   private static final long colorUpperE0 = Colors.fromArgb(4294916879L);
   private static final long colorUpperF0 = Colors.fromArgb(4292156196L);
   private static final long colorUpperG0 = Colors.fromArgb(4294927360L);
   private static final long colorUpperH0 = Colors.fromArgb(4278707457L);
   private static final long colorUpperI0 = Colors.fromArgb(4281514616L);
   private static final long colorUpperJ0 = Colors.fromArgb(4278470891L);
   private static final long colorUpperK0 = Colors.fromArgb(4293388263L);
   private static final long colorUpperL0 = Colors.fromArgb(4289636788L);
   private static final long colorUpperM0 = Colors.fromArgb(1098203021425L);
   private static final long colorUpperN0 = Colors.fromArgb(2581849059L);
   private static final long colorUpperO0 = Colors.fromArgb(4283325803L);
   private static final long colorUpperP0 = Colors.fromArgb(4281567241L);
   private static final long colorUpperQ0 = Colors.fromArgb(4294947617L);
   private static final long colorUpperR0 = Colors.fromArgb(4284726086L);
   private static final long colorUpperS0 = Colors.fromArgb(4294961271L);
   private static final long colorUpperT0 = Colors.fromArgb(4293068049L);
   private static final long colorUpperU0 = Colors.fromArgb(4285032552L);
   private static final long colorUpperV0 = Colors.fromArgb(4294967295L);
   private static final long colorUpperW0 = Colors.fromArgb(4294927991L);
   private static final long colorUpperX0 = Colors.fromArgb(4294246427L);
   private static final long colorUpperY0 = Colors.fromArgb(4290576405L);
   private static final long colorUpperZ0 = Colors.fromArgb(4289265683L);
   /**
    * List order is stop order for the sweep brush brushA.
    */
   private static final List<ColorValue> gradientColorsA = CollectionsKt.listOf(new ColorValue[]{ColorValue.box(colorUpperW0), ColorValue.box(colorUpperX0), ColorValue.box(colorUpperY0), ColorValue.box(colorUpperZ0)});
   /**
    * Both stops are the same colour, so brushB shows no visible transition.
    */
   private static final List<ColorValue> gradientColorsB = CollectionsKt.listOf(new ColorValue[]{ColorValue.box(colorUpperZ0), ColorValue.box(colorUpperZ0)});
   private static final GradientBrush brushA;
   private static final GradientBrush brushB;
   private static final long colorE1 = Colors.fromArgb(4292935705L);
   private static final long colorF1 = Colors.fromArgb(4294956065L);
   private static final long colorG1 = Colors.fromArgb(4288666682L);
   private static final long colorH1 = Colors.fromArgb(4282039040L);
   private static final long colorI1 = Colors.fromArgb(419430400);
   private static final long colorJ1 = Colors.fromArgb(4283325803L);
   private static final long colorK1 = Colors.fromArgb(4293388263L);
   private static final long colorL1 = Colors.fromArgb(4278224240L);
   private static final long colorM1 = Colors.fromArgb(4278229385L);
   private static final long colorN1 = Colors.fromArgb(4289645367L);
   private static final GradientBrush brushC;
   private static final long colorP1 = Colors.fromArgb(4290698991L);
   private static final long colorQ1 = Colors.fromArgb(4294498266L);

   public static final long getColorUpperA() {
      return colorUpperM0;
   }

   public static final long getColorUpperB() {
      return colorQ1;
   }

   public static final long getColorUpperC() {
      return colorJ1;
   }

   public static final GradientBrush getBrushB() {
      return brushB;
   }

   public static final GradientBrush getBrushA() {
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

   public static final GradientBrush getBrushC() {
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

   static {
      // Static initializers run in source order, so this block must stay below the colour and list
      // fields it reads. Placed above them, it would build the brushes from null lists and unset
      // colours.
      brushA = GradientBrush.Factory.sweepGradient(GradientBrush.FACTORY, gradientColorsA, 0L, 2, (Object)null);
      brushB = GradientBrush.Factory.linearGradient(GradientBrush.FACTORY, gradientColorsB, 0L, 0L, 0, 14, (Object)null);
      GradientBrush.Factory factory = GradientBrush.FACTORY;
      List brushColors = CollectionsKt.listOf(new ColorValue[]{ColorValue.box(colorM1), ColorValue.box(colorN1)});
      brushC = GradientBrush.Factory.axisGradient(factory, brushColors, 0.0F, 0.0F, 0, 14, (Object)null);
   }
}
