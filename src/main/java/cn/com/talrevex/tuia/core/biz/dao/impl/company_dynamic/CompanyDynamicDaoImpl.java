/*
 * Saves, updates and lists company dynamic records by handing the caller's object straight to a
 * namespaced MyBatis statement, with no checks or mapping done here.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.company_dynamic;

import cn.com.talrevex.tuia.core.api.dto.company_dynamic.CompanyDynamicQueryDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.company_dynamic.CompanyDynamicDao;
import cn.com.talrevex.tuia.core.biz.domain.company_dynamic.CompanyDynamicDo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class CompanyDynamicDaoImpl extends BaseDao implements CompanyDynamicDao {

    @Override
    public void insertDynamic(CompanyDynamicDo req) {
        // The insert and update results are dropped, so callers get no row count and learn of a
        // failure only through an exception from the session.
        this.getSqlSession().insert(this.getStatementNameSpace("insertDynamic"), req);
    }

    @Override
    public void updateDynamic(CompanyDynamicDo req) {
        this.getSqlSession().update(this.getStatementNameSpace("updateDynamic"), req);
    }

    @Override
    public List<CompanyDynamicDo> queryList(CompanyDynamicQueryDto req) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("queryList"), req);
    }
}
