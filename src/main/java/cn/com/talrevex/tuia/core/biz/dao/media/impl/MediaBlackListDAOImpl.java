/*
 * Runs each blacklist read as one statement on getSqlSession, passing the whole slot id list as
 * the statement parameter.
 */
package cn.com.talrevex.tuia.core.biz.dao.media.impl;

import cn.com.talrevex.tuia.core.api.dto.media.response.MediaAccountDTO;
import cn.com.talrevex.tuia.core.api.dto.media.response.MediaAdvertDTO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.media.MediaBlackListDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class MediaBlackListDAOImpl extends BaseDao implements MediaBlackListDAO {

    @Override
    public List<MediaAdvertDTO> selectAdvertsBySlotIds(List<Long> slotIds) {
        // The list is handed over as is; how an empty or null list is treated rests on the
        // statement, not on this code.
        return getSqlSession().selectList(getStatementNameSpace("selectAdvertsBySlotIds"), slotIds);
    }

    @Override
    public List<MediaAccountDTO> selectAccountsBySlotIds(List<Long> slotIds) {
        return getSqlSession().selectList(getStatementNameSpace("selectAccountsBySlotIds"), slotIds);
    }
}
