/*
 * The layers a layer draws under an obfuscated name (compose-ui's ChildLayerDependenciesTracker):
 * while a tracks, the first dependency drawn is kept in b and later ones with it in the set d; c
 * and e hold the previous draw's single dependency and set, emptied as the same layers are drawn
 * again.
 */
package unnamed;

public final class wv {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
