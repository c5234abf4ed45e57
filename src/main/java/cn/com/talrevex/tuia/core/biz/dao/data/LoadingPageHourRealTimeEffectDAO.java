/*
 * Declares the real-time hourly read; it reuses the hourly query entity type, so callers fill the
 * same advert id and date fields as for the plain hourly read.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageHourEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageHourRealTimeEffectDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface LoadingPageHourRealTimeEffectDAO {

    List<LoadPageHourRealTimeEffectDO> selectLandingPageHourRealTimeData(LoadPageHourEffectEntity entity) throws TuiaCoreException;
}
