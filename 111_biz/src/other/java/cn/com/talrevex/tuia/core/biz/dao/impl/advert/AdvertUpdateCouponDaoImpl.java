/*
 * Counts and inserts WeChat forbidden URL records through the default MyBatis session, and exposes
 * the base class's advert statistics session unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.impl.AdvertUpdateCouponDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertUpdateCouponDaoImpl extends BaseDao implements AdvertUpdateCouponDao{

	@Override
	public SqlSessionTemplate getAdvertStatisticsSqlSession() {
		return super.getAdvertStatisticsSqlSession();
	}
	
	@Override
	public int getForbidWeChatUrlCount(String urlDomain) {
		// The result is unboxed into an int, so the statement must return a row.
		return this.getSqlSession().selectOne(getStatementNameSpace("getForbidWeChatUrlCount"), urlDomain);
	}
	
	@Override
	public int insertWeChatForbidUrl(Map<String, Object> paramap) {
		// Returns the affected row count reported by MyBatis.
		return this.getSqlSession().insert(getStatementNameSpace("insertWeChatForbidUrl"), paramap);
	}
}
