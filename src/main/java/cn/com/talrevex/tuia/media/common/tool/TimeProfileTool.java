/*
 * Static wrappers that forward a step name to DBTimeProfile.enter and the end of the step to
 * DBTimeProfile.release, adding no logic of their own.
 */
package cn.com.talrevex.tuia.media.common.tool;

import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;

/**
 * 耗时统计: times a named step of the current request (enter, then release).
 */
public final class TimeProfileTool {

    private TimeProfileTool() {
    }

    public static void enter(String name) {
        DBTimeProfile.enter(name);
    }

    public static void release() {
        DBTimeProfile.release();
    }
}
