package org.springframework.cloud.sleuth;

/**
 * Stand-in for the tracer of Spring Cloud Sleuth 1.x (the build's Spring Cloud has no such class):
 * the span the current thread works in. No tracing runs in this program, so no thread has one.
 */
public class Tracer {

    public boolean isTracing() {
        return getCurrentSpan() != null;
    }

    public Span getCurrentSpan() {
        return null;
    }
}
