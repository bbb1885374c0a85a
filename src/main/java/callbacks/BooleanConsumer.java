package callbacks;

// Receives an outcome and its value, such as "update found" and the APK address.
public interface BooleanConsumer {
    void accept(Object a, Object b);
}
