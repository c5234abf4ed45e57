/*
 * Declares batch insertion of MediaAppMsDO rows and deletion keyed by media app id alone.
 */
package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dataobject.MediaAppMsDO;

import java.util.List;

public interface MediaAppMsDAO {

    int insertBatch(List<MediaAppMsDO> mediaAppMsDOs)throws TuiaMediaException;

    int delete(Long mediaAppId)throws TuiaMediaException;
}
