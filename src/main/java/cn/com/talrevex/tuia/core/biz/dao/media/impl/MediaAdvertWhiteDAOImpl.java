/*
 * Implements the media advert whitelist DAO on BaseDao's MyBatis session. Reads, insert and delete
 * each hand their argument to the mapped statement of the same name, and the batch insert skips
 * the database entirely for null or empty input.
 */
package cn.com.talrevex.tuia.core.biz.dao.media.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.media.MediaAdvertWhiteDAO;
import cn.com.talrevex.tuia.core.biz.domain.media.MediaAdvertWhiteDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class MediaAdvertWhiteDAOImpl extends BaseDao implements MediaAdvertWhiteDAO {
    @Override
    public List<MediaAdvertWhiteDO> selectMediaAdvertWhiteBySlotId(Long slotId) {
        return getSqlSession().selectList(getStatementNameSpace("selectMediaAdvertWhiteBySlotId"), slotId);

    }

    @Override
    public void batchInsertMediaAdvert(List<MediaAdvertWhiteDO> mediaAdvertWhiteDOS)throws TuiaCoreException {
        // Both null and an empty list count as empty here and return at once. Because the method
        // is void, the caller never learns whether any rows were written.
        if (CollectionUtils.isEmpty(mediaAdvertWhiteDOS)) {
            return;
        }
        getSqlSession().insert(getStatementNameSpace("batchInsertMediaAdvert"), mediaAdvertWhiteDOS);

    }

    @Override
    public void deleteBySlotAndAdvert(MediaAdvertWhiteDO mediaAdvertWhiteDO) {
        // Any row count the delete reports is discarded, and which fields of the record limit the
        // delete is set by the mapped SQL.
        getSqlSession().delete(getStatementNameSpace("deleteBySlotAndAdvert"), mediaAdvertWhiteDO);

    }

    @Override
    public List<MediaAdvertWhiteDO> selectMediaAdvertWhiteByAdvert(Long advertId) {
        return getSqlSession().selectList(getStatementNameSpace("selectMediaAdvertWhiteByAdvert"), advertId);
    }
}
