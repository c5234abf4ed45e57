/*
 * Advert page contrast entities are inserted in full or selectively, read, updated and deleted by
 * primary key, listed by ids, and updated by advert id.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.entity.AdvertPageContrastEntity;

import java.util.List;

public interface AdvertPageContrastDao {
    int deleteByPrimaryKey(Long id);

    int insert(AdvertPageContrastEntity record);

    int insertSelective(AdvertPageContrastEntity record);

    AdvertPageContrastEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AdvertPageContrastEntity record);

    List<AdvertPageContrastEntity> selectList(List<Long> list);

    int updateByAdvertId(AdvertPageContrastEntity record);

}
