/*
 * Request payload that reports a fixed size and buffer and parses its content type only when
 * asked.
 */
package unnamed;

public final class TypedDataSource extends RequestPayload {
   public final String mimeText;
   public final long size;
   public final PayloadBuffer source;

   public TypedDataSource(String mimeText, long size, PayloadBuffer source) {
      this.mimeText = mimeText;
      this.size = size;
      this.source = source;
   }

   @Override
   public final PayloadSource getDataSource() {
      return this.source;
   }

   @Override
   public final long getSize() {
      return this.size;
   }

   @Override
   public final MimeType getMimeType() {
      String mimeText = this.mimeText;
      // Returns null when no type text was given and also when parseContentType rejects the text
      // with IllegalArgumentException, so callers must handle an unknown type as null.
      if (mimeText != null) {
         Regex regex = MimeType.PATTERN;
         try {
            return PlaylistHelper.parseContentType(mimeText);
         }
         catch (IllegalArgumentException e) {
            // not a valid type, treated as unknown
         }
      }

      return null;
   }
}
