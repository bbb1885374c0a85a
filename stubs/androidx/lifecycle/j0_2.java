package androidx.lifecycle;

// Stand-in for the lifecycle library's view-model store owner: the models kept by key.
public interface j0_2 {
    java.util.Map<String, Object> getViewModels();
}
