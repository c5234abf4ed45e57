package cn.com.duibaboot.ext.autoconfigure.core.utils;

import com.dianping.cat.Cat;
import com.dianping.cat.message.Transaction;

/**
 * Stand-in for the maker's monitoring helper (boot extension): runs a callback inside a
 * monitoring transaction when the monitoring client is running, else runs it plainly.
 */
public class CatUtils {

    private CatUtils() {
    }

    /** A piece of work that may throw anything. */
    @FunctionalInterface
    public interface Callback<T> {

        T invoke() throws Throwable;
    }

    public static boolean isCatEnabled() {
        return Cat.isInitialized();
    }

    public static <T> T executeInCatTransaction(Callback<T> callback, String type, String name) throws Throwable {
        if (!isCatEnabled()) {
            return callback.invoke();
        }
        Transaction transaction = Cat.newTransaction(type, name);
        try {
            T result = callback.invoke();
            transaction.setStatus(Transaction.SUCCESS);
            return result;
        } catch (Throwable e) {
            transaction.setStatus(e);
            throw e;
        } finally {
            transaction.complete();
        }
    }
}
