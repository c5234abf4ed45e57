/*
 * Declares one call that takes an msId and a list of media app ids and returns a Boolean.
 */
package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;

import java.util.List;

public interface MediaAppMsService {

    Boolean MsDirectToMediaApp(Long msId, List<Long> mediaAppIds)throws TuiaMediaException;
}
