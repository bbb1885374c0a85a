// Stand-in for the view-model provider: the owner's model under a key, made by the factory when
// missing or of another class.
package viewmodel;

import java.util.Map;

public final class ViewModelLookup {
    public final androidx.lifecycle.j0_2 owner;
    public final androidx.lifecycle.W_2 factory;

    public ViewModelLookup(androidx.lifecycle.j0_2 owner, androidx.lifecycle.W_2 factory) {
        this.owner = owner;
        this.factory = factory;
    }

    public Object get(Class<?> modelClass, String key) {
        Map<String, Object> models = owner.getViewModels();
        Object model = models.get(key);
        if (!modelClass.isInstance(model)) {
            model = factory.create(modelClass);
            // The library's store clears a replaced model; this plain map put does not.
            models.put(key, model);
        }
        return model;
    }
}
