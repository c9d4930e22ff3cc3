package com.garmin.health;

// Stand-in for the watch SDK type AppHandlerRegistry, which the tree lacks (watch transport, see README): members as its callers use them.
public class AppHandlerRegistry {
    /** Handler class per "packageName:appVersion". */
    private static final java.util.Map<String, Class<?>> handlers = new java.util.concurrent.ConcurrentHashMap<>();

    public static void registerHandler(String packageName, int appVersion, Class<?> handlerClass) {
        handlers.put(packageName + ":" + appVersion, handlerClass);
    }

    public static Class<?> getHandler(String packageName, int appVersion) {
        Class<?> handler = handlers.get(packageName + ":" + appVersion);
        return handler != null ? handler : handlers.get(packageName + ":0");
    }

    /** Registers the handlers of a JSON array of {packageName, appVersion (optional), className}. */
    public static void loadHandlers(String jsonArr) {
        try {
            org.json.JSONArray arr = new org.json.JSONArray(jsonArr);
            for (int i = 0; i < arr.length(); i++) {
                org.json.JSONObject obj = arr.getJSONObject(i);
                try {
                    registerHandler(obj.getString("packageName"), obj.optInt("appVersion", 0), Class.forName(obj.getString("className")));
                } catch (ClassNotFoundException e) {
                    // unknown handler: skipped
                }
            }
        } catch (Throwable e) {
            com.garmin.android.util.Logger2.logError("Error loading dynamic GNCS app handlers.");
        }
    }
}
