/*
 * Request payload that reports a fixed size and buffer and parses its content type only when
 * asked.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class TypedDataSource extends ResponseBody {
   public final String mimeText;
   public final long size;
   public final BufferedSource source;

   public TypedDataSource(String mimeText, long size, BufferedSource source) {
      this.mimeText = mimeText;
      this.size = size;
      this.source = source;
   }

   @Override
   public final BufferedSource source() {
      return this.source;
   }

   @Override
   public final long contentLength() {
      return this.size;
   }

   @Override
   public final MediaType contentType() {
      String mimeText = this.mimeText;
      // Returns null when no type text was given and also when parseContentType rejects the text
      // with IllegalArgumentException, so callers must handle an unknown type as null.
      if (mimeText != null) {
         try {
            return MediaType.get(mimeText);
         }
         catch (IllegalArgumentException e) {
            // not a valid type, treated as unknown
         }
      }

      return null;
   }
}
