/*
 * Implements those operations over a single Curator client that afterPropertiesSet builds and
 * starts once Spring has injected the address, so every other method relies on that call having
 * run. DependsOn makes Spring create the embeddedZooKeeper bean first. Create, exists, update and
 * delete catch and log failures, while getNodeData and addWatcher let exceptions reach the caller.
 */
package cn.com.talrevex.tuia.zk.service.impl;

import cn.com.talrevex.tuia.zk.service.ClientService;
import cn.com.talrevex.tuia.zk.watch.WatcherListen;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.CuratorFrameworkFactory;
import org.apache.curator.framework.recipes.cache.ChildData;
import org.apache.curator.framework.recipes.cache.NodeCache;
import org.apache.curator.framework.recipes.cache.NodeCacheListener;
import org.apache.curator.retry.RetryNTimes;
import org.apache.zookeeper.data.Stat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Service;

@Service
@DependsOn("embeddedZooKeeper")
public class ClientServiceImpl implements ClientService,InitializingBean {

    private final Logger logger = LoggerFactory.getLogger(ClientServiceImpl.class);

    @Value("${engine.zookeeper.address}")
    private String zkAddress;

    /**
     * Assigned only in afterPropertiesSet; it stays null if building the client fails there.
     */
    private CuratorFramework client;

    @Override
    public void addWatcher(String path, WatcherListen watcherListen) throws Exception {
        // Each call starts its own node cache. The listener fires when the node is created,
        // changed or deleted; a deletion leaves no data to hand on and is only logged.
        final NodeCache nodeCache = new NodeCache(client,path, false);
        nodeCache.getListenable().addListener(new NodeCacheListener() {
            @Override
            public void nodeChanged() throws Exception {
                ChildData currentData = nodeCache.getCurrentData();
                if (currentData == null) {
                    logger.info("zk监听路径:{},节点已删除",path);
                    return;
                }
                logger.info("zk监听路径:{},节点发生的状态:{}",currentData.getPath(),currentData.getStat());
                watcherListen.watcherDo(currentData.getData());
            }
        });
        // The listener is registered before start, so the cache's first load of an existing node
        // can already reach it.
        nodeCache.start();
    }
    @Override
    public byte[] getNodeData(String path) throws Exception {
        // Unlike the other node operations, failures such as a missing path reach the caller here.
        return client.getData().forPath(path);
    }

    @Override
    public void createNodeData(String path,byte[] data){
        try {
            // Without a mode or parent creation this makes a persistent node and fails, only
            // logged, if it exists or its parent is missing.
            client.create().forPath(path,data);
        } catch (Exception e) {
            logger.error("设置节点数据异常",e);
        }
    }

    @Override
    public boolean isExistNode(String path){
        //判断节点是否存在
        Stat stat = null;
        try {
            stat = client.checkExists().forPath(path);
        } catch (Exception e) {
           logger.error("判断节点是否存在异常",e);
        }
        // A lookup error leaves stat null, so it reports false just as for a missing node.
        return stat!=null;
    }

    @Override
    public void updateNode(String path,byte[] data) {
        try {
            // setData does not create the node; a missing path is only logged.
            client.setData().forPath(path,data);
        } catch (Exception e) {
            logger.error("更新节点数据异常",e);
        }
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        try {
            //设置重试策略:尝试链接11次,每5000毫秒尝试一次
            zkAddress = zkAddress.replaceFirst("zookeeper://", "");
            client = CuratorFrameworkFactory.newClient(zkAddress, new RetryNTimes(10, 5000));
            client.start();
            // start connects in the background, so this logs before a session necessarily exists.
            logger.info("zk连接成功!");
        }catch (Exception e) {
            logger.error("zk连接失败!",e);
        }
    }

    @Override
    public void deleteNode(String path) throws Exception {
        try {
            // Fails, logged only, on a missing node or one that still has children.
            client.delete().forPath(path);
        } catch (Exception e) {
            logger.error("删除zk节点异常！",e);
        }

    }
}
