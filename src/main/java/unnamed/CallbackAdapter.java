/*
 * How a codec adapter's codec calls back: start() joins the codec to it before the codec starts.
 */
package unnamed;

public interface CallbackAdapter {
    void start();
}
