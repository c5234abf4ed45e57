package cn.com.talrevex.boot.perftest;

/**
 * Stand-in for the maker's load-test marker (boot library). No load-test traffic is marked in
 * this setup, so no call runs in load-test mode.
 */
public class PerfTestContext {

    private PerfTestContext() {
    }

    public static boolean isCurrentInPerfTestMode() {
        return false;
    }
}
