/*
 * Declares storage operations for MediaCostRemindDO records: insert, insert-or-update, update by
 * id, and reads of enabled records or of records for given advert ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.mediaremind;

import cn.com.talrevex.tuia.core.biz.domain.mediaremind.MediaCostRemindDO;

import java.util.List;

/**
 * 媒体异常提醒客户对应的小二
 */
public interface MediaCostRemindDAO {
    void insert(MediaCostRemindDO mediaCostRemindDO);

    void insertOrUpdate(MediaCostRemindDO mediaCostRemindDO);

    void updateById(MediaCostRemindDO mediaCostRemindDO);

    List<MediaCostRemindDO> selectAllEnable();

    List<MediaCostRemindDO> selectByAdvertIds(List<Long> advertIds);
}
