/*
 * Owns at most one running job (DispatchLambda kind 5 cancels it and clears the reference).
 * (The decompiled file calls it Owner, a name src gives the compose owner of insets.)
 */
package unnamed;

public final class JobOwner {
    public CancellableJob job;
}
