/*
 * Stores and reads applications for advert app whitelists by sending each call to a named SQL
 * statement through the session inherited from BaseDao. Every statement name is resolved with
 * getStatementNameSpace. The methods keep no state of their own: each one builds its parameter,
 * which is a record, a list, an id or a map, and returns the statement's result directly.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppWhiteApplyDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppWhiteApplyDO;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 广告可投放白名单应用申请表DAO实现
 * 
 */
@Repository
public class AdvertAppWhiteApplyDAOImpl extends BaseDao implements AdvertAppWhiteApplyDAO {

    /**
     * @see cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppWhiteApplyDAO#insertSelective(cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppWhiteApplyDO)
     */
    public Integer insertSelective(AdvertAppWhiteApplyDO record){
        // Only the fields of the record that the insertSelective statement handles are written;
        // the session's insert result is returned as an Integer.
        return getSqlSession().insert(getStatementNameSpace("insertSelective"), record);
    }
    
    /*
     * (non-Javadoc)
     * @see cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppWhiteApplyDAO#batchInsert(java.util.List)
     */
    public Integer batchInsert(List<AdvertAppWhiteApplyDO> list){
        // A null or empty list returns 0 before the session is touched, so the batchInsert
        // statement never runs with no rows.
        if(CollectionUtils.isEmpty(list)){
            return 0;
        }
        return getSqlSession().insert(getStatementNameSpace("batchInsert"), list);
    }

    /**
     * @see cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppWhiteApplyDAO#selectByPrimaryKey(java.lang.Long)
     */
    public AdvertAppWhiteApplyDO selectByPrimaryKey(Long id){
       // The untyped selectOne result is cast to the domain type, so the statement must produce an
       // AdvertAppWhiteApplyDO.
       return (AdvertAppWhiteApplyDO)getSqlSession().selectOne(getStatementNameSpace("selectByPrimaryKey"), id);
    }

    /**
     * @see cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppWhiteApplyDAO#updateByPrimaryKeySelective(cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppWhiteApplyDO)
     */
    public Integer updateByPrimaryKeySelective(AdvertAppWhiteApplyDO record){
        return getSqlSession().update(getStatementNameSpace("updateByPrimaryKeySelective"), record);
    }
    
    
    /*
     * (non-Javadoc)
     * @see cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppWhiteApplyDAO#
     * countAdvertApplyApp(java.util.List, java.lang.Integer)
     */
    public Integer countAdvertApplyApp(List<Long> advertIds, Integer applyStatus) {
        // The map keys must match the parameter names in the countAdvertApplyApp statement; a null
        // applyStatus is still put into the map.
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("advertIds", advertIds);
        paramMap.put("applyStatus", applyStatus);
        return (Integer)getSqlSession().selectOne(getStatementNameSpace("countAdvertApplyApp"), paramMap);
    }
    
    
    /*
     * (non-Javadoc)
     * @see
     * cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppWhiteApplyDAO#pageQueryAdvertApplyApp
     * (java.util.List, java.lang.Integer, java.lang.Integer, java.lang.Integer)
     */
    public List<AdvertAppWhiteApplyDO> pageQueryAdvertApplyApp(List<Long> advertIds,
            Integer applyStatus, Integer start, Integer limit) {
        // The same advertIds and applyStatus keys as in countAdvertApplyApp are used, so a count
        // and a page can share one filter; start and limit are passed on unchanged, and the caller
        // computes them.
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("advertIds", advertIds);
        paramMap.put("applyStatus", applyStatus);
        paramMap.put("start", start);
        paramMap.put("limit", limit);
        return getSqlSession().selectList(getStatementNameSpace("pageQueryAdvertApplyApp"), paramMap);
    }

}
