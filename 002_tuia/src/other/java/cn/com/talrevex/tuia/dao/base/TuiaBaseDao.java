/*
 * Shared base for the DAO classes. It holds the MyBatis session templates, builds statement ids
 * from the runtime subclass name, and computes the four-digit table suffix that sharded queries
 * pass as tb_suffix. Subclasses pick a template, name a statement through getStamentNameSpace, and
 * hand their parameters to that template.
 */
package cn.com.talrevex.tuia.dao.base;

import java.util.HashMap;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public class TuiaBaseDao {
	protected static Logger logger = LoggerFactory.getLogger(TuiaBaseDao.class);

	
	/**
	 * Only this template is injected here; the consumer and statistics templates stay null until
	 * their setters are called.
	 */
	@Autowired
    @Qualifier("sqlSessionTemplate")
	protected SqlSessionTemplate sqlSession;

	protected SqlSessionTemplate consumerSqlSessionTemplate;
    protected SqlSessionTemplate statisticsSqlSessionTemplate;

    public SqlSessionTemplate getStatisticsSqlSessionTemplate() {
        return statisticsSqlSessionTemplate;
    }

    public void setStatisticsSqlSessionTemplate(SqlSessionTemplate statisticsSqlSessionTemplate) {
        this.statisticsSqlSessionTemplate = statisticsSqlSessionTemplate;
    }

    protected SqlSessionTemplate getSqlSession(){
		return sqlSession;
	}
	
	/**
	 * Uses getClass(), so ids follow the concrete subclass, e.g.
	 * cn.com.talrevex.tuia.dao.appArpu.impl.AppArpuDaoImpl.getAppArpuByAppId; the mapper namespace
	 * must match that name.
	 */
	protected String getStamentNameSpace(String methed){
		return getClass().getName()+"."+methed;
	}
	
	
	
	public SqlSessionTemplate getConsumerSqlSessionTemplate() {
		return consumerSqlSessionTemplate;
	}

	public void setConsumerSqlSessionTemplate(
			SqlSessionTemplate consumerSqlSessionTemplate) {
		this.consumerSqlSessionTemplate = consumerSqlSessionTemplate;
	}

    protected String subString(String str, int maxLen) {
        if (str == null) {
            return null;
        }
        if (str.length() > maxLen) {
            return str.substring(0, maxLen);
        }
        return str;
    }

    protected Map<String,Object> getTb1024SuffixParamsMap(Long appId){
		Map<String,Object> params= new HashMap<String,Object>();
		params.put("tb_suffix",this.getTableSuffix(appId));
		return params;
	}
	protected static Map<String,Object> getTb1024SuffixParamsMap(String orderId){
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			// Takes the last four characters; a null or shorter id, or a non-numeric tail, throws
			// and the catch returns null.
			String suffix = orderId.substring(orderId.length() - 4);
			Long sufLong = Long.parseLong(suffix);
			if (null == sufLong || sufLong < 0 || sufLong > 1024) {
				return null;
			}

			// Stores the original four characters, so an id ending in 0512 keeps 0512 with its
			// leading zero.
			params.put("tb_suffix", suffix);
			return params;
		}catch (Exception e){
			return null;
		}
	}

	/**
	 * appId 2050 gives 2050 % 1024 = 2 and then 0002, and 1500 gives 476 and then 0476; a null
	 * appId fails when unboxed.
	 */
	protected String getTableSuffix(Long appId){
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
