/*
 * Declares storage of AdvertConsumerCorrectionDO rows. It has an insert, an update of the
 * correction total by id, and lookups by one or many advert ids within a start and end time, or by
 * one advert id and a current date.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumerCorrectionDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.List;

public interface AdvertConsumerCorrectionDAO {

    int insert(AdvertConsumerCorrectionDO correctionDO);

    List<AdvertConsumerCorrectionDO> selectByAdvertId(Long advertId, Date startTime, Date endTime);

    /**
     * Of all the methods in this interface, only this id-list range lookup declares
     * TuiaCoreException.
     */
    List<AdvertConsumerCorrectionDO> selectByAdvertIds(List<Long> advertIds, Date startTime, Date endTime)
            throws TuiaCoreException;

    AdvertConsumerCorrectionDO selectByAdvertIdCurDate(Long advertId, Date now);

    int updateCorrectionTotalById(AdvertConsumerCorrectionDO correction);
}
