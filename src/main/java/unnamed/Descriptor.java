/*
 * The reflected form of a callable reference (kotlin.reflect.KCallable), as a property reference
 * hands it out (PropertyValueHolder.asDescriptor).
 */
package unnamed;

import kotlin.reflect.KCallable;

public interface Descriptor extends KCallable {
}
