/*
 * Declares storage of advert check records: adding one, listing those of an advert, and an int
 * lookup by advert and check type.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertsCheckRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertsCheckRecordDAO {

    int insert(AdvertsCheckRecordDO checkRecordDO) throws TuiaCoreException;

    List<AdvertsCheckRecordDO> selectByAdvertId(Long advertId) throws TuiaCoreException;
    
    int getCheckRecordByAdvertIdAndCheckType(Long advertId,Integer checkType) throws TuiaCoreException;

}
