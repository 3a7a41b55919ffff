/*
 * A queue with the observers watching it (DispatchLambda kind 10 removes one).
 */
package unnamed;

import java.util.ArrayList;

public final class Queue {
    public final ArrayList<Observer> observers = new ArrayList<>();
}
