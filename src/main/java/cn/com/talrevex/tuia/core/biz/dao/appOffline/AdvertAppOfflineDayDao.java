/*
 * Declares a single query that returns a list of AdvertAppOfflineDayDO records and takes an
 * AdvertAppOfflineDayEntity as its query argument.
 */
package cn.com.talrevex.tuia.core.biz.dao.appOffline;

import cn.com.talrevex.tuia.core.biz.domain.appOffline.AdvertAppOfflineDayDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien.AdvertAppOfflineDayEntity;

import java.util.List;

/**
 * 文件名：AdvertAppOfflineDayDao.java
 * 描述：应用精准屏蔽数据dao
 *
 */
public interface AdvertAppOfflineDayDao {


   public List<AdvertAppOfflineDayDO> selectAdvertAppOfflineDay(AdvertAppOfflineDayEntity entity);
}
