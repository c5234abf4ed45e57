/*
 * Serves per-app statistics by running named statements on the statistics SQL session with the
 * caller's GetAppDataReq. It offers a count, a single aggregated row and a list of rows.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics.impl;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertAppFeeDayDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DwAdvertAppFeeDayDAOImpl  extends BaseDao implements DwAdvertAppFeeDayDAO{
    @Override
    public int getAppDataAmount(GetAppDataReq req) {
        // Unboxing the result to int means a missing row throws rather than yielding 0.
        return (int) getstatisticsSqlSessionNew().selectOne(getStamentNameSpace("getAppDataAmount"),req);
    }

    @Override
    public GetAppDataRsp selectAppCountData(GetAppDataReq req) {
        // The row is returned uncast and may be null if the statement matches nothing.
        return getstatisticsSqlSessionNew().selectOne(getStamentNameSpace("selectAppCountData"),req);
    }

    @Override
    public List<GetAppDataRsp> getAppData(GetAppDataReq req) {
        return getstatisticsSqlSessionNew().selectList(getStamentNameSpace("getAppData"),req);
    }
}
