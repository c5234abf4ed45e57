/*
 * Abstract base for handlers that act when adverts become invalid. Subclasses supply check and
 * sendDingNotice, and this class gives them two shared steps. execute builds one reason text from
 * the type codes and the special reason. It then maps advert ids to their owning AE ids through
 * data permissions and AE ids to emails through SSO. Finally it sends one DingTalk message per AE
 * that lists that AE's adverts. insertRecord writes one abnormal-change record per advert id with
 * the same reason text. If either lookup in execute returns null, nothing is sent.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AbnormalChangesRecordDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AbnormalChangesRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.others.MessageDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.biz.util.DDNotice;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @description: 抽象类
 */
public abstract class AdvertInvalidRemindHandler {

    private static final Logger log = LoggerFactory.getLogger(AdvertInvalidRemindHandler.class);


    private static final String MESSAGE_TEMPLATE = "广告失效\n广告ID：%s\n失效原因：%s\n日期：%s";
    /**
     * Filled in order with the joined advert ids, advert names, the reason text and the send time.
     * Both branches of execute use this template.
     */
    private static final String MESSAGE_TEMPLATE_CONTAIN_ADVERT_NAME = "广告失效\n广告ID：%s\n广告名称：%s\n失效原因：%s\n日期：%s";

    /**
     * Replaces the AE's own address as the recipient list when running in dev, daily or prepub.
     */
    private static final List<String> SEND_DING_TEST_EMAIL = Lists.newArrayList("tester1@mail.example","tester2@mail.example");

    /**
     * bizType value stored on records. insertRecord always writes this one, even for requests
     * about delivery packages.
     */
    public static final int ADVERT_BIZ_TYPE = 1;

    public static final int ORIENT_PKG_BIZ_TYPE = 2;


    @Autowired
    private DataPermissonService dataPermissonService;

    @Autowired
    private RemoteAdminService remoteAdminService;

    @Autowired
    private AbnormalChangesRecordDao abnormalChangesRecordDao;

    @Autowired
    private DDNotice ddNotice;


    /**
     * 检查广告或投放包是否满足条件
     * @param sendDingNoticeRequest
     * @return
     */
    public abstract Boolean check(SendDingNoticeRequest sendDingNoticeRequest);

    /**
     * 失效后发送提醒
     * @param sendDingNoticeRequest
     */
    public abstract void sendDingNotice(SendDingNoticeRequest sendDingNoticeRequest);

    /**
     * 暂停后插入一条记录
     * @param sendDingNoticeRequest
     */
    public void insertRecord(SendDingNoticeRequest sendDingNoticeRequest) {
        List<Long> advertIds = sendDingNoticeRequest.getAdvertIds();
        List<AbnormalChangesRecordDO> changesRecordList = Lists.newArrayList();
        //拼接原因
        String reason =  getReasons(sendDingNoticeRequest.getTypes()) + sendDingNoticeRequest.getSpecialReason();
        advertIds.forEach(id -> {
            AbnormalChangesRecordDO record = new AbnormalChangesRecordDO();
            record.setBizId(id);
            record.setBizType(ADVERT_BIZ_TYPE);//1 广告 2 投放包
            record.setInvalidReason(reason);
            // Each record takes its own current time, so records in one batch may differ slightly.
            record.setCurDate(DateTime.now().toDate());
            changesRecordList.add(record);
        });
        // All records are written in a single batch call after the loop.
        abnormalChangesRecordDao.batchInsert(changesRecordList);
    }


