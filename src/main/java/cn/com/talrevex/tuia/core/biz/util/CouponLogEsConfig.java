/*
 * Builds an Elasticsearch transport client and template from the couponlog properties, and exposes
 * the index prefix and type name to other beans. Because of @DependsOn, Spring creates the bean
 * named inProcessElasticsearch first, then injects the four property values, then calls client()
 * and esTemplate().
 */
package cn.com.talrevex.tuia.core.biz.util;

import com.google.common.base.Splitter;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import org.elasticsearch.client.Client;
import org.elasticsearch.client.transport.TransportClient;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.common.transport.InetSocketTransportAddress;
import org.elasticsearch.common.transport.TransportAddress;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;
import org.springframework.data.elasticsearch.core.ElasticsearchOperations;
import org.springframework.data.elasticsearch.core.ElasticsearchTemplate;

@Configuration
@DependsOn("inProcessElasticsearch")
public class CouponLogEsConfig {
	@Value("${tuiaCore.couponlog.cluster-name}")
	private String clusterName;

	@Value("${tuiaCore.couponlog.cluster-nodes}")
	private String serverList;
	
	@Value("${tuiaCore.couponlog.indexprefix}")
	private String indexPrefix;
	
	@Value("${tuiaCore.couponlog.typeName}")
	private String typeName;
	
	private static final Logger logger = LoggerFactory.getLogger(CouponLogEsConfig.class);

	public String getIndexPrefix() {
		return indexPrefix;
	}

	public void setIndexPrefix(String indexPrefix) {
		this.indexPrefix = indexPrefix;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	
	@Bean
	public Client client() throws Exception {
		// Sniffing lets the client add the cluster's other nodes beyond the listed ones; transport
		// traffic is compressed and node pings time out after 3 seconds.
		Settings settings = Settings.settingsBuilder().put("cluster.name", clusterName).put("client.transport.sniff", true)
				.put("transport.tcp.compress", true).put("client.transport.ping_timeout", "3s").build();
		// The node property is a comma list of host:port, so "a:9300, ,b:9301" gives two entries
		// once blanks are trimmed and empty parts dropped; an entry without a colon throws out of
		// this method and fails the bean.
		List<String> nodeList = Splitter.on(',').trimResults().omitEmptyStrings().splitToList(serverList);
		TransportAddress[] addressArr = new TransportAddress[nodeList.size()];
		Integer i = 0;
		for (String node : nodeList) {
			try {
				addressArr[i] = new InetSocketTransportAddress(InetAddress.getByName(node.substring(0, node.indexOf(":")))
						, Integer.parseInt(node.substring(node.indexOf(":") + 1)));
				// The counter moves only after a host resolves, so unresolvable hosts are skipped
				// and the copy below trims the unused array tail.
				i++;
			} catch (UnknownHostException e) {
				logger.error("add host excepation", e);
			}
		}
		return TransportClient.builder().settings(settings).build().addTransportAddresses(Arrays.copyOf(addressArr, i));
	}

	@Bean
	public ElasticsearchOperations esTemplate() throws Exception {
		// Inside a @Configuration class this call returns the container's Client bean, not a
		// second client.
		ElasticsearchTemplate elasticsearchTemplate=new ElasticsearchTemplate(client());
		return elasticsearchTemplate;
	}
}
