/*
 * Declares storage operations for advert page contrast entities, keyed by a Long primary key: full
 * or selective insert, selective update, delete, lookup by one id or by a list of ids, and update
 * by advert id.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.biz.domain.entity.AdvertPageContrastEntity;

import java.util.List;

public interface AdvertPageContrastDao {

	int deleteByPrimaryKey(Long advertPageContrastId);

	int insert(AdvertPageContrastEntity advertPageContrast);

	int insertSelective(AdvertPageContrastEntity advertPageContrast);

	AdvertPageContrastEntity selectByPrimaryKey(Long advertPageContrastId);

	int updateByPrimaryKeySelective(AdvertPageContrastEntity advertPageContrast);

	List<AdvertPageContrastEntity> selectList(List<Long> advertSimpleIds);

	int updateByAdvertId(AdvertPageContrastEntity advertPageContrast);
}
