package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceTypeDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceTypeInsertDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceTypeUpdateDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceTypesDto;
import cn.com.talrevex.tuia.adx.center.api.req.AdTypePageReq;

import java.util.List;

/**
 * Feign contract for ad space types. templateIdIsExists and typeNameIsExists take the id before
 * adxType, unlike the style service's argument order. delete with isCascade true also removes the
 * ad space records under the type, per its doc. getTypeNameByAdxTypeList is the batch form of
 * getTypeNameByAdxType. getAllAdPositionIdByAdxType adds a Long adCheck filter on top of adxType.
 * typePageQuery returns a PageDto, not a plain list.
 */
@AdvancedFeignClient
public interface RemoteAdvertisingSpaceTypeService {

    /**
     * 根据广告位标识，获取广告位类型名称
     *
     * @param adxType
     * @return List<AdvertisingSpaceTypesDto>
     */
    List<AdvertisingSpaceTypesDto> getAllByAdxType(Integer adxType);

    /**
     * 添加广告位类型时校验广告位名称
     *
     * @param typeName
     * @param id
     * @param adxType
     * @return boolean
     */
    boolean typeNameIsExists(String typeName, Long id, Integer adxType);

    /**
     * 验证调用方模板ID的唯一性
     *
     * @param templateId
     * @param id
     * @param adxType
     * @return boolean
     */
    boolean templateIdIsExists(String templateId, Long id, Integer adxType);

    /**
     * 添加调用方广告位类型
     *
     * @param insertDto
     * @return boolean
     */
    boolean insert(AdvertisingSpaceTypeInsertDto insertDto);

    /**
     * 添加调用方广告位类型，并返回其id
     *
     * @param insertDto
     * @return id
     */
    Long insertAndGetId(AdvertisingSpaceTypeInsertDto insertDto);

    /**
     * 更新调用方广告位类型
     *
     * @param updateDto
     * @return boolean
     */
    boolean update(AdvertisingSpaceTypeUpdateDto updateDto);

    /**
     * 根据ID获取广告位类型信息
     *
     * @param id
     * @return AdvertisingSpaceTypeDto
     */
    AdvertisingSpaceTypeDto getAdSpaceTypeById(Long id);

    /**
     * 根据广告位类型ID删除广告位信息
     *
     * @param id
     * @param isCascade true-级联删除广告位信息
     * @return boolean
     */
    boolean delete(Long id, boolean isCascade);

    /**
     * 根据ID返回对应的AdPositionId
     *
     * @param id
     * @return String
     */
    String getAdPositionIdByAdTypeId(Long id);

    /**
     * 根据广告标识获取对应的广告位类型
     *
     * @param adxType
     * @return List<AdvertisingSpaceTypesDto>
     */
    List<AdvertisingSpaceTypesDto> getTypeNameByAdxType(Integer adxType);

    /**
     * 根据广告标识集合获取对应的广告位类型
     *
     * @param adxTypeList
     * @return List<AdvertisingSpaceTypesDto>
     */
    List<AdvertisingSpaceTypesDto> getTypeNameByAdxTypeList(List<Integer> adxTypeList);

    /**
     * 验证广告位类型ID的存在性
     *
     * @param id
     * @return boolean
     */
    boolean adTypeIsExists(Long id);

    /**
     * 根据adxType获取广告位类型
     *
     * @param adxType 广告平台类型
     * @param adCheck 筛选标识
     * @return List<AdvertisingSpaceTypesDto>
     */
    List<AdvertisingSpaceTypesDto> getAllAdPositionIdByAdxType(Integer adxType, Long adCheck);

    /**
     * 分页查询
     * @param req
     * @return
     */
    PageDto<AdvertisingSpaceTypesDto> typePageQuery(AdTypePageReq req);
}