    /**
     * 发送消息提醒统一入口
     * @param sendDingNoticeRequest
     */
    public void execute(SendDingNoticeRequest sendDingNoticeRequest) {
        // Duplicate type codes are removed, keeping first-seen order, so each reason appears once
        // in the message.
        List<Integer> types = sendDingNoticeRequest.getTypes().stream().distinct().collect(Collectors.toList());
        //拼接原因
        String reason =  getReasons(types) + sendDingNoticeRequest.getSpecialReason();
        // One timestamp string is computed up front and shared by every AE's message.
        String curDate = DateUtils.getSecondStr(DateTime.now().toDate());

        //根据广告ids获取ae信息
        Map<Long, MessageDO> aeAdvertsMap = queryAdvertAeId(sendDingNoticeRequest);
        // null means the permission lookup threw or found no AE for these adverts. In that case no
        // message is sent.
        if (aeAdvertsMap == null) {
            return;
        }

        //根据ae的id获取对应邮箱信息
        Map<Long, String> aeEmailMap = queryAeEmail(Lists.newArrayList(aeAdvertsMap.keySet()));
        // null means SSO returned no admin at all for the AE ids.
        if (aeEmailMap == null) {
            return;
        }

        // Each AE gets one message covering only the adverts it owns.
        aeAdvertsMap.forEach((aeId, messageDO) -> {
            //拼接提醒信息
            String messageContent;
            // A name on the request is used as-is for every AE. Otherwise the names collected per
            // AE by queryAdvertAeId are joined.
            if (StringUtils.isNotBlank(sendDingNoticeRequest.getAdvertName())) {
                messageContent = String.format(MESSAGE_TEMPLATE_CONTAIN_ADVERT_NAME,
                        StringTool.getStringByLongList(messageDO.getAeAdvertIdList()),
                        sendDingNoticeRequest.getAdvertName(), reason, curDate);
            } else {
                messageContent = String.format(MESSAGE_TEMPLATE_CONTAIN_ADVERT_NAME,
                        StringTool.getStringByLongList(messageDO.getAeAdvertIdList()),
                        StringTool.getStringByStringList(messageDO.getAeAdvertNameList()), reason, curDate);
            }
            //查询得到此ae的邮箱地址，避免ae在SSO平台没填写邮箱信息导致数据为空，发送失败
            String email = aeEmailMap.get(aeId);
            List<String> emails = null;
            if (StringUtils.isNotBlank(email)) {
                emails = Lists.newArrayList(email);
            }

            if (EnvironmentTool.isDev() || EnvironmentTool.isDaily() || EnvironmentTool.isPrepub()) {
                log.info("发送无效广告钉钉消息提醒：AE email=[{}],aeAdvertIdList=[{}],aeAdvertNameList=[{}]", email,
                        JSON.toJSONString(messageDO.getAeAdvertIdList()), JSON.toJSONString(messageDO.getAeAdvertNameList()));
                // Applied after the email lookup, so in test environments every AE's message goes
                // to the fixed test list.
                emails = SEND_DING_TEST_EMAIL;
            }
            //发送钉钉消息
            Boolean sendStatus = null;
            try {
                sendStatus = ddNotice.sendMessage(emails, messageContent);
            } catch (Exception e) {
                log.error("广告无效时发送钉钉消息提醒异常,此AE发送提醒失败，aeId:[{}],email:[{}],aeAdvertIds:[{}],aeAdvertNameList=[{}],types:[{}]", aeId, email,
                        JSON.toJSONString(messageDO.getAeAdvertIdList()), JSON.toJSONString(messageDO.getAeAdvertNameList()),JSON.toJSONString(types));
                // This return only leaves the lambda, so the loop goes on with the next AE.
                return;
            }
            if (!sendStatus) {
                log.error("广告无效时调用thirdparty-service接口发送钉钉消息提醒失败,此AE未发送消息，aeId:[{}],email:[{}],aeAdvertIds:[{}],aeAdvertNameList=[{}],types:[{}]", aeId, email,
                        JSON.toJSONString(messageDO.getAeAdvertIdList()),JSON.toJSONString(messageDO.getAeAdvertNameList()), JSON.toJSONString(types));
                return;
            }
        });
    }

