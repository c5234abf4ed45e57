package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertPhoneDataDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertPhoneDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertPhoneDataDAOImpl extends BaseDao implements AdvertPhoneDataDAO {
    @Override
    public List<AdvertPhoneDataDO> list(CVRDataQuery cvrDataQuery) {
        // Reads from the statistics session. Failures propagate unwrapped and unlogged.
        return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("list"), cvrDataQuery);
    }
}
