/*
 * Declares a selective insert and update, a primary-key lookup, an update by advert id and a list
 * lookup for AdvertPageContrastEntity, none of which declares a checked exception.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.biz.domain.entity.AdvertPageContrastEntity;

import java.util.List;

public interface AdvertPageConstrastService {
    int insertSelective(AdvertPageContrastEntity record);

    AdvertPageContrastEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AdvertPageContrastEntity record);

    int updateByAdvertId(AdvertPageContrastEntity record);

    List<AdvertPageContrastEntity> selectList(List<Long> moveIds);
}
