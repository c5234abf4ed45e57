/*
 * Maps create, update, delete and lookup operations for type special package records onto named
 * MyBatis statements, with one SqlSession call per method and the argument passed straight
 * through. The write methods return the affected row count that MyBatis reports, boxed as Integer.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.account;

import cn.com.talrevex.tuia.core.api.dto.TypeSpecialPackageParam;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.TypeSpecialPackageDto;
import cn.com.talrevex.tuia.core.biz.dao.account.TypeSpecialPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class TypeSpecialPackageDAOImpl extends BaseDao implements TypeSpecialPackageDAO {
    @Override
    public Integer insert(TypeSpecialPackageDto dto) {
        return getSqlSession().insert(getStatementNameSpace("insert"), dto);
    }

    @Override
    public Integer batchInsert(List<TypeSpecialPackageDto> dtos) {
        return getSqlSession().insert(getStatementNameSpace("batchInsert"), dtos);
    }

    @Override
    public Integer updateById(TypeSpecialPackageDto dto) {
        return getSqlSession().update(getStatementNameSpace("updateById"), dto);
    }

    @Override
    public Integer deleteById(Long id) {
        return getSqlSession().delete(getStatementNameSpace("deleteById"), id);
    }

    @Override
    public List<TypeSpecialPackageDto> selectByParentIds(List<Long> parentIds) {
        return getSqlSession().selectList(getStatementNameSpace("selectByParentIds"), parentIds);
    }

    @Override
    public Integer getCountByParam(TypeSpecialPackageParam typeSpecialPackageParam) {
        // selectOne returns null when the statement yields no row, so this boxed count can be
        // null, and MyBatis throws if more than one row comes back.
        return getSqlSession().selectOne(getStatementNameSpace("getCountByParam"), typeSpecialPackageParam);
    }
}
