/*
 * Runs each tag and trade lookup as a MyBatis query on the base class's default session with
 * class-qualified statement ids. The single-value lookups use selectOne.
 */
package cn.com.talrevex.tuia.dao.advertNewtrade.impl;

import cn.com.talrevex.tuia.dao.advertNewtrade.TagNewTradeDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 标签与行业代码 数据接口实现类
 *
 */
@Repository
public class TagNewTradeDAOImpl extends TuiaBaseDao implements TagNewTradeDAO {

    @Override
    public String selectNewTradeByTagNum(String tagNum)
    {return this.getSqlSession().selectOne(this.getStamentNameSpace("selectNewTradeByTagNum"), tagNum);}

    @Override
    public String queryNewTradeIdByNewTradeNum(String newTradeNum) {
        return this.getSqlSession().selectOne(this.getStamentNameSpace("queryNewTradeIdByNewTradeNum"),newTradeNum);
    }

    @Override
    public List<String> selectTradeNumByName(String names) {
        // The whole names string is passed as the one parameter, and the result comes back as a
        // list of strings.
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectTradeNumByName"),names);
    }
}
