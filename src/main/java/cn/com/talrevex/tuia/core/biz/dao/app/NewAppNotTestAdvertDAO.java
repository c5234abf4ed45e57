/*
 * Declares queries for adverts without detail data. Today's adverts come back as plain ids and the
 * past ten days as full records, plus a batch insert of such records.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.biz.domain.app.NewAppNotTestAdvertDO;

import java.util.List;

public interface NewAppNotTestAdvertDAO {
	

	
	/**
	 * 获取今日未有明细广告id
	 */
	List<Long> getTodayNotTestAdvert();
	
	/**
	 * 获取前10天未有明细广告id
	 * @return
	 */
	List<NewAppNotTestAdvertDO> get10DayNotTestAdvert();
	
	public Integer batchAddFusingAdvertId(List<NewAppNotTestAdvertDO> fusingAppAdert);
}
