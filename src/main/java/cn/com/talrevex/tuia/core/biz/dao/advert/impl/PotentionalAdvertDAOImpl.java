/*
 * Implements PotentionalAdvertDAO on the MyBatis SqlSession from BaseDao and names each statement
 * after its method through getStatementNameSpace. Each list write returns 0 without touching the
 * database when its list is null or empty, and otherwise passes the whole list to one statement.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.PotentionalAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.PotentionalAdvertDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class PotentionalAdvertDAOImpl extends BaseDao implements PotentionalAdvertDAO {
    @Override
    public List<PotentionalAdvertDO> getAllPotionalAdvert() {
        return this.getSqlSession().selectList(this.getStatementNameSpace("getAllPotionalAdvert"));
    }

    @Override
    public int addPotionalAdvert(List<PotentionalAdvertDO> potentionalAdvertDOs
    )
            throws TuiaCoreException {
        // CollectionUtils.isEmpty is true for null as well as empty lists, so a call with no rows
        // makes no database call and reports 0.
        if (CollectionUtils.isEmpty(potentionalAdvertDOs)) {
            return 0;
        }
        return this.getSqlSession().insert(this.getStatementNameSpace("addPotionalAdvert"), potentionalAdvertDOs);
    }

    @Override
    public int updatePotionalAdvert(List<PotentionalAdvertDO> potentionalAdvertDOs)
            throws TuiaCoreException {
        if (CollectionUtils.isEmpty(potentionalAdvertDOs)) {
            return 0;
        }
        return this.getSqlSession().update(this.getStatementNameSpace("updatePotionalAdvert"), potentionalAdvertDOs);
    }

    @Override
    public int deletePotionalAdvert(List<Long> ids)
            throws TuiaCoreException {
        if (CollectionUtils.isEmpty(ids)) {
            return 0;
        }
        return this.getSqlSession().delete(this.getStatementNameSpace("deletePotionalAdvert"), ids);
    }

    @Override
    public PotentionalAdvertDO getPotionalAdvertByAdvertId(Long advertId) {
        // MyBatis selectOne returns null when no row matches and throws when more than one row
        // comes back, so each advert id must match at most one row.
        return this.getSqlSession().selectOne(this.getStatementNameSpace("getPotionalAdvertByAdvertId"), advertId);
    }

}
