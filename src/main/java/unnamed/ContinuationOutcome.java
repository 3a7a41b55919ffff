/*
 * What a suspended call goes on with: the dispatcher a ServiceFactory hands to its services, and
 * the call SuspendingTask and SuspendLambdaContinuation keep across a suspension (no member is
 * read).
 */
package unnamed;

public interface ContinuationOutcome {
}
