/*
 * Queries and updates a phone library table through named MyBatis statements, filtering by phone
 * type, brand name and price status, with a count query and a paged list query that take the same
 * three filters.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.api.dto.PhoneLibraryDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.PhoneLibraryDAO;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.springframework.stereotype.Repository;

@Repository
public class PhoneLibraryDAOImpl extends BaseDao implements PhoneLibraryDAO {

	@Override
	public int countByNameAndLevel(String phoneType, String brandName, Integer priceStatus) {
		// Keys must match the names the countByNameAndLevel statement reads; the boxed count is
		// unboxed to int on return.
		Map<String, Object> params = new HashedMap(3);
		params.put("phoneType", phoneType);
		params.put("brandName", brandName);
		params.put("priceStatus", priceStatus);
		return getSqlSession().selectOne(getStatementNameSpace("countByNameAndLevel"), params);
	}

	@Override
	public List<PhoneLibraryDto> selectByNameAndLevel(Integer currenPage, Integer limit, String phoneType, String brandName, Integer priceStatus) {
		Map<String, Object> params = new HashedMap(5);
		params.put("phoneType", phoneType);
		params.put("brandName", brandName);
		params.put("priceStatus", priceStatus);
		// Pages start at 1: page 3 with limit 20 gives offset 20*(3-1)=40, so rows 41 to 60. A
		// null page or limit throws NullPointerException on unboxing, and page 0 gives a negative
		// offset.
		params.put("offset",(limit*(currenPage-1)));
		params.put("limit",limit);
		return getSqlSession().selectList(getStatementNameSpace("selectByNameAndLevel"), params);
	}

	@Override
	public int updatePhoneInfo(Long phoneId, String phoneLevel) {
		Map<String, Object> params = new HashedMap(2);
		params.put("phoneId", phoneId);
		params.put("phoneLevel", phoneLevel);
		return getSqlSession().update(getStatementNameSpace("updatePhoneInfo"), params);
	}
	
	@Override
	public List<PhoneLibraryDto> selectAll() {
		// Takes no filter, so every row the statement selects is loaded at once.
		return getSqlSession().selectList(getStatementNameSpace("selectAll"));
	}

	
}
