/*
 * Stores land pages and reads back ids by advert id and URL hash or by a list of advert ids, along
 * with a total count and slices of diagnosis results. Each method runs one namespaced MyBatis
 * statement, and nothing is cached between calls.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandPageDiagnosisResultDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandPageDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.land.LandPageDao;
import cn.com.talrevex.tuia.core.util.MapHelper;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class LandPageDaoImpl extends BaseDao implements LandPageDao {
    @Override

    public int insert(LandPageDto landPageDto) {
        return getSqlSession().insert(this.getStatementNameSpace("insert"), landPageDto);
    }

    @Override
    public Long getId(Long advertId, String md5Url) {
        // Both values are keyed by the names the getId statement reads; selectOne gives null when
        // no row matches and throws if more than one does.
        Map<String, Object> param = MapHelper.withTwoEntry(
                "advertId", advertId,
                "md5Url", md5Url
        );
        return getSqlSession().selectOne(this.getStatementNameSpace("getId"), param);
    }

    @Override
    public Long count() {
        return getSqlSession().selectOne(this.getStatementNameSpace("count"));
    }

    @Override
    public List<LandPageDiagnosisResultDto> listDiagnosisResult(long start, int offset) {
        // Both values pass through unchanged: start 20 and offset 10 reach the statement as
        // {start=20, offset=10}, with the int offset boxed as an Integer beside a Long start.
        Map<String, Object> params = MapHelper.withTwoEntry(
                "start", start,
                "offset", offset
        );
        return getSqlSession().selectList(getStatementNameSpace("listDiagnosisResult"), params);
    }

    @Override
    public List<Long> findAllIdByAdvertIds(List<Long> advertIds) {
        // The list is the whole parameter, so MyBatis exposes it to the mapper under its default
        // collection name rather than under a key chosen here.
        return getSqlSession().selectList(getStatementNameSpace("findAllIdByAdvertIds"), advertIds);
    }

    @Override
    public List<LandPageDiagnosisResultDto> listResultByIds(List<Long> ids) {
        return getSqlSession().selectList(getStatementNameSpace("listResultByIds"), ids);
    }
}
