/*
 * Declares reads and one insert for advert check records: lists for one advert id or many, a
 * per-advert count, and insertion of a single AdvertCheckRecordDto.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertCheckRecordDAO {

    List<AdvertCheckRecordDto> selectByAdvertIds(List<Long> advertIds) throws TuiaCoreException;
    List<AdvertCheckRecordDto> selectByAdvertId(Long advertId) throws TuiaCoreException;
    int selectCheckedTimes(Long advertId) throws TuiaCoreException;

    int insert(AdvertCheckRecordDto advertCheckRecord) throws TuiaCoreException;
}
