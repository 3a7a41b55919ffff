/*
 * Exception raised when a decoder fails to initialise, recording the decoder name, whether a
 * secure decoder was required, codec info and a diagnostic string.
 */
package unnamed;

public final class DecoderInitException extends Exception {
   public final String decoderName;
   public final boolean secureDecoderRequired;
   public final CodecInfo codecInfo;
   public final String diagnosticInfo;

   public DecoderInitException(FormatInfo format, DecoderLookupException cause, boolean secureDecoderRequired, int errorCode) {
      // The convenience form takes decoderName from the format's sampleMimeType and leaves
      // codecInfo null. The diagnostic suffix marks negative codes with "neg_" before the absolute
      // value, so -5 ends in "_neg_5" and 12 ends in "_12".
      this("Decoder init failed: [" + errorCode + "], " + format, cause, format.sampleMimeType, secureDecoderRequired, (CodecInfo)null, "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_" + (errorCode < 0 ? "neg_" : "") + Math.abs(errorCode));
   }

   public DecoderInitException(String message, Throwable cause, String decoderName, boolean secureDecoderRequired, CodecInfo codecInfo, String diagnosticInfo) {
      super(message, cause);
      this.decoderName = decoderName;
      this.secureDecoderRequired = secureDecoderRequired;
      this.codecInfo = codecInfo;
      this.diagnosticInfo = diagnosticInfo;
   }
}
