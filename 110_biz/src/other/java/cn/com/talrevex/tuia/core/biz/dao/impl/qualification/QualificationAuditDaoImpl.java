/*
 * Reads and writes qualification audit records through the SQL session inherited from BaseDao,
 * each method handing its argument to one mapped statement whose id comes from
 * getStatementNameSpace. Entity objects act as filters for the list and count lookups. DO objects
 * carry the rows that the single and batch insert and update methods write. Nothing here catches
 * exceptions, so database errors reach the caller unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.qualification;

import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationAuditDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.qualification.QualificationAuditDao;
import cn.com.talrevex.tuia.core.biz.domain.entity.qualification.QualificationAuditEntity;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationAuditDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class QualificationAuditDaoImpl extends BaseDao implements QualificationAuditDao {

    /**
     * 按条件查询
     * 
     * @param query
     * @return
     */
    @Override
    public List<QualificationAuditDO> selectQualificationAudit(QualificationAuditEntity query) {

        // The query entity is passed unchanged as the statement's parameter object.
        return this.getSqlSession().selectList(getStatementNameSpace("selectQualificationAudit"), query);
    }

    /**
     * 查询过期数据
     */
    @Override
    public List<QualificationAuditDto> selectQualificationAuditExpired(Integer days) {
        // The day count goes into a one-entry map under the key "days", the name the statement
        // reads it by. A null days is stored as null rather than rejected.
        Map map = new HashMap(1);
        map.put("days", days);
        return this.getSqlSession().selectList(getStatementNameSpace("selectQualificationAuditExpired"), map);

    }

    /**
     * 按条件查询总数
     * 
     * @param query
     * @return
     */
    @Override
    public Integer selectQualificationAuditCount(QualificationAuditEntity query) {

        // selectOne gives null when no row comes back, and the cast passes that null through as
        // the Integer result.
        return (Integer) this.getSqlSession().selectOne(getStatementNameSpace("selectQualificationAuditCount"), query);
    }

    /**
     * 新增
     * 
     * @param query
     * @return
     */
    @Override
    public Integer insertQualificationAudit(QualificationAuditDO query) {

        // The returned Integer is the session's insert count, not a generated key.
        return this.getSqlSession().insert(getStatementNameSpace("insertQualificationAudit"), query);
    }

    /**
     * 修改
     * 
     * @param query
     * @return
     */
    @Override
    public Integer updateQualificationAudit(QualificationAuditDO query) {
        return this.getSqlSession().update(getStatementNameSpace("updateQualificationAudit"), query);
    }

    /**
     * 批量新增
     * 
     * @param listQuery
     * @return
     */
    @Override
    public Integer batchInsertQualificationAudit(List<QualificationAuditDO> listQuery) {

        // The whole list is one parameter object, so one statement call covers every element and
        // returns a single count.
        return this.getSqlSession().insert(getStatementNameSpace("batchInsertQualificationAudit"), listQuery);
    }

    /**
     * 批量修改
     * 
     * @param listQuery
     * @return
     */
    @Override
    public Integer batchUpdateQualificationAudit(List<QualificationAuditDO> listQuery) {
        return this.getSqlSession().update(getStatementNameSpace("batchUpdateQualificationAudit"), listQuery);
    }

    /**
     * 批量修改 过期数据
     * 
     * @param listQuery
     * @return
     */
    @Override
    public Integer batchUpdateQualificationByExpired(List<QualificationAuditDO> listQuery) {
        return this.getSqlSession().update(getStatementNameSpace("batchUpdateQualificationByExpired"), listQuery);
    }
}
