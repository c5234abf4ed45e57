package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;

import java.util.List;

/**
 * Points one source, named by id and type, at media apps.
 */
public interface MediaAppActivityService {

    /**
     * The list holds the media app ids the source is directed to; belongType and switchMode are
     * integer codes.
     */
    Boolean activityDirectToMediaApp(Long sourceId, Integer sourceType, Integer belongType, Integer switchMode, List<Long> directMediaAppIds)throws TuiaMediaException;

    /**
     * The media app ids the source, named by id and type, is directed to.
     */
    List<Long> getActivityDirectedMediaApp(Long sourceId, Integer sourceType) throws TuiaMediaException;
}
