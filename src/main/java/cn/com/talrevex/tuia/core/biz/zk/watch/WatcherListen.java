/*
 * Callback passed to ClientService.addWatcher; watcherDo receives node data as raw bytes.
 */
package cn.com.talrevex.tuia.core.biz.zk.watch;

public interface WatcherListen {
    void watcherDo(byte[] bytes);
}
