/*
 * Reads and writes partner records through the SQL session from BaseDao, with each method running
 * the statement whose name getStatementNameSpace qualifies. Lookups take a partner id, addPartner
 * packs its three arguments into a map, and countPartner and listPartner share one request object.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.partner;

import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserDateSelectSecretKeyDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserDateSelectSecretKeyDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.partner.PartnerDAO;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.springframework.stereotype.Repository;

@Repository
public class PartnerDAOImpl extends BaseDao implements PartnerDAO{
	
	@Override
	public String selectSecretById(Long partnerId) {
		// Returns null when no partner has this id.
		return getSqlSession().selectOne(getStatementNameSpace("selectSecretById"),partnerId);
	}
	@Override
	public Long selectAccountById(Long partnerId) {
		// Returns null when no row matches.
		return getSqlSession().selectOne(getStatementNameSpace("selectAccountById"),partnerId);
	}

	@Override
	public int addPartner(Long accountId, String accountName, String secret) {
		// Keys must match the parameter names in the addPartner statement.
		Map<String,Object> params=new HashedMap(3);
		// The map is created with an initial size of three, one slot for each parameter put below.
		params.put("accountId", accountId);
		params.put("accountName", accountName);
		params.put("secret", secret);
		// Returns the number of rows inserted.
		return getSqlSession().insert(getStatementNameSpace("addPartner"),params);
	}

	@Override
	public int deletePartner(Long id) {
        // Returns the session's delete result, the number of rows removed.
        return getSqlSession().delete(getStatementNameSpace("deletePartner"),id);
    }

	@Override
	public int countPartner(ReqAdvertiserDateSelectSecretKeyDto req) {
		// The selectOne result is unboxed to int, so this statement must return a count.
		return getSqlSession().selectOne(getStatementNameSpace("countPartner"), req);
	}

	@Override
	public List<AdvertiserDateSelectSecretKeyDto> listPartner(ReqAdvertiserDateSelectSecretKeyDto req) {
		// Passes the same request type as countPartner.
		return getSqlSession().selectList(getStatementNameSpace("listPartner"), req);
	}

	@Override
	public Long maxId() {
		// The statement runs with no parameter object.
		return getSqlSession().selectOne(getStatementNameSpace("maxId"));
	}
}
