/*
 * Declares the data-access contract for advert check records, passed as AdvertCheckRecordDto;
 * lookups take one advert id or a list of ids, and the single-advert calls and insert may throw
 * TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 广告审核历史记录表
 */
public interface AdvertCheckRecordDAO{

    List<AdvertCheckRecordDto> selectByAdvertIds(List<Long> advertIds);

    /**
     * Adds a check type to the advert id list and, like selectByAdvertIds, declares no checked
     * exception.
     */
    List<AdvertCheckRecordDto> selectLatestByAdvertIdsAndType(List<Long> advertIds,Integer checkType);

    List<AdvertCheckRecordDto> selectByAdvertId(Long advertId) throws TuiaCoreException;

    int selectCheckedTimes(Long advertId) throws TuiaCoreException;

    int insert(AdvertCheckRecordDto advertCheckRecordDto) throws TuiaCoreException;
}
