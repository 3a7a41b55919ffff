/*
 * A service made by a ServiceCreator for one request; DefaultService is the one kind there is.
 */
package unnamed;

public interface Service {
}
