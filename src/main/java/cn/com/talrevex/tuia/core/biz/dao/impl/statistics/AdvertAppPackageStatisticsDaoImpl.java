/*
 * Reads one batch of advert app-package statistics per call from the session returned by
 * getStatisticsSqlSessionNew, with the batch set by a start value and an offset.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertAppPackageStatisticsDao;
import cn.com.talrevex.tuia.core.biz.domain.data.AdvertOrientationAppDo;
import cn.com.talrevex.tuia.core.util.MapHelper;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 广告包推广数据统计
 */
@Repository
public class AdvertAppPackageStatisticsDaoImpl extends BaseDao implements AdvertAppPackageStatisticsDao {

    @Override
    public List<AdvertOrientationAppDo> batchQueryAdvertAppPackageData(long start,int offset) {
        Map<String, Object> params = MapHelper.withTwoEntry("start", start,"offset",offset);
        // The statement id is passed as given rather than through getStatementNameSpace, so it is
        // looked up by this bare name.
        return this.getStatisticsSqlSessionNew().selectList("batchQueryAdvertAppPackageData",params);
    }
}
