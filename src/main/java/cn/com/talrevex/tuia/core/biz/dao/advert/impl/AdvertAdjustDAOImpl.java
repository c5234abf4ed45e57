/*
 * Reads adjustment ratio rows from the advert statistics session. Both ratio lookups first call
 * selectMaxDate for the advert and subtype. They then query with that date, so results come from
 * the latest date stored for that pair.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdjustRatioDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAdjustDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertAdjustDAOImpl extends BaseDao implements AdvertAdjustDAO {

	@Override
	public AdjustRatioDto selectAdjustBySubtype(Long advertId, Integer subtype) {
		// A null advert id returns null before either query runs.
		if(null == advertId){
			return null;
		}
		Map<String, Object> param = Maps.newHashMap();
		param.put("advertId", advertId);
		param.put("subtype", subtype);
		// The date comes from a separate query, so each call makes two round trips. If no date is
		// found, null goes into the map as the maxDate value.
		param.put("maxDate", selectMaxDate(advertId, subtype));
		return (AdjustRatioDto) getAdvertStatisticsSqlSession().selectOne("selectAdjustBySubtype", param);
	}

	@Override
	public List<AdjustRatioDto> selectAdjustRatios(Long advertId, List<Long> appIds, Integer subtype) {
		Map<String, Object> param = Maps.newHashMap();
		param.put("advertId", advertId);	
		param.put("appIds", appIds);
		param.put("subtype", subtype);
		param.put("maxDate", selectMaxDate(advertId, subtype));
		return getAdvertStatisticsSqlSession().selectList("selectAdjustRatios", param);
	}

	@Override
	public String selectMaxDate(Long advertId, Integer subtype) {
		Map<String, Object> param = Maps.newHashMap();
		param.put("advertId", advertId);	
		param.put("subtype", subtype);
		return (String) getAdvertStatisticsSqlSession().selectOne("selectMaxDate", param);
	}

}
