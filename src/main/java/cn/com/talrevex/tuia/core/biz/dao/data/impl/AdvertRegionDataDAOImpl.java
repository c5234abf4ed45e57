package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertRegionDataDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertProvinceDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertRegionDataDAOImpl extends BaseDao implements AdvertRegionDataDAO {
    @Override
    public List<AdvertProvinceDataDO> list(CVRDataQuery cvrDataQuery) {
        // Reads province rows from the statistics session. Errors reach the caller unwrapped.
        return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("list"), cvrDataQuery);
    }
}
