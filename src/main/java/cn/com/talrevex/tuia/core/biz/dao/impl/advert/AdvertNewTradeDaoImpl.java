/*
 * Reads and writes advert new-trade rows through the MyBatis session inherited from BaseDao. Each
 * method makes one statement call and the class keeps no state of its own. Lookups run by advert
 * id, by a list of advert ids, by trade names, or by advert ids plus a day, and one returns the
 * trade list with no parameter. insert and updateById write a whole DTO. Some calls build their
 * statement id with getStatementNameSpace and others pass the bare id.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertNewTradeDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertNewTradeDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 广告新品推送行业表
 */
@Repository
public class AdvertNewTradeDaoImpl extends BaseDao implements AdvertNewTradeDao {

	/**
	 * 推量需要使用的新品行业
	 */
	@Override
	public List<String> getLatestNewTradeList() {
		return this.getSqlSession().selectList(getStatementNameSpace("getLatestNewTradeList"));
	}

	/**
	 * 通过广告id查看新品上架使用的行业名称
	 */
	@Override
	public String getNewTradeByAdvertId(Long advertId){
		// selectOne yields null when no row matches, and MyBatis throws when more than one row
		// does, so the statement must match at most one trade per advert.
		return getSqlSession().selectOne("getNewTradeByAdvertId", advertId);
	}

	/**
	 * 通过广告id集合查看广告新品上架使用行业名称
	 */
	@Override
	public List<AdvertNewTradeDO> getNewTradeByAdvertIds(List<Long> advertIds){
		return getSqlSession().selectList(this.getStatementNameSpace("getNewTradeByAdvertIds"),advertIds);
	}

	/**
	 * 根据new_trade字段查询广告id
	 */
	@Override
	public List<AdvertNewTradeDO> getNewAdvertTradeList(List<String> newTrades){
		return getSqlSession().selectList("getNewAdvertTradeList", newTrades);
	}

	/**
	 * curDate is passed as the caller's string without parsing, so its format must match whatever
	 * the statement compares it against.
	 */
	@Override
	public List<AdvertNewTradeDO> getNewTradeByAdvertIdsAndCurDate(String curDate, List<Long> advertIds) {
		// The id list and the day are wrapped under the keys "advertIds" and "curDate", so the
		// statement must refer to them by those names.
		Map<String,Object> map = Maps.newHashMapWithExpectedSize(2);
		map.put("advertIds",advertIds);
		map.put("curDate",curDate);
		return getSqlSession().selectList("getNewTradeByAdvertIdsAndCurDate",map);
	}

	@Override
	public Integer insert(AdvertNewTradeDto dto) {
		// Returns the row count that MyBatis reports for the insert, boxed to Integer.
		return getSqlSession().insert(getStatementNameSpace("insert"), dto);
	}

	@Override
	public Integer updateById(AdvertNewTradeDto dto) {
		return getSqlSession().update(getStatementNameSpace("updateById"), dto);
	}

	@Override
	public List<AdvertNewTradeDto> getProblemAdvertNewTradeList() {
		return getSqlSession().selectList(getStatementNameSpace("getProblemAdvertNewTradeList"));
	}
}
