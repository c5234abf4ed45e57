/*
 * Supplies MyBatis plumbing shared by DAO subclasses: SQL session templates injected by qualifier,
 * a statement-id builder keyed on the runtime class, and helpers that derive a four-digit
 * tb_suffix from an app id or an order id. Subclasses take the default template from
 * getSqlSession, build a statement id, and pass their own parameters or a suffix map to the query.
 */
package cn.com.talrevex.tuia.dao.base;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.mybatis.spring.SqlSessionTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * Base Dao, 所有的base Dao都必须继承此类,提供基础的dao操作
 */
public class TuiaBaseDao {
	/**
	 * Static and bound to TuiaBaseDao, so every subclass logs under this base class name rather
	 * than its own.
	 */
	protected static Logger logger = LoggerFactory.getLogger(TuiaBaseDao.class);

	@Resource
	private StringRedisTemplate stringRedisTemplate;

	/**
	 * Each template is chosen by its bean qualifier; getSqlSession returns only this default one,
	 * and subclasses reach the others through the fields or getters.
	 */
	@Autowired
	@Qualifier("sqlSessionTemplate")
	protected SqlSessionTemplate sqlSession;

	@Autowired
	@Qualifier("orderSqlSessionTemplate")
	protected SqlSessionTemplate orderSqlSessionTemplate;

	@Autowired
	@Qualifier("wareSqlSessionTemplate")
	protected SqlSessionTemplate wareSqlSessionTemplate;

	@Autowired
	@Qualifier("consumerSqlSessionTemplate")
	protected SqlSessionTemplate consumerSqlSessionTemplate;

	@Autowired
	@Qualifier("statisticsSqlSessionTemplateNew")
	protected SqlSessionTemplate statisticsSqlSessionTemplate;

	public SqlSessionTemplate getStatisticsSqlSessionTemplate() {
		return statisticsSqlSessionTemplate;
	}

	public void setStatisticsSqlSessionTemplate(SqlSessionTemplate statisticsSqlSessionTemplate) {
		this.statisticsSqlSessionTemplate = statisticsSqlSessionTemplate;
	}

	protected SqlSessionTemplate getSqlSession() {
		return this.sqlSession;
	}

	/**
	 * The statement id is the implementing class's full name plus the method. For example,
	 * "cn.com.talrevex.tuia.dao.advert_tag.impl.AdvertTagDAOImpl.selectByAdvertId". Renaming or
	 * moving a subclass breaks its statement lookup.
	 */
	protected String getStamentNameSpace(String method) {
		return getClass().getName() + "." + method;
	}

	public SqlSessionTemplate getOrderSqlSessionTemplate() {
		return orderSqlSessionTemplate;
	}

	public void setOrderSqlSessionTemplate(SqlSessionTemplate orderSqlSessionTemplate) {
		this.orderSqlSessionTemplate = orderSqlSessionTemplate;
	}

	public SqlSessionTemplate getWareSqlSessionTemplate() {
		return wareSqlSessionTemplate;
	}

	public SqlSessionTemplate getConsumerSqlSessionTemplate() {
		return consumerSqlSessionTemplate;
	}

	public void setConsumerSqlSessionTemplate(SqlSessionTemplate consumerSqlSessionTemplate) {
		this.consumerSqlSessionTemplate = consumerSqlSessionTemplate;
	}


	/**
	 * Truncates to the first maxLen characters and passes null through; for example, ("abcdef", 3)
	 * yields "abc".
	 */
	protected String subString(String str, int maxLen) {
		if (str == null) {
			return null;
		}
		if (str.length() > maxLen) {
			return str.substring(0, maxLen);
		}
		return str;
	}




	protected Map<String, Object> getTb1024SuffixParamsMap(Long appId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tb_suffix", this.getTableSuffix(appId));
		return params;
	}

	/**
	 * Takes the last four characters of orderId and keeps them as text, so leading zeros survive:
	 * "X0012" gives tb_suffix "0012". A value outside 0 to 1024, a non-numeric tail, or an id that
	 * is null or shorter than four characters yields null.
	 */
	protected static Map<String, Object> getTb1024SuffixParamsMap(String orderId) {
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			String suffix = orderId.substring(orderId.length() - 4);
			Long sufLong = Long.parseLong(suffix);
			if (null == sufLong || sufLong < 0 || sufLong > 1024) {
				return null;
			}
			params.put("tb_suffix", suffix);
			return params;
		} catch (Exception e) {
			return null;
		}

	}


	/**
	 * 获取appId对应的表名后缀
	 * 
	 * @param appId
	 * @return
	 */
	protected String getTableSuffix(Long appId) {
		// Pads appId modulo 1024 to four digits: appId 2050 leaves 2 and gives "0002", appId 1500
		// leaves 476 and gives "0476". A null appId fails on unboxing.
		long tbInt = appId % 1024;
		String tb = tbInt + "";
		if (tbInt < 10) {
			tb = "000" + tbInt;
		} else if (tbInt >= 10 && tbInt < 100) {
			tb = "00" + tbInt;
		} else if (tbInt >= 100 && tbInt < 1000) {
			tb = "0" + tbInt;
		}
		return tb;
	}
}
