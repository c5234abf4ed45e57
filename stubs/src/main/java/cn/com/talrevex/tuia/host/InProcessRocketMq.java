// Host for the RocketMQ servers that core and engine send to and consume from: the served name
// server and broker packages (rocketmq-namesrv, rocketmq-broker) run in the program's own
// process, at the name server address from settings. When something already answers there (the
// other program runs them), nothing is started and that one is used.
package cn.com.talrevex.tuia.host;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Collections;

import org.apache.rocketmq.broker.BrokerController;
import org.apache.rocketmq.common.BrokerConfig;
import org.apache.rocketmq.common.namesrv.NamesrvConfig;
import org.apache.rocketmq.namesrv.NamesrvController;
import org.apache.rocketmq.remoting.netty.NettyClientConfig;
import org.apache.rocketmq.remoting.netty.NettyServerConfig;
import org.apache.rocketmq.store.config.MessageStoreConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.FileSystemUtils;

public class InProcessRocketMq implements AutoCloseable {
    private static final Logger log = LoggerFactory.getLogger(InProcessRocketMq.class);

    private NamesrvController namesrv;
    private BrokerController broker;

    /**
     * @param nameServer host:port of the name server
     * @param brokerPort the broker's port (it also takes the port below and the one above it)
     */
    public InProcessRocketMq(String nameServer, int brokerPort) throws Exception {
        String host = nameServer.substring(0, nameServer.lastIndexOf(':'));
        int port = Integer.parseInt(nameServer.substring(nameServer.lastIndexOf(':') + 1));
        if (answers(host, port)) {
            log.info("rocketmq name server already answers at {}, using it", nameServer);
            return;
        }
        File dir = new File(System.getProperty("java.io.tmpdir"), "rocketmq-" + port);
        FileSystemUtils.deleteRecursively(dir);

        NamesrvConfig namesrvConfig = new NamesrvConfig();
        namesrvConfig.setKvConfigPath(new File(dir, "kvConfig.json").getPath());
        namesrvConfig.setConfigStorePath(new File(dir, "namesrv.properties").getPath());
        NettyServerConfig namesrvNetty = new NettyServerConfig();
        namesrvNetty.setListenPort(port);
        namesrv = new NamesrvController(namesrvConfig, namesrvNetty);
        namesrv.initialize();
        namesrv.start();

        BrokerConfig brokerConfig = new BrokerConfig();
        brokerConfig.setBrokerName("broker-" + brokerPort);
        brokerConfig.setBrokerIP1(host);
        brokerConfig.setNamesrvAddr(nameServer);
        brokerConfig.setAutoCreateTopicEnable(true);
        NettyServerConfig brokerNetty = new NettyServerConfig();
        brokerNetty.setListenPort(brokerPort);
        MessageStoreConfig store = new MessageStoreConfig();
        store.setStorePathRootDir(dir.getPath());
        store.setStorePathCommitLog(new File(dir, "commitlog").getPath());
        store.setHaListenPort(brokerPort + 1);
        store.setMappedFileSizeCommitLog(64 * 1024 * 1024);
        store.setMappedFileSizeConsumeQueue(30000 * 20);
        broker = new BrokerController(brokerConfig, brokerNetty, new NettyClientConfig(), store);
        if (!broker.initialize()) {
            throw new IllegalStateException("rocketmq broker did not initialize, store " + dir);
        }
        broker.start();
        // the broker's own first registrations reach the name server without its topics, which
        // come with a later periodic one: register them with the name server here at once, so
        // that producers and consumers find the auto-create topic
        namesrv.getRouteInfoManager().registerBroker(brokerConfig.getBrokerClusterName(), broker.getBrokerAddr(),
                brokerConfig.getBrokerName(), 0L, broker.getHAServerAddr(),
                broker.getTopicConfigManager().buildTopicConfigSerializeWrapper(), Collections.emptyList(), null);
        log.info("rocketmq name server at {} and broker at {}:{} started in process", nameServer, host, brokerPort);
    }

    static boolean answers(String host, int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void close() {
        if (broker != null) {
            broker.shutdown();
        }
        if (namesrv != null) {
            namesrv.shutdown();
        }
    }
}
