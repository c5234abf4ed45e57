package org.springframework.cloud.sleuth;

/**
 * Stand-in for a span of Spring Cloud Sleuth 1.x: one traced unit of work, by its id.
 */
public class Span {

    /**
     * Sleuth's Span also carries trace id, name and timing.
     */
    private final long spanId;

    public Span(long spanId) {
        this.spanId = spanId;
    }

    public long getSpanId() {
        return spanId;
    }
}
