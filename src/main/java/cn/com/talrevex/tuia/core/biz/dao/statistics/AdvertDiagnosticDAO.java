/*
 * Declares one query for AdvertAlgDiagnosticMergeOutDO rows by a list of advert ids and a date
 * string, which may throw TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertAlgDiagnosticMergeOutDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertDiagnosticDAO {
    List<AdvertAlgDiagnosticMergeOutDO> selectByAdvertIdsAndDt(List<Long> advertIds, String curDate) throws TuiaCoreException;
}
