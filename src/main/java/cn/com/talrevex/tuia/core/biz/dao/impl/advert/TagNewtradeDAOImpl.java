/*
 * Stores and looks up new-trade entries linked to tag numbers, through MyBatis statements named
 * after each method on the session from getSqlSession. Rows are reached by id, by tagNum, by
 * tradeTagId or by newTrade, and each delete method works through exactly one key.
 * getTagNewTradeLimit and getTagNewTradeCount take the same BaseQueryReq.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.TagNewTradeDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;
import cn.com.talrevex.tuia.core.biz.dao.advert.TagNewtradeDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class TagNewtradeDAOImpl extends BaseDao implements TagNewtradeDAO {
    @Override
    public int insert(TagNewTradeDto advertNewTradeDO) {
        return this.getSqlSession().insert(this.getStatementNameSpace("insert"), advertNewTradeDO);
    }

    @Override
    public String selectByTagNum(String tagNum) {
        // This returns a single String column, or null when tagNum has no row. More than one match
        // makes selectOne throw.
        return this.getSqlSession().selectOne(this.getStatementNameSpace("selectByTagNum"), tagNum);
    }

    @Override
    public List<AdvertNewTradeDO> selectByTagNums(List<String> list) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectByTagNums"), list);
    }

    @Override
    public List<AdvertNewTradeDO> selectAll() {
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectAll"));
    }

    @Override
    public Boolean delete(String tagNum) {
        // The result is true only when exactly one row was deleted. An unknown tagNum (0 rows) and
        // a duplicated tag (2 rows) both give false, though in the second case the rows are
        // already gone.
        return this.getSqlSession().delete(this.getStatementNameSpace("delete"), tagNum) == 1;
    }

    @Override
    public int updateById(TagNewTradeDto dto) {
        return getSqlSession().update(getStatementNameSpace("updateById"), dto);
    }

    @Override
    public int deleteById(Long id) {
        return getSqlSession().delete(getStatementNameSpace("deleteById"), id);
    }

    @Override
    public int getTagNewTradeCount(BaseQueryReq baseQueryReq){
        // The int return unboxes the selectOne result, so a null from the statement would throw
        // NullPointerException here.
        return getSqlSession().selectOne(getStatementNameSpace("getTagNewTradeCount"), baseQueryReq);
    }

    @Override
    public List<TagNewTradeDto> getTagNewTradeLimit(BaseQueryReq baseQueryReq){
        return getSqlSession().selectList(getStatementNameSpace("getTagNewTradeLimit"), baseQueryReq);
    }

    @Override
    public List<TagNewTradeDto> getByTradeTagIds(List<Integer> tradeTagIds){
        return getSqlSession().selectList(getStatementNameSpace("getByTradeTagIds"), tradeTagIds);
    }

    @Override
    public TagNewTradeDto getByNewTrade(String newTrade) {
        return getSqlSession().selectOne(getStatementNameSpace("getByNewTrade"), newTrade);
    }

    @Override
    public Integer getMaxTradeTagId(){
        // The return is a boxed Integer, so it can be null when selectOne finds no row.
        return getSqlSession().selectOne(getStatementNameSpace("getMaxTradeTagId"));
    }

    @Override
    public int deleteByTradeTagId(Integer tradeTagId) {
        return this.getSqlSession().delete(this.getStatementNameSpace("deleteByTradeTagId"), tradeTagId);
    }
}
