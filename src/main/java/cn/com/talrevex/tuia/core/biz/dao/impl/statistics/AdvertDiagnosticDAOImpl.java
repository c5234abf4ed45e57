/*
 * Loads algorithm diagnostic rows for a set of adverts on one date through the statistics SQL
 * session, passing advertIds and curDate as named map entries to the selectByAdvertIdsAndDt
 * statement.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertDiagnosticDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertAlgDiagnosticMergeOutDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertDiagnosticDAOImpl extends BaseDao implements AdvertDiagnosticDAO {

    @Override
    public List<AdvertAlgDiagnosticMergeOutDO> selectByAdvertIdsAndDt(List<Long> advertIds, String curDate) throws TuiaCoreException {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("advertIds", advertIds);
        paramMap.put("curDate", curDate);
        try {
            return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectByAdvertIdsAndDt"), paramMap);
        } catch (Exception e) {
            logger.error("AdvertDiagnosticDAO selectByAdvertIdsAndDt happen [DB] error", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

}
