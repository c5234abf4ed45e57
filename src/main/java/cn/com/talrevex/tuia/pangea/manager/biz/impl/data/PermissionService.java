/*
 * Builds the DingTalk reminder settings for one module type (test plans or spread approvals).
 * getDingConfig fetches the module's remind records, then picks a map from a permission key (0) to
 * a one-element list holding the module's URL. getDingConfigDetail asks AdminPowerService which
 * admins hold that URL's power. It then builds one DingConfigRsp per map entry, holding either
 * every such admin or only those named in the remind records for that power. The static map
 * builders are public, so other code can get the same key-to-URL mapping through
 * getMapByModuleType.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.impl.data;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.service.power.AdminPowerService;
import cn.com.talrevex.tuia.pangea.center.api.constant.PgModuleTypeEnum;
import cn.com.talrevex.tuia.pangea.center.api.dto.PgDingRemindDto;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.RemotePgDingService;
import cn.com.talrevex.tuia.pangea.manager.biz.model.rsp.DingConfigRsp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 钉钉配置专用
 */
@Service
public class PermissionService {

    @Autowired
    private AdminPowerService adminPowerService;

    @Autowired
    private RemotePgDingService remoteDingService;

    /**
     * When type is 0 the response lists every admin holding the power; any other type lists only
     * the admins configured in the remind records.
     */
    public List<DingConfigRsp> getDingConfig(int type, int auditType) {
        // The remote lookup runs before the module check, so an unsupported auditType still costs
        // one remote call and then returns null rather than an empty list.
        List<PgDingRemindDto> dingRemindDtos = remoteDingService.getDingConfigByType(auditType);
        if (auditType == PgModuleTypeEnum.TEST_PLAN.getCode()) {
            return getDingConfigDetail(type, dingRemindDtos, getPlanMap());
        } else if (auditType == PgModuleTypeEnum.SPREAD_APPROVAL.getCode()) {
            return getDingConfigDetail(type, dingRemindDtos, getApprovalMap());
        }
        return null;
    }

    /**
     * Returns a new mutable map on each call, or null for any other enum constant.
     */
    public static Map<Integer, List<String>> getMapByModuleType(PgModuleTypeEnum moduleType) {
        switch (moduleType) {
            case TEST_PLAN:
                return getPlanMap();
            case SPREAD_APPROVAL:
                return getApprovalMap();
            default:
                return null;
        }
    }

    public static Map<Integer, List<String>> getPlanMap() {
        Map<Integer, List<String>> map = new HashMap<>();
        map.put(0, Collections.singletonList(PgModuleTypeEnum.TEST_PLAN.getUrl()));
        return map;
    }

    public static Map<Integer, List<String>> getApprovalMap() {
        Map<Integer, List<String>> map = new HashMap<>();
        map.put(0, Collections.singletonList(PgModuleTypeEnum.SPREAD_APPROVAL.getUrl()));
        return map;
    }

    /**
     * The first loop gathers the admins for every entry into one list, so with several entries
     * each response would carry the combined list when type is 0; the current maps have a single
     * entry. Only the first URL in each entry's list is used.
     */
    private List<DingConfigRsp> getDingConfigDetail(int type, List<PgDingRemindDto> dingRemindDtos, Map<Integer, List<String>> map) {
        List<DingConfigRsp> list = new ArrayList<>();

        List<AdminDto> adminDtoList = new ArrayList<>();
        for (Map.Entry<Integer, List<String>> entry : map.entrySet()) {
            adminDtoList.addAll(adminPowerService.getHasPowerAdmins(entry.getValue().get(0)));
        }

        for (Map.Entry<Integer, List<String>> entry : map.entrySet()) {
            DingConfigRsp dingConfigRsp = new DingConfigRsp();
            dingConfigRsp.setPermission(entry.getKey());
            if (type == 0) {
                dingConfigRsp.setAdminDtoList(adminDtoList);
            } else {
                dingConfigRsp.setAdminDtoList(getConfigAdminDtos(dingRemindDtos, adminDtoList, entry.getValue().get(0)));
            }
            list.add(dingConfigRsp);
        }
        return list;
    }

    /**
     * Indexes the admins by id, then keeps each remind record whose power equals the given string
     * and whose admin is in the index. Example: admins 5 and 7, records (7, power), (9, power),
     * (5, other) give [admin 7]. Two matching records for one admin add that admin twice.
     */
    private List<AdminDto> getConfigAdminDtos(List<PgDingRemindDto> dingRemindDtos, List<AdminDto> adminDtoList, String power) {
        List<AdminDto> configAdminDtos = new ArrayList<>();
        if (CollectionUtils.isEmpty(dingRemindDtos)) return configAdminDtos;

        Map<Long, AdminDto> map = new HashMap<>();
        if (CollectionUtils.isNotEmpty(adminDtoList)) {
            for (AdminDto adminDto : adminDtoList) {
                map.put(adminDto.getId(), adminDto);
            }
        }

        for (PgDingRemindDto dingRemindDto : dingRemindDtos) {
            if (power.equals(dingRemindDto.getPower())) {
                AdminDto adminDto = map.get(dingRemindDto.getAdminId());
                if (adminDto != null) {
                    configAdminDtos.add(adminDto);
                }
            }
        }
        return configAdminDtos;
    }
}
