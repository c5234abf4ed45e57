/*
 * Declares one paged read of advert orientation app records, taking the last id already read and a
 * page size.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.data.AdvertOrientationAppDo;

import java.util.List;

public interface AdvertAppPackageStatisticsDao {
    /**
     * 分页拉取广告和应用包的数据
     * @param lastId
     * @param pageSize
     * @return
     */
    List<AdvertOrientationAppDo> batchQueryAdvertAppPackageData(long lastId, final int pageSize);
}
