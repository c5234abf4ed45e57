/*
 * Resolves a string key to a single string value through one of two mapped statements, both run on
 * the shared default session.
 */
package cn.com.talrevex.tuia.dao.advertNewtrade.impl;

import cn.com.talrevex.tuia.dao.advertNewtrade.TagNewTradeDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class TagNewTradeDAOImpl extends TuiaBaseDao  implements TagNewTradeDAO {


    /**
     * 根据TagNum 查询行业
     * @param id
     * @return
     */
    @Override
    public String selectNewTradeByTagNum(String id) {
        // The statement id is this class's full name plus the method name, and selectOne gives
        // null when no row matches.
        return this.getSqlSession().selectOne(getStamentNameSpace("selectNewTradeByTagNum"),id);
    }

    @Override
    public String queryNewTradeIdByNewTradeNum(String id) {
        return this.getSqlSession().selectOne(getStamentNameSpace("queryNewTradeIdByNewTradeNum"),id);
    }

}
