/*
 * Spring-managed DAO that reads and writes MediaCostRemindDO records through the SqlSession
 * inherited from BaseDao. Each method maps to one statement whose id is resolved by
 * getStatementNameSpace. The write methods return void, so no row count reaches the caller.
 */
package cn.com.talrevex.tuia.core.biz.dao.mediaremind.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.mediaremind.MediaCostRemindDAO;
import cn.com.talrevex.tuia.core.biz.domain.mediaremind.MediaCostRemindDO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description 异常媒体管理DAO
 */
@Service
public class MediaCostRemindDAOImpl extends BaseDao implements MediaCostRemindDAO {

    private Logger logger = LoggerFactory.getLogger(MediaCostRemindDAOImpl.class);

    @Override
    public void insert(MediaCostRemindDO mediaCostRemindDO) {
        this.getSqlSession().insert(getStatementNameSpace("insert"),mediaCostRemindDO);
    }

    @Override
    public void insertOrUpdate(MediaCostRemindDO mediaCostRemindDO) {
        this.getSqlSession().insert(getStatementNameSpace("insertOrUpdate"),mediaCostRemindDO);
    }

    @Override
    public void updateById(MediaCostRemindDO mediaCostRemindDO) {
        // A record without an id is dropped with only a warning log and no exception, so callers
        // cannot tell that the update was skipped.
        if(mediaCostRemindDO.getId() == null){
            logger.warn("更新异常媒体操作异常，没有传主键");
            return;
        }
        this.getSqlSession().insert(getStatementNameSpace("updateById"),mediaCostRemindDO);
    }

    @Override
    public List<MediaCostRemindDO> selectAllEnable() {
        // No parameter is passed, so any filtering of rows is fixed by the mapped statement.
        return this.getSqlSession().selectList(getStatementNameSpace("selectAllEnable"));
    }

    @Override
    public List<MediaCostRemindDO> selectByAdvertIds(List<Long> advertIds) {
        return this.getSqlSession().selectList(getStatementNameSpace("selectByAdvertIds"),advertIds);
    }
}
