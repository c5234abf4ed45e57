/*
 * Maps new advert ids to old advert ids through `OldAdvertRelationDAO`. It supports lookup,
 * insert, delete and update, all keyed by the new advert id.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.OldAdvertRelationDAO;
import cn.com.talrevex.tuia.core.biz.service.advert.OldAdvertRelationService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OldAdvertRelationServiceImpl implements OldAdvertRelationService {
    
    @Autowired
    private OldAdvertRelationDAO oldAdvertRelationDAO;

    @Override
    public Long selectOldId(Long newAdvertId) throws TuiaCoreException {
        // Returns whatever old id the DAO finds for the new id.
        return oldAdvertRelationDAO.selectOldId(newAdvertId);
    }

    @Override
    public Integer insert(Long newAdvertId, Long oldAdvertId) throws TuiaCoreException {
        // Returns the DAO's affected-row count as is, without turning it into a boolean.
        return oldAdvertRelationDAO.insert(newAdvertId, oldAdvertId);
    }

    @Override
    public Integer delete(Long newAdvertId) throws TuiaCoreException {
        return oldAdvertRelationDAO.delete(newAdvertId);
    }

    @Override
    public Integer update(Long newAdvertId, Long oldAdvertId) throws TuiaCoreException {
        return oldAdvertRelationDAO.update(newAdvertId, oldAdvertId);
    }
}
