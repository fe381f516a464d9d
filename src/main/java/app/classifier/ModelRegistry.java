package app.classifier;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The loaded models by name: primary and secondary. The listener walks both when memory runs low
 * and releases each model.
 */
public final class ModelRegistry {
    public static final ModelRegistry INSTANCE = new ModelRegistry();

    public final Map<String, Object> primaryModels = new ConcurrentHashMap<>();
    public final Map<String, Object> secondaryModels = new ConcurrentHashMap<>();

    private ModelRegistry() {
    }
}
