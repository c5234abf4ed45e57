/*
 * Stores advert orientation items as JSON documents in one Elasticsearch index through IEsClient,
 * under the fixed type TYPE and with each item's id as the document id. initIndex sets up the
 * platform mapping that reads depend on. The add and delete methods touch one document per client
 * call. The two id queries share the ids helper to turn a search response into document ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.biz.dao.others.IAdvOrientationDao;
import cn.com.talrevex.tuia.core.biz.model.AdvOrientationItem;
import cn.com.talrevex.tuia.core.biz.util.IEsClient;
import com.alibaba.fastjson.JSON;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.common.xcontent.XContentFactory;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.search.SearchHit;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 广告定向项在引擎广告索引（Elasticsearch）中的文档，以定向项 id 为文档 id
 */
@Repository
public class AdvOrientationDaoImpl implements IAdvOrientationDao {

    /**
     * Serves both as the document type for every read and write and as the name the mapping is
     * registered under in initIndex.
     */
    private static final String TYPE = "AdvOrientationItem";

    /** 一次取回的文档数上限 */
    private static final int MAX_HITS = 10000;

    @Value("${tuiaCore.elasticsearch.index.name}")
    private String index;

    @Autowired
    private IEsClient esClient;

    @Override
    public void addNewItem(AdvOrientationItem orientationItem) {
        esClient.indexDocument(index, TYPE, orientationItem.getId(), JSON.toJSONString(orientationItem));
    }

    /**
     * 索引不在时建索引，platform 不分词（AdvertCheckEsMappingServiceImpl 所查的 mapping）；delOld 为真时先删掉旧索引
     */
    @Override
    public boolean initIndex(Boolean delOld) {
        // Boolean.TRUE.equals treats a null delOld as false, so a null argument keeps an existing
        // index.
        if (Boolean.TRUE.equals(delOld) && esClient.isExists(index)) {
            esClient.deleteIndex(index);
        }
        // This is checked again after the delete, so with delOld true the index is rebuilt. With
        // delOld false or null, an existing index returns true untouched.
        if (esClient.isExists(index)) {
            return true;
        }
        try {
            // 索引与 mapping 一次建成，检查 mapping 时不会遇到没有 mapping 的索引
            return esClient.getTransportClient().admin().indices().prepareCreate(index).addMapping(TYPE, XContentFactory.jsonBuilder()
                    .startObject().startObject("properties").startObject("platform")
                    .field("type", "string").field("index", "not_analyzed")
                    .endObject().endObject().endObject()).get().isAcknowledged();
        } catch (IOException e) {
            // jsonBuilder can throw IOException; wrapping it keeps the interface method free of
            // checked exceptions.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public List<String> queryOrientationEsId() {
        // Returns at most MAX_HITS ids from a single page, so with 10001 documents one id is left
        // out.
        return ids(esClient.getSearchRequestBuilder().setIndices(index).setTypes(TYPE)
                .setQuery(QueryBuilders.matchAllQuery()).setSize(MAX_HITS).get());
    }

    @Override
    public List<String> getEsIdsByAdvertId(Long advertId) {
        // String.valueOf on a null advertId yields the text "null", which is then searched for as
        // a value.
        return ids(esClient.findDocument(index, TYPE, "advertId", String.valueOf(advertId)));
    }

    @Override
    public void deleteEsDataByIds(List<String> ids) {
        // Makes one removal call per id, so n ids make n calls; an empty list does nothing.
        ids.forEach(id -> esClient.removeDocument(index, TYPE, id));
    }

    @Override
    public Boolean changeClient() {
        return esClient.changeClient();
    }

    @Override
    public void addItemList(List<AdvOrientationItem> orientationItems) {
        orientationItems.forEach(this::addNewItem);
    }

    /**
     * Keeps the hit order and covers only the hits held in this one response.
     */
    private List<String> ids(SearchResponse response) {
        List<String> ids = new ArrayList<>();
        for (SearchHit hit : response.getHits().getHits()) {
            ids.add(hit.getId());
        }
        return ids;
    }
}
