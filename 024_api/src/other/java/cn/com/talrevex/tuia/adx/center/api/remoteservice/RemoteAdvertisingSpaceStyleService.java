package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceStyleDetailDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceStyleDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceStyleInsertDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceStyleUpdateDto;

import java.util.List;

/**
 * @desc: 广告位样式-相关接口定义
 */
@AdvancedFeignClient
public interface RemoteAdvertisingSpaceStyleService {

    /**
     * 根据Id删除广告位样式
     * @param adStyleId 样式Id
     * @return boolean true，删除无误，false，删除失败
     */
    boolean delete(Long adStyleId);

    /**
     * 根据广告类型Id删除广告位样式
     * @param adTypeId 类型Id
     * @return boolean true，删除无误，false，删除失败
     */
    boolean deleteByAdTypeId(Long adTypeId);

    /**
     * 根据广告位样式Id，获取广告位样式
     * @param adStyleId 样式Id
     * @return AdvertisingSpaceStyleDto 广告位样式
     */
    AdvertisingSpaceStyleDto getAdSpaceStyleById(Long adStyleId);

    /**
     * 根据广告位类型Id，获取广告样式Id
     * @param adTypeId 类型Id
     * @return List<Long> 样式Id
     */
    List<Long> getAdStyleIdByAdTypeId(Long adTypeId);

    /**
     * 根据广告位类型Id，获取广告位样式
     * @param adTypeId 类型Id
     * @return List<AdvertisingSpaceStyleDto> 广告位样式列表
     */
    List<AdvertisingSpaceStyleDto> getAdSpaceStyleByAdTypeId(Long adTypeId);

    /**
     * 获取所有广告位样式列表
     * @return List<AdvertisingSpaceStyleDto> 广告位样式列表
     */
    List<AdvertisingSpaceStyleDto> getAllAdSpaceStyle();

    /**
     * 根据广告类型Id列表，获取样式信息
     * @param adTypeIdList 类型Id列表
     * @return List<AdvertisingSpaceStyleDto>
     */
    List<AdvertisingSpaceStyleDto> getAdSpaceStyleByAdTypeIdList(List<Long> adTypeIdList);

    /**
     * 根据广告位样式Id，获取广告位样式详细内容
     * @param adStyleId 广告位样式id
     * @return AdvertisingSpaceStyleDetailDto
     */
    AdvertisingSpaceStyleDetailDto getAdSpaceStyleDetailById(Long adStyleId);

    /**
     * 校验模板Id是否存在
     * @param adxType 渠道编码
     * @param adxTemplateId 模板Id
     * @param adStyleId 样式Id
     * @return 校验结果
     */
    boolean templateIdIsExists(String adxTemplateId,Long adxType, Long adStyleId);

    /**
     * 校验样式名称是否存在
     * @param adStyleName 样式名称
     * @param adStyleId 样式Id
     * @param adxType 渠道编码
     * @return 不为空返回true，反之返回false
     */
    boolean adStyleNameIsExists(String adStyleName,Long adStyleId,Long adxType);

    /**
     * 广告位样式新增
     * @param advertisingSpaceStyleInsertDto 广告位样式相关信息
     * @return 新增无误，返回true，反之返回false
     */
    boolean insert(AdvertisingSpaceStyleInsertDto advertisingSpaceStyleInsertDto);

    /**
     * 广告位样式更新
     * @param advertisingSpaceStyleUpdateDto 更新用参数
     * @return 更新无误，返回true，反之返回false
     */
    boolean update(AdvertisingSpaceStyleUpdateDto advertisingSpaceStyleUpdateDto);

    /**
     * 样式是否存在
     * @param adStyleId 样式Id
     * @return 存在则返回true，反之
     */
    boolean adStyleIsExists(Long adStyleId);

    /**
     * The return type is a boxed Long, so unboxing a null result without a check throws
     * NullPointerException.
     */
    Long selectAdTypeIdById(Long adStyleId);

    /**
     * Unlike getAdSpaceStyleByAdTypeId, this returns detail DTOs rather than plain style DTOs.
     */
    List<AdvertisingSpaceStyleDetailDto> selectByAdTypeId(Long adTypeId);

}
