/*
 * Runs one mapped statement in this DAO's namespace that returns advert ids for a new-industry tag
 * name.
 */
package cn.com.talrevex.tuia.dao.tag.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.tag.NewTradeAdvertDAO;

import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 新行业标签广告dao实现类
 */
@Repository
public class NewTradeAdvertDAOImpl extends TuiaBaseDao implements NewTradeAdvertDAO {

    @Override
    public List<Long> selectNewTradeAdvertList(String newTradeName) {
        try {
            // The tag name is passed as the single statement parameter.
            return getSqlSession().selectList(getStamentNameSpace("selectNewTradeAdvertList"), newTradeName);
        } catch (Exception e) {
            // Failures are logged at warn level and become an empty list, so callers cannot tell a
            // failed query from a tag that has no adverts.
            logger.warn("查询新行业标签对应的广告列表错误", e);
            return Collections.emptyList();
        }
    }
}
