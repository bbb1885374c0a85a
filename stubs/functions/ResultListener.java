// Stand-in for the Kotlin one-argument function type: hands a result on.
package functions;

public interface ResultListener {
    void onResult(Object result);
}
