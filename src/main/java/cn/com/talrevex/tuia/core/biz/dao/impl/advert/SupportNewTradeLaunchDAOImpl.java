/*
 * Lists all new-trade launch support settings, reads the setting for a given new-trade string, and
 * updates one from a SupportNewTradeLaunchDO, each through a named SQL statement on the inherited
 * session.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.SupportNewTradeLaunchDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.SupportNewTradeLaunchDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SupportNewTradeLaunchDAOImpl extends BaseDao implements SupportNewTradeLaunchDAO {

    @Override
    public List<SupportNewTradeLaunchDO> selectAllNewTradeSupportLaunch() {
        return getSqlSession().selectList(getStatementNameSpace("selectAllNewTradeSupportLaunch"));
    }

    @Override
    public SupportNewTradeLaunchDO selectNewTradeSupportLaunch(String newTrade) {
        return getSqlSession().selectOne(getStatementNameSpace("selectNewTradeSupportLaunch"), newTrade);
    }

    @Override
    public int updateNewTradeSupportLaunch(SupportNewTradeLaunchDO supportNewTradeLaunch) {
        // Returns the updated-row count the session reports, so 0 means nothing was updated.
        return getSqlSession().update(getStatementNameSpace("updateNewTradeSupportLaunch"), supportNewTradeLaunch);
    }
}
