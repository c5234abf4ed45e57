/*
 * Holds one Elasticsearch TransportClient in a static field shared by every instance and exposes
 * thin blocking wrappers over it for index administration, mappings, aliases, document writes and
 * searches. The client is built in initIt after injection, using the server list and cluster name
 * read from SystemConfigService; changeClient can rebuild it, and destroy closes it. Every wrapper
 * reads the static field at call time, so calls made after changeClient go to the new client, and
 * if building failed the field is null.
 */
package cn.com.talrevex.tuia.core.biz.util;

import cn.com.talrevex.tuia.core.biz.service.others.SystemConfigService;

import com.google.common.base.Splitter;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.elasticsearch.action.admin.cluster.health.ClusterHealthResponse;
import org.elasticsearch.action.admin.cluster.state.ClusterStateResponse;
import org.elasticsearch.action.admin.indices.close.CloseIndexResponse;
import org.elasticsearch.action.admin.indices.create.CreateIndexResponse;
import org.elasticsearch.action.admin.indices.delete.DeleteIndexResponse;
import org.elasticsearch.action.admin.indices.exists.indices.IndicesExistsResponse;
import org.elasticsearch.action.admin.indices.mapping.put.PutMappingResponse;
import org.elasticsearch.action.admin.indices.open.OpenIndexResponse;
import org.elasticsearch.action.bulk.BulkRequestBuilder;
import org.elasticsearch.action.delete.DeleteResponse;
import org.elasticsearch.action.index.IndexRequestBuilder;
import org.elasticsearch.action.index.IndexResponse;
import org.elasticsearch.action.search.SearchRequestBuilder;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.action.search.SearchType;
import org.elasticsearch.action.update.UpdateRequestBuilder;
import org.elasticsearch.action.update.UpdateResponse;
import org.elasticsearch.client.Requests;
import org.elasticsearch.client.transport.TransportClient;
import org.elasticsearch.cluster.ClusterState;
import org.elasticsearch.cluster.metadata.MappingMetaData;
import org.elasticsearch.cluster.metadata.MetaData;
import org.elasticsearch.common.collect.ImmutableOpenMap;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.common.transport.InetSocketTransportAddress;
import org.elasticsearch.common.transport.TransportAddress;
import org.elasticsearch.common.xcontent.XContentBuilder;
import org.elasticsearch.index.query.MatchQueryBuilder;
import org.elasticsearch.index.query.QueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

@Component
@DependsOn("inProcessElasticsearch")
public class EsClient implements IEsClient {

	/**
	 * Static, so a second instance of this class reuses the client built by the first.
	 */
	private static TransportClient client;

	@Autowired
	SystemConfigService systemConfigService;

	private static final Logger logger = LoggerFactory.getLogger(EsClient.class);

	private static final Logger infolog = LoggerFactory.getLogger("esBuildLog");

	/**
	 * 初始化ES链接
	 */
	@PostConstruct
	@Override
	synchronized public void initIt() {
		// The null check lets repeated calls keep an existing client, while a null left by a
		// failed build is retried on the next call.
		if (client == null) {
			client = buildClient();
		}
	}

	/**
	 * Any exception while reading config or building the client is logged and turns into a null
	 * result, so callers treat null as failure.
	 */
	private TransportClient buildClient(){
		try {
			// 获取用于链接集群的相关配置
			String serverList = systemConfigService.getSystemConfig("elasticsearch.cluster.server").getTuiaValue();
			String clusterName = systemConfigService.getSystemConfig("elasticsearch.cluster.name").getTuiaValue();
			// With sniffing off, the client talks only to the listed nodes; the two merge-policy
			// keys go into the client settings alongside the cluster name and the 3-second ping
			// timeout.
			Settings settings = Settings.settingsBuilder().put("cluster.name", clusterName)
					.put("client.transport.sniff", false)
					.put("index.merge.policy.expunge_deletes_allowed", 10)
					.put("index.merge.policy.max_merge_at_once_explicit", 30)
					.put("client.transport.ping_timeout", "3s").build();
			// Parsing matches CouponLogEsConfig: "h1:9300,h2:9300" gives two addresses, and an
			// entry without a colon throws, which the outer catch turns into a null client.
			List<String> nodeList = Splitter.on(',').trimResults().omitEmptyStrings().splitToList(serverList);
			TransportAddress[] addressArr = new TransportAddress[nodeList.size()];
			Integer i = 0;
			for (String node : nodeList) {
				try {
					TransportAddress address = new InetSocketTransportAddress(InetAddress.getByName(node.substring(0, node.indexOf(":")))
							, Integer.parseInt(node.substring(node.indexOf(":") + 1)));
					// i advances only after the address is built, so skipped hosts leave no null
					// slot and copyOf below keeps exactly the resolved ones.
					addressArr[i++] = address;
				} catch (UnknownHostException e) {
					logger.error("add host excepation", e);
				}
			}
			// 创建client
			return TransportClient.builder()
					.settings(settings)
					.build()
					.addTransportAddresses(Arrays.copyOf(addressArr, i));

		} catch (Exception e) {
			logger.error(e.getMessage(), e);

			return null;
		}

	}

