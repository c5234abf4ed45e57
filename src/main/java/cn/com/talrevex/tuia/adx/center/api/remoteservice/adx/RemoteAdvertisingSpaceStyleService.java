package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.adx.AdvertisingSpaceStyleDetailDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceStyleDto;
import cn.com.talrevex.tuia.adx.center.api.dto.adx.AdvertisingSpaceStyleInsertDto;
import cn.com.talrevex.tuia.adx.center.api.dto.adx.AdvertisingSpaceStyleUpdateDto;

import java.util.List;

/**
 * @description：广告位样式定义（渲染模板定义）
 */
@AdvancedFeignClient
public interface RemoteAdvertisingSpaceStyleService {

    /**
     * 根据 id 删除广告位样式
     */
    boolean delete(Long id);

    /**
     * 根据广告位类型id 删除其下的 广告位样式
     */
    boolean deleteByAdTypeId(Long typeId);

    /**
     * 根据 id 获取广告位样式
     */
    AdvertisingSpaceStyleDto getAdSpaceStyleById(Long id);

    /**
     * 根据广告位类型id列举 广告位样式id集合
     */
    List<Long> getAdStyleIdByAdTypeId(Long typeId);

    /**
     * 根据广告位类型id查询广告位样式集合
     */
    List<AdvertisingSpaceStyleDto> getAdSpaceStyleByAdTypeId(Long typeId);

    /**
     * 查询所有的广告位样式
     */
    List<AdvertisingSpaceStyleDto> getAllAdSpaceStyle();

    /**
     * 根据广告位类型id列表查询广告位样式集合
     */
    List<AdvertisingSpaceStyleDto> getAdSpaceStyleByAdTypeIdList(List<Long> typeIdList);

    /**
     * 根据 id 查询详情
     */
    AdvertisingSpaceStyleDetailDto getAdSpaceStyleDetailById(Long id);

    /**
     * 广告位样式模板ID是否存在
     */
    boolean templateIdIsExists(String templateId, Long id, Long adTypeId);

    /**
     * 广告位样式名称是否存在
     */
    boolean adStyleNameIsExists(String adStyleName, Long id, Long adTypeId);

    /**
     * 插入广告位样式详情
     */
    boolean insert(AdvertisingSpaceStyleInsertDto insertDto);

    /**
     * 更新广告位样式详情
     */
    boolean update(AdvertisingSpaceStyleUpdateDto updateDto);

    /**
     * 判断广告位样式id是否存在
     */
    boolean adStyleIsExists(Long id);

    /**
     * 根据广告位样式 id 获取广告位类型 id
     */
    Long selectAdTypeIdById(Long id);

    /**
     * 根据广告位类型 id 获取广告位样式详情
     */
    List<AdvertisingSpaceStyleDetailDto> selectByAdTypeId(Long id);


    /**
     * 魔纪广告样式初始化
     */
    boolean mojiStyleInitialize();

    /**
     * 魔纪广告样式转换
     */
    boolean mojiStyleTransfer();

    /**
     * 魔纪 资源位 资源位模板id 广告形式id 绑定
     */
    boolean mojiResourcePosIdBind();

    /**
     * 魔纪 素材尺寸样式初始化
     */
    boolean mojiStyleAndMaterialInitialize();

}
