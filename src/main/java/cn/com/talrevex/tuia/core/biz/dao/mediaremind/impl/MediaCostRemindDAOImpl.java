/*
 * Implements MediaCostRemindDAO by forwarding each record or id list to a named statement on the
 * BaseDao session. Only updateById checks its input: without an id it logs and returns before it
 * reaches the database.
 */
package cn.com.talrevex.tuia.core.biz.dao.mediaremind.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.mediaremind.MediaCostRemindDAO;
import cn.com.talrevex.tuia.core.biz.domain.mediaremind.MediaCostRemindDO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MediaCostRemindDAOImpl extends BaseDao implements MediaCostRemindDAO {

    /**
     * Used only by the missing-id guard in updateById.
     */
    private Logger logger = LoggerFactory.getLogger(MediaCostRemindDAOImpl.class);


    @Override
    public void insert(MediaCostRemindDO mediaCostRemindDO) {
        this.getSqlSession().insert(this.getStatementNameSpace("insert"), mediaCostRemindDO);
    }

    @Override
    public void insertOrUpdate(MediaCostRemindDO mediaCostRemindDO) {
        // The upsert is issued through insert(); the mapped insertOrUpdate statement decides
        // whether a row is added or changed.
        this.getSqlSession().insert(this.getStatementNameSpace("insertOrUpdate"), mediaCostRemindDO);
    }

    @Override
    public void updateById(MediaCostRemindDO mediaCostRemindDO) {
        // With no id the update is skipped and only a warning is logged, so the caller gets no
        // error and nothing changes.
        if(mediaCostRemindDO.getId()==null){
            logger.warn("更新异常媒体操作异常，们没有传主键");
            return;
        }
        // The call goes through insert(), but in MyBatis insert and update both run the mapped
        // statement, so updateById still executes.
        this.getSqlSession().insert(this.getStatementNameSpace("updateById"), mediaCostRemindDO);
    }

    @Override
    public List<MediaCostRemindDO> selectAllEnable() {
        // No parameter object is passed, so the mapped statement must not expect one.
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectAllEnable"));
    }

    @Override
    public List<MediaCostRemindDO> selectByAdvertIds(List<Long> advertIds){
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectByAdvertIds"),advertIds);
    }

}
