/*
 * Declares storage operations for AdvertPageContrastEntity records: selective insert and update by
 * primary key, an update driven by advert id, and a list read over several advert ids.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.biz.domain.entity.AdvertPageContrastEntity;

import java.util.List;

public interface AdvertPageConstrastService {

    int insertSelective(AdvertPageContrastEntity record);

    AdvertPageContrastEntity selectByPrimaryKey(Long id);


    int updateByPrimaryKeySelective(AdvertPageContrastEntity record);

    int updateByAdvertId(AdvertPageContrastEntity advertPageContrastEntity);

    List<AdvertPageContrastEntity> selectList(List<Long> advertIds);

}
