/*
 * Reads qualification resource rows through named SQL statements on the session that BaseDao
 * supplies. One query passes the caller's QualificationResourceEntity straight through as the
 * parameter object, and the other wraps a list of parent ids in a map.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.qualification;

import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationResourceDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.qualification.QualificationResourceDao;
import cn.com.talrevex.tuia.core.biz.domain.entity.qualification.QualificationResourceEntity;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationResourceDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class QualificationResourceDaoImpl extends BaseDao implements QualificationResourceDao {

    @Override
    public List<QualificationResourceDO> selectQualificationResource(QualificationResourceEntity query) {
        return getSqlSession().selectList(getStatementNameSpace("selectQualificationResource"),query);
    }

    @Override
    public List<QualificationResourceDto> getQualificationResourceByParentIds(List<Long> parentIds) {
        // The list goes under the key parentIds because the named statement reads its parameter by
        // that name. The list is passed on with no empty or null check.
        Map<String, Object> params = Maps.newHashMap();
        params.put("parentIds", parentIds);
        return getSqlSession().selectList(getStatementNameSpace("getQualificationResourceByParentIds"), params);
    }

}
