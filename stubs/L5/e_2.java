// Stand-in for the event bus: post (e) hands an event to every registered subscriber.
package L5;

import java.util.ArrayList;
import java.util.function.Consumer;

public class e_2 {
    public final ArrayList<Consumer<Object>> subscribers = new ArrayList<>();

    public void e(Object event) {
        for (Consumer<Object> subscriber : new ArrayList<>(subscribers)) {
            subscriber.accept(event);
        }
    }
}
