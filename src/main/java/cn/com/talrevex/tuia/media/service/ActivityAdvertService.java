/*
 * Declares one call that takes a source id, source type, advert type and list of advert ids, and
 * reports the outcome as a Boolean.
 */
package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;

import java.util.List;

public interface ActivityAdvertService {

    Boolean activityDirectToAdvert(Long sourceId, Integer sourceType, Integer advertType, List<Long> advertIds) throws TuiaMediaException;
}
