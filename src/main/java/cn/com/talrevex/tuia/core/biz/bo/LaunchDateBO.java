/*
 * Declares two tasks that take no arguments and return nothing: launchDateAuthTask and
 * openDuiItem.
 */
package cn.com.talrevex.tuia.core.biz.bo;

public interface LaunchDateBO {
    /**
     *   任务轮询 监测广告库存的定时任务
     */
    void launchDateAuthTask();

    /**
     *   开启广告
     */
    void openDuiItem();
}
