/*
 * Declares two reads of one day's diagnostic data for a list of material ids, with the date passed
 * as a String. One, marked @Deprecated, returns MaterialDiagnosticMergeOutDO. The other takes the
 * same arguments and returns MaterialDiagnosticMergeOutHlDO.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.MaterialDiagnosticMergeOutDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.MaterialDiagnosticMergeOutHlDO;

import java.util.List;

public interface MaterialDiagnosticService {

    /**
     * 查询某一天的数据
     * @param materialIds
     * @param curDate
     * @return
     */
    @Deprecated
    public List<MaterialDiagnosticMergeOutDO> selectByMaterialIdsAndCurDate(List<Long> materialIds, String curDate);

    /**
     * 查询某一天的数据
     * @param materialIds
     * @param curDate
     * @return
     */
    public List<MaterialDiagnosticMergeOutHlDO> selectMaterialDiagnosticByMaterialIdsAndCurDate(List<Long> materialIds, String curDate);

}
