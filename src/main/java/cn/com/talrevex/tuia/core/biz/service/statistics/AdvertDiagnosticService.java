/*
 * Declares one read of diagnostic statistics for a list of advert ids on a single date, which is
 * passed as a String.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertAlgDiagnosticMergeOutDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertDiagnosticService {


    /**
     * 查询广告的诊断统计信息
     * @param advertIds
     * @param curDate
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertAlgDiagnosticMergeOutDO> selectByAdvertIdsAndDt(List<Long> advertIds, String curDate)throws TuiaCoreException;

}
