package cn.com.talrevex.tuia.core.biz.zk;

import cn.com.talrevex.tuia.core.biz.zk.watch.WatcherListen;

/**
 * Node access by path. Every method declares Exception, so callers must handle failures from the
 * store.
 */
public interface ClientService {
    /**
     * 插入数据
     * @param path
     * @param data
     * @throws Exception
     */
    void setData(String path, byte[] data)  throws Exception;

    /**
     * 判断是否存在地址
     * @param path
     * @return
     * @throws Exception
     */
    boolean checkIsNotExist(String path)  throws Exception;

    /**
     * 获取节点数据
     * @param path
     * @return
     * @throws Exception
     */
    byte[] getNodeData(String path)  throws Exception;

    /**
     * 添加watcher
     * @param path
     * @param watcherListen
     * @throws Exception
     */
    void addWatcher(String path, WatcherListen watcherListen) throws Exception;

}
