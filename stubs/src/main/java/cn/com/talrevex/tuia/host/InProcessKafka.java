// Host for the Kafka broker the core sends its advert messages to: the served broker package
// (kafka_2.12, the build's kafka-clients version) runs in the program's own process, at the
// bootstrap address from settings, keeping its metadata in the given ZooKeeper. When something
// already answers there, nothing is started and that one is used.
package cn.com.talrevex.tuia.host;

import java.io.File;
import java.util.Properties;

import kafka.server.KafkaServerStartable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.FileSystemUtils;

public class InProcessKafka implements AutoCloseable {
    private static final Logger log = LoggerFactory.getLogger(InProcessKafka.class);

    private KafkaServerStartable broker;

    /**
     * @param bootstrapServers host:port of the broker (the first one when several are listed)
     * @param zooKeeper        host:port of the ZooKeeper the broker registers in
     */
    public InProcessKafka(String bootstrapServers, String zooKeeper) {
        String hostPort = bootstrapServers.split(",")[0].trim();
        String host = hostPort.substring(0, hostPort.lastIndexOf(':'));
        int port = Integer.parseInt(hostPort.substring(hostPort.lastIndexOf(':') + 1));
        if (InProcessRocketMq.answers(host, port)) {
            log.info("kafka already answers at {}, using it", hostPort);
            return;
        }
        File dir = new File(System.getProperty("java.io.tmpdir"), "kafka-" + port);
        FileSystemUtils.deleteRecursively(dir);
        Properties props = new Properties();
        props.put("broker.id", "0");
        props.put("listeners", "PLAINTEXT://" + hostPort);
        props.put("log.dirs", dir.getPath());
        // each broker its own node under the ZooKeeper, so that two brokers can share one
        props.put("zookeeper.connect", zooKeeper.replaceFirst("zookeeper://", "") + "/kafka-" + port);
        props.put("offsets.topic.replication.factor", "1");
        props.put("transaction.state.log.replication.factor", "1");
        props.put("transaction.state.log.min.isr", "1");
        props.put("auto.create.topics.enable", "true");
        props.put("num.partitions", "1");
        props.put("group.initial.rebalance.delay.ms", "0");
        broker = KafkaServerStartable.fromProps(props);
        broker.startup();
        log.info("kafka broker started in process at {}", hostPort);
    }

    @Override
    public void close() {
        if (broker != null) {
            broker.shutdown();
            broker.awaitShutdown();
        }
    }
}
