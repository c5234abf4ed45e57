/*
 * Declares a remote contract for crowd groups. insert, update and deleteById declare the checked
 * BizException. Paging, listing, lookup by id, the on/off switch and the batch update of
 * preload-advert status return plain values. Lookups by ADX type come in two forms: one returns
 * group ids and one returns full DTOs.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.PopularGroupDto;
import cn.com.talrevex.tuia.adx.center.api.dto.adx.UpdatePreLoadAdvertDto;
import cn.com.talrevex.tuia.adx.center.api.req.PopularGroupPageReq;

import java.util.List;

/**
 * selectPageByAdxType takes a single Long adxType, while selectByAdxTypes and selectAdxTypeByParam
 * work with Integer ADX types, so callers may need to convert between them.
 */
@AdvancedFeignClient
public interface RemotePopularGroupService {

    /**
     * 新建人群包
     */
    boolean insert(PopularGroupDto popularGroupDto) throws BizException;

    /**
     * 更新人群包
     */
    boolean update(PopularGroupDto popularGroupDto) throws BizException;

    /**
     * 分页查询人群包
     */
    PageDto<PopularGroupDto> pageQuery(PopularGroupPageReq req);

    /**
     * 查询所有人群包
     */
    List<PopularGroupDto> getAll();

    /**
     * 开启关闭人群包
     */
    boolean changeSwitchStateById(Long id, Integer switchInt);

    /**
     * 根据id 查询人群包详情
     */
    PopularGroupDto selectById(Long id);

    /**
     * 根据id 删除人群
     */
    void deleteById(Long id) throws BizException;

    /**
     * 根据参数，查询支持的adxType类型
     */
    List<Integer> selectAdxTypeByParam(PopularGroupPageReq req);

    /**
     * 分页查询人群包
     */
    List<PopularGroupDto> selectPageByAdxType(Long adxType, String popularGroupName, List<Integer> type);

    /**
     * 批量更新预加载广告状态
     */
    boolean batchUpdatePreLoadAdvertStatus(UpdatePreLoadAdvertDto updatePreLoadAdvertDto);

    /**
     * 查找支持adxType的所有人群包
     */
    List<Long> selectByAdxTypes(List<Integer> adxType);
}
