/*
 * Inserts fusing records and lists the manual ones for an advert.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.FusingRecordDO;

import java.util.List;

public interface FusingRecordDao {
    int insert(FusingRecordDO dobj);

    List<FusingRecordDO> selectManualListByAdvertId(Long advertId);
}
