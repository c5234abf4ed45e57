/*
 * Reads every DMP row and writes back a whole list of them in one update call, both through
 * namespaced MyBatis statements.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.dmp;

import cn.com.talrevex.tuia.core.api.dto.DmpDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.dmp.DmpDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DmpDAOImpl extends BaseDao implements DmpDAO {

    @Override
    public List<DmpDto> findAllDmp() {
        return this.getSqlSession().selectList(getStatementNameSpace("findAllDmp"));
    }

    @Override
    public Integer updAllTestDmp(List<DmpDto> dmpDtos) {
        // The whole list is a single parameter, and the returned count is what MyBatis reports for
        // that one statement.
        return this.getSqlSession().update(getStatementNameSpace("updAllTestDmp"),dmpDtos);
    }
}
