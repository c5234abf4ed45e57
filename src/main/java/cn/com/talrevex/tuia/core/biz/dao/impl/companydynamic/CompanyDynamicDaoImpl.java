/*
 * Inserts, updates and lists CompanyDynamicDo records through named mapped statements.
 * insertDynamic and updateDynamic drop the affected-row count, so callers cannot tell whether any
 * row changed. queryList filters by CompanyDynamicQueryDto.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.companydynamic;

import cn.com.talrevex.tuia.core.api.dto.companydynamic.CompanyDynamicQueryDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.companydynamic.CompanyDynamicDao;
import cn.com.talrevex.tuia.core.biz.domain.companydynamic.CompanyDynamicDo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class CompanyDynamicDaoImpl extends BaseDao implements CompanyDynamicDao {

    @Override
    public void insertDynamic(CompanyDynamicDo req) {
        this.getSqlSession().insert(getStatementNameSpace("insertDynamic"),req);
    }

    @Override
    public void updateDynamic(CompanyDynamicDo req) {
        // The update count is discarded, so an update that matches no row passes silently.
        this.getSqlSession().update(getStatementNameSpace("updateDynamic"),req);
    }

    @Override
    public List<CompanyDynamicDo> queryList(CompanyDynamicQueryDto req) {
        return this.getSqlSession().selectList(getStatementNameSpace("queryList"),req);
    }
}
