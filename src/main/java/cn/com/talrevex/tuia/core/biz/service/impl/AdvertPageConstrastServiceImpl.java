/*
 * Page-contrast service that hands each insert, lookup, update and list call to
 * AdvertPageContrastDao and returns its result unchanged. It implements two interfaces with the
 * same simple name from different packages, so one bean serves both. It extends BaseCacheService,
 * but none of the methods here touch caching.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.biz.dao.AdvertPageContrastDao;
import cn.com.talrevex.tuia.core.biz.domain.entity.AdvertPageContrastEntity;
import cn.com.talrevex.tuia.core.biz.service.AdvertPageConstrastService;
import cn.com.talrevex.tuia.core.biz.service.BaseCacheService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告对比页
 *
 */
@Service
public class AdvertPageConstrastServiceImpl extends BaseCacheService implements AdvertPageConstrastService,
        cn.com.talrevex.tuia.core.biz.service.advert.AdvertPageConstrastService {

    @Autowired
    private AdvertPageContrastDao advertPageConstrastDao;



    @Override
    public int insertSelective(AdvertPageContrastEntity record) {
        return advertPageConstrastDao.insertSelective(record);
    }

    @Override
    public AdvertPageContrastEntity selectByPrimaryKey(Long id) {
        return advertPageConstrastDao.selectByPrimaryKey(id);
    }

    @Override
    public int updateByPrimaryKeySelective(AdvertPageContrastEntity record) {
        return advertPageConstrastDao.updateByPrimaryKeySelective(record);
    }

    @Override
    public int updateByAdvertId(AdvertPageContrastEntity record) {
        // Updates by the record's advert id rather than its primary key, returning the DAO's row
        // count.
        return advertPageConstrastDao.updateByAdvertId(record);
    }

    @Override
    public List<AdvertPageContrastEntity> selectList(List<Long> advertIds) {
        return advertPageConstrastDao.selectList(advertIds);
    }
}
