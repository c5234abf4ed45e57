/*
 * Reads app-level advert data from the statistics session using three named statements. Exceptions
 * propagate unwrapped, since none of the methods catches them.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertAppDataDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertAppDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertAppDataDAOImpl extends BaseDao implements AdvertAppDataDAO {
    /**
     * The filtering is defined by the mapped statement and driven by the fields of the
     * CVRDataQuery.
     */
    @Override
    public List<AdvertAppDataDO> list(CVRDataQuery cvrDataQuery) {
        return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("list"), cvrDataQuery);
    }

    @Override
    public List<AdvertAppDataDO> getSummaryAdvertAppDataByDate(CVRDataQuery cvrDataQuery) {
        return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getSummaryAdvertAppDataByDate"), cvrDataQuery);
    }

    /**
     * The id list itself is the parameter object, so the mapped statement must refer to it in the
     * form MyBatis gives to a bare List parameter.
     */
    @Override
    public List<Long> getAppIdsByAdvertIds(List<Long> advertIds) {
        return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getAppIdsByAdvertIds"), advertIds);
    }

}
