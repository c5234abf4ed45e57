// Stand-in for the maker's DSP starter: a log whose callers write costly info lines only for a
// sample of calls, by default one in a hundred (system property dsp.sampler.rate, 0 to 1).
package cn.com.talrevex.spring.boot.starter.dsp.sampler;

import java.util.concurrent.ThreadLocalRandom;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SamplerLog {
    private static final Logger log = LoggerFactory.getLogger(SamplerLog.class);
    private static final double RATE = Double.parseDouble(System.getProperty("dsp.sampler.rate", "0.01"));

    private SamplerLog() {
    }

    /**
     * Whether this call falls in the sample; callers ask before building costly lines.
     */
    public static boolean infoFlag() {
        return log.isInfoEnabled() && ThreadLocalRandom.current().nextDouble() < RATE;
    }

    public static void info(String format, Object... args) {
        log.info(format, args);
    }

    public static void warn(String message, Throwable t) {
        log.warn(message, t);
    }
}
