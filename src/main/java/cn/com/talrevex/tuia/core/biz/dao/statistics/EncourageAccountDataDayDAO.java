/*
 * Declares two reads that take the same account statistics request: one returns account ids, the
 * other returns daily account statistics rows.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;

import java.util.List;

public interface EncourageAccountDataDayDAO {

    List<Long>  selectAccountIds(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsDataDto);

    List<AccountStatisticsDayDto> selectAccountDataByPage(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsDataDto);

}
