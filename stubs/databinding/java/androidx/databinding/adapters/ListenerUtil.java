// Stand-in for the androidx data-binding runtime (databinding-runtime, -adapters, viewbinding), which the registries here do not serve.
package androidx.databinding.adapters;

import android.view.View;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in: remembers the listener a binding adapter set on a view, so it can be replaced later. */
public class ListenerUtil {
    private static final Map<View, Map<String, Object>> LISTENERS = new WeakHashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> T trackListener(View view, T listener, String key) {
        Map<String, Object> forView = LISTENERS.get(view);
        if (forView == null) {
            forView = new HashMap<>();
            LISTENERS.put(view, forView);
        }
        return (T) (listener == null ? forView.remove(key) : forView.put(key, listener));
    }
}
