/*
 * The step a hovered menu row schedules (200 ms later): the menu showing after the hovered one, if
 * any, is closed, and the row's action runs (opening its submenu).
 */
package unnamed;

public final class ScheduledRun implements Runnable {
    public final TrackHelperAdapter owner;
    public final MenuInfo next;
    public final MenuRow row;
    public final Item menu;

    public ScheduledRun(TrackHelperAdapter owner, MenuInfo next, MenuRow row, Item menu) {
        this.owner = owner;
        this.next = next;
        this.row = row;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null && next.menu instanceof MenuTree) {
            ((MenuTree) next.menu).close(false);
        }
        row.open();
    }
}
