/*
 * Implements the group-account link DAO by passing each call straight to the SQL session under a
 * statement name built by getStamentNameSpace. Only the count wraps its two ids into a map; the
 * other methods pass their single argument as it is.
 */
package cn.com.talrevex.tuia.core.biz.dao.group.impl;

import cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupAccountDO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.group.AdvertGroupAccountDao;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertGroupAccountDaoImpl extends BaseDao implements AdvertGroupAccountDao {

    @Override
    public void insert(AdvertGroupAccountDO advertGroupAccountDO) {
        getSqlSession().insert(getStamentNameSpace("insert"),advertGroupAccountDO);
    }

    @Override
    public void deleteByGroupId(Long groupId) {
        getSqlSession().delete(getStamentNameSpace("deleteByGroupId"),groupId);
    }

	@Override
	public Integer countByAccountId(Long accountId, Long groupId) {
		// The map keys accountId and groupId are the names the countByAccountId statement reads;
		// the second argument is keyed groupId even though the interface calls it advertGroupId.
		Map<String,Long> params = Maps.newHashMap();
		params.put("accountId", accountId);
		params.put("groupId", groupId);
		return getSqlSession().selectOne(getStamentNameSpace("countByAccountId"),params);
	}

    @Override
    public List<Long> selectGroupIdByQuery(AdvertGroupQueryDto advertGroupQueryDto) {
        return getSqlSession().selectList(getStamentNameSpace("selectGroupIdByQuery"),advertGroupQueryDto);
    }

}
