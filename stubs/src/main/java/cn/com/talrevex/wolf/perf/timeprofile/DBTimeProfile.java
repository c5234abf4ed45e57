package cn.com.talrevex.wolf.perf.timeprofile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's step timer (wolf library). Each thread nests steps with enter and
 * release; when the outermost step is released and took at least the threshold, every step of it
 * is logged with its time.
 */
public class DBTimeProfile {

    private static final Logger log = LoggerFactory.getLogger(DBTimeProfile.class);

    private static volatile int threshold = 1000;

    private static final ThreadLocal<List<Step>> STEPS = ThreadLocal.withInitial(ArrayList::new);
    private static final ThreadLocal<Integer> DEPTH = ThreadLocal.withInitial(() -> 0);

    private DBTimeProfile() {
    }

    /** Sets the time in milliseconds from which a finished profile is logged. */
    public static void setThreshold(int thresholdMillis) {
        threshold = thresholdMillis;
    }

    public static void enter(String name) {
        int depth = DEPTH.get();
        STEPS.get().add(new Step(name, depth, System.currentTimeMillis()));
        DEPTH.set(depth + 1);
    }

    /** Ends the innermost open step; ending the outermost one logs a slow profile and starts afresh. */
    public static void release() {
        int depth = DEPTH.get() - 1;
        if (depth < 0) {
            return;
        }
        List<Step> steps = STEPS.get();
        for (int i = steps.size() - 1; i >= 0; i--) {
            Step step = steps.get(i);
            if (step.depth == depth && step.end == 0) {
                step.end = System.currentTimeMillis();
                break;
            }
        }
        DEPTH.set(depth);
        if (depth == 0) {
            Step root = steps.get(0);
            if (root.end - root.start >= threshold) {
                StringBuilder sb = new StringBuilder("slow profile:");
                for (Step step : steps) {
                    sb.append('\n');
                    for (int i = 0; i < step.depth; i++) {
                        sb.append("  ");
                    }
                    sb.append(step.name).append(": ").append(step.end - step.start).append(" ms");
                }
                log.warn(sb.toString());
            }
            steps.clear();
        }
    }

    private static final class Step {
        private final String name;
        private final int depth;
        private final long start;
        private long end;

        private Step(String name, int depth, long start) {
            this.name = name;
            this.depth = depth;
            this.start = start;
        }
    }
}
