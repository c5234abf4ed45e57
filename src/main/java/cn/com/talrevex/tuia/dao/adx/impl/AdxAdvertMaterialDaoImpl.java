/*
 * Reads ADX advert material records through the base class's default MyBatis session, with
 * statement ids qualified by this class's name.
 */
package cn.com.talrevex.tuia.dao.adx.impl;

import cn.com.talrevex.tuia.dao.adx.AdxAdvertMaterialDao;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdxAdvertMaterialDO;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 物料 相关数据接口
 *
 */
@Repository("axAdvertMaterialDao")
public class AdxAdvertMaterialDaoImpl extends TuiaBaseDao implements AdxAdvertMaterialDao {

	@Override
	public List<AdxAdvertMaterialDO> getAdxAdverts() {
		// A database failure is logged and swallowed, so callers get an empty list instead of an
		// exception.
		try {
			return getSqlSession().selectList(getStamentNameSpace("getAdxAdverts"));
		} catch (Exception e) {
			logger.error("getAdxAdverts happen [DB] error!", e);
		}
		return Lists.newArrayList();
	}

	@Override
	public AdxAdvertMaterialDO getAdxAdvertByAdxAdvertId(Long dspId, Long advertId) {
		// The first argument is stored under the key dspId, alongside advertId, in a single
		// parameter map.
		Map<String, Object> param = Maps.newHashMap();
		param.put("dspId", dspId);
		param.put("advertId", advertId);
		return getSqlSession().selectOne(getStamentNameSpace("getAdxAdvertByAdxAdvertId"), param);
	}
}
