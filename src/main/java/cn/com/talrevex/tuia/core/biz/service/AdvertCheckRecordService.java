/*
 * Declares lookups of advert check records by one or many advert ids, a boolean check for one
 * advert, and an insert.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertCheckRecordService {
    /**
     * 根据广告Ids查询广告审核记录
     * @param advertIds
     * @return
     */
    List<AdvertCheckRecordDto> selectByAdvertIds(List<Long> advertIds)throws TuiaCoreException;

    /**
     * 根据广告Id查询广告审核记录
      * @param advertId
     * @return
     */
    List<AdvertCheckRecordDto> selectByAdvertId(Long advertId)throws TuiaCoreException;

    /**
     * Returns a plain boolean for one advert id, whereas the lookups return full record lists.
     */
    boolean isChecked(Long advertId)throws TuiaCoreException;

    boolean insert(AdvertCheckRecordDto advertCheckRecordDto)throws TuiaCoreException;
}
