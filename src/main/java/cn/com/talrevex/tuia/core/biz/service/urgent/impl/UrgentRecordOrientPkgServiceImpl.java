/*
 * Sends DingTalk notices about adverts that the system filled in automatically. It removes
 * duplicate advert ids, then builds one formatted message per advert. It maps each advert to its
 * AE id through data-permission records, then maps each AE id to an email address through the
 * remote admin service. The message map, advert-to-AE map and AE-to-email map are then passed to
 * the three-argument sendDingNotice. An advert with no AE, or whose AE has no email, gets no
 * address.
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

@Service
public class UrgentRecordOrientPkgServiceImpl extends BaseService implements UrgentRecordOrientPkgService {

    @Autowired
    private DataPermissonService dataPermissonService;
    @Resource
    private RemoteAdminService remoteAdminService;
    /**
     * The %s takes the advert id, so id 123 gives "…您的广告ID123，…".
     */
    private static final String MSG_STR = "自动填充：您的广告ID%s，系统已为您自创建填充配置，请及时查看";

    @Override
    public void sendDingNotice(List<Long> advertIds) {
        // 去重
        advertIds = advertIds.stream().distinct().collect(Collectors.toList());

        // The removal of duplicates above is required here, because buildAdvertMsg uses toMap with
        // no merge function and would throw IllegalStateException on a repeated id.
        Map<Long, List<String>> advertMsg = buildAdvertMsg(advertIds);

        List<DataPermissionDO> dataPermissionDOList = dataPermissonService.getBySourceIdsAndSourceType(advertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // Null records and null AE ids are filtered out because toMap throws on null values. When
        // an advert has several records, the last one wins: records for advert 5 with AE 7 and
        // then AE 9 give 5→9.
        Map<Long, Long> advertAeMap = dataPermissionDOList.stream()
                .filter(temp -> temp != null && temp.getAeId() != null)
                .collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId, (oldVal, newVal) -> newVal));

        // Each distinct AE id is looked up once, even when that AE owns several adverts.
        List<Long> aeIds = advertAeMap.values().stream().distinct().collect(Collectors.toList());

        // Admins with no email are dropped, and a repeated admin id keeps its later email.
        Map<Long, String> aeEmail = remoteAdminService.batchFindAdminByIds(aeIds).stream().filter(temp -> temp != null && temp.getEmail() != null)
                .collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail, (oldVal, newVal) -> newVal));

        sendDingNotice(advertMsg, advertAeMap, aeEmail);
    }

    private Map<Long, List<String>> buildAdvertMsg(List<Long> advertIds){
        return advertIds.stream().collect(Collectors.toMap(
                id -> id,
                id -> {
                    String msg = String.format(MSG_STR, id);
                    // The message goes into a mutable ArrayList, not the fixed-size Arrays.asList
                    // view, so more messages can be added to the list later.
                    return new ArrayList<>(Arrays.asList(msg));
                }));
    }

}
