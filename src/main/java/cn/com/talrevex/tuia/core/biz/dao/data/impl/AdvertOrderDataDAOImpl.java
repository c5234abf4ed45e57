/*
 * Lists advert order conversion rows from the statistics session using the fields of a
 * CVRDataQuery. Exceptions are not caught, so database errors reach the caller as thrown.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertOrderDataDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertOrderDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * @Description 广告订单转化数据
 */
@Repository
public class AdvertOrderDataDAOImpl extends BaseDao implements AdvertOrderDataDAO {
    @Override
    public List<AdvertOrderDataDO> list(CVRDataQuery cvrDataQuery) {
        return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("list"), cvrDataQuery);
    }
}
