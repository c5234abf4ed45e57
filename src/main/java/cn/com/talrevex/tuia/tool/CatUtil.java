/*
 * Wraps CAT monitoring calls. The metric, event and error loggers catch any CAT failure so
 * monitoring never breaks the caller, and executeInCatTransaction runs a callback inside a CAT
 * transaction whose status reflects the outcome.
 */
package cn.com.talrevex.tuia.tool;

import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.duibaboot.ext.autoconfigure.core.utils.CatUtils;

import com.dianping.cat.Cat;
import com.dianping.cat.message.Transaction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CatUtil {

    private static final Logger log = LoggerFactory.getLogger(CatUtil.class);

    public static void log(String serviceName) {
        try {
            //统计指标
            Cat.logMetricForCount(serviceName);
        } catch (Exception e) {
            // Unlike the other log overloads, a failure here goes to standard error rather than to
            // the logger.
            e.printStackTrace();
        }
    }

    /**
     * When CAT is disabled, the callback runs with no transaction. Otherwise status "0" is set on
     * a normal return and on a TuiaException, while any other throwable is reported through
     * Cat.logError and set as the status. The throwable is rethrown in every case, and the finally
     * block completes the transaction on both paths.
     */
    public static <T> T executeInCatTransaction(CatUtils.Callback<T> callback, String type, String name) throws Throwable {

        if (!CatUtils.isCatEnabled()) {
            return callback.invoke();
        }
        Transaction transaction = Cat.newTransaction(type, name);
        try {
            T result = callback.invoke();
            transaction.setStatus("0");
            return result;
        } catch (Throwable e) {
            // 业务异常视为成功，其他异常记录错误
            if (e instanceof TuiaException) {
                transaction.setStatus("0");
            } else {
                Cat.logError(e);
                transaction.setStatus(e);
            }
            throw e;
        } finally {
            transaction.complete();
        }
    }

    public static void catLog(String serviceName) {
        log(serviceName);
    }

    /**
     * @param typeName    type
     * @param serviceName name
     * @param descript    内容
     */
    public static void log(String typeName, String serviceName, String descript) {
        try {

            //记录事件
            Cat.logEvent(typeName, serviceName, "0", descript);
        } catch (Exception e) {
            log.error("cat异常", e);
        }
    }

    public static void log(String errorMessage, Throwable throwable) {
        try {

            //记录错误
            Cat.logError(errorMessage, throwable);
        } catch (Exception e) {
            log.error("cat异常", e);
        }
    }


}
