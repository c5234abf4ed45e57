/*
 * Reads per-day budget consumption for an advert, either for one advert package or for the advert
 * as a whole. Each method puts advertId, advertPackageId where needed, and the curDate string into
 * a fresh map for its statement. The date string is passed unchanged, so its format has to match
 * what the statements compare against.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.PackageBudgetConsumeDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.PackageBudgetConsumeDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class PackageBudgetConsumeDAOImpl extends BaseDao implements PackageBudgetConsumeDAO {
    @Override
    public Long getTodayConsumeByAdvertPkg(Long advertId, Long advertPackageId, String curDate) {
        Map<String,Object> param= Maps.newHashMap();
        param.put("advertId",advertId);
        param.put("advertPackageId",advertPackageId);
        param.put("curDate",curDate);
        // The cast expects the statement to yield one Long; a null result passes through the cast
        // unchanged, so callers that unbox it must handle that.
        return (Long)getSqlSession().selectOne(getStatementNameSpace("getTodayConsumeByAdvertPkg"),param);
    }

    @Override
    public List<PackageBudgetConsumeDO> getTodayTotalConsumeByAdvert(Long advertId,String curDate) {
        Map<String,Object> param= Maps.newHashMap();
        param.put("advertId",advertId);
        param.put("curDate",curDate);
        return getSqlSession().selectList(getStatementNameSpace("getTodayTotalConsumeByAdvert"),param);
    }

    @Override
    public PackageBudgetConsumeDO getTodayConsumeByAdvert(Long advertId, String curDate) {
        Map<String,Object> param = Maps.newHashMap();
        param.put("advertId",advertId);
        param.put("curDate",curDate);
        return getSqlSession().selectOne(getStatementNameSpace("getTodayConsumeByAdvert"),param);
    }
}
