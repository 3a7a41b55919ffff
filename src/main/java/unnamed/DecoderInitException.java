/*
 * Exception raised when a decoder fails to initialise, recording the decoder name, whether a
 * secure decoder was required, codec info and a diagnostic string.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

public final class DecoderInitException extends Exception {
   public final String decoderName;
   public final boolean secureDecoderRequired;
   public final MediaCodecInfo codecInfo;
   public final String diagnosticInfo;

   public DecoderInitException(Format format, MediaCodecUtil.DecoderQueryException cause, boolean secureDecoderRequired, int errorCode) {
      // The convenience form takes decoderName from the format's sampleMimeType and leaves
      // codecInfo null. The diagnostic suffix marks negative codes with "neg_" before the absolute
      // value, so -5 ends in "_neg_5" and 12 ends in "_12".
      this("Decoder init failed: [" + errorCode + "], " + format, cause, format.sampleMimeType, secureDecoderRequired, (MediaCodecInfo)null, "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_" + (errorCode < 0 ? "neg_" : "") + Math.abs(errorCode));
   }

   public DecoderInitException(String message, Throwable cause, String decoderName, boolean secureDecoderRequired, MediaCodecInfo codecInfo, String diagnosticInfo) {
      super(message, cause);
      this.decoderName = decoderName;
      this.secureDecoderRequired = secureDecoderRequired;
      this.codecInfo = codecInfo;
      this.diagnosticInfo = diagnosticInfo;
   }
}
