/*
 * Maps tag numbers to new-trade strings through BaseDao's SqlSession. Its methods insert pairs,
 * look up one or many by tag number, list all, delete by tag number and set a row's tagId by id.
 * Each method wraps a single named statement and lets exceptions propagate unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.TagNewtradeDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class TagNewtradeDAOImpl extends BaseDao implements TagNewtradeDAO {


    @Override
    public int insert(String tagNum, String newTrade) {
        Map<String, String> paramMap = Maps.newHashMap();
        paramMap.put("tagNum", tagNum);
        paramMap.put("newTrade", newTrade);
        // Both values go in as strings under the keys tagNum and newTrade, and a duplicate tag
        // number is left to the table and statement to accept or reject.
        return getSqlSession().insert(getStatementNameSpace("insert"), paramMap);
    }

    @Override
    public String selectByTagNum(String tagNum) {
        // Returns only the single string column, and selectOne gives null when no row matches.
        return (String)getSqlSession().selectOne(getStatementNameSpace("selectByTagNum"),tagNum);
    }

    @Override
    public List<AdvertNewTradeDO> selectByTagNums(List<String> tagNums) {
        return getSqlSession().selectList(getStatementNameSpace("selectByTagNums"),tagNums);
    }

    @Override
    public List<AdvertNewTradeDO> selectAll() {
        return getSqlSession().selectList(getStatementNameSpace("selectAll"));
    }

    @Override
    public Boolean delete(String tagNum) {
        // Returns true only when exactly one row is deleted, so no match gives false and two
        // matched rows also give false.
        return getSqlSession().delete(getStatementNameSpace("delete"),tagNum)==1;
    }

    @Override
    public int updateTagId(Long id, Integer tagId) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", id);
        paramMap.put("tagId", tagId);
        return getSqlSession().update(getStatementNameSpace("updateTagId"), paramMap);
    }
}
