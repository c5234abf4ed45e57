/*
 * Reads, writes and watches ZooKeeper nodes through one Curator client that afterPropertiesSet
 * builds and starts and destroy closes. Every other method uses that client, so none of them works
 * before Spring has initialised the bean. The embeddedZooKeeper bean is created first.
 */
package cn.com.talrevex.tuia.core.biz.zk.impl;

import cn.com.talrevex.tuia.core.biz.zk.ClientService;
import cn.com.talrevex.tuia.core.biz.zk.watch.WatcherListen;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.CuratorFrameworkFactory;
import org.apache.curator.framework.recipes.cache.NodeCache;
import org.apache.curator.retry.RetryNTimes;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Service;

/**
 * The core's ZooKeeper nodes (settings the engine watches), through a Curator client at
 * core.zookeeper.address.
 */
@Service
@DependsOn("embeddedZooKeeper")
public class ClientServiceImpl implements ClientService, InitializingBean, DisposableBean {

    @Value("${core.zookeeper.address}")
    private String zkAddress;

    private CuratorFramework client;

    @Override
    public void setData(String path, byte[] data) throws Exception {
        // A missing node is created along with any missing parent nodes. An existing node has its
        // data overwritten.
        if (checkIsNotExist(path)) {
            client.create().creatingParentsIfNeeded().forPath(path, data);
        } else {
            client.setData().forPath(path, data);
        }
    }

    @Override
    public boolean checkIsNotExist(String path) throws Exception {
        return client.checkExists().forPath(path) == null;
    }

    @Override
    public byte[] getNodeData(String path) throws Exception {
        return client.getData().forPath(path);
    }

    @Override
    public void addWatcher(String path, WatcherListen watcherListen) throws Exception {
        NodeCache nodeCache = new NodeCache(client, path, false);
        nodeCache.getListenable().addListener(() -> {
            // Current data is null once the node is deleted, so the listener is called only while
            // the node holds data.
            if (nodeCache.getCurrentData() != null) {
                watcherListen.watcherDo(nodeCache.getCurrentData().getData());
            }
        });
        nodeCache.start();
    }

    @Override
    public void afterPropertiesSet() {
        client = CuratorFrameworkFactory.newClient(zkAddress.replaceFirst("zookeeper://", ""), new RetryNTimes(3, 1000));
        client.start();
    }

    @Override
    public void destroy() {
        client.close();
    }
}
