/*
 * Declares storage for orientation items: single and list inserts, index setup driven by a client
 * flag, querying with an AdvOrientationQueryParam, and string-id lookups whose results
 * (List<String>) fit directly into deleteEsDataByIds.
 */
package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.biz.model.AdvOrientationItem;
import cn.com.talrevex.tuia.core.biz.model.AdvOrientationQueryParam;

import java.util.List;

public interface IAdvOrientationDao {

    void addNewItem(AdvOrientationItem orientationItem);

    boolean initIndex(Boolean clientFlag);

    List<String> queryOrientationEsId();

    List<String> getEsIdsByAdvertId(Long advertId);

    void deleteEsDataByIds(List<String> ids);

    Boolean changeClient();

    void addItemList(List<AdvOrientationItem> orientationItems);

    List<AdvOrientationItem> queryEsData(AdvOrientationQueryParam queryParam);

}
