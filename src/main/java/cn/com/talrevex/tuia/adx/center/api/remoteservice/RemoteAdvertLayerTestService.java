package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.layertest.AdvertLayerTestDto;
import cn.com.talrevex.tuia.adx.center.api.dto.layertest.LayerTestDto;
import cn.com.talrevex.tuia.adx.center.api.dto.req.AdvertLayerTestPageReq;

import java.util.List;

/**
 * delete takes one id, while deleteById takes a list of ids. add and update declare the checked
 * BizException, so callers must handle it. getAllLayerTest returns every experiment, with no
 * advert filter.
 */
@AdvancedFeignClient
public interface RemoteAdvertLayerTestService {
    /**
     * 新增
     *
     * @param tag
     * @return
     * @throws BizException
     */
    Integer add(AdvertLayerTestDto tag) throws BizException;

    /**
     * 修改
     *
     * @param tag
     * @return
     * @throws BizException
     */
    Integer update(AdvertLayerTestDto tag) throws BizException;

    /**
     * 根据id删除
     *
     * @param id
     */
    void delete(Long id);

    /**
     * 根据id批量删除
     *
     * @param ids
     */
    void deleteById(List<Long> ids);

    /**
     * 广告流量实验翻页
     *
     * @param req 请求参数
     * @return 广告流量实验集合
     */
    PageDto<AdvertLayerTestDto> advertLayerTestPageQuery(AdvertLayerTestPageReq req);

    /**
     * 根据广告Id获取对应的流量实验
     *
     * @param advertId 广告Id
     * @return 流量实验列表
     */
    List<LayerTestDto> getLayerTestByAdvertId(Long advertId);

    /**
     * 获取所有流量实验
     *
     * @return 流量实验列表
     */
    List<LayerTestDto> getAllLayerTest();
}
