/*
 * Looks up make-tag records for a source, identified by source id plus source type, either singly
 * through selectOne or for many source ids at once through selectList. Both methods pack their
 * arguments into a map whose keys the mapped statements read by name.
 */
package cn.com.talrevex.tuia.dao.promotetest.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.promotetest.MakeTagDAO;
import cn.com.talrevex.tuia.domain.dataobject.MakeTagDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MakeTagDAOImpl extends TuiaBaseDao implements MakeTagDAO {
	@Override
	public MakeTagDO getMakeTag(Long sourceId,Integer sourceType) {
		Map<String, Object> param = Maps.newHashMap();
		param.put("sourceId", sourceId);
		param.put("sourceType", sourceType);
		return getSqlSession().selectOne(this.getStamentNameSpace("getMakeTag"), param);
	}

	@Override
	public List<MakeTagDO> listMakeTag(List<Long> sourceIdList, Integer sourceType) {
		// Unlike the list lookups in the other DAOs, this has no empty-list check, so a null or
		// empty sourceIdList still reaches the statement.
		Map<String, Object> param = Maps.newHashMap();
		param.put("sourceIdList", sourceIdList);
		param.put("sourceType", sourceType);
		return getSqlSession().selectList(this.getStamentNameSpace("listMakeTag"), param);
	}
}
