package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.common.page.TableDataInfo;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.MobileUaInfoDTO;

import java.util.List;

/**
 * @desc: 应用设备开放接口
 */
@AdvancedFeignClient
public interface RemoteDeviceUaParseService {

    /**
     * 查询应用设备列表
     */
    public TableDataInfo deviceUaList(MobileUaInfoDTO mobileUaInfoDTO, Integer pageNum, Integer pageSize);

    /**
     * 新增应用设备
     *
     * @param deviceUaInfoDto 应用设备
     * @return 结果
     */
    public int saveDeviceUaInfo(MobileUaInfoDTO deviceUaInfoDto);

    /**
     * 修改应用设备
     *
     * @param deviceUaInfoDto 应用设备
     * @return 结果
     */
    public int updateDeviceInfo(MobileUaInfoDTO deviceUaInfoDto);

    /**
     * 删除应用设备
     *
     * @param id 应用设备ID
     * @return 结果
     */
    public int deleteDeviceInfo(Long id);

    /**
     * 批量删除应用设备
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteDeviceInfos(Long[] ids);

    /**
     * 根据应用设备ID获取设备信息
     *
     * @param id 应用设备ID
     * @return 设备信息
     */
    public MobileUaInfoDTO selectMobileUaInfoById(Long id);

    /**
     * 根据设备型号获取设备信息
     */
    MobileUaInfoDTO selectMobileUaInfoByPhoneModel(String phoneModel);

    /**
     * 按pv查询设备名称
     */
    List<String> selectMobileNameByPv();
}
