/*
 * Reads the diagnostic results of materials for one day by handing the material ids and a day
 * string to MaterialDiagnosticDAO. Both methods take the same arguments and differ only in which
 * DAO query runs and which row type comes back. The only state is the injected DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.statistics.MaterialDiagnosticDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.MaterialDiagnosticMergeOutDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.MaterialDiagnosticMergeOutHlDO;
import cn.com.talrevex.tuia.core.biz.service.statistics.MaterialDiagnosticService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Materials' diagnostic results by day, kept by MaterialDiagnosticDAO.
 */
@Service
public class MaterialDiagnosticServiceImpl implements MaterialDiagnosticService {

    @Resource
    private MaterialDiagnosticDAO materialDiagnosticDAO;

    @Override
    public List<MaterialDiagnosticMergeOutDO> selectByMaterialIdsAndCurDate(List<Long> materialIds, String curDate) {
        // curDate reaches the DAO as unchanged text, so it must already be in the format the DAO
        // query compares against.
        return materialDiagnosticDAO.selectByMaterialIdsAndCurDate(materialIds, curDate);
    }

    @Override
    public List<MaterialDiagnosticMergeOutHlDO> selectMaterialDiagnosticByMaterialIdsAndCurDate(List<Long> materialIds, String curDate) {
        return materialDiagnosticDAO.selectMaterialDiagnosticByMaterialIdsAndCurDate(materialIds, curDate);
    }
}
