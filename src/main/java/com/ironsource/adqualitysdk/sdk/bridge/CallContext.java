package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/** Runtime context of one config's scripts: id, global scope, named functions, session data and event listeners. */
public final class CallContext {
    private final String id;
    private final Object context;
    private final JSONObject params;
    private final Session session;
    private final Environment environment;
    private final Map<String, ActionHandler> handlers;
    private final Map<String, ToggleConfig> events;
    /**
     * Copy-on-write, so listeners can be added while emit runs; each emit sees the list as it
     * stood when it began.
     */
    private final List<ResultCallback> listeners = new CopyOnWriteArrayList<ResultCallback>();
    private Scope scope;

    /**
     * {@code handlers} and {@code events} are a config section's named functions and its event toggles.
     */
    public CallContext(String id, Object context, JSONObject params, Session session, Environment environment,
            Map<String, ActionHandler> handlers, Map<String, ToggleConfig> events) {
        this.id = id;
        this.context = context;
        this.params = params;
        this.session = session;
        this.environment = environment;
        this.handlers = handlers;
        this.events = events;
    }

    public final String getId() {
        return id;
    }

    /**
     * Log tag of this context's messages: its id.
     */
    public final String getTag() {
        return id;
    }

    /**
     * The named script function of this config, or null.
     */
    public final ActionHandler findHandler(String name) {
        // With no handlers map, no name is found.
        return handlers != null ? handlers.get(name) : null;
    }

    /**
     * The global scope the script functions of this context run under; made on first use.
     */
    public final synchronized Scope getScope() {
        // Made once under this context's lock, so every caller shares one global scope.
        if (scope == null) {
            scope = Scope.createGlobalScope();
        }
        return scope;
    }

    public final Object context() {
        return context;
    }

    public final JSONObject params() {
        return params;
    }

    public final Session session() {
        return session;
    }

    public final Environment environment() {
        return environment;
    }

    /**
     * Registers a listener for the events that scripts emit.
     */
    public final void addListener(ResultCallback listener) {
        listeners.add(listener);
    }

    /**
     * Hands an event to every registered listener.
     */
    public final void emit(String event, JSONObject data) {
        // A listener that throws keeps the later listeners from being called.
        for (ResultCallback listener : listeners) {
            listener.apply(event, data);
        }
    }

    /**
     * Runs the script function that the event's toggle names, on the one pass of the event whose flags equal
     * the toggle's: the immediate pass (true, false) or a scheduled one, off (false, false) or on (false, true)
     * the main thread.
     */
    static void dispatchEvent(CallContext ctx, String name, boolean immediate, boolean onMainThread, List<?> args) {
        // Nothing runs for an event with no toggle, or when the flags differ from the toggle's, so
        // each function runs on only one pass.
        ToggleConfig toggle = ctx.events != null ? ctx.events.get(name) : null;
        if (toggle == null || toggle.isImmediate() != immediate || toggle.isOnMainThread() != onMainThread) {
            return;
        }
        ActionHandler handler = ctx.findHandler(toggle.getHandlerName());
        // A toggle naming a function the config lacks is skipped without an error.
        if (handler != null) {
            handler.handle(ctx.getScope(), ctx, args);
        }
    }

    /**
     * Runs the event task on the main thread, or on the background thread.
     */
    static void scheduleEvent(CallContext ctx, EventReportTask task, boolean onMainThread) {
        if (onMainThread) {
            TaskDispatcher.post(task);
        } else {
            TaskDispatcher.postBackground(task);
        }
    }

    /**
     * Whether the activity was opened for a link that starts with one of {@code links}.
     */
    static boolean matchesLinks(Activity activity, List<String> links) {
        // No intent, or an intent with no data, never matches.
        Uri data = activity.getIntent() != null ? activity.getIntent().getData() : null;
        if (data == null || links == null) {
            return false;
        }
        String link = data.toString();
        for (String prefix : links) {
            // Case-sensitive prefix match on the whole URI text; null prefixes are skipped.
            if (prefix != null && link.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    static Scope getScope(CallContext ctx) {
        return ctx.getScope();
    }

    /**
     * The app's session as scripts see it.
     */
    public static final class Session {
        private final String appKey;
        private final String appId;
        private final String userId;
        private final String environmentName;

        public Session(String appKey, String appId, String userId, String environmentName) {
            this.appKey = appKey;
            this.appId = appId;
            this.userId = userId;
            this.environmentName = environmentName;
        }

        public final String appKey() {
            return appKey;
        }

        public final String appId() {
            return appId;
        }

        public final String userId() {
            return userId;
        }

        public final String environmentName() {
            return environmentName;
        }
    }

    /**
     * The environment the scripts run in.
     */
    public static final class Environment {
        private final String name;

        public Environment(String name) {
            this.name = name;
        }

        public final String getName() {
            return name;
        }
    }
}
