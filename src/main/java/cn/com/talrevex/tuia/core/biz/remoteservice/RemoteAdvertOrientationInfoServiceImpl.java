/*
 * Serves per-package daily consumption data for adverts by turning a remote AdvertSupportReqDto
 * into a DAO query object. It returns the AdvertPackageDayDAO result unchanged. The first method
 * queries a list of advert ids summed per package, while the second narrows the query to one
 * advert, one package and a set of app ids. Both methods return null for a null request.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertSupportReqDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.OrientPackageDayDataReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.AdvertPackageDayData;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertOrientationInfoService;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetPackageDailyDataReq;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertPackageDayDAO;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertOrientationInfoServiceImpl implements RemoteAdvertOrientationInfoService{

    @Autowired
    AdvertPackageDayDAO advertPackageDayDAO;

    /**
     * 根据广告id列表获取 广告-渠道 的消耗数据
     */
    @Override
    public List<AdvertPackageDayData> getAdvertOrientationDayInfo(AdvertSupportReqDto req){
        if(null == req){
            return null;
        }
        GetPackageDailyDataReq reqDto = new GetPackageDailyDataReq();
        reqDto.setAdvertIds(req.getAdvertIds());
        // Dates reach the query as day strings produced by DateUtils.getDayStr.
        reqDto.setStartDate(DateUtils.getDayStr(req.getStartDate()));
        reqDto.setEndDate(DateUtils.getDayStr(req.getStartDate()));
        // Rows come back summed per package by the DAO query and are returned as is, with no null
        // or empty check.
        List<AdvertPackageDayData> dailyDataSumByPackage = advertPackageDayDAO.getDailyDataSumByPackage(reqDto);
        return dailyDataSumByPackage;
    }

    /**
     * 根据渠道id，获取 广告-渠道-app 的消耗数据
     */
    @Override
    public List<AdvertPackageDayData> getAdvertOrientationAppDayInfo(AdvertSupportReqDto req) {
        if(null == req){
            return null;
        }
        OrientPackageDayDataReq reqDto = new OrientPackageDayDataReq();
        reqDto.setAdvertId(req.getAdvertId());
        // The request's orient id is what the query uses as the package id.
        reqDto.setPackageId(req.getOrientId());
        reqDto.setAppIds(req.getAppIds());
        reqDto.setStartDate(DateUtils.getDayStr(req.getStartDate()));
        reqDto.setEndDate(DateUtils.getDayStr(req.getStartDate()));
        // Filters by advert, package and app ids together.
        List<AdvertPackageDayData> advertPackageDayData = advertPackageDayDAO.pageQueryOrientPackageDayData(reqDto);
        return advertPackageDayData;
    }

}
