/*
 * Reads app and slot data from the remote pangea center and fills in manager names from the admin
 * service. The two enrichment paths collect every manager id across the whole list and deduplicate
 * them. They then make one batch name lookup, and append names into each DTO in the same order as
 * its id list. The fill step changes the DTOs in place. fillAppData instead makes one admin lookup
 * per report row.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.service.appslot;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.RemotePgAppSlotService;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqOperateShieldDto;
import cn.com.talrevex.tuia.pangea.center.api.rsp.DayAppReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.RspAppSlotManagerDto;
import cn.com.talrevex.tuia.pangea.center.api.rsp.RspManagerDto;
import cn.com.talrevex.tuia.pangea.manager.common.exception.MediaManagerException;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppAndSlotService {

    @Autowired
    private RemotePgAppSlotService mRemotePgAppSlotService;

    @Autowired
    private RemoteAdminService mRemoteAdminService;

    /**
     * 依据条件:查询各个维度下的媒体 id
     */
    public List<Long> queryMediasInfo(ReqOperateShieldDto req) {
        // Pure pass-through; the request's filters are interpreted by the remote service.
        return mRemotePgAppSlotService.queryMediaAppSlotInfo(req);
    }

    /**
     * 自动填充 优化师 信息
     */
    public List<RspAppSlotManagerDto> setMediaIdByPage(Set<Long> slotIds) throws MediaManagerException {
        // A null or empty remote result is returned as is; otherwise the same DTO objects are
        // enriched and returned.
        List<RspAppSlotManagerDto> appSlotManagerDtoList = mRemotePgAppSlotService.getAppSlotManagerListByIds(slotIds);
        if (CollectionUtils.isNotEmpty(appSlotManagerDtoList)) {
            List<Long> managerIds = Lists.newArrayList();
            appSlotManagerDtoList.stream()
                    .filter(a -> CollectionUtils.isNotEmpty(a.getManagerList()))
                    .forEach(a -> managerIds.addAll(a.getManagerList()));
            // distinct turns ids [3, 5, 3] into [3, 5]. If no DTO has managers, an empty list is
            // still sent to the lookup.
            Map<Long, String> managerMap = getManagerInfoListByIds(managerIds.stream().distinct().collect(Collectors.toList()));

            appendManagerName(appSlotManagerDtoList, managerMap);
        }
        return appSlotManagerDtoList;
    }

    /**
     * 实现 并联模式，所有列表共享优化师
     * 根据优化师,去获取优化师信息
     */
    public void dealManagerInfo(List<? extends RspManagerDto> list) {
        // A null or empty list makes no remote call; the DTOs may be of any RspManagerDto subtype.
        if (CollectionUtils.isNotEmpty(list)) {
            List<Long> managerIds = Lists.newArrayList();
            list.stream()
                    .filter(a -> CollectionUtils.isNotEmpty(a.getManagerList()))
                    .forEach(a -> managerIds.addAll(a.getManagerList()));

            // 获取该页媒体的优化师信息 list
            Map<Long, String> managerMap = getManagerInfoListByIds(
                    managerIds
                            .stream()
                            .distinct()
                            .collect(Collectors.toList()));

            // 实现并联模式，所有列表共享优化师， 优化师名称
            appendManagerName(list, managerMap);
        }
    }

    /**
     * 查询优化师名称信息
     */
    private Map<Long, String> getManagerInfoListByIds(List<Long> managerIds) {
        // Any ids the admin service does not know are simply absent from the returned map.
        List<AdminDto> adminDtoList = mRemoteAdminService.batchFindAdminByIds(managerIds);
        if (CollectionUtils.isNotEmpty(adminDtoList)) {
            // There is no merge function here, so if the response holds the same id twice, toMap
            // throws IllegalStateException.
            return adminDtoList.stream().collect(
                    Collectors.toMap(AdminDto::getId,
                            AdminDto::getName));
        }
        return Maps.newHashMap();
    }

    /**
     * 追加优化师对应的 名称
     */
    private void appendManagerName(List<? extends RspManagerDto> list, Map<Long, String> managerNameMap) {
        // Names are appended, never replaced, so a DTO that already has names gets more. An
        // unknown id adds null at its position, which keeps the positions aligned: managers [3, 9]
        // with only 3 known give [name3, null].
        list.forEach(dto -> {
            if (CollectionUtils.isNotEmpty(dto.getManagerList())) {
                // 追加相关的名称
                for (Long l : dto.getManagerList()) {
                    if (dto.getManagerNameList() != null) {
                        dto.getManagerNameList().add(managerNameMap.get(l));
                    } else {
                        // The first id of a DTO with no name list creates the list, and later ids
                        // take the add branch.
                        List<String> name = Lists.newArrayList();
                        name.add(managerNameMap.get(l));
                        dto.setManagerNameList(name);
                    }
                }
            }
        });
    }

    /**
     * Makes one remote call per row, using the row's media id as the admin id. Only the first
     * returned DTO's name is used. If nothing matches, mediaName is left unchanged.
     */
    public void fillAppData(List<DayAppReportRsp> list) {
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(e -> {
                List<Long> ids = new ArrayList<>();
                ids.add(e.getMediaId());
                List<AdminDto> adminDtoList = mRemoteAdminService.batchFindAdminByIds(ids);
                if (CollectionUtils.isNotEmpty(adminDtoList)) {
                    e.setMediaName(adminDtoList.get(0).getName());
                }
            });
        }
    }

}
