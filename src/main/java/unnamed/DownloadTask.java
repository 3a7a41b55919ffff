/*
 * A download marked failed when its call reports an IOException (SwitchedFunction kind 22).
 */
package unnamed;

public final class DownloadTask {
    public boolean failed;
}
