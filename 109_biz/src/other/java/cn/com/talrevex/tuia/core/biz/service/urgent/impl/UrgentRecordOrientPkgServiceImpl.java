/*
 * Builds auto-fill notices for a batch of adverts: each advert id gets a formatted message, is
 * linked to its AE through data-permission records of the advert source type, and that AE's email
 * is fetched from the SSO admin service. The three maps that result (messages by advert, AE by
 * advert, email by AE) are handed to a three-argument sendDingNotice overload for delivery.
 */
package cn.com.talrevex.tuia.core.biz.service.urgent.impl;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.biz.service.urgent.UrgentRecordOrientPkgService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 定向包紧急库存消息发送实现类
 */
@Service
public class UrgentRecordOrientPkgServiceImpl extends BaseService implements UrgentRecordOrientPkgService {
    @Autowired
    private DataPermissonService dataPermissonService;

    @Resource
    private RemoteAdminService remoteAdminService;

    /**
     * The %s placeholder receives the advert id, and the Chinese text is sent as is.
     */
    private static final String MSG_STR = "自动填充：您的广告ID%s，系统已为您自创建填充配置，请及时查看";

    /**
     * Ids are made distinct first because buildAdvertMsg collects with toMap, which throws on a
     * repeated key; a null list fails at stream(). A repeated source id among the permission rows
     * would likewise make the advert-to-AE toMap throw.
     */
    @Override
    public void sendDingNotice(List<Long> advertIds) {
        //去重
        advertIds = advertIds.stream().distinct().collect(Collectors.toList());
        //获取广告与消息文本MAP
        Map<Long, List<String>> advertMsg = buildAdvertMsg(advertIds);

        // An advert with no permission row gets no AE entry below.
        List<DataPermissionDO> dataPermissionDOList = dataPermissonService.getBySourceIdsAndSourceType(advertIds,
                DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        //获取广告id与AEMAP
        Map<Long, Long> advertAeMap = dataPermissionDOList.stream()
                .collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId));

        //请求sso接口获取AE账号信息
        List<Long> aeIds = advertAeMap.values().stream().distinct().collect(Collectors.toList());
        // Keyed by AE id. Admins with no email are skipped; a repeated admin id makes toMap fail here.
        Map<Long, String> aeEmail = remoteAdminService.batchFindAdminByIds(aeIds).stream()
                .filter(admin -> admin.getEmail() != null)
                .collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail));

        //发送钉钉消息
        sendDingNotice(advertMsg, advertAeMap, aeEmail);
    }

    /**
     * Expects distinct ids; an empty list yields an empty map.
     */
    private Map<Long, List<String>> buildAdvertMsg(List<Long> advertIds) {
        // Each advert id maps to a mutable list holding one message, e.g. 12 -> "自动填充：您的广告ID12，…".
        Map<Long, List<String>> advertMsg = advertIds.stream().collect(Collectors.toMap(e -> e, e -> {
            String msg = String.format(MSG_STR, e);
            return new ArrayList(Arrays.asList(msg));
        }));
        return advertMsg;
    }

}
