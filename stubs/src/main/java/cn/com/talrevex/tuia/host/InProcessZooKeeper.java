// Host for the ZooKeeper that core and engine keep their setting nodes in (and the in-process Kafka
// broker its metadata): the served curator-test TestingServer runs in the program's own process,
// at the address from settings. When something already answers there (the other program runs it),
// nothing is started and that one is used.
package cn.com.talrevex.tuia.host;

import java.io.IOException;

import org.apache.curator.test.TestingServer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InProcessZooKeeper implements AutoCloseable {
    private static final Logger log = LoggerFactory.getLogger(InProcessZooKeeper.class);

    private TestingServer server;

    /**
     * @param port the port on this machine
     */
    public InProcessZooKeeper(int port) throws Exception {
        this("127.0.0.1:" + port);
    }

    /**
     * @param address host:port, with or without the zookeeper:// prefix
     */
    public InProcessZooKeeper(String address) throws Exception {
        String hostPort = address.replaceFirst("zookeeper://", "");
        String host = hostPort.substring(0, hostPort.lastIndexOf(':'));
        int port = Integer.parseInt(hostPort.substring(hostPort.lastIndexOf(':') + 1));
        if (InProcessRocketMq.answers(host, port)) {
            log.info("zookeeper already answers at {}, using it", hostPort);
            return;
        }
        server = new TestingServer(port, true);
        log.info("zookeeper started in process at {}", hostPort);
    }

    @Override
    public void close() throws IOException {
        if (server != null) {
            server.close();
        }
    }
}