	@Override
	public Boolean changeClient(){

		// The old client loses each transport address and is closed before a replacement is built;
		// if building fails the field becomes null and false is returned.
		if(EsClient.client != null) {

			List<TransportAddress> list = client.transportAddresses();
			for (TransportAddress address : list) {
				client.removeTransportAddress(address);
			}
			client.close();
		}
		EsClient.client = buildClient();

		return EsClient.client != null;
	}

	@Override
	public synchronized TransportClient getTransportClient() {
		return client;
	}

	@Override
	public BulkRequestBuilder getBulkRequestBuilder() {
		// The builder carries no index or type, so callers set them before executing.
		return client.prepareBulk();
	}

	@Override
	public IndexRequestBuilder getIndexRequestBuilder() {
		return client.prepareIndex();
	}

	@Override
	public UpdateRequestBuilder getUpdateRequestBuilder() {
		return client.prepareUpdate();
	}

	@Override
	public SearchRequestBuilder getSearchRequestBuilder() {
		return client.prepareSearch();
	}

	@Override
	public void esRefresh() {
		// With no index names given, the refresh covers all indices, and actionGet blocks until it
		// completes.
		client.admin().indices().prepareRefresh().execute().actionGet();
	}

	@Override
	public ClusterHealthResponse getClusterHealthResponse() {
		// Blocks until the cluster reports green status or the health request times out.
		return client.admin().cluster().health(
				Requests.clusterHealthRequest().waitForGreenStatus()).actionGet();
	}

	@Override
	public MetaData getMetaData() {
		// Fetches the whole cluster state just to return its metadata.
		ClusterStateResponse response = client.admin().cluster().prepareState().execute().actionGet();
		ClusterState state = response.getState();
		return state.getMetaData();
	}

	@Override
	public boolean isExists(String indexName) {
		// Like the index admin calls below, this blocks on actionGet; those calls return only the
		// acknowledged flag.
		IndicesExistsResponse response = client.admin().indices().prepareExists(indexName).execute().actionGet();
		return response.isExists();
	}

	@Override
	public boolean closeIndex(String indexName) {
		CloseIndexResponse response = client.admin().indices().prepareClose(indexName).execute().actionGet();
		return response.isAcknowledged();
	}

	@Override
	public boolean openIndex(String indexName) {
		OpenIndexResponse response = client.admin().indices().prepareOpen(indexName).execute().actionGet();
		return response.isAcknowledged();
	}

	@Override
	public boolean deleteIndex(String indexName) {
		DeleteIndexResponse response = client.admin().indices().prepareDelete(indexName).execute().actionGet();
		return response.isAcknowledged();
	}

	@Override
	public boolean createIndex(Settings settings, String indexName) {
		CreateIndexResponse response = client.admin().indices().prepareCreate(indexName).setSettings(settings)
				.execute().actionGet();
		return response.isAcknowledged();
	}

	@Override
	public Long countByQuery(String engine_adv_index, String adv_type_name,String queryString) {
		// Size 0 returns no hits, only the total count for the Lucene query-string syntax in
		// queryString.
		SearchResponse response = client.prepareSearch(engine_adv_index).setTypes(adv_type_name)
				.setSearchType(SearchType.QUERY_THEN_FETCH).setQuery(QueryBuilders.queryStringQuery(queryString)).setSize(0).get();
		return  response.getHits().totalHits();
	}

