/*
 * One record of a RecordSet; the first commit reads nothing of it.
 */
package unnamed;

public interface RecordItem {
}
