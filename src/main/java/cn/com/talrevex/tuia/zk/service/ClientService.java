/*
 * Declares ZooKeeper operations keyed by node path: create, check, update, read and delete node
 * data, and register a WatcherListen callback for changes to one node.
 */
package cn.com.talrevex.tuia.zk.service;

import cn.com.talrevex.tuia.zk.watch.WatcherListen;

public interface ClientService {

    /**
     * 添加watcher
     */
    void addWatcher(String path, WatcherListen watcherListen) throws Exception;


    /**
     * 创建节点并设置数据
     */
    void createNodeData(String path,byte[] data);

    /**
     * 判断节点是否存在
     */
    boolean isExistNode(String path);

    /**
     * 更新节点数据
     */
    void updateNode(String path,byte[] data);

    //获取节点数据
    byte[] getNodeData(String path) throws Exception;

    /**
     * 删除节点
     */
    void deleteNode(String path) throws Exception;
}
