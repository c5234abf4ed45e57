/*
 * Declares a data-access contract with one insert method that stores a FusingRecordDO.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.FusingRecordDO;

public interface FusingRecordDao {

    int insert(FusingRecordDO fusingRecordDO);
}
