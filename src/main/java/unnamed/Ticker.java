/*
 * A source of nanosecond time (SYSTEM reads System.nanoTime()).
 */
package unnamed;

public interface Ticker {
    Ticker SYSTEM = System::nanoTime;

    long read();
}
