/*
 * What launchForLatest hands each newest item to, with the two states it keeps.
 */
package unnamed;

public interface ItemConsumer {
    void consume(Object item, ValueHolder primaryState, ValueHolder secondaryState);
}
