/*
 * Declares lookups over advert data broken down by app: two take a CVRDataQuery, while the app-ID
 * lookup takes only a list of advert IDs.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertAppDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

/**
 * 广告app维度数据dao
 */
public interface AdvertAppDataDAO {

    List<AdvertAppDataDO> list(CVRDataQuery query);

    /**
     * Takes the same query type as list, so one built query can serve both.
     */
    List<AdvertAppDataDO> getSummaryAdvertAppDataByDate(CVRDataQuery query);

    /**
     * 根据广告ID列表查询对应的APP ID 列表
     * @param advertIds
     * @return
     */
    List<Long> getAppIdsByAdvertIds(List<Long> advertIds);

}
