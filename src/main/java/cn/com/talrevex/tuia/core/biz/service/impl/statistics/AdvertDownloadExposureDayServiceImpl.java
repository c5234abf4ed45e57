/*
 * Spring service that looks up one account's download exposure rows for a given day. It delegates
 * the query to the DAO and converts the DAO's result list into a list of API DTOs.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertDownloadExposureDayDto;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertDownloadExposureDayDao;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertDownloadExposureDayService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertDownloadExposureDayServiceImpl implements AdvertDownloadExposureDayService{

    @Autowired
    private AdvertDownloadExposureDayDao advertDownloadExposureDayDao;

    @Override
    public List<AdvertDownloadExposureDayDto> selectByDateAndAccountId(Long accountId, Date curDate){
       // The DAO method takes the date first and the account second, the reverse of this method's
       // parameters, so swapping them here would mismatch the query.
       return BeanUtils.copyList(advertDownloadExposureDayDao.selectExposureDataByDateAndAccount(curDate, accountId),AdvertDownloadExposureDayDto.class);
    }
}
