/*
 * Declares storage for MediaAppActivityDO rows. They are inserted in batches and deleted by media
 * app id and Integer type.
 */
package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dataobject.MediaAppActivityDO;

import java.util.List;

public interface MediaAppActivityDAO {

    int insertBatch(List<MediaAppActivityDO> mediaAppActivityDOs)throws TuiaMediaException;

    int delete(Long mediaAppId, Integer type)throws TuiaMediaException;
}
