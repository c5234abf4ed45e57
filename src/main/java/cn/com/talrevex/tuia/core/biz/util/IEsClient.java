package cn.com.talrevex.tuia.core.biz.util;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.elasticsearch.action.admin.cluster.health.ClusterHealthResponse;
import org.elasticsearch.action.bulk.BulkRequestBuilder;
import org.elasticsearch.action.delete.DeleteResponse;
import org.elasticsearch.action.index.IndexRequestBuilder;
import org.elasticsearch.action.index.IndexResponse;
import org.elasticsearch.action.search.SearchRequestBuilder;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.action.update.UpdateRequestBuilder;
import org.elasticsearch.action.update.UpdateResponse;
import org.elasticsearch.client.transport.TransportClient;
import org.elasticsearch.cluster.metadata.MetaData;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.common.xcontent.XContentBuilder;

/**
 * 
 * @ClassName: IEsClient
 * @Description: ES操作的接口
 *
 */
public interface IEsClient {

	/**
	 * Returns the shared client, which may be null if building it failed.
	 */
	TransportClient getTransportClient();

	/**
	 * Builders are bound to the client that exists when they are created. After changeClient, they
	 * must be fetched again.
	 */
	BulkRequestBuilder getBulkRequestBuilder();

	IndexRequestBuilder getIndexRequestBuilder();

	UpdateRequestBuilder getUpdateRequestBuilder();

	SearchRequestBuilder getSearchRequestBuilder();

	/**
	 * Refreshes all indices so that recent writes become searchable.
	 */
	void esRefresh();

	/**
	 * Builds the connection once. Calling it again keeps an existing client.
	 */
	void initIt();

	/**
	 * Closes the shared connection.
	 */
	void destroy();

	/**
	 * 重新构建一个ES连接, 改client
	 * @Title: changeClient
	 * @return Boolean 返回类型
	 */
	Boolean changeClient();

	/**
	 * 获取集群相关信息
	 * @Title: getClusterHealthResponse
	 * @return ClusterHealthResponse 返回类型
	 */
	ClusterHealthResponse getClusterHealthResponse();

	/**
	 * 
	 * @Title: getMetaData
	 * @return MetaData 返回类型
	 */
	MetaData getMetaData();

	/**
	 * 判断索引是否存在
	 * @Title: isExists
	 * @param indexName
	 * @return boolean 返回类型
	 */
	boolean isExists(String indexName);

	/**
	 * 关闭已创建的索引
	 * @Title: closeIndex
	 * @param indexName
	 * @return boolean 返回类型
	 */
	boolean closeIndex(String indexName);

	/**
	 * 打开已经关闭的索引
	 * @Title: openIndex
	 * @param indexName
	 * @return boolean 返回类型
	 */
	boolean openIndex(String indexName);

	/**
	 * 根据索引名称删除索引
	 * @Title: deleteIndex
	 * @param indexName
	 * @return boolean 返回类型
	 */
	boolean deleteIndex(String indexName);

	/**
	 * 根据索引名称创建索引
	 * @Title: createIndex
	 * @param indexName
	 * @return boolean 返回类型
	 */
	boolean createIndex(Settings settings, String indexName);
	
	/**
	 * 创建索引别名
	 * @param indexName
	 * @param aliasName
	 */
	void createAlias(String indexName,String aliasName);
	
	/**
	 * 删除索引别名
	 * @param indexName
	 * @param aliasName
	 */
	void deleteAlias(String indexName,String aliasName);

	/**
	 * put mapping 方式创建es的映射
	 * 
	 * @Title: putMapping
	 * @param index
	 *            索引名称
	 * @param type
	 *            类型名称
	 * @param xContentBuilder
	 *            相应的映射
	 * @return boolean 返回的创建结果
	 */
	boolean putMapping(String index, String type, XContentBuilder xContentBuilder);

	/**
	 * 索引中某类型的 mapping
	 */
	Map<String, Object> getMapping(String index, String type) throws IOException;

	/**
	 * 更新索引
	 * 
	 * @Title: updateIndex
	 * @param index
	 *            索引名称
	 * @param type
	 *            类型名称
	 * @param id
	 *            id
	 * @param builder
	 *            更新的字段值
	 * @return UpdateResponse 更新的结果
	 */
	UpdateResponse updateIndex(String index, String type, String id, XContentBuilder builder)
			throws ExecutionException, InterruptedException;

	/**
	 * 创建新的索引
	 * 
	 * @Title: indexDocument
	 * @param index
	 *            索引名称
	 * @param type
	 *            类型名称
	 * @param id
	 *            id
	 * @param json
	 *            json值
	 * @return IndexResponse 创建的结果
	 */
	IndexResponse indexDocument(String index, String type, String id, String json);
	/**
	 * 查询索引数量
	 * @param engine_adv_index
	 * @param adv_type_name
	 * @param queryString
	 * @return
	 */
	Long countByQuery(String engine_adv_index, String adv_type_name, String queryString);

	/**
	 * 删除对应的文档
	 * 
	 * @Title: removeDocument
	 * @param index
	 *            索引名称
	 * @param type
	 *            类型名称
	 * @param id
	 *            id
	 * @return DeleteResponse 删除的结果
	 */
	DeleteResponse removeDocument(String index, String type, String id);

	/**
	 * 查询文档
	 * 
	 * @Title: findDocument
	 * @param index
	 *            索引名称
	 * @param type
	 *            类型名称
	 * @param filed
	 *            查询的字段
	 * @param value
	 *            字段的值
	 * @return SearchResponse 查询的结果
	 */
	SearchResponse findDocument(String index, String type, String filed, String value);

}
