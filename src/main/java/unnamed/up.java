/*
 * A parcelled back-stack record, as ListStateParcel keeps an array of them.
 */
package unnamed;

import android.os.Parcelable;

public interface up extends Parcelable {
}
