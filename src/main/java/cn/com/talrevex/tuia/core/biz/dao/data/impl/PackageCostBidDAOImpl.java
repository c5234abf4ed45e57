/*
 * Reads per-package cost and bid rows for one advert on a given date from the statistics session.
 * The parameters are built into a map, and errors propagate uncaught.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.PackageCostBidDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.PackageCostBidDO;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.springframework.stereotype.Repository;

@Repository
public class PackageCostBidDAOImpl extends BaseDao implements PackageCostBidDAO {

    /**
     * Despite the method name, the query is keyed only by advertId and curDate, as placed in the
     * map below.
     */
    @Override
    public List<PackageCostBidDO> selectByPackageId(Date curDate, Long advertId) {
        // This is a raw commons-collections HashedMap. The keys advertId and curDate must match
        // the placeholders in the mapped statement, and the Date is bound as a Date, not as a
        // string.
        Map<String,Object> params = new HashedMap();
        params.put("advertId",advertId);
        params.put("curDate",curDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectByPackageId"),params);
    }
}
