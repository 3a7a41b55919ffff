/*
 * The scope a navigation transition lambda runs in (DispatchTask 8 and 9: the enter and exit
 * transitions, which do not depend on it).
 */
package unnamed;

public interface Request {
}
