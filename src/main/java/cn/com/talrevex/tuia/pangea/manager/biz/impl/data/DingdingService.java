/*
 * Reads and updates DingDing reminder settings through PermissionService and the remote ding
 * service, and sends approval notices to admins' mobile numbers through DingDingUtils.
 * getDingConfig picks the module from the business type. updateDingConfig expands the request into
 * one record per admin. The two @Async senders build a message that embeds a link from getHost.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.impl.data;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.pangea.center.api.constant.PgModuleTypeEnum;
import cn.com.talrevex.tuia.pangea.center.api.dto.PgDingRemindDto;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.RemotePgDingService;
import cn.com.talrevex.tuia.pangea.manager.biz.model.constant.DingdingBusyTypeEnum;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.DingRemindData;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.DingRemindReq;
import cn.com.talrevex.tuia.pangea.manager.biz.model.rsp.DingConfigRsp;
import cn.com.talrevex.tuia.pangea.manager.common.utils.DingDingUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Service
public class DingdingService {

    private static final Logger log = LoggerFactory.getLogger(DingdingService.class);

    @Autowired
    private PermissionService permissionService;

    /**
     * Optional beans: when no such bean exists the field stays null and the methods that use it
     * cannot complete.
     */
    @Autowired(required = false)
    private RemotePgDingService remoteDingService;
    @Autowired(required = false)
    private RemoteAdminService remoteAdminService;

    /**
     * Fallback host that getHost returns when no web request is bound to the current thread.
     */
    @Value("${media.manager.cache.key.prefix.host:http://media-admin.example}")
    private String prefix;

    public List<DingConfigRsp> getDingConfig(int type,Integer busyType){
        // Only the APPROVAL business code selects the spread-approval module; null or any other
        // code falls back to the test-plan module.
        if (null != busyType && ObjectUtils.equals(busyType, DingdingBusyTypeEnum.APPROVAL.getCode())){
            return permissionService.getDingConfig(type, PgModuleTypeEnum.SPREAD_APPROVAL.getCode());
        }
        return permissionService.getDingConfig(type, PgModuleTypeEnum.TEST_PLAN.getCode());
    }

    public Boolean updateDingConfig(DingRemindReq req) {
        List<PgDingRemindDto> dingRemindDtos = new ArrayList<>();
        PgModuleTypeEnum moduleType = DingdingBusyTypeEnum.getPgModuleTypeEnumByCode(req.getBusyType());
        Map<Integer,List<String>> map = PermissionService.getMapByModuleType(moduleType);
        // An empty or missing list returns true without calling the remote service.
        if (Objects.isNull(req) || CollectionUtils.isEmpty(req.getList())) return true;
        for (DingRemindData dingRemindData : req.getList()) {
            if (CollectionUtils.isNotEmpty(dingRemindData.getAdminIds())) {
                // Example: entries with admin ids [1, 2] and [3] yield three records, each
                // carrying the module code and the first power string mapped from its entry's
                // permission.
                for (Long adminId : dingRemindData.getAdminIds()) {
                    PgDingRemindDto dingRemindDto = new PgDingRemindDto();
                    dingRemindDto.setModuleType(moduleType.getCode());
                    dingRemindDto.setPower(map.get(dingRemindData.getPermission()).get(0));
                    dingRemindDto.setAdminId(adminId);
                    dingRemindDtos.add(dingRemindDto);
                }
            }
        }

        // All records for the module are sent in one call together with the module code.
        return remoteDingService.updateDingConfig(moduleType.getCode(), dingRemindDtos);
    }

    @Async
    public void sendStartApprovalMsg(String adminName){
        List<DingConfigRsp> dingConfig = permissionService.getDingConfig(1,PgModuleTypeEnum.SPREAD_APPROVAL.getCode());
        // Only the first config entry's admins are notified, and mobile numbers go through a Set
        // so each number gets the message once.
        if (CollectionUtils.isEmpty(dingConfig) || CollectionUtils.isEmpty(dingConfig.get(0).getAdminDtoList())) return;
        Set<String> phones = dingConfig.get(0).getAdminDtoList().stream().map(AdminDto::getMobile).collect(Collectors.toSet());
        String msg = new StringBuilder(adminName).append("发起一条铺量审批，请尽快处理\n")
                .append("\n")
                .append("审批地址：").append(getHost()).append("/")
                .toString();
        DingDingUtils.sendDingDing(msg, Lists.newArrayList(phones));
    }

    @Async
    public void sendApprovalMsgResult(Long adminId,String approvalName){
        // Only BizException is caught and logged; any other exception leaves the method.
        try {
            AdminDto oneAdmin = remoteAdminService.findOneAdmin(adminId);
            String msg = new StringBuilder(approvalName).append("已处理您的审批，请尽快查看\n")
                    .append("\n")
                    .append("审批地址：").append(getHost()).append("/")
                    .toString();
            DingDingUtils.sendDingDing(msg, Lists.newArrayList(oneAdmin.getMobile()));
        }catch (BizException e){
            log.error("DingdingService.sendApprovalMsgResult error...adminId:{}",adminId,e);
        }
    }

    private String getHost(){
        // RequestContextHolder keeps request attributes per thread, so on an @Async executor
        // thread they may be absent, and prefix is returned instead.
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        if (attributes == null) return prefix;
        HttpServletRequest request = attributes.getRequest();
        StringBuffer url = request.getRequestURL();
        String tempContextUrl = url.delete(url.length() - request.getRequestURI().length(), url.length()).append("/").toString();
        return tempContextUrl;
    }

}
