/*
 * Manages Oligrach trade records through named SQL statements on the BaseDao session, covering
 * single-row operations by primary key, lookup by trade name, and a paged search. The paged search
 * is split into countPageList and queryPageList, which build the same ids and newTrade filter so a
 * total count and its page come from matching criteria.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOligrachTradeDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOligrachTradeDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertOligrachTradeDaoImpl extends BaseDao implements AdvertOligrachTradeDao {

    @Override
    public int deleteByPrimaryKey(Long id) {
        return getSqlSession().delete(getStatementNameSpace("deleteByPrimaryKey"), id);
    }

    @Override
    public int insertSelective(AdvertOligrachTradeDO record) {
        return getSqlSession().insert(getStatementNameSpace("insertSelective"), record);
    }

    @Override
    public AdvertOligrachTradeDO selectByPrimaryKey(Long id) {
        return (AdvertOligrachTradeDO) getSqlSession().selectOne(getStatementNameSpace("selectByPrimaryKey"), id);
    }

    @Override
    public int updateByPrimaryKeySelective(AdvertOligrachTradeDO record) {
        return getSqlSession().update(getStatementNameSpace("updateByPrimaryKeySelective"), record);
    }

    @Override
    public int countPageList(List<Long> ids, String newTradeName) {
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("ids", ids);
        paramMap.put("newTrade", newTradeName);
        // The count comes back as an Object and is cast, then unboxed to int, so a null result
        // would throw NullPointerException.
        return (Integer)getSqlSession().selectOne(getStatementNameSpace("countPageList"),paramMap);
    }

    @Override
    public List<AdvertOligrachTradeDO> queryPageList(List<Long> ids, String newTradeName, int start, int pageSize) {
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("ids", ids);
        paramMap.put("newTrade", newTradeName);
        // start and pageSize are passed as given with no bounds check, so callers must supply both
        // values for the page they want.
        paramMap.put("start", start);
        paramMap.put("pageSize", pageSize);
        return getSqlSession().selectList(getStatementNameSpace("queryPageList"), paramMap);
    }

    @Override
    public AdvertOligrachTradeDO selectByNewTrade(String newTradeName) {
        return (AdvertOligrachTradeDO)getSqlSession().selectOne(getStatementNameSpace("selectByNewTrade"), newTradeName);
    }
}
