/*
 * Declares the lookup of daily download-exposure records for one account on one date, returned as
 * a list.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertDownloadExposureDayDO;

import java.util.Date;
import java.util.List;

public interface AdvertDownloadExposureDayDao {

    /**
     * 根据时间和广告主id查看账户对应有曝光广告
     * @param curDate
     * @param accountId
     * @return
     */
    List<AdvertDownloadExposureDayDO> selectExposureDataByDateAndAccount(Date curDate, Long accountId);
}
