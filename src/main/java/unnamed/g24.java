/*
 * The app's navigator (AppNavigator) under an obfuscated name: what the home screen's callbacks
 * navigate with.
 */
package unnamed;

public interface g24 {
}
