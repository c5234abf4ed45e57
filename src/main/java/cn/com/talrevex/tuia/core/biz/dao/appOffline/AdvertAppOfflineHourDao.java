/*
 * Declares a single query that returns a list of AdvertAppOfflineHourDO records and takes an
 * AdvertAppOfflineHourEntity as its query argument.
 */
package cn.com.talrevex.tuia.core.biz.dao.appOffline;

import cn.com.talrevex.tuia.core.biz.domain.appOffline.AdvertAppOfflineHourDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien.AdvertAppOfflineHourEntity;

import java.util.List;

/**
 * 文件名：AdvertAppOfflineHourDao.java
 * 描述：应用精准屏蔽数据h数据搜集dao
 *
 */
public interface AdvertAppOfflineHourDao {

   public List<AdvertAppOfflineHourDO> selectAdvertAppOfflineHour(AdvertAppOfflineHourEntity entity);

}
