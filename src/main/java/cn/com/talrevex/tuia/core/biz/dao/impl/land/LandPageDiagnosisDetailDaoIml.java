/*
 * Inserts detail rows for land page diagnoses in one batch statement and reads back every detail
 * row for one diagnosis id, both through namespaced MyBatis statements.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisDetailDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.land.LandPageDiagnosisDetailDao;
import cn.com.talrevex.tuia.core.util.MapHelper;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class LandPageDiagnosisDetailDaoIml extends BaseDao implements LandPageDiagnosisDetailDao {
    @Override
    public int batchInsert(List<LandPageDiagnosisDetailDto> landPageDiagnosisDetailDtoList) {
        // The whole list goes in as one parameter, and the int is the row count MyBatis reports
        // for that single insert.
        return getSqlSession().insert(getStatementNameSpace("batchInsert"), landPageDiagnosisDetailDtoList);
    }

    @Override
    public List<LandPageDiagnosisDetailDto> findDetailByDiagnosisId(long diagnosisId) {
        Map<String, Object> param = MapHelper.withOneEntry("diagnosisId", diagnosisId);
        return getSqlSession().selectList(getStatementNameSpace("findDetailByDiagnosisId"), param);
    }
}
