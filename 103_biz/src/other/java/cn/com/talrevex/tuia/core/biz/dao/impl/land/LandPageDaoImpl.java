/*
 * Maps each land-page data-access call to a named statement run on the session from BaseDao. The
 * caller's object is passed straight through as the parameter, except in getId, which packs its
 * two arguments into a map. Inserts and selects return the session's result unchanged, while the
 * two delete methods discard the affected-row count. No exception handling is done here, so
 * session failures reach the caller as thrown.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisResultDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.LandPageDiagCenterDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.land.LandPageDao;
import cn.com.talrevex.tuia.core.util.MapHelper;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 实现类
 **/
@Repository
public class LandPageDaoImpl extends BaseDao implements LandPageDao{
    @Override
    public int insert(LandPageDto landPageDto) {
        return getSqlSession().insert(getStatementNameSpace("insert"),landPageDto);
    }

    @Override
    public Long getId(Long advertId, String md5Url) {
        // The map keys advertId and md5Url are the names the getId statement reads them by, so
        // renaming either key breaks the lookup.
        Map<String, Object> param = MapHelper.withTwoEntry("advertId",advertId,"md5Url",md5Url);
        return getSqlSession().selectOne(getStatementNameSpace("getId"),param);
    }

    @Override
    public Long count(LandPageDiagCenterDto dto){
        return getSqlSession().selectOne(getStatementNameSpace("count"),dto);
    }

    @Override
    public List<LandPageDiagnosisResultDto> listDiagnosisResult(LandPageDiagCenterDto dto) {
        return getSqlSession().selectList(getStatementNameSpace("listDiagnosisResult"),dto);
    }

    @Override
    public List<Long> findAllIdByAdvertIds(LandPageDiagCenterDto dto){
        return getSqlSession().selectList(getStatementNameSpace("findAllIdByAdvertIds"), dto);
    }

    @Override
    public List<LandPageDiagnosisResultDto> listResultByIds(List<Long> ids) {
        return getSqlSession().selectList(getStatementNameSpace("listResultByIds"), ids);

    }

    @Override
    public void deleteByPageIdList(List<Long> pageIdList) {
        // Runs the statement through update rather than delete and drops its row count, so callers
        // cannot tell how many pages were affected.
        getSqlSession().update(getStatementNameSpace("deleteByPageIdList"), pageIdList);
    }

    @Override
    public void deleteByDiagnosisId(Long diagnosisId) {
        getSqlSession().update(getStatementNameSpace("deleteByDiagnosisId"), diagnosisId);
    }
}
