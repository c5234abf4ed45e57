/*
 * Implements keyword-match result queries on the base DAO's session. It returns either the rows
 * filtered by one slot id, or every row with no parameter.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.dao.advert.AdvertKeywordMatchDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertKeywordMatchDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertKeywordMatchDAOImpl extends TuiaBaseDao implements AdvertKeywordMatchDAO {

    @Override
    public List<AdvertKeywordMatchDO> getMatchResultBySlotId(Long slotId) {
        // The statement name differs from the method name: getMatchResultBySlotId runs
        // selectMatchResultBySlotId.
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectMatchResultBySlotId"), slotId);
    }

    @Override
    public List<AdvertKeywordMatchDO> queryMatchResultList() {
        return this.getSqlSession().selectList(this.getStamentNameSpace("queryMatchResultList"));
    }

}
