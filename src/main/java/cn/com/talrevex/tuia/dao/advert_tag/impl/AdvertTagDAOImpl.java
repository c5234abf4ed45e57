/*
 * Reads advert tags from the default MyBatis session and logs any failure before rethrowing it as
 * a TuiaException with code E0100001.
 */
package cn.com.talrevex.tuia.dao.advert_tag.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.advert_tag.AdvertTagDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository("advertTagDAO")
public class AdvertTagDAOImpl extends TuiaBaseDao implements AdvertTagDAO {

	@Override
	public AdvertTagDO selectByAdvertId(Long advertId) throws TuiaException {
		try {
			// MyBatis selectOne gives null when no tag row exists and throws when several rows
			// match; that throw is wrapped below.
			return getSqlSession().selectOne(getStamentNameSpace("selectByAdvertId"), advertId);
		} catch (Exception e) {
			logger.error("AdvertTagDAOImpl selectByAdvertId happen [DB] error!", e);
			throw new TuiaException(ErrorCode.E0100001, e);
		}
	}

	@Override
	public List<AdvertTagDO> seletByAdvertIds(List<Long> advertIds) throws TuiaException {
		try {
			// A null or empty id list returns a new empty list without querying; the statement id
			// keeps the spelling seletByAdvertIds, which the mapper must match.
			return CollectionUtils.isEmpty(advertIds) ? Lists.newArrayList() : getSqlSession().selectList(getStamentNameSpace("seletByAdvertIds"), advertIds);
		} catch (Exception e) {
			logger.error("AdvertTagDAOImpl seletByAdvertIds happen [DB] error!", e);
			throw new TuiaException(ErrorCode.E0100001, e);
		}
	}
}
