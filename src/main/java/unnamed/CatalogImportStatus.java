/*
 * Value object pairing a playlist id with an import phase. Equality, hash code and text all use
 * both fields. phase must be non-null because equals and hashCode call its methods.
 */
package unnamed;

public final class CatalogImportStatus {
    public final long playlistId;
    public final ImportPhase phase;

    public CatalogImportStatus(long playlistId, ImportPhase phase) {
        this.playlistId = playlistId;
        this.phase = phase;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this != obj) {


            if (obj instanceof CatalogImportStatus) {


                CatalogImportStatus other = (CatalogImportStatus) obj;
                return (playlistId == other.playlistId
                        && phase.equals(other.phase));
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With id 1, Long.hashCode gives 1, so the result is 31 plus the phase's hash.
        int result = Long.hashCode(playlistId) * 31;
        return result + phase.hashCode();
    }

    @Override
    public final String toString() {
        return "CatalogImportStatus(playlistId=" + playlistId + ", phase=" + phase + ')';
    }
}
