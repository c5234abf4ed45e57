package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceTypeDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceTypeInsertDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceTypeUpdateDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceTypesDto;

import java.util.List;

/**
 * @desc: 广告位类型-相关接口定义
 */
@AdvancedFeignClient
public interface RemoteAdvertisingSpaceTypeService {

    /**
     * 获取所有广告位类型列表
     * @param adxType 渠道编码
     * @return List<AdvertisingSpaceTypesDto> 广告位列表
     */
    List<AdvertisingSpaceTypesDto> getAllByAdxType(Integer adxType);

    /**
     * 检查广告类型名称是否存在
     * @param adTypeName 广告类型名称
     * @param adTypeId 广告类型Id
     * @param adxType 渠道编号
     * @return 返回true或者false
     */
    boolean typeNameIsExists(String adTypeName, Long adTypeId, Integer adxType);

    /**
     * 校验模板Id是否存在
     * @param adxTemplateId 模板Id
     * @param adTypeId 类型id
     * @param adxType 渠道编码
     * @return 校验结果
     */
    boolean templateIdIsExists(String adxTemplateId, Long adTypeId, Integer adxType);

    /**
     * 广告位类型新增
     * @param advertisingSpaceTypeInsertDto 新增实体信息
     * @return 新增无误，返回true，反之返回false
     */
    boolean insert(AdvertisingSpaceTypeInsertDto advertisingSpaceTypeInsertDto);

    /**
     * 广告位类型更新
     * @param advertisingSpaceTypeUpdateDto 更新用参数
     * @return 更新无误，返回true，反之返回false
     */
    boolean update(AdvertisingSpaceTypeUpdateDto advertisingSpaceTypeUpdateDto);

    /**
     * 从数据库获取广告位类型
     * @param adTypeId 广告位类型id
     * @return 广告位类型
     */
    AdvertisingSpaceTypeDto getAdSpaceTypeById(Long adTypeId);

    /**
     * 根据Id删除广告位类型
     * @param adTypeId 实体类Id
     * @param adTypeIdIsSingle 是否为单条删除
     * @return 删除结果
     */
    boolean delete(Long adTypeId,boolean adTypeIdIsSingle);

    /**
     * The position id comes back as a String, unlike the Long ids used elsewhere in this
     * interface.
     */
    String getAdPositionIdByAdTypeId(Long adTypeId);

    /**
     * 获取广告类型名称
     * @param adxType 渠道Id
     * @return List<AdvertisingSpaceTypesDto> 广告版型
     */
    List<AdvertisingSpaceTypesDto> getTypeNameByAdxType(Integer adxType);

    /**
     * 获取广告类型名称
     * @param adTypeList 渠道Id列表
     * @return List<AdvertisingSpaceTypesDto> 广告版型
     */
    List<AdvertisingSpaceTypesDto> getTypeNameByAdxTypeList(List<Integer> adTypeList);

    /**
     * 判断广告位类型是否存在
     * @param adTypeId 广告位类型Id
     * @return 存在则返回true，反之
     */
    boolean adTypeIsExists(Long adTypeId);

    /**
     * 根据媒体类型Id获取
     * @param adxType 媒体类型Id
     * @param adTypeId 广告位类型Id
     * @return List<AdvertisingSpaceTypesDto> 广告版型
     */
    List<AdvertisingSpaceTypesDto> getAllAdPositionIdByAdxType(Integer adxType, Long adTypeId);

}
