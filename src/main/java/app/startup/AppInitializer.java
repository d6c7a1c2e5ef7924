/*
 * Runs startup initializers listed in a metadata bundle. discoverInitializers collects the
 * Initializer classes whose bundle value matches a marker string, then passes each one to
 * initializeComponent. initializeComponent builds an instance through its no-argument constructor,
 * initializes that instance's dependencies first, calls create with the application context and
 * caches the result per class. A set of classes still being built is passed down the recursion to
 * detect cycles. getInstance hands out one shared AppInitializer.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.quatetix.app.R;
import androidx.startup.StartupException;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.startup.Initializer;

public final class AppInitializer {
    /**
     * Guards creation of the shared instance. The volatile field and the second null check inside
     * the lock mean that concurrent first callers all end up with the same AppInitializer.
     */
    public static final Object lock = new Object();
    public static volatile AppInitializer instance;

    public final Context appContext;
    public final HashSet discoveredInitializers;
    public final HashMap initializedComponents;

    /**
     * Only the application context is kept, so an Activity passed in here is not retained.
     */
    public AppInitializer(Context context) {
        Context appContext = context.getApplicationContext();
        this.appContext = appContext;
        this.discoveredInitializers = new HashSet();
        this.initializedComponents = new HashMap();
    }

    /**
     * The context from the first call decides the instance; later calls get the existing one
     * whatever context they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null bundle does nothing. One in-progress set is shared by all discovered classes. Because
     * discoveredInitializers is a field, classes found by earlier calls are requested again, and
     * any that succeeded return their cached values.
     */
    public final void discoverInitializers(Bundle bundle) {
        String metadataKey = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet component = new HashSet();
                Iterator i = bundle.keySet().iterator();
                while (true) {
                    boolean hasNext = i.hasNext();
                    HashSet diffs = this.discoveredInitializers;
                    if (!hasNext) {
                        Iterator j = diffs.iterator();
                        while (j.hasNext()) {
                            initializeComponent((Class) j.next(), component);
                        }
                        return;
                    }
                    // Keys whose value is the startup marker name initializer classes
                    String key = (String) i.next();
                    String value = bundle.getString(key, null);
                    if (metadataKey.equals(value)) {
                        Class clazz = Class.forName(key);
                        // Matching keys of other types are ignored, though Class.forName still
                        // loads them; an unknown name throws StartupException.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            diffs.add(clazz);
                        }
                    }
                }
            } catch (ClassNotFoundException throwable) {
                throw new StartupException(throwable);
            }
        }
    }

    /**
     * Returns the cached value if the class was already built; otherwise hashSet holds the classes
     * on the current build path. Example: A depends on B and B depends on A. A and B are both
     * marked, then B asks for A, which is already marked, so IllegalStateException is thrown and
     * each enclosing call wraps it in StartupException.
     */
    public final Object initializeComponent(Class componentClass, HashSet hashSet) {
        HashMap component = this.initializedComponents;
        boolean isEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (isEnabled) {
                androidx.tracing.Trace.beginSection(componentClass.getSimpleName());
            }
            if (hashSet.contains(componentClass)) {
                String metadataKey = "Cannot initialize " + componentClass.getName() + ". Cycle detected.";
                throw new IllegalStateException(metadataKey);
            }
            if (component.containsKey(componentClass)) {
                return component.get(componentClass);
            }
            // The class is marked before its dependencies are built, so a path that leads back to
            // it is caught by the check above.
            hashSet.add(componentClass);
            Object value = null;
            try {
                // A missing or failing no-argument constructor ends in StartupException.
                Constructor declaredConstructor = componentClass.getDeclaredConstructor(null);
                Object newInstance = declaredConstructor.newInstance(null);
                Initializer initializer = (Initializer) newInstance;
                // Dependencies are built first so create can rely on them; any failure here is
                // wrapped in StartupException.
                List dependencies = initializer.dependencies();
                if (!dependencies.isEmpty()) {
                    Iterator i = dependencies.iterator();
                    while (true) {
                        boolean hasNext = i.hasNext();
                        if (!hasNext) {
                            break;
                        }
                        Class clazz = (Class) i.next();
                        // Dependencies that are already cached are skipped without a cycle check.
                        if (!component.containsKey(clazz)) {
                            initializeComponent(clazz, hashSet);
                        }
                    }
                }
                value = initializer.create(this.appContext);
                // The class is unmarked and cached only after create returns; if create throws,
                // nothing is cached and a later request builds it again.
                hashSet.remove(componentClass);
                component.put(componentClass, value);
                return value;
            } catch (Throwable throwable) {
                throw new StartupException(throwable);
            }
        } finally {
            // Runs on every exit, including cache hits and thrown exceptions.
            Trace.endSection();
        }
    }
}
