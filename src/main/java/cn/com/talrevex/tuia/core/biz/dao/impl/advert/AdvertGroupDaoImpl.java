/*
 * Each method runs one named SQL statement on the BaseDao session, passing the argument straight
 * through. Single-row and count results are cast from the session's untyped return. The void write
 * methods drop the affected-row count, so callers cannot tell whether any row matched.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.GroupDataReqDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertGroupDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertGroupDaoImpl extends BaseDao implements AdvertGroupDao {

    @Override
    public AdvertGroupDO selectByName(String name) {
        // The result is cast to AdvertGroupDO, and it is null when the statement returns no row.
        return (AdvertGroupDO) getSqlSession().selectOne(getStatementNameSpace("selectByName"),name);
    }

    @Override
    public void insert(AdvertGroupDO advertGroupDO) {
        getSqlSession().insert(getStatementNameSpace("insert"),advertGroupDO);
    }

    @Override
    public Integer countByIdCid(AdvertGroupDO advertGroupDO) {
        // The count comes back as an untyped object and is cast to Integer, so the statement must
        // yield an integer column.
        return (Integer) getSqlSession().selectOne(getStatementNameSpace("countByIdCid"),advertGroupDO);
    }

    @Override
    public void deleteByGroupId(Long groupId) {
        getSqlSession().delete(getStatementNameSpace("deleteByGroupId"),groupId);
    }

    @Override
    public void updateNameById(AdvertGroupDO advertGroupDO) {
        getSqlSession().update(getStatementNameSpace("updateNameById"),advertGroupDO);
    }

    /**
     * This method reads the same GroupDataReqDto as selectGroupForData, so the count and the row
     * list are filtered by the same request object.
     */
    @Override
    public Integer selectGroupForDataCount(GroupDataReqDto groupDataReqDto) {
        return (Integer) getSqlSession().selectOne(getStatementNameSpace("selectGroupForDataCount"),groupDataReqDto);
    }

    @Override
    public List<AdvertGroupDO> selectGroupForData(GroupDataReqDto groupDataReqDto) {
        return getSqlSession().selectList(getStatementNameSpace("selectGroupForData"),groupDataReqDto);
    }

    @Override
    public List<Long> selectIdsByCid(Long cid) {
        return getSqlSession().selectList(getStatementNameSpace("selectIdsByCid"),cid);
    }

    @Override
    public List<AdvertGroupDO> selectByIds(List<Long> ids) {
        return getSqlSession().selectList(getStatementNameSpace("selectByIds"),ids);
    }

    @Override
    public AdvertGroupDO get(Long groupId) {
        return (AdvertGroupDO)getSqlSession().selectOne(getStatementNameSpace("get"),groupId);
    }

    @Override
    public List<AdvertGroupDO> fuzzyQuery(String name) {
        // The name is passed unchanged, so any wildcard matching is done by the fuzzyQuery
        // statement, not by this method.
        return getSqlSession().selectList(getStatementNameSpace("fuzzyQuery"),name);
    }

}
