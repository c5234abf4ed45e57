/*
 * Manages the adverts that have cost-abnormality detection. enabledList reads them all with no
 * parameter and get reads one by advert id. insert and updateByAdvertId write rows and return the
 * affected-row count.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalCostDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalCostDO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 已启用消耗异常检测的创意
 *
 */
@Repository
public class AdvertAbnormalCostDAOImpl extends BaseDao implements AdvertAbnormalCostDAO {
    @Override
    public List<AdvertAbnormalCostDO> enabledList() {
        return getSqlSession().selectList(getStatementNameSpace("enabledList"));
    }

    @Override
    public int updateByAdvertId(AdvertAbnormalCostDO advertAbnormalCostDO) {
        return getSqlSession().update(getStatementNameSpace("updateByAdvertId"),advertAbnormalCostDO);
    }

    @Override
    public int insert(AdvertAbnormalCostDO advertAbnormalCostDO) {
        return getSqlSession().insert(getStatementNameSpace("insert"), advertAbnormalCostDO);
    }

    /**
     * Returns null when the advert has no row, and expects no more than one.
     */
    @Override
    public AdvertAbnormalCostDO get(Long advertId) {
        return getSqlSession().selectOne(getStatementNameSpace("get"),advertId);
    }

}
