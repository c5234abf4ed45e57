/*
 * Keeps abnormal-consumption alarm rows for adverts, keyed by advert id. insert adds a row,
 * updateByAdvertId changes it, getByAdvertId reads one and listByAdvertIds reads many. No
 * exceptions are caught, so database errors reach the caller directly.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalConsumeDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalConsumeDO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 创意投放异常报警实现类
 *
 */
@Repository
public class AdvertAbnormalConsumeDAOImpl extends BaseDao implements AdvertAbnormalConsumeDAO {

    /**
     * advertIds must not be null. An empty list returns a new mutable ArrayList without querying.
     */
    @Override
    public List<AdvertAbnormalConsumeDO> listByAdvertIds(List<Long> advertIds) {
        if (advertIds.isEmpty()){
            return new ArrayList<>();
        }
        return getSqlSession().selectList(getStatementNameSpace("listByAdvertIds"),advertIds);
    }

    @Override
    public int insert(AdvertAbnormalConsumeDO insertDo) {
        return getSqlSession().insert(getStatementNameSpace("insert"),insertDo);
    }

    @Override
    public int updateByAdvertId(AdvertAbnormalConsumeDO updateDo) {
        return getSqlSession().update(getStatementNameSpace("updateByAdvertId"),updateDo);
    }

    /**
     * selectOne expects at most one matching row for the advert, and no row gives null.
     */
    @Override
    public AdvertAbnormalConsumeDO getByAdvertId(Long advertId) {
        return getSqlSession().selectOne(getStatementNameSpace("getByAdvertId"),advertId);
    }
}
