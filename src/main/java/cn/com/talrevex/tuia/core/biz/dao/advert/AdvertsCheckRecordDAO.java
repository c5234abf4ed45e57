/*
 * Stores advert check records. It inserts them and reads them per advert as DO or DTO lists, as a
 * count grouped over many adverts, or as only the latest one.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertsCheckRecordDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertsCheckRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertsCheckRecordDAO {

    int insert(AdvertsCheckRecordDO advertsCheckRecordDO) throws TuiaCoreException;

    List<AdvertsCheckRecordDO> selectByAdvertId(Long advertId) throws TuiaCoreException;

    /**
     * Returns an int, not a record, for the given advert and check type.
     */
    int getCheckRecordByAdvertIdAndCheckType(Long advertId, Integer checkType) throws TuiaCoreException;

    List<AdvertsCheckRecordDto> getCountGroupByAdvertId(List<Long> advertIds);

    List<AdvertsCheckRecordDto> getCheckRecordByAdvertId(Long advertId);

    /**
     * The advert's latest check record; null when it has none.
     */
    AdvertsCheckRecordDto getLastRecordByAdvertId(Long advertId);
}
