/*
 * Interface of remote query methods that each return a DTO list, annotated with
 * AdvancedFeignClient and named tuia-adx-center by its package-info. The first method takes an
 * hour and two id bounds. The rest take a date string and an hour string.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.PopularGroupDiDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaDiDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceLocationDiDto;
import cn.com.talrevex.tuia.adx.center.api.dto.XunfeiDeviceStatisDto;

import java.util.List;

/**
 * 投放群开关统计服务
 */
@AdvancedFeignClient
public interface RemoteXunfeiDeviceStatisService {

    /**
     * 查询当前小时内关闭的讯飞激活设备信息
     */
    List<XunfeiDeviceStatisDto> selectXunfeiDevice(String hour, int gtMinId, int ltMinId);

    /**
     * Takes the same date and hour string pair as the next two methods and returns group rows.
     */
    List<PopularGroupDiDto> selectGroupDataByDate(String strDate, String strHour);

    List<ResourceLocationDiDto> selectResourceDataByDate(String strDate, String strHour);

    List<ResourceIdeaDiDto> selectIdeaDataByDate(String strDate, String strHour);
    /**
     * Narrows the selectIdeaDataByDate query by a list of idea states, given as bytes, and a list
     * of delivery group ids.
     */
    List<ResourceIdeaDiDto> selectIdeaDataByDateAndDeliveryGroup(List<Byte> ideaStates, List<Long> deliveryGroupIds,
                                            String strDate, String strHour);

}
