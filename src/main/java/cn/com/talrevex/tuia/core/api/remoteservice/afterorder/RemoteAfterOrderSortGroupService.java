package cn.com.talrevex.tuia.core.api.remoteservice.afterorder;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AfterOrderSortGroupAdDto;
import cn.com.talrevex.tuia.core.api.dto.AfterOrderSortGroupDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.afterorder.ReqCreateSortGroupDto;
import cn.com.talrevex.tuia.core.api.dto.req.afterorder.ReqQuerySortGroupAdDto;
import cn.com.talrevex.tuia.core.api.dto.req.afterorder.ReqUpdateAdDeliveryRatioDto;
import cn.com.talrevex.tuia.core.api.dto.req.afterorder.ReqUpdateAdSortDto;
import cn.com.talrevex.tuia.core.api.dto.req.afterorder.ReqUpdateSortGroupRatioDto;

import java.util.List;

/**
 * 订单后排序组接口
 */
@AdvancedFeignClient
public interface RemoteAfterOrderSortGroupService {

    /**
     * 查询排序组列表
     */
    List<AfterOrderSortGroupDto> listSortGroups();

    /**
     * 新建排序组
     */
    AfterOrderSortGroupDto createSortGroup(ReqCreateSortGroupDto req, String operator) throws BizException;

    /**
     * 修改排序组名称
     */
    void updateGroupName(Long groupId, String groupName, String operator) throws BizException;

    /**
     * 删除排序组
     */
    void deleteSortGroup(Long groupId, String operator) throws BizException;

    /**
     * 保存排序组占比
     */
    void saveSortGroupRatios(ReqUpdateSortGroupRatioDto req, String operator) throws BizException;

    /**
     * 分页查询排序组广告
     */
    PageDto<AfterOrderSortGroupAdDto> listGroupAds(ReqQuerySortGroupAdDto reqQuery) throws BizException;

    /**
     * 更新排序
     */
    void updateAdOrder(Long groupId, ReqUpdateAdSortDto req, String operator) throws BizException;

    /**
     * 更新投放占比
     */
    void updateAdDeliveryRatio(Long groupId, Long relationId, ReqUpdateAdDeliveryRatioDto req, String operator) throws BizException;

    /**
     * 查询排序组下的所有广告
     */
    List<AfterOrderSortGroupAdDto> listAllGroupAds(Long groupId);
}
