/*
 * Implements the advert group DAO as thin delegation: each method forwards its single argument to
 * the SQL session under a statement name from getStamentNameSpace and returns the session's result
 * unchanged. Inserts, deletes and updates discard the session's return value, so callers never see
 * affected row counts. The count and list pair for data queries take the same request object.
 */
package cn.com.talrevex.tuia.core.biz.dao.group.impl;

import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.GroupDataReqDto;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.group.AdvertGroupDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertGroupDaoImpl extends BaseDao implements AdvertGroupDao {

    @Override
    public AdvertGroupDO selectByName(String name) {
        return getSqlSession().selectOne(getStamentNameSpace("selectByName"),name);
    }

    @Override
    public void insert(AdvertGroupDO advertGroupDO) {
        getSqlSession().insert(getStamentNameSpace("insert"),advertGroupDO);
    }

    @Override
    public Integer countByIdCid(AdvertGroupDO advertGroupDO) {
        return getSqlSession().selectOne(getStamentNameSpace("countByIdCid"),advertGroupDO);
    }

    @Override
    public void deleteByGroupId(Long groupId) {
        getSqlSession().delete(getStamentNameSpace("deleteByGroupId"),groupId);
        
    }

    @Override
    public void updateNameById(AdvertGroupDO advertGroupDO) {
        // The update's row count is dropped, so a rename that matches no row raises nothing here.
        getSqlSession().update(getStamentNameSpace("updateNameById"),advertGroupDO);
        
    }

	@Override
	public Integer selectGroupForDataCount(GroupDataReqDto groupDataReqDto) {
		 return getSqlSession().selectOne(getStamentNameSpace("selectGroupForDataCount"),groupDataReqDto);
	}

	@Override
	public List<AdvertGroupDO> selectGroupForData(GroupDataReqDto groupDataReqDto) {
		 return getSqlSession().selectList(getStamentNameSpace("selectGroupForData"),groupDataReqDto);
	}

	@Override
	public List<Long> selectIdsByCid(Long cid) {
		return getSqlSession().selectList(getStamentNameSpace("selectIdsByCid"),cid);
	}

	@Override
	public List<AdvertGroupDO> selectByIds(List<Long> ids) {
		  // The whole id list is the statement parameter; how an empty list behaves is up to the
		  // mapped statement.
		  return getSqlSession().selectList(getStamentNameSpace("selectByIds"),ids);
	}
    
    
}