	@Override
	public void createAlias(String indexName,String aliasName) {
		// Alias changes are sent as one aliases request and block; since nothing is returned, a
		// failure shows up only as an exception.
		client.admin().indices().prepareAliases().addAlias(indexName,aliasName).execute().actionGet();
	}

	@Override
	public void deleteAlias(String indexName,String aliasName) {
		client.admin().indices().prepareAliases().removeAlias(indexName,aliasName).execute().actionGet();
	}

	/**
	 * put mapping 方式创建es的映射
	 *
	 * @param index   索引名称
	 * @param type    类型名称
	 * @param mapping 相应的映射
	 * @return 返回的创建结果
	 */
	@Override
	public boolean putMapping(String index, String type, XContentBuilder mapping) {
		boolean responseResult = false;
		PutMappingResponse response = client.admin().indices().preparePutMapping(index).setType(type).setSource(mapping)
				.execute().actionGet();
		responseResult = response.isAcknowledged();
		return responseResult;
	}

	/**
	 * The mapping of a type in an index; null when the index or the type has none.
	 */
	@Override
	public Map<String, Object> getMapping(String index, String type) throws IOException {
		// getOrDefault supplies an empty map when the index is absent from the response, so the
		// type lookup then yields null instead of failing; sourceAsMap parses the mapping source
		// and may throw IOException.
		MappingMetaData mapping = client.admin().indices().prepareGetMappings(index).setTypes(type).get()
				.getMappings().getOrDefault(index, ImmutableOpenMap.of()).get(type);
		return mapping == null ? null : mapping.sourceAsMap();
	}

	/**
	 * 更新索引的内容
	 *
	 * @param index    索引名称
	 * @param type     类型名称
	 * @param id       id
	 * @param jsonData json数据
	 * @return 更新的结果
	 */
	@Override
	public UpdateResponse updateIndex(String index, String type, String id, XContentBuilder jsonData)
			throws ExecutionException, InterruptedException {
		// setDoc sends a partial document that is merged into the stored one; using get() rather
		// than actionGet() is why this method declares ExecutionException and
		// InterruptedException.
		UpdateResponse response = client.prepareUpdate(index, type, id).setDoc(jsonData).execute().get();
		return response;
	}

	/**
	 * 创建新的索引
	 *
	 * @param index 索引名称
	 * @param type  类型名称
	 * @param id    id
	 * @param json  json值
	 * @return 创建的结果
	 */
	@Override
	public IndexResponse indexDocument(String index, String type, String id, String json) {
		// 创建索引
		IndexResponse response = client.prepareIndex(index, type, id).setRefresh(true).setSource(json).execute()
				.actionGet();
		// The setRefresh(true) above makes the new document searchable as soon as this returns, at
		// the cost of one refresh per write.
		return response;
	}

	/**
	 * 删除对应的文档
	 *
	 * @param index 索引名称
	 * @param type  类型名称
	 * @param id    id
	 * @return 删除的结果
	 */
	@Override
	public DeleteResponse removeDocument(String index, String type, String id) {
		DeleteResponse response = client.prepareDelete(index, type, id).execute().actionGet();
		return response;
	}

	/**
	 * 查询文档
	 *
	 * @param index 索引名称
	 * @param type  类型名称
	 * @param field 查询的字段
	 * @param value 字段的值
	 * @return 查询的结果
	 */
	@Override
	public SearchResponse findDocument(String index, String type, String field, String value) {
		// QUERY_AND_FETCH runs the query and the fetch in one round per shard; with from 0 and
		// size 60, only the top of the results comes back, each hit with a scoring explanation.
		QueryBuilder queryBuilder = new MatchQueryBuilder(field, value);
		SearchResponse response = client.prepareSearch(index).setTypes(type).setSearchType(SearchType.QUERY_AND_FETCH)
				.setQuery(queryBuilder).setFrom(0).setSize(60).setExplain(true).execute().actionGet();
		return response;
	}

	/**
	 * Closes the shared static client when the Spring context shuts down, and any other holder of
	 * it can no longer use it afterwards.
	 */
	@PreDestroy
	@Override
	public void destroy() {
		// 关闭链接
		client.close();
		logger.info("es:close");
	}
}
