/*
 * Sends DingTalk reminders to account executives (AEs) when adverts become invalid, and saves one
 * invalid-change record per advert. Subclasses implement check and sendDingNotice; their
 * sendDingNotice fills the request and then calls execute followed by insertRecord. execute maps
 * advert ids to AE ids through data permissions, then AE ids to emails through SSO, and sends one
 * message per AE that lists that AE's adverts. The reason text comes from getReasons, which joins
 * the enum reasons with "|", plus any special reason a check or subclass put on the request.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AbnormalChangesRecordDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AbnormalChangesRecordDO;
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

public abstract class AdvertInvalidRemindHandler {

	private static final Logger log = LoggerFactory.getLogger(AdvertInvalidRemindHandler.class);

	private static final String MESSAGE_TEMPLATE = "广告失效\n广告ID：%s\n失效原因：%s\n日期：%s";

	private static final String MESSAGE_TEMPLATE_CONTAIN_ADVERT_NAME = "广告失效\n广告ID：%s\n广告名称：%s\n失效原因：%s\n日期：%s";

	private static final List<String> SEND_DING_TEST_EMAIL = Lists.newArrayList("tester.one@mail.example", "tester.two@mail.example");

	/**
	 * Business type stored on every record that insertRecord writes.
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
	 * Writes one record per advert id, all with the same reason and timestamp, in a single batch
	 * insert. It uses request types as given, so duplicate types are not removed here, unlike in
	 * execute.
	 */
	public void insertRecord(SendDingNoticeRequest request) {
		List<Long> advertIds = request.getAdvertIds();
		List<AbnormalChangesRecordDO> recordList = Lists.newArrayList();
		//保存失效记录
		String reason = this.getReasons(request.getTypes()) + request.getSpecialReason();
		advertIds.forEach(advertId -> {
			AbnormalChangesRecordDO record = new AbnormalChangesRecordDO();
			record.setBizId(advertId);
			record.setBizType(ADVERT_BIZ_TYPE);
			record.setInvalidReason(reason);
			record.setCurDate(DateTime.now().toDate());
			recordList.add(record);
		});
		abnormalChangesRecordDao.batchInsert(recordList);
	}

	public abstract Boolean check(SendDingNoticeRequest request);

	public abstract void sendDingNotice(SendDingNoticeRequest request);

	public void execute(SendDingNoticeRequest request) {
		// Duplicate types are removed so that each reason appears once in the message, e.g. types
		// [3,3] give a single reason.
		List<Integer> types = request.getTypes().stream().distinct().collect(Collectors.toList());
		String reason = getReasons(types) + request.getSpecialReason();
		String curDate = DateUtils.getSecondStr(DateTime.now().toDate());
		//通过广告查询AE ID
		Map<Long, List<Long>> aeAdvertsMap = this.queryAdvertAeId(request.getAdvertIds());
		// A lookup failure or an empty permission result returns null, so no message is sent for
		// any advert.
		if (aeAdvertsMap == null) {
			return;
		}
		//调用sso接口获取AE email
		Map<Long, String> aeEmailMap = this.queryAeEmail(Lists.newArrayList(aeAdvertsMap.keySet()));
		if (aeEmailMap == null) {
			return;
		}
		//遍历此AE的广告ids
		aeAdvertsMap.forEach((aeId, aeAdvertIdList) -> {
			String messageContent;
			//拼接 钉钉消息
			if (StringUtils.isNotBlank(request.getAdvertName())) {
				messageContent = String.format(MESSAGE_TEMPLATE_CONTAIN_ADVERT_NAME, StringTool.getStringByLongList(aeAdvertIdList), request.getAdvertName(), reason, curDate);
			} else {
				messageContent = String.format(MESSAGE_TEMPLATE, StringTool.getStringByLongList(aeAdvertIdList), reason, curDate);
			}
			//调用钉钉消息
			String email = aeEmailMap.get(aeId);
			// If the AE has no email, null is passed to sendMessage unless the environment
			// override below replaces it.
			List<String> emails = null;
			if (StringUtils.isNotBlank(email)) {
				emails = Lists.newArrayList(email);
			}
			// In dev, daily and prepub environments, messages go to the fixed test recipient list
			// instead of the AE.
			if (EnvironmentTool.isDev() || EnvironmentTool.isDaily() || EnvironmentTool.isPrepub()) {
				log.info("发送无效广告钉钉消息提醒：AE email=[{}],aeAdvertIdList=[{}]", email, JSON.toJSONString(aeAdvertIdList));
				emails = SEND_DING_TEST_EMAIL;
			}
			Boolean sendStatus;
			try {
				sendStatus = ddNotice.sendMessage(emails, messageContent);
			} catch (Exception e) {
				log.error("广告无效时发送钉钉消息提醒异常,此AE发送提醒失败，aeId:[{}],email:[{}],aeAdvertIds:[{}],types:[{}]", aeId, email,
						JSON.toJSONString(aeAdvertIdList), JSON.toJSONString(types));
				// Returning from the lambda skips only this AE; the loop continues with the next
				// one.
				return;
			}
			if (!sendStatus) {
				log.error("广告无效时调用thirdparty-service接口发送钉钉消息提醒失败,此AE未发送消息，aeId:[{}],email:[{}],aeAdvertIds:[{}],types:[{}]", aeId,
						email, JSON.toJSONString(aeAdvertIdList), JSON.toJSONString(types));
				return;
			}
		});
	}

	/**
	 * Each type is mapped to its reason text through AdvertInvalidReasonEnum, and the texts are
	 * joined in list order.
	 */
	public String getReasons(List<Integer> types) {
		List<String> reasons = Lists.newArrayList();
		for (Integer type : types) {
			reasons.add(AdvertInvalidReasonEnum.getReasonByType(type));
		}
		return translateListToStr(reasons);
	}

	/**
	 * 以"|"拼接原因列表
	 */
	private String translateListToStr(List<String> list) {
		// An empty list gives "", so the reason then consists only of the special reason.
		if (CollectionUtils.isEmpty(list)) {
			return "";
		}
		StringBuilder builder = new StringBuilder();
		for (String str : list) {
			builder.append(str);
			builder.append("|");
		}
		// Each element is appended with a trailing "|" and the last one is cut off, e.g. ["A","B"]
		// builds "A|B|" and returns "A|B".
		return builder.substring(0, builder.length() - 1);
	}

	/**
	 * 通过多个广告ID查询AE id
	 *
	 * @param advertIds
	 * @return
	 */
	private Map<Long, List<Long>> queryAdvertAeId(List<Long> advertIds) {
		List<DataPermissionDO> dataPermissionList;
		try {
			dataPermissionList = dataPermissonService.getBySourceIdsAndSourceType(advertIds,
					DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
		} catch (Exception e) {
			log.error("广告失效发送钉钉消息时通过广告ids查询AE信息时异常,advertIds=" + JSON.toJSONString(advertIds), e);
			return null;
		}
		if (CollectionUtils.isEmpty(dataPermissionList)) {
			log.info("广告失效发送钉钉消息时通过广告advertIds={}没有获取到对应的AE信息", JSON.toJSONString(advertIds));
			return null;
		}
		// Groups permission rows by AE, e.g. (ae 7, ad 1), (ae 7, ad 2), (ae 9, ad 3) give
		// {7:[1,2], 9:[3]}.
		Map<Long, List<Long>> aeAdvertMap = Maps.newHashMap();
		dataPermissionList.forEach(dataPermission -> {
			List<Long> aeAdvertList = aeAdvertMap.get(dataPermission.getAeId());
			if (aeAdvertList == null) {
				aeAdvertList = Lists.newArrayList();
				aeAdvertList.add(dataPermission.getSourceId());
				aeAdvertMap.put(dataPermission.getAeId(), aeAdvertList);
			} else {
				aeAdvertList.add(dataPermission.getSourceId());
			}
		});
		return aeAdvertMap;
	}

	/**
	 * sso查询AE的email信息
	 *
	 * @param ssoAeIds
	 */
	private Map<Long, String> queryAeEmail(List<Long> ssoAeIds) {
		// Returns null when SSO returns no admins, which makes execute stop without sending
		// anything.
		List<AdminDto> adminList = remoteAdminService.batchFindAdminByIds(ssoAeIds);
		if (CollectionUtils.isEmpty(adminList)) {
			log.error("通过AE IDS=[{}]调用SSO获取用户信息为空", JSON.toJSONString(ssoAeIds));
			return null;
		}
		// Collectors.toMap throws if two admins share an id; admins without an email are left out.
		return adminList.stream().filter(admin -> admin.getEmail() != null).collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail));
	}

}
