/*
 * Runs selectMatchSlotIds on the main session, with the slot id list as its only parameter, and
 * returns the matching ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertKeywordMatchDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertKeywordMatchDAOImpl extends BaseDao implements AdvertKeywordMatchDAO {

    @Override
    public List<Long> selectMatchSlotIds(List<Long> slotIds) {
        return getSqlSession().selectList(getStatementNameSpace("selectMatchSlotIds"), slotIds);
    }
}
