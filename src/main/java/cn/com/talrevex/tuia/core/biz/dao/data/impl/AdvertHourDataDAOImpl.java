/*
 * Lists hourly advert detail rows from the statistics session using the fields of a CVRDataQuery.
 * Any exception reaches the caller unwrapped.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertHourDataDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertHourDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * @Description 广告每小时详细数据
 */
@Repository
public class AdvertHourDataDAOImpl extends BaseDao implements AdvertHourDataDAO {
    @Override
    public List<AdvertHourDataDO> list(CVRDataQuery cvrDataQuery) {
        return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("list"), cvrDataQuery);
    }
}
