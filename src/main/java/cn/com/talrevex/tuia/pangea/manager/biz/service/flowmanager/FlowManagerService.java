/*
 * Lists test-flow and shielded-flow slots page by page, and adds manager names through
 * AppAndSlotService. It also updates test ratios and reads either whole-site or single-slot
 * ratios. Every call goes to the remote app-slot flow service. A page with no items is replaced by
 * an empty page whose size comes from the request.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.service.flowmanager;

import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.RemoteAppSlotFlowService;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqFlowBaseByPageDto;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqShieldFlowDto;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqUpdateRatioDto;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqWholeOrSlotRatioDto;
import cn.com.talrevex.tuia.pangea.center.api.rsp.flowmanager.RspFlowBaseDto;
import cn.com.talrevex.tuia.pangea.center.api.rsp.flowmanager.RspShieldFlowDto;
import cn.com.talrevex.tuia.pangea.center.api.rsp.flowmanager.RspWholeOrSlotRatioDto;
import cn.com.talrevex.tuia.pangea.manager.biz.service.appslot.AppAndSlotService;

import java.util.Collections;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FlowManagerService {
    @Autowired
    private RemoteAppSlotFlowService mRemoteAppSlotFlowService;
    @Autowired
    private AppAndSlotService mAppAndSlotService;

    /**
     * 测试流量列表
     */
    public PageResultDto<RspFlowBaseDto> getFlowManagerInfoByPage(ReqFlowBaseByPageDto req) {
        // The returned DTOs are enriched in place by dealManagerInfo before the page goes back to
        // the caller.
        PageResultDto<RspFlowBaseDto> dto = mRemoteAppSlotFlowService.selectTestSlotListPage(req);
        // A null page and a page with an empty list are both handled here.
        if (Objects.nonNull(dto) && CollectionUtils.isNotEmpty(dto.getList())) {
            mAppAndSlotService.dealManagerInfo(dto.getList());
            return dto;
        }
        // The empty page has a total of 0 and a null third argument. The page size is read from
        // the request, so req.getPageSize() must not be null.
        return new PageResultDto<>(0l, Collections.emptyList(), null, req.getPageSize().intValue());
    }

    /**
     * 屏蔽流量列表
     */
    public PageResultDto<RspShieldFlowDto> selectShieldSlotListPage(ReqShieldFlowDto req) {
        PageResultDto<RspShieldFlowDto> dto = mRemoteAppSlotFlowService.selectShieldSlotListPage(req);
        // Only the list is checked here, and the same empty-page fallback follows.
        if (CollectionUtils.isNotEmpty(dto.getList())) {
            mAppAndSlotService.dealManagerInfo(dto.getList());
            return dto;
        }
        return new PageResultDto<>(0l, Collections.emptyList(), null, req.getPageSize().intValue());
    }

    /**
     * 更新测试流量
     */
    public Boolean updateRatio(ReqUpdateRatioDto req) {
        // The remote call returns an affected-row count; true means at least one row changed.
        return mRemoteAppSlotFlowService.updateRatio(req).intValue() > 0;
    }

    /**
     * 獲取整站和广告位比列
     */
    public RspWholeOrSlotRatioDto getWholeOrSlotRatio(ReqWholeOrSlotRatioDto req) {
        // isExistSlotId chooses between the single-slot query and the whole-site query; both take
        // the same request.
        if (req.isExistSlotId()) {
            // 查询 某个 广告位的
            return mRemoteAppSlotFlowService.selectTestSomeSlotRatio(req);
        } else {
            // 单独查询 整站 比列
            return mRemoteAppSlotFlowService.selectTestWholeSlotRatio(req);
        }
    }
}
