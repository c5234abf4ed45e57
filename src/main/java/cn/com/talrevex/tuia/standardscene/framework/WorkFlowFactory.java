/*
 * Keeps a process-wide name-to-component registry and chains registered components into linked
 * WorkFlow nodes, each node pointing at the one that runs after it.
 */
package cn.com.talrevex.tuia.standardscene.framework;

import cn.com.talrevex.tuia.standardscene.framework.impl.WorkFlowImpl;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registered flow components by name, and the flows built from them.
 */
public final class WorkFlowFactory {

    /**
     * Concurrent map, so registration and lookup can happen on different threads; registering a
     * second component under the same name replaces the first.
     */
    private static final Map<String, WorkFlowComponent> COMPONENTS = new ConcurrentHashMap<>();

    private WorkFlowFactory() {
    }

    public static void registerWorkFlowComponent(WorkFlowComponent component) {
        COMPONENTS.put(component.getName(), component);
    }

    /**
     * The flow that runs the named components in order; null when one of them is not registered.
     */
    public static WorkFlow buildWorkFlow(List<String> names) {
        WorkFlow next = null;
        // Built from last to first so each node can take the already built next one: for [a, b],
        // b's node is made with next null, then a's points at it. An empty list yields null, the
        // same as a missing component.
        for (int i = names.size() - 1; i >= 0; i--) {
            WorkFlowComponent component = COMPONENTS.get(names.get(i));
            if (component == null) {
                return null;
            }
            next = WorkFlowImpl.builder().workFlowComponent(component).nextWorkFlow(next).build();
        }
        return next;
    }
}
