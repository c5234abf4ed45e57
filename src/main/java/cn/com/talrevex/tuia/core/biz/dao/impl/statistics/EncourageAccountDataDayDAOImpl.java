/*
 * Reads daily account statistics through the statistics SQL session. Both methods forward the same
 * ReqGetAccountStatisticsDataDto unchanged to a mapped statement named after the method: one
 * returns bare account ids, the other full AccountStatisticsDayDto rows.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.EncourageAccountDataDayDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class EncourageAccountDataDayDAOImpl  extends BaseDao implements EncourageAccountDataDayDAO {

		@Override
		public List<Long> selectAccountIds(ReqGetAccountStatisticsDataDto req) {
			return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAccountIds"), req);
		}

		/**
		 * Any page bounds come from fields of req read by the mapped statement; this method adds
		 * none itself.
		 */
		@Override
		public List<AccountStatisticsDayDto> selectAccountDataByPage(ReqGetAccountStatisticsDataDto req) {
			return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAccountDataByPage"), req);
		}

}
