package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.AdvertiserCheckAdvertDO;

import java.util.List;

/**
 * Advertiser check records, where the pair (advertId, promoteUrlId) identifies at most one record.
 */
public interface AdvertiserAuditDao {
    /**
     * <p>meta: 根据唯一键查询 </p>
    * @param advertId
    * @param promoteUrlId
    * @return   AdvertiserCheckAdvertDO
    */
    AdvertiserCheckAdvertDO selectByUniqueKey(Long advertId, Long promoteUrlId);

    /**
     * <p>meta: 根据广告检查数据</p>
     * @param advertId
     * @return   List<AdvertiserCheckAdvertDO>
     */
    List<AdvertiserCheckAdvertDO> selectByAdvertId(Long advertId);
}
