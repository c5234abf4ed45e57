/*
 * Implements the link audit reads with named MyBatis statements run through the inherited session.
 */
package cn.com.talrevex.tuia.dao.media.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.media.AdvertLinkAuditDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertLinkAuditDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertLinkAuditDAOImpl extends TuiaBaseDao implements AdvertLinkAuditDAO{

	@Override
	public List<AdvertLinkAuditDO> getCheckPassByAdvertIds(List<Long> advertIdList) {
		// The list is wrapped in a map under the key advertIdList so the mapped statement can
		// refer to it by that name. The list is passed on unchanged, whether empty or null.
		Map<String, Object> param = Maps.newHashMap();
		param.put("advertIdList", advertIdList);
		return this.getSqlSession().selectList(this.getStamentNameSpace("getCheckPassByAdvertIds"),param);
	}

	@Override
	public List<AdvertLinkAuditDO> getCheckPassByParam(AdvertLinkAuditDO dto) {
		// The audit object itself is the parameter, so its properties act as the named values in
		// the query.
		return this.getSqlSession().selectList(this.getStamentNameSpace("getCheckPassByParam"),dto);
	}

}
