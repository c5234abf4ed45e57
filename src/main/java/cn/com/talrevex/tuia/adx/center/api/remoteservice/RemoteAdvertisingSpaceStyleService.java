package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceStyleDetailDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceStyleDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceStyleInsertDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceStyleUpdateDto;

import java.util.List;

/**
 * Feign contract for ad space styles, so every method is a remote call and any signature change
 * must reach the provider and all callers together. templateIdIsExists here takes (templateId,
 * adTypeId, id), while the type service orders its arguments (templateId, id, adxType). Here both
 * adTypeId and id are Long, so swapping them still compiles and silently checks the wrong scope.
 * insert reports only success; use insertAndGetId when the new id is needed.
 */
@AdvancedFeignClient
public interface RemoteAdvertisingSpaceStyleService {
    /**
     * 根据广告位样式ID删除信息
     *
     * @param id
     * @return boolean
     */
    boolean delete(Long id);

    /**
     * 根据广告位类型删除广告位样式
     *
     * @param adTypeId
     * @return
     */
    boolean deleteByAdTypeId(Long adTypeId);

    /**
     * 根据ID获取广告样式信息
     *
     * @param id
     * @return AdvertisingSpaceStyleDto
     */
    AdvertisingSpaceStyleDto getAdSpaceStyleById(Long id);

    /**
     * 根据adTypeId查找adStyleId
     *
     * @param adTypeId
     * @return List<Long>
     */
    List<Long> getAdStyleIdByAdTypeId(Long adTypeId);

    /**
     * 根据adTypeId查找样式
     *
     * @param adTypeId
     * @return List<AdvertisingSpaceStyleDto>
     */
    List<AdvertisingSpaceStyleDto> getAdSpaceStyleByAdTypeId(Long adTypeId);

    /**
     * 获取全量缓存
     *
     * @return List<AdvertisingSpaceStyleDto>
     */
    List<AdvertisingSpaceStyleDto> getAllAdSpaceStyle();

    /**
     * 根据adTypeId集合查找样式
     *
     * @param adTypeIds
     * @return List<AdvertisingSpaceStyleDto>
     */
    List<AdvertisingSpaceStyleDto> getAdSpaceStyleByAdTypeIdList(List<Long> adTypeIds);

    /**
     * 根据ID获取广告样式详情（adTypeName, adxType, startTime, endTime）
     *
     * @param id
     * @return AdvertisingSpaceStyleDetailDto
     */
    AdvertisingSpaceStyleDetailDto getAdSpaceStyleDetailById(Long id);

    /**
     * adTypeId 下 templateId 不能重复
     * @param adTypeId
     * @param templateId
     * @param id
     * @return boolean
     */
    boolean templateIdIsExists(String templateId, Long adTypeId, Long id);

    /**
     * 判断广告位样式名称是否已经存在
     *
     * @param adStyleName
     * @param adTypeId
     * @param id
     * @return boolean
     */
    boolean adStyleNameIsExists(String adStyleName, Long adTypeId, Long id);

    /**
     * 添加广告位样式
     *
     * @param insertDto
     * @return boolean
     */
    boolean insert(AdvertisingSpaceStyleInsertDto insertDto);

    /**
     * 添加广告位样式，并返回id
     *
     * @param insertDto
     * @return id
     */
    Long insertAndGetId(AdvertisingSpaceStyleInsertDto insertDto);

    /**
     * 更新已有广告位样式
     *
     * @param updateDto
     * @return boolean
     */
    boolean update(AdvertisingSpaceStyleUpdateDto updateDto);

    /**
     * 当前广告位样式是否存在
     *
     * @param id
     * @return boolean
     */
    boolean adStyleIsExists(Long id);

    /**
     * 根据adStyleId去查询adTypeId
     *
     * @param adStyleId
     * @return
     */
    Long selectAdTypeIdById(Long adStyleId);

    /**
     * 根据类型ID查找广告位样式及其详细信息
     *
     * @param adTypeId
     * @return List<AdvertisingSpaceStyleDetailDto>
     */
    List<AdvertisingSpaceStyleDetailDto> selectByAdTypeId(Long adTypeId);
}
