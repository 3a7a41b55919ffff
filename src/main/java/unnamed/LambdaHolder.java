/*
 * A lambda kept in a composer slot (the remembered retry reference of the error page).
 */
package unnamed;

public interface LambdaHolder {
}
