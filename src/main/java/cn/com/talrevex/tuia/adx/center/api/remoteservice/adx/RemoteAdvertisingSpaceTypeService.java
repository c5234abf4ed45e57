/*
 * Declares a remote contract for ad-position types, grouped by ADX type. It offers existence
 * checks on type name and template id, each scoped by an ADX type and an id, alongside insert and
 * update. Reads resolve types by id, by one ADX type or by a list of ADX types. Delete takes an
 * isJob flag so that job-driven and manual deletions can be told apart by the server. A last call
 * fetches the latest flow-filter settings for one position.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceTypeDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceTypeInsertDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceTypeUpdateDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceTypesDto;
import cn.com.talrevex.tuia.adx.center.api.dto.adx.SlotFlowFilterDTO;

import java.util.List;

/**
 * @description：广告位类型（渲染模板以及广告位）
 */
@AdvancedFeignClient
public interface RemoteAdvertisingSpaceTypeService {

    /**
     * 根据adx类型
     */
    List<AdvertisingSpaceTypesDto> getAllByAdxType(Integer typeId);

    /**
     * 广告位类型名称是否存在
     */
    boolean typeNameIsExists(String adTypeName, Long id, Integer adxType);

    /**
     * 广告位类型模板id是否存在
     */
    boolean templateIdIsExists(String adTemplateId, Long id, Integer adxType);

    /**
     * 插入广告位类型详情
     */
    boolean insert(AdvertisingSpaceTypeInsertDto insertDto);

    /**
     * 更新广告位类型详情
     */
    boolean update(AdvertisingSpaceTypeUpdateDto updateDto);

    /**
     * 根据 id 查询广告位类型详情
     */
    AdvertisingSpaceTypeDto getAdSpaceTypeById(Long id);

    /**
     * 根据 id 删除广告位类型详情
     */
    boolean delete(Long id, boolean isJob);

    /**
     * 根据广告位类型 id 查询广告位 id
     */
    String getAdPositionIdByAdTypeId(Long id);

    /**
     * 根据 ADX 类型获取广告位类型名称
     */
    List<AdvertisingSpaceTypesDto> getTypeNameByAdxType(Integer adxType);

    /**
     * 根据 ADX 类型获取广告位名称
     */
    List<AdvertisingSpaceTypesDto> getTypeNameByAdxTypeList(List<Integer> adxTypeList);


    /**
     * 判断adxType下，该id是否存在
     */
    boolean adTypeIsExists(Long id);


    /**
     * Narrows the per-ADX-type lookup with an extra Long id and returns the same
     * AdvertisingSpaceTypesDto element type as getAllByAdxType.
     */
    List<AdvertisingSpaceTypesDto> getAllAdPositionIdByAdxType(Integer adxType,Long id);

    /**
     * 获取广告位最新配置，例如请过滤词
     */
    SlotFlowFilterDTO getLatestFlowFilterAdBlock(Integer adxType,String positionId,String date,String reqId);



}
