// Host for the Elasticsearch 2 cluster that the core's transport clients (EsClient, CouponLogEsConfig)
// index to and search: the served server package (org.elasticsearch:elasticsearch) runs as one node,
// transport only, in the program's own process, at the address from settings.
// When something already answers there, nothing is started and that one is used.
package cn.com.talrevex.tuia.host;

import java.io.File;

import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.node.Node;
import org.elasticsearch.node.NodeBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.FileSystemUtils;

public class InProcessElasticsearch implements AutoCloseable {
    private static final Logger log = LoggerFactory.getLogger(InProcessElasticsearch.class);

    private Node node;

    /**
     * @param clusterName the cluster's name, which the clients give
     * @param address     host:port of the node's transport (the first one when several are listed)
     */
    public InProcessElasticsearch(String clusterName, String address) throws Exception {
        String hostPort = address.split(",")[0].trim();
        String host = hostPort.substring(0, hostPort.lastIndexOf(':'));
        int port = Integer.parseInt(hostPort.substring(hostPort.lastIndexOf(':') + 1));
        if (InProcessRocketMq.answers(host, port)) {
            log.info("elasticsearch already answers at {}, using it", hostPort);
            return;
        }
        // The data folder is wiped at each start, so indices don't survive a restart as on a
        // standing cluster, and HTTP is off, so only transport clients reach the node.
        File dir = new File(System.getProperty("java.io.tmpdir"), "elasticsearch-" + port);
        FileSystemUtils.deleteRecursively(dir);
        Settings settings = Settings.settingsBuilder().put("path.home", dir.getPath()).put("http.enabled", false)
                .put("network.host", host).put("transport.tcp.port", port).build();
        node = NodeBuilder.nodeBuilder().clusterName(clusterName).settings(settings).node();
        log.info("elasticsearch node {} started in process at {}", clusterName, hostPort);
    }

    @Override
    public void close() throws Exception {
        if (node != null) {
            node.close();
        }
    }
}
