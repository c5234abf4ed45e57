/*
 * Maps an advert id to one Long old id through read, insert, delete and update methods, all keyed
 * by the advert id and all declaring TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/**
 * 广告id与旧广告id的映射
 */
public interface OldAdvertRelationService {

    Long selectOldId(Long advertId) throws TuiaCoreException;

    Integer insert(Long advertId, Long oldAdvertId) throws TuiaCoreException;

    Integer delete(Long advertId) throws TuiaCoreException;

    Integer update(Long advertId, Long oldAdvertId) throws TuiaCoreException;
}
