/*
 * Declares two reads that each return a list of DwsAdvertTimesDayDO rows; the first can throw
 * ParseException, which callers must handle, while the second declares no checked exception.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;

import java.text.ParseException;
import java.util.List;

public interface DwsAdvertTimesDayService {
	/**
	 * 查询DWS_TUIA.dws_req_advert_times_day中的所有记录，并计算转换率
	 * @return
	 */
	public List<DwsAdvertTimesDayDO> getYesterdayDwsAdvertTimesList() throws ParseException;

	/**
	 * 查询近一周消耗最多的前200
	 * @return
	 */
	List<DwsAdvertTimesDayDO> listConsumeTop200();
}
