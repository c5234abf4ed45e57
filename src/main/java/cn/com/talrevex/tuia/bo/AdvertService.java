/*
 * Declares advert updates by id, optionally with a status or valid status, and a cached weight
 * lookup for an advert, orientation, banned tags and orientation weight.
 */
package cn.com.talrevex.tuia.bo;

import cn.com.talrevex.tuia.exception.TuiaException;

import java.math.BigDecimal;
import java.util.Set;

public interface AdvertService {

    void updateAdvert(Long advertId, int status)throws TuiaException;

    void updateValidStatus(Long advertId, int status)throws TuiaException;

    void  updateAdvert(Long advertId)throws TuiaException;

    Double getWeightByIdFromCache(Long advertId,Long orientationId,Set<String> bannedTags, BigDecimal orientationWeight);

}
