/*
 * Declares the reads for per-app effect statistics: one returns a list of rows for a query entity
 * and the other a single aggregate row, and both signal failure through TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageAppEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageAppEffectDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface LoadingPageAppEffectDAO {

    List<LoadPageAppEffectDO> selectAppDataByAdvertIdsAndDate(LoadPageAppEffectEntity entity) throws TuiaCoreException;

    LoadPageAppEffectDO selectAppDataCountAllDay(LoadPageAppEffectEntity entity) throws TuiaCoreException;
}
