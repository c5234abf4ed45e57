/*
 * Declares the remote calls for stored mobile UA records as a Feign client: queries, counts,
 * paging, save, update and delete. The UA cache uses only selectUaParseInfoByPhoneModel.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.common.page.TableDataInfo;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.MobileUaInfoDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDeviceUaParseService {

    List<MobileUaInfoDTO> selectByCondition(MobileUaInfoDTO condition);

    List<MobileUaInfoDTO> selectByConditionOrderByIdDesc(MobileUaInfoDTO condition);

    Integer selectCount(MobileUaInfoDTO condition);

    TableDataInfo deviceUaList(MobileUaInfoDTO mobileUaInfoDTO, Integer pageNum, Integer pageSize);

    int saveDeviceUaInfo(MobileUaInfoDTO mobileUaInfoDTO);

    int updateDeviceInfo(MobileUaInfoDTO mobileUaInfoDTO);

    int deleteDeviceInfo(Long id);

    int deleteDeviceInfos(Long[] ids);

    MobileUaInfoDTO selectMobileUaInfoById(Long id);

    /**
     * The UA cache loader does not call this method; it uses selectUaParseInfoByPhoneModel.
     */
    MobileUaInfoDTO selectMobileUaInfoByPhoneModel(String phoneModel);

    List<String> selectMobileNameByPv();

    /**
     * 通过手机型号精确获取手机UA信息
     */
    MobileUaInfoDTO selectUaParseInfoByPhoneModel(String phoneModel);


    /**
     * The date range is sent as plain strings, so their format has to match what the remote side
     * parses.
     */
    Integer deleteMobileUaPvByDate(String startDate, String endDate);
}
