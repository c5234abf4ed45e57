/*
 * Reads daily advert statistics from the statistics SQL session, each method forwarding its query
 * object unchanged to a mapped statement of the same name. The first method returns
 * AdvertStatisticsDayDto rows for a ReqGetAdvertStatisDataDto, and the other two take an
 * AdvertStatisticsQuery and return DwsAdvertTimesDayDO rows.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.EncourageAdvertDataDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class EncourageAdvertDataDayDAOImpl extends BaseDao implements EncourageAdvertDataDayDAO {

    @Override
    public List<AdvertStatisticsDayDto> selectEncourageDailyData(ReqGetAdvertStatisDataDto req) {
        return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectEncourageDailyData"), req);
    }


	/**
	 * This method and listGroupByAdvertAndCurDate share a query type and a row type and differ
	 * only in the statement they name, so any difference in grouping lies in that SQL.
	 */
	@Override
	public List<DwsAdvertTimesDayDO> listGroupByAdvert(AdvertStatisticsQuery advertStatisticsQuery) {
		return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("listGroupByAdvert"), advertStatisticsQuery);
	}

	@Override
	public List<DwsAdvertTimesDayDO> listGroupByAdvertAndCurDate(AdvertStatisticsQuery advertStatisticsQuery) {
		return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("listGroupByAdvertAndCurDate"), advertStatisticsQuery);
	}
}
