/*
 * A scheduler's clock holder: the ticker its delays are measured with.
 */
package unnamed;

public final class SchedulerTask {
    public final Ticker ticker;

    public SchedulerTask(Ticker ticker) {
        this.ticker = ticker;
    }
}
