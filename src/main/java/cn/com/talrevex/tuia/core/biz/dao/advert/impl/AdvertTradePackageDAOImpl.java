/*
 * Reads and maintains trade package tag rows through BaseDao's SQL session. Unlike the other DAOs
 * here, every call passes a bare statement id rather than one built by getStatementNameSpace. Each
 * id must therefore resolve in the session exactly as written.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTradePackageDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTradePackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTradePackageDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertTradePackageDAOImpl  extends BaseDao implements AdvertTradePackageDAO {

	@Override
	public List<AdvertTradePackageDO> queryTradePackageTag(AdvertTradePackageDO advertTradePackageDO) {
		return getSqlSession().selectList("queryTradePackageTag", advertTradePackageDO);
	}

	@Override
	public int saveTradePackageTag(AdvertTradePackageDO advertTradePackageDO) {
		return getSqlSession().insert("saveTradePackageTag", advertTradePackageDO);
	}

	@Override
	public int updateTradePackageTag(AdvertTradePackageDO advertTradePackageDO) {
		return getSqlSession().update("updateTradePackageTag", advertTradePackageDO);
	}

	@Override
	public int deleteTradePackageTag(Long id) {
		// Removes by primary id; the result is the affected row count.
		return getSqlSession().delete("deleteTradePackageTag", id);
	}

	@Override
	public int deleteTradePackageTagByTagValue(String tagValue) {
		return getSqlSession().update("deleteTradePackageTagByTagValue",tagValue);
	}

	@Override
	public List<AdvertTradePackageDto> queryTradePackageTagByType(String  tagType) {
		return getSqlSession().selectList("queryTradePackageTagByType", tagType);
	}

	@Override
	public List<AdvertTradePackageDto> queryOrientPeoplePackagTypesByTagValues(List<Long> tagValues) {
		// The list of tag values is the statement's only parameter, handed over unchanged.
		return getSqlSession().selectList("queryOrientPeoplePackagTypesByTagValues", tagValues);
	}

	@Override
	public List<AdvertTradePackageDto> queryRecentlyDeleteTradePackageTagByType(String tagType) {
		return getSqlSession().selectList("queryRecentlyDeleteTradePackageTagByType", tagType);
	}
}
