/*
 * Declares the remote contract for managing creative materials: paged querying and counting,
 * creation, full or partial updates, deletion, and a delivery-info lookup. The paged query and the
 * count take the same request type, so one filter object can drive both. Every write takes a whole
 * DTO, even the narrower tag and check-status updates, and returns an Integer.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdxAdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.AdxAdvertDspReq;
import cn.com.talrevex.tuia.core.api.dto.req.AdxAdvertMaterialReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.AdxAdvertDspRsp;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdxAdvertMaterialService {

    /**
     * 分页查询
     *
     * @param req
     * @return
     */
    PageDto<AdxAdvertMaterialDto> queryPage(AdxAdvertMaterialReq req);

    /**
     * 添加
     */
    Integer insert(AdxAdvertMaterialDto dto);

    /**
     * 编辑
     */
    Integer updateAdxAdvertMaterial(AdxAdvertMaterialDto dto);

    /**
     * 更新标签信息
     */
    Integer updateTagsById(AdxAdvertMaterialDto dto);


    /**
     * 修改创意审核状态
     *
     * @param dto
     * @return
     */
    Integer updateCheckStatus(AdxAdvertMaterialDto dto);

    /**
     * 删除
     */
    Integer deleteAdxAdvertMaterial(AdxAdvertMaterialDto dto);


    /**
     * ADX广告投放
     *
     * @param req
     * @return
     */
    List<AdxAdvertDspRsp> dspGetAdxInfo(AdxAdvertDspReq req);

    /**
     * 根据条件查询
     *
     * @param req
     * @return
     */
    Integer getCountByParam(AdxAdvertMaterialReq req);
}
