/*
 * Declares two list reads that take the request DTO directly rather than an entity; the shown
 * implementation passes it to the statistics session unchecked, so callers must set any fields the
 * statements need.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPagePlatformEffectDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface LoadingPagePlatformEffectDAO {

    /**
     * 获取按日期汇总的横版数据按投放
     */
    List<LoadPagePlatformEffectDO> listTotalByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto req)throws TuiaCoreException;

    List<LoadPagePlatformEffectDO> listByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto req)throws TuiaCoreException;
}
