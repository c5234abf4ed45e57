/*
 * Data access for links between advert groups and accounts: each method hands its argument to a
 * named MyBatis statement through the session from BaseDao and returns the raw result, keeping no
 * state, so calls need no order.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupAccountDO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertGroupAccountDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * No exception wrapping here; MyBatis exceptions reach the caller unchanged.
 */
@Repository
public class AdvertGroupAccountDaoImpl extends BaseDao implements AdvertGroupAccountDao{


    @Override
    public void insert(AdvertGroupAccountDO advertGroupAccountDO) {
       getSqlSession().insert(getStatementNameSpace("insert"),advertGroupAccountDO);
    }

    @Override
    public void deleteByGroupId(Long groupId) {
        getSqlSession().delete(getStatementNameSpace("deleteByGroupId"),groupId);
    }

    @Override
    public Integer countByAccountId(Long accountId, Long groupId) {
        // Both ids go into one map under the keys accountId and groupId, which the statement must
        // use by name; a null id is stored as null.
        Map<String,Long> params = Maps.newHashMap();
        params.put("accountId",accountId);
        params.put("groupId",groupId);
        // The cast assumes the statement returns Integer; the result is null when no row comes
        // back.
        return (Integer) getSqlSession().selectOne(getStatementNameSpace("countByAccountId"),params);
    }

    @Override
    public List<Long> selectGroupIdByQuery(AdvertGroupQueryDto advertGroupQueryDto) {
        // The whole query object is the parameter; MyBatis returns an empty list, not null, when
        // nothing matches.
        return getSqlSession().selectList(getStatementNameSpace("selectGroupIdByQuery"),advertGroupQueryDto);
    }


}
