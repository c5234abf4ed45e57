/*
 * Two list queries that read through getStatisticsSqlSessionNew instead of the main session, each
 * passing the caller's map along unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.DwsPotentionalAdvertTargetDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.DwsPotentionalAdvertAllTargetDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.DwsPotentionalAdvertTargetDO;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Map;

/**
 * 潜力广告测试期间各媒体的数据（按定向包），与广告主全部定向包中各媒体的数据
 */
@Repository
public class DwsPotentionalAdvertTargetDAOImpl extends BaseDao implements DwsPotentionalAdvertTargetDAO {

    @Override
    public List<DwsPotentionalAdvertTargetDO> selectPotentionalAdvertTarget(Map<String, Object> param) {
        // The map keys must match what the selectPotentionalAdvertTarget statement reads; nothing
        // here checks them.
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectPotentionalAdvertTarget"), param);
    }

    @Override
    public List<DwsPotentionalAdvertAllTargetDO> selectPotentionalAdvertAllTarget(Map<String, Object> param) {
        // Same session and map contract, but the rows map to DwsPotentionalAdvertAllTargetDO.
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectPotentionalAdvertAllTarget"), param);
    }
}
