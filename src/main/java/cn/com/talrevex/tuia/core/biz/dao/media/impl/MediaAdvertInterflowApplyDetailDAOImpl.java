/*
 * Repository DAO for media advert targeting-package detail rows. Each call goes straight to one
 * statement on the SqlSession from BaseDao, with statement ids given as bare names. Queries return
 * lists, and writes return the count reported by the session.
 */
package cn.com.talrevex.tuia.core.biz.dao.media.impl;

import cn.com.talrevex.tuia.core.api.dto.req.ReqMediaAdvertInterflowApplyDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.media.MediaAdvertInterflowApplyDetailDAO;
import cn.com.talrevex.tuia.core.biz.domain.media.MediaAdvertApplyDetailDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MediaAdvertInterflowApplyDetailDAOImpl extends BaseDao implements MediaAdvertInterflowApplyDetailDAO{


    @Override
    public List<MediaAdvertApplyDetailDO> getMediaAdvertApplyDetailDO(Date startDate, Date endDate) {
        // Besides the two dates, the map always carries applyStatus 2, so callers cannot choose
        // the status. The expected size of 2 is only a sizing hint, and the map still holds all
        // three entries.
        Map<String, Object> param = Maps.newHashMapWithExpectedSize(2);
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        param.put("applyStatus", 2);
        return this.getSqlSession().selectList("getMediaAdvertApplyDetailDO", param);
    }

    @Override
    public int batchInsertDate(List<MediaAdvertApplyDetailDO> mediaAdvertApplyDetailDOS) {
        // The whole list goes to one statement call without checks, so handling of an empty list
        // rests on the mapping.
        return getSqlSession().insert("batchInsertDate",mediaAdvertApplyDetailDOS);
    }

    @Override
    public int updateApplyDetail(MediaAdvertApplyDetailDO mediaAdvertApplyDetailDO){
        return getSqlSession().update("updateApplyDetail",mediaAdvertApplyDetailDO);
    }

    @Override
    public List<MediaAdvertApplyDetailDO> getAllMeidaAdvertApplyDetailByCondition(ReqMediaAdvertInterflowApplyDto reqMediaAdvertInterflowApplyDto) {
        return getSqlSession().selectList("getAllMeidaAdvertApplyDetailByCondition",reqMediaAdvertInterflowApplyDto);
    }

    @Override
    public int batchUpdateData(List<Long> advertIds) throws TuiaCoreException {
        return getSqlSession().update("batchUpdateData",advertIds);
    }

    @Override
    public int batchUpdateCpc(List<MediaAdvertApplyDetailDO> mediaAdvertApplyDetailDOS) {
        return getSqlSession().update("batchUpdateCpc",mediaAdvertApplyDetailDOS);
    }

    @Override
    public int deleteNotHaveAe() {
        // No argument narrows the delete, so its scope is fixed by the statement.
        return getSqlSession().delete("deleteNotHaveAe");
    }
}
