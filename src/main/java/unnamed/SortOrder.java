/*
 * What an ImmutableListBase's sortBy takes to give a changed copy of the list; no member of it is
 * read by the files that name it.
 */
package unnamed;

public interface SortOrder {
}
