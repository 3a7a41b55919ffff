/*
 * Holds fixed default values for dimensions, text units, alignment and font style, shared as
 * static constants.
 */
package unnamed;

public abstract class TextDefaults2 {
   public static final float defaultStrokeWidth = 1.0F;
   public static final float defaultMediumSize = 8.0F;
   public static final float defaultLargeSize = 24.0F;
   public static final float defaultSmallSize = 12.0F;
   public static final androidx.compose.ui.BiasAlignment.Horizontal defaultColors = WindowBoundsType.CROSS_AXIS_BIAS_ZERO;
   /**
    * Text sizes are packed long values produced by TextUnits, not floats, which is why they are
    * typed as long.
    */
   public static final long defaultTextSize = TextUnits.sp(14);
   public static final float defaultPadding = 8.0F;
   public static final long defaultInset;
   public static final long defaultSpacing;
   public static final FontStyleSpec defaultShape;
   public static final byte defaultKind = 5;

   static {
      long value = 4294967296L;
      // defaultInset is packed directly from a raw long and 0.1F rather than through sp.
      defaultInset = TextUnits.pack(value, 0.1F);
      defaultSpacing = TextUnits.sp(20);
      defaultShape = FontStyleSpec.standard;
   }
}
