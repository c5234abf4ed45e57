/*
 * Implements the media account whitelist DAO on the MyBatis session from BaseDao. Each method
 * forwards its argument to the mapped statement of the same name. The batch insert drops empty
 * input first, so no statement runs for it.
 */
package cn.com.talrevex.tuia.core.biz.dao.media.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.media.MediaAccountWhiteDAO;
import cn.com.talrevex.tuia.core.biz.domain.media.MediaAccountWhiteDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class MediaAccountWhiteDAOImpl extends BaseDao implements MediaAccountWhiteDAO {
    @Override
    public List<MediaAccountWhiteDO> selectMediaAccountsBySoltId(Long slotId) {
        return getSqlSession().selectList(getStatementNameSpace("selectMediaAccountsBySoltId"), slotId);
    }

    @Override
    public void batchInsertMediaAccount(List<MediaAccountWhiteDO> mediaAccountWhiteDOS)throws TuiaCoreException {
        // CollectionUtils.isEmpty is true for null as well as for an empty list, so both cases
        // return without a database call. The method returns nothing, so a caller cannot tell this
        // case from a real insert.
        if (CollectionUtils.isEmpty(mediaAccountWhiteDOS)) {
            return;
        }
        getSqlSession().insert(getStatementNameSpace("batchInsertMediaAccount"), mediaAccountWhiteDOS);
    }

    @Override
    public void deleteBySlotAndAdvert(MediaAccountWhiteDO mediaAccountWhiteDO) {
        // The whole record is the delete parameter, so the mapped SQL decides which of its fields
        // narrow the delete.
        getSqlSession().delete(getStatementNameSpace("deleteBySlotAndAdvert"), mediaAccountWhiteDO);
    }

    @Override
    public List<MediaAccountWhiteDO> selectMediaAccountsByAccount(Long account) {
        return getSqlSession().selectList(getStatementNameSpace("selectMediaAccountsByAccount"), account);
    }
}
