/*
 * Three plain constants, with no fields or methods of their own.
 */
package unnamed;

public enum ChangeType {
	NO_OP,
	ADD,
	REMOVE
}
