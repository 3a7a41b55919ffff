/*
 * A layer's outline under an obfuscated name (compose-ui's Outline): a rectangle (xv2), a rounded
 * rectangle (yv2) or any path (wv2).
 */
package unnamed;

public interface kp1 {
}
