/*
 * A running import as the banner shows it: the entries imported so far (count, 0 before the first
 * batch is written).
 */
package unnamed;

public class ImportProgress implements ImportProgressUi {
    public final int count;

    public ImportProgress(int count) {
        this.count = count;
    }
}
