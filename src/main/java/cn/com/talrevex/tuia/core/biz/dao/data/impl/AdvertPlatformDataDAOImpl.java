package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertPlatformDataDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertPlatformDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertPlatformDataDAOImpl extends BaseDao implements AdvertPlatformDataDAO {
    @Override
    public List<AdvertPlatformDataDO> list(CVRDataQuery cvrDataQuery) {
        // Statistics-session read. Exceptions are not caught or converted here.
        return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("list"), cvrDataQuery);
    }

}
