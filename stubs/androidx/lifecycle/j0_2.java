// Stand-in for the lifecycle library's view-model store owner: the models kept by key.
package androidx.lifecycle;

public interface j0_2 {
    java.util.Map<String, Object> getViewModels();
}
