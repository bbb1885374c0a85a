package listeners;

/** Takes two values, here a swiped row's holder and the swipe direction. */
public interface BooleanConsumer {
    void accept(Object a, Object b);
}
