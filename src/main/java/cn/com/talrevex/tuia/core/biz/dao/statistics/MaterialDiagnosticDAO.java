/*
 * Declares two reads by a list of material ids and a date string: a deprecated one that returns
 * MaterialDiagnosticMergeOutDO, and one that returns MaterialDiagnosticMergeOutHlDO.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.MaterialDiagnosticMergeOutDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.MaterialDiagnosticMergeOutHlDO;

import java.util.List;

public interface MaterialDiagnosticDAO {
    @Deprecated
    List<MaterialDiagnosticMergeOutDO> selectByMaterialIdsAndCurDate(List<Long> materialIds, String curDate);


    List<MaterialDiagnosticMergeOutHlDO> selectMaterialDiagnosticByMaterialIdsAndCurDate(List<Long> materialIds, String curDate);
}
