/*
 * Base class for the DAOs. It holds the injected MyBatis session templates for several databases,
 * plus helpers that build statement ids, cut strings to length and work out sharded table
 * suffixes. Subclasses call getSqlSession with getStamentNameSpace, so their mapper namespace must
 * equal the implementing class's full name. The suffix helpers return a map with a tb_suffix entry
 * for tables split 1024 ways.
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

public class TuiaBaseDao {

    protected static Logger logger = LoggerFactory
            .getLogger(TuiaBaseDao.class);

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    @Qualifier(value = "tuiaAdverSqlSessionTemplate")
    protected SqlSessionTemplate tuiaAdverSqlSessionTemplate;

    @Autowired
    @Qualifier(value = "tuiaSqlSessionTemplate")
    protected SqlSessionTemplate tuiaSqlSessionTemplate;

    @Autowired
    @Qualifier(value = "tuiaRecordSqlSessionTemplate")
    protected SqlSessionTemplate tuiaRecordSqlSessionTemplate;

    @Autowired
    @Qualifier(value = "advertStatisticsSqlSessionTemplate")
    protected SqlSessionTemplate advertStatisticsSqlSessionTemplate;

    public SqlSessionTemplate getStatisticsSqlSessionTemplate() {
        return advertStatisticsSqlSessionTemplate;
    }

    public void setStatisticsSqlSessionTemplate(SqlSessionTemplate advertStatisticsSqlSessionTemplate) {
        this.advertStatisticsSqlSessionTemplate = advertStatisticsSqlSessionTemplate;
    }

    /**
     * This is the default session behind the subclasses' queries: the template qualified as
     * tuiaAdverSqlSessionTemplate.
     */
    protected SqlSessionTemplate getSqlSession() {
        return tuiaAdverSqlSessionTemplate;
    }

    /**
     * The id uses the runtime class, so in AdvertNewTradeDAOImpl it is that class's fully
     * qualified name followed by ".selectAdvertNewTrade".
     */
    protected String getStamentNameSpace(String methond) {
        return this.getClass().getName() + "." + methond;
    }

    public SqlSessionTemplate getWareSqlSessionTemplate() {
      return tuiaSqlSessionTemplate;
    }

    public SqlSessionTemplate getConsumerSqlSessionTemplate() {
      return tuiaRecordSqlSessionTemplate;
    }

    public void setConsumerSqlSessionTemplate(SqlSessionTemplate tuiaRecordSqlSessionTemplate) {
        this.tuiaRecordSqlSessionTemplate = tuiaRecordSqlSessionTemplate;
    }

    /**
     * Returns null for null input and cuts longer strings to their first maxLen characters; for
     * example, "abcdef" with 3 gives "abc".
     */
    protected String subString(String str, int maxLen) {

        if (str == null) {
            return null;
        }

        if (str.length() > maxLen) {
            return str.substring(0, maxLen);
        } else {
            return str;
        }
    }

    protected Map<String, Object> getTb1024SuffixParamsMap(final Long appId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tb_suffix", getTableSuffix(appId));
        return params;
    }

    protected static Map<String, Object> getTb1024SuffixParamsMap(final String orderId) {
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            // Takes the last four characters. A null id, an id shorter than four characters or a
            // non-numeric tail throws, and the catch turns that into null.
            String suffix = orderId.substring(orderId.length()-4);

            Long sufLong = Long.parseLong(suffix);
            if((null == sufLong) || (sufLong < 0) || (sufLong > 1024)){
                return null;
            }

            // The string form is stored so that leading zeros survive: an id ending in "0123"
            // gives tb_suffix "0123".
            params.put("tb_suffix", suffix);
            return params;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取tb表名后缀
     */
    protected String getTableSuffix(Long appId){
        // Buckets the id into 1024 shards and left-pads the result to four digits. For example,
        // 2050 % 1024 = 2 gives "0002", 1500 gives "0476", and 1023 stays "1023".
        long tbInt = appId % 1024L;
        String tb = tbInt + "";
        if(tbInt < 10L){
            tb = "000" + tbInt;
        }else if(tbInt >= 10L && tbInt < 100L){
            tb = "00" + tbInt;
        }else if(tbInt >= 100L && tbInt < 1000L){
            tb = "0" + tbInt;
        }
        return tb;
    }

}
