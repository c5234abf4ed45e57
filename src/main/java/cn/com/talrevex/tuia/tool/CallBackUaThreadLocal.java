/*
 * Keeps one pending user agent parse result per thread, so later code on the same thread can fetch
 * it without passing it along.
 */
package cn.com.talrevex.tuia.tool;

import java.util.concurrent.Future;

import nl.basjes.parse.useragent.UserAgent;

public class CallBackUaThreadLocal {
    private static ThreadLocal<Future<UserAgent>> local = new ThreadLocal<>();

    public static Future<UserAgent> get() {
        return local.get();
    }

    public static void set(Future<UserAgent> object) {
        local.set(object);
    }

    /**
     * Removes the entry; on pooled threads, skipping this leaves the previous request's value
     * visible to the next task.
     */
    public static void clear() {
        local.remove();
    }
}
