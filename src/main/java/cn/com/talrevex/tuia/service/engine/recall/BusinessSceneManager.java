/*
 * Static registry of scenes keyed by label; register stores a scene and also keeps it as
 * MAIN_SCENE when its label is main.
 */
package cn.com.talrevex.tuia.service.engine.recall;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registered recall/sort scenes by label; the scene labelled "main" is the default.
 */
public final class BusinessSceneManager {

    public static final String MAIN_SCENE_LABLE = "main";

    public static final Map<String, BusinessScene> BUSINESS_SCENE_MAP = new ConcurrentHashMap<>();

    /**
     * Volatile, so a scene registered on one thread is visible to others; it stays null until a
     * main scene registers.
     */
    public static volatile BusinessScene MAIN_SCENE;

    private BusinessSceneManager() {
    }

    public static void register(BusinessScene scene) {
        // Registering the same label again replaces the earlier scene; a null label throws,
        // because ConcurrentHashMap rejects null keys.
        BUSINESS_SCENE_MAP.put(scene.sceneLable(), scene);
        if (MAIN_SCENE_LABLE.equals(scene.sceneLable())) {
            MAIN_SCENE = scene;
        }
    }
}
