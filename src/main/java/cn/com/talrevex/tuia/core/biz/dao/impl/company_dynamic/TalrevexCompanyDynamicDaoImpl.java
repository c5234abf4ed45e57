package cn.com.talrevex.tuia.core.biz.dao.impl.company_dynamic;

import cn.com.talrevex.tuia.core.api.dto.company_dynamic.TalrevexCompanyDynamicQueryDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.company_dynamic.TalrevexCompanyDynamicDao;
import cn.com.talrevex.tuia.core.biz.domain.company_dynamic.TalrevexCompanyDynamicDo;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Mirrors CompanyDynamicDaoImpl with the Talrevex-side types. The statement ids are identical, so a
 * rename has to be made in the mapper and here together.
 */
@SuppressWarnings("all")
@Repository
public class TalrevexCompanyDynamicDaoImpl extends BaseDao implements TalrevexCompanyDynamicDao {

    @Override
    public void insertDynamic(TalrevexCompanyDynamicDo req) {
        this.getSqlSession().insert(this.getStatementNameSpace("insertDynamic"), req);
    }

    @Override
    public void updateDynamic(TalrevexCompanyDynamicDo req) {
        // No row count is returned, so callers cannot tell whether any row was updated.
        this.getSqlSession().update(this.getStatementNameSpace("updateDynamic"), req);
    }

    @Override
    public List<TalrevexCompanyDynamicDo> queryList(TalrevexCompanyDynamicQueryDto req) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("queryList"), req);
    }
}
