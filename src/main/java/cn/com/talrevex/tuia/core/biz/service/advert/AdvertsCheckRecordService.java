/*
 * Declares check record storage for adverts: insert an AdvertsCheckRecordDO, list the records of
 * one advert, and return an int for an advert id and check type.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertsCheckRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertsCheckRecordService {

    int insert(AdvertsCheckRecordDO AdvertsCheckRecordDO) throws TuiaCoreException;

    List<AdvertsCheckRecordDO> selectByAdvertId(Long advertId) throws TuiaCoreException;

    int getCheckRecordByAdvertIdAndCheckType(Long advertId, Integer checkType) throws TuiaCoreException;


}
