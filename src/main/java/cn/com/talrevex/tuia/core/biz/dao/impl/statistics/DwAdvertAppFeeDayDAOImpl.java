/*
 * Reads app-level advert fee statistics from the statistics database by passing each request or
 * search condition object unchanged to a named statement. The methods come in groups on a shared
 * input type: getAppDataAmount, getAppData and selectAppCountData take a GetAppDataReq, and count
 * and listByCondition take a DwsAdvertAppFeeDaySearchCondition.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertAppFeeDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertAppFeeDayDO;
import cn.com.talrevex.tuia.core.biz.vo.statistics.DwsAdvertAppFeeDaySearchCondition;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DwAdvertAppFeeDayDAOImpl extends BaseDao implements DwAdvertAppFeeDayDAO {
    @Override
    public int getAppDataAmount(GetAppDataReq getAppDataReq) {
        return (Integer) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("getAppDataAmount"),getAppDataReq);
    }

    @Override
    public GetAppDataRsp selectAppCountData(GetAppDataReq getAppDataReq) {
        // Returns one summary row for the request; the cast passes null through when no row comes
        // back.
        return (GetAppDataRsp) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAppCountData"),getAppDataReq);
    }

    @Override
    public List<GetAppDataRsp> getAppData(GetAppDataReq getAppDataReq) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAppData"),getAppDataReq);
    }

    @Override
    public List<DwsAdvertAppFeeDayDO> listByCondition(DwsAdvertAppFeeDaySearchCondition searchCondition) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("listByCondition"), searchCondition);
    }

    @Override
    public Integer count(DwsAdvertAppFeeDaySearchCondition searchCondition) {
        // The return type is a boxed Integer, so a null count reaches the caller instead of
        // failing in an unboxing cast.
        return (Integer) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("count"),searchCondition);
    }
}
