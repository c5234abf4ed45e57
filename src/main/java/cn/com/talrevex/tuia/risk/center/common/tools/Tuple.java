/*
 * Holds up to three values, set only by the static of factories and read through _1, _2 and _3;
 * equality and hashing use all three slots.
 */
package cn.com.talrevex.tuia.risk.center.common.tools;

import java.util.Objects;

public class Tuple<T, U, R> {
    private T t;
    private U u;
    private R r;

    /**
     * 防止对象创建
     */
    private Tuple() {
    }

    public T _1() {
        return t;
    }


    public U _2() {
        return u;
    }

    public R _3() {
        return r;
    }

    public static <T, U, R> Tuple<T, U, R> of(T t, U u, R r) {
        Tuple<T, U, R> tuple = new Tuple<>();
        tuple.t = t;
        tuple.u = u;
        tuple.r = r;
        return tuple;
    }

    /**
     * Returns a raw Tuple with the third slot left null, so of(a, b) equals of(a, b, null) and
     * _3() returns null.
     */
    public static <T, U> Tuple of(T t, U u) {
        Tuple<T, U, ?> tuple = new Tuple<>();
        tuple.t = t;
        tuple.u = u;
        return tuple;
    }

    @Override
    public boolean equals(Object o) {
        // Compares by exact class and Objects.equals on each slot, so null slots match null slots;
        // hashCode uses the same three values to stay consistent.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Tuple<?, ?, ?> tuple = (Tuple<?, ?, ?>) o;
        return Objects.equals(t, tuple.t) &&
                Objects.equals(u, tuple.u) &&
                Objects.equals(r, tuple.r);
    }

    @Override
    public int hashCode() {
        return Objects.hash(t, u, r);
    }
}
