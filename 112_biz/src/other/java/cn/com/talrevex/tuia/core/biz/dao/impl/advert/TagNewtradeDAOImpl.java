/*
 * Stores and reads a single trade value keyed by a tag number, sending each call through the
 * session inherited from BaseDao with statement ids prefixed by this DAO's namespace.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.TagNewtradeDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import com.google.common.collect.Maps;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class TagNewtradeDAOImpl extends BaseDao implements TagNewtradeDAO {

    @Override
    public int insert(String tagNum, String newTrade) {
        // Both arguments travel in one map, so these key names must match the parameter names the
        // insert statement reads.
        Map<String, String> paramMap = Maps.newHashMap();
        paramMap.put("tagNum", tagNum);
        paramMap.put("newTrade", newTrade);
        return this.getSqlSession().insert(this.getStatementNameSpace("insert"), paramMap);
    }

    @Override
    public String selectByTagNum(String tagNum) {
        // The tag number goes in as the bare parameter, and the single value selected comes back
        // as a String.
        return this.getSqlSession().selectOne(this.getStatementNameSpace("selectByTagNum"), tagNum);
    }
}
