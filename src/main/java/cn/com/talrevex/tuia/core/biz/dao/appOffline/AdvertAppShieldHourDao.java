/*
 * Declares two reads: a list of AdvertAppShieldHourDO records selected with an
 * AdvertAppShieldHourEntity, and one Integer for a date passed as a String.
 */
package cn.com.talrevex.tuia.core.biz.dao.appOffline;

import cn.com.talrevex.tuia.core.biz.domain.appOffline.AdvertAppShieldHourDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien.AdvertAppShieldHourEntity;

import java.util.List;

/**
 * 文件名：AdvertAppShieldHourDao.java
 * 描述：应用精准屏蔽数据h数据搜集dao
 *
 */
public interface AdvertAppShieldHourDao {

   public List<AdvertAppShieldHourDO> selectAdvertAppShieldHour(AdvertAppShieldHourEntity entity);

   public Integer selectAdvertAppShieldMaxHour(String date);
}
