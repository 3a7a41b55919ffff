/*
 * A source of characters under an obfuscated name (kotlinx-serialization's InternalJsonReader):
 * read fills buffer from offset with up to length characters and gives how many it read (-1 at
 * the end).
 */
package unnamed;

public interface t93 {
    int read(char[] buffer, int offset, int length);
}
