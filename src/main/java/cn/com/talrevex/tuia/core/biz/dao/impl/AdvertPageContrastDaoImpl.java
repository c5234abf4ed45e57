/*
 * Stores and reads page contrast entities through named statements on the SQL session from
 * BaseDao, addressed by primary key, by advert id or by a list of advert ids. None of the methods
 * catch exceptions, so session failures reach callers unwrapped, and no method declares
 * TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.biz.dao.AdvertPageContrastDao;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.entity.AdvertPageContrastEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 翻页对比dao层
 */
@Repository
public class AdvertPageContrastDaoImpl extends BaseDao implements AdvertPageContrastDao {


    @Override
    public int deleteByPrimaryKey(Long id) {
        return 0;
    }

    @Override
    public int insert(AdvertPageContrastEntity record) {
        return 0;
    }

    @Override
    public int insertSelective(AdvertPageContrastEntity record) {

        // The record goes to the insertSelective statement as given.
        return getSqlSession().insert(this.getStamentNameSpace("insertSelective"), record);
    }

    @Override
    public AdvertPageContrastEntity selectByPrimaryKey(Long id) { return (AdvertPageContrastEntity)getSqlSession().selectOne(this.getStamentNameSpace("selectByPrimaryKey"), id); }

    @Override
    public int updateByPrimaryKeySelective(AdvertPageContrastEntity record) {
        return getSqlSession().update(this.getStamentNameSpace("updateByPrimaryKeySelective"), record);
    }

    @Override
    public List<AdvertPageContrastEntity> selectList(List<Long> advertIds) {
        // The advert ids travel under the key ids to the statement named selectAllList, which
        // differs from the method name. A null or empty list is not filtered out here.
        Map<String,Object> record = new HashMap(1);
        record.put("ids",advertIds);
        return getSqlSession().selectList(this.getStamentNameSpace("selectAllList"),record);
    }

    @Override
    public int updateByAdvertId(AdvertPageContrastEntity record) {
        // Rows are matched by advert id, whereas updateByPrimaryKeySelective matches by primary
        // key.
        return getSqlSession().update(this.getStamentNameSpace("updateByAdvertId"), record);
    }
}