    /**
     * Maps each type code to its enum reason text, then joins them. For example, two codes give
     * "reasonA|reasonB". An empty list gives "".
     */
    public String getReasons(List<Integer> types) {
        List<String> reasons = Lists.newArrayList();
        for (Integer type : types) {
            reasons.add(AdvertInvalidReasonEnum.getReasonByType(type));
        }
        return translateListToStr(reasons);
    }

    /**
     * 将列表中的数据转换为“|”为分隔符的字符串
     *
     * @param list
     * @return
     */
    private String translateListToStr(List<String> list) {
        if (CollectionUtils.isEmpty(list)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String str : list) {
            sb.append(str).append("|");
        }
        // Every item is followed by "|", so the last character is cut off. For example, ["a","b"]
        // builds "a|b|" and returns "a|b".
        return sb.substring(0, sb.length() - 1);
    }

    /**
     * 通过广告ids集合获取对应的AE ids和对应的广告ID和名称
     *
     * @return
     */
    private Map<Long, MessageDO> queryAdvertAeId(SendDingNoticeRequest sendDingNoticeRequest) {
        List<Long> advertIds = sendDingNoticeRequest.getAdvertIds();
        // Advert id to name taken from the request's advert list. Two adverts with the same id
        // make toMap throw IllegalStateException.
        Map<Long, String> nameMapping = sendDingNoticeRequest.getAdvertList().stream().collect(Collectors.toMap(AdvertDO::getAdvertId, AdvertDO::getAdvertName));
        List<DataPermissionDO> dataPermissionList = null;
        try {
            // A failure here is logged and turned into null, which stops execute quietly.
            dataPermissionList = dataPermissonService.getBySourceIdsAndSourceType(advertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        } catch (Exception e) {
            log.error("广告失效发送钉钉消息时通过广告ids查询AE信息时异常,advertIds=" + JSON.toJSONString(advertIds), e);
            return null;
        }
        if (CollectionUtils.isEmpty(dataPermissionList)) {
            log.info("广告失效发送钉钉消息时通过广告advertIds={}没有获取到对应的AE信息", JSON.toJSONString(advertIds));
            return null;
        }
        //k = AEId, v = 该AE的广告id和名称
        Map<Long, MessageDO> aeAdvertMap = Maps.newHashMap();
        // Groups permission rows by AE. Rows (AE 7, ad 1), (AE 7, ad 2) and (AE 9, ad 3) give 7 →
        // ids [1,2] and 9 → ids [3]. Names are added in the same order as their ids.
        dataPermissionList.forEach(dataPermission -> {
            MessageDO messageDO = aeAdvertMap.get(dataPermission.getAeId());
            if (messageDO == null) {
                messageDO = new MessageDO();
                //添加广告id
                messageDO.getAeAdvertIdList().add(dataPermission.getSourceId());
                //添加广告名称
                messageDO.getAeAdvertNameList().add(nameMapping.get(dataPermission.getSourceId()));
                aeAdvertMap.put(dataPermission.getAeId(), messageDO);
            } else {
                messageDO.getAeAdvertIdList().add(dataPermission.getSourceId());
                messageDO.getAeAdvertNameList().add(nameMapping.getOrDefault(dataPermission.getSourceId(),""));
            }
        });
        return aeAdvertMap;
    }

    /**
     * 通过AE IDS集合获取对应的AE信息
     *
     * @param ssoAeIds
     * @return
     */
    private Map<Long, String> queryAeEmail(List<Long> ssoAeIds) {
        //调用SSO服务，获取用户信息
        List<AdminDto> adminList = remoteAdminService.batchFindAdminByIds(ssoAeIds);
        if (CollectionUtils.isEmpty(adminList)) {
            log.error("通过AE IDS=[{}]调用SSO获取用户信息为空", JSON.toJSONString(ssoAeIds));
            return null;
        }
        //k AE ID, v AE Email
        return adminList.stream().filter(admin -> admin.getEmail() != null).collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail));
    }

}
