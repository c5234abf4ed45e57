/*
 * Collects named timestamps per thread and logs them as one JSON line. start must run first on the
 * thread: it creates a fresh list seeded with a start point and discards any earlier one. log
 * appends points, and end appends "end", logs the list and clears the thread's entry. Without a
 * prior start, log and end do nothing.
 */
package cn.com.talrevex.tuia.utils;

import com.alibaba.fastjson.JSON;

import java.util.LinkedList;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 按线程记录各埋点的时间，结束时统一输出日志
 */
public class LogInfoPrintTools {

    private static final Logger log = LoggerFactory.getLogger(LogInfoPrintTools.class);

    /**
     * Being ThreadLocal keeps concurrent requests on separate lists. Removing it in end matters on
     * pooled threads, where a stale list would otherwise carry into the next task.
     */
    public static ThreadLocal<LinkedList<LogInfoPrintToolElement>> elementList = new ThreadLocal<LinkedList<LogInfoPrintToolElement>>();

    /**
     * 可用来方法入口记录开始时间
     */
    public static void start() {
        LogInfoPrintToolElement elemt = new LogInfoPrintToolElement();
        elemt.setPoint("LogInfoPrintTools:0.logTestStart");
        elemt.setTime(System.currentTimeMillis());
        LinkedList<LogInfoPrintToolElement> list = new LinkedList<LogInfoPrintToolElement>();
        list.add(elemt);
        elementList.set(list);
    }

    /**
     * 记录当前时间和埋点名称
     *
     * @param point 埋点名称
     */
    public static void log(String point) {
        LogInfoPrintToolElement elemt = new LogInfoPrintToolElement();
        elemt.setPoint(point);
        elemt.setTime(System.currentTimeMillis());
        Optional.ofNullable(elementList.get()).ifPresent((list) -> {
            list.add(elemt);
        });
    }

    /**
     * 该调用位置记录当前时间，并记录日志
     */
    public static void end() {
        Optional.ofNullable(elementList.get()).ifPresent((list) -> {
            LogInfoPrintToolElement elemt = new LogInfoPrintToolElement();
            elemt.setPoint("end");
            elemt.setTime(System.currentTimeMillis());
            list.add(elemt);
            log.info(JSON.toJSONString(list));
            elementList.remove();
        });
    }
}
