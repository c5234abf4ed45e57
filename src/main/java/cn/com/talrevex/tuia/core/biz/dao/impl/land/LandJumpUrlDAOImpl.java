/*
 * Batch-writes, deletes and reads land jump URL rows keyed by advert ids. Each method passes its
 * list straight to a bare-named statement on the getSqlSession session.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.land;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.land.LandJumpUrlDAO;
import cn.com.talrevex.tuia.core.biz.domain.land.LandJumpUrlDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class LandJumpUrlDAOImpl extends BaseDao implements LandJumpUrlDAO{

    @Override
    public int insertBatchLandJumpUrl(List<LandJumpUrlDO> list){
        // The whole list is sent in one insert call, so the statement must iterate over it.
        return getSqlSession().insert("insertBatchLandJumpUrl",list);
    }

    @Override
    public int deleteLandJumpUrlByAdvertIds(List<Long> advertIds){
        return getSqlSession().delete("deleteLandJumpUrlByAdvertIds",advertIds);
    }

    @Override
    public List<LandJumpUrlDO> selectLandJumpUrlByAdvertIds(List<Long> advertIds) {
        return getSqlSession().selectList("selectLandJumpUrlByAdvertIds", advertIds);
    }

}
