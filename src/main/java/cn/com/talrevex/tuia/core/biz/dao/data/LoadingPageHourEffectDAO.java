/*
 * Declares a single read that returns hourly effect rows for a query entity; the shown
 * implementation returns an empty list unless advert id and both dates are set.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageHourEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageHourEffectDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface LoadingPageHourEffectDAO {

    List<LoadPageHourEffectDO> selectLandingPageHourData(LoadPageHourEffectEntity entity) throws TuiaCoreException;
}
