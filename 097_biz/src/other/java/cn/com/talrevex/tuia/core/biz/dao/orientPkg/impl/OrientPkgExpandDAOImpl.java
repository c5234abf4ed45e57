/*
 * Implements the orient package expansion DAO on the MyBatis session supplied by BaseDao. Each
 * method names a mapped statement through getStatementNameSpace and passes its argument straight
 * to the matching select, insert or update call. The SQL and result mapping therefore live in the
 * mapper, not here, and a statement name changed on either side breaks the call at runtime.
 */
package cn.com.talrevex.tuia.core.biz.dao.orientPkg.impl;

import cn.com.talrevex.tuia.core.api.dto.rsp.orientPkg.OrientPkgExpandDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.orientPkg.OrientPkgExpandDAO;
import cn.com.talrevex.tuia.core.biz.domain.orient.OrientPkgExpandDO;
import cn.com.talrevex.tuia.core.biz.entity.orientPkg.OrientPkgExpandEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Repository;

@Repository
public class OrientPkgExpandDAOImpl extends BaseDao implements OrientPkgExpandDAO {
    @Override
    public OrientPkgExpandDO selectByOrientId(Long orientId) {
        // MyBatis selectOne returns null when no row matches and throws when more than one row
        // matches, so each orientId must map to at most one record.
        return getSqlSession().selectOne(getStatementNameSpace("selectByOrientId"),orientId);
    }

    @Override
    public List<OrientPkgExpandDO> selectByEntity(OrientPkgExpandEntity query) {
        return getSqlSession().selectList(getStatementNameSpace("selectByEntity"),query);
    }

    @Override
    public int addOrientPkgExpand(OrientPkgExpandDO dto) {
        return getSqlSession().insert(getStatementNameSpace("addOrientPkgExpand"),dto);
    }

    @Override
    public int updateOrientPkgExpand(OrientPkgExpandDO dto) {
        return getSqlSession().update(getStatementNameSpace("updateOrientPkgExpand"),dto);
    }

    @Override
    public List<OrientPkgExpandDO> selectByUrgentType(Integer urgentType) {
        return getSqlSession().selectList(getStatementNameSpace("selectByUrgentType"),urgentType);
    }

    @Override
    public List<Long> selectByOBCTTag(String tag) {
        return getSqlSession().selectList(getStatementNameSpace("selectByOBCTTag"),tag);
    }

    @Override
    public Integer addOrientPkgExpandOBCT(List<OrientPkgExpandDto> dtos) {
        // The whole list goes to the statement as one parameter, and the result is the row count
        // the insert reports.
        return getSqlSession().insert(getStatementNameSpace("addOrientPkgExpandOBCT"),dtos);

    }

    @Override
    public Integer updateOrientPkgExpandOBCT(Set<Long> updateSet, String obctTag) {
        // The update gets both arguments through one map, so the keys updateSet and obctTag must
        // match the names the mapped SQL refers to.
        Map<String,Object> updateMap = new HashMap<String,Object>();
        updateMap.put("updateSet",updateSet);
        updateMap.put("obctTag",obctTag);
        return getSqlSession().update(getStatementNameSpace("updateOrientPkgExpandOBCT"),updateMap);
    }
}
