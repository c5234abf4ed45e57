/*
 * Maps a new advert id to its old id through the DAO. The class extends the base cache service,
 * but the method shown here queries the DAO on every call and uses none of the inherited members.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.biz.dao.OldAdvertRelationDAO;
import cn.com.talrevex.tuia.core.biz.service.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.OldAdvertRelationService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OldAdvertRelationServiceImpl extends BaseCacheService implements OldAdvertRelationService {

    @Autowired
    private OldAdvertRelationDAO oldAdvertRelationDAO;

    @Override
    public Long selectOldId(Long newAdvertId) throws TuiaCoreException {
        return oldAdvertRelationDAO.selectOldId(newAdvertId);
    }

}
