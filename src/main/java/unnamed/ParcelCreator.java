/*
 * The parcel creator under the name some first-commit files give it: ParcelableCreators, the kind
 * saying which record it recreates.
 */
package unnamed;

public final class ParcelCreator extends ParcelableCreators {
    public ParcelCreator(byte kind) {
        super(kind);
    }
}
