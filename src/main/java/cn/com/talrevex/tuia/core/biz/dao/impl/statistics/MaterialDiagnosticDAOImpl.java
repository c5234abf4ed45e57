/*
 * Looks up creative diagnostic results for a set of material ids on one day, in two forms: the
 * merged results and the Hl results. Both methods build the same map, holding materialIds and
 * curDate as a string, and differ only in the statement name and the row type returned.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.MaterialDiagnosticDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.MaterialDiagnosticMergeOutDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.MaterialDiagnosticMergeOutHlDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MaterialDiagnosticDAOImpl extends BaseDao implements MaterialDiagnosticDAO {


    /**
     * 通过创意Ids + 日期 查询 创意诊断合并后结果
     */
    @Override
    public List<MaterialDiagnosticMergeOutDO> selectByMaterialIdsAndCurDate(List<Long> materialIds, String curDateStr) {
        Map<String,Object> paramMap = Maps.newHashMap();
        // The list is passed as given with no empty or null check here, so the mapped statement
        // receives whatever the caller supplies.
        paramMap.put("materialIds",materialIds);
        paramMap.put("curDate",curDateStr);
        return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectByMaterialIdsAndCurDate"),paramMap);
    }

    /**
     * 通过创意Ids + 日期 查询 创意诊断结果(Hl)
     */
    @Override
    public List<MaterialDiagnosticMergeOutHlDO> selectMaterialDiagnosticByMaterialIdsAndCurDate(List<Long> materialIds, String curDateStr) {
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("materialIds",materialIds);
        paramMap.put("curDate",curDateStr);
        return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectMaterialDiagnosticByMaterialIdsAndCurDate"),paramMap);
    }
}
