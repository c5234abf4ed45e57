/*
 * Writes one land page diagnosis record and reads diagnosis data back, either as the list for a
 * page id or as the single entry for a diagnosis id, each through a namespaced MyBatis statement.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDataDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.land.LandPageDiagnosisDao;
import cn.com.talrevex.tuia.core.util.MapHelper;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 落地页诊断管理
 */
@Repository
public class LandPageDiagnosisDaoImpl extends BaseDao implements LandPageDiagnosisDao {
    @Override
    public int insert(LandPageDiagnosisDto landPageDiagnosisDto) {
        return getSqlSession().insert(this.getStatementNameSpace("insert"), landPageDiagnosisDto);
    }

    @Override
    public List<LandPageDiagnosisDataDto> findDiagnosisDataByPageId(long pageId) {
        // The primitive id is boxed into a one-entry map keyed pageId, the name the statement
        // reads.
        Map<String, Object> params = MapHelper.withOneEntry("pageId", pageId);
        return getSqlSession().selectList(this.getStatementNameSpace("findDiagnosisDataByPageId"), params);
    }

    @Override
    public LandPageDiagnosisDataDto findDiagnosisDataById(long diagnosisId) {
        Map<String, Object> params = MapHelper.withOneEntry("diagnosisId", diagnosisId);
        // selectOne returns null when no diagnosis matches and throws if the statement yields more
        // than one row.
        return getSqlSession().selectOne(this.getStatementNameSpace("findDiagnosisDataById"), params);
    }
}
