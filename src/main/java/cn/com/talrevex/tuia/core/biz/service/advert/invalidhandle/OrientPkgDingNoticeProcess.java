/*
 * Runs the orientation-package checks for one advert and reports whether a notice is needed. check
 * loads the advert's packages and keeps those matching the advert's strategy type with
 * enableStatus 1. It runs each package through the material, budget and target-app checks in that
 * order, stops at the first invalid result and writes an AbnormalChangesRecordDO for that package.
 * A notice is needed only when every kept package is invalid; the gathered reason types are then
 * copied back to the caller's request.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AbnormalChangesRecordDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AbnormalChangesRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrientPkgDingNoticeProcess extends AdvertInvalidRemindHandler {

	private static final Logger log = LoggerFactory.getLogger(OrientPkgDingNoticeProcess.class);

	private OrientPkgInvalidCheck[] orientPkgInvalidCheckHandles;
	
	@Autowired
	private OrientPkgMaterial orientPkgMaterial;

	@Autowired
	private OrientPkgBudgetNotEnough orientPkgBudgetNotEnough;

	@Autowired
	private OrientPkgTargetApp orientPkgTargetApp;
	
	@Autowired
	private AdvertOrientationPackageService advertOrientationPackageService;

	@Autowired
	private AbnormalChangesRecordDao abnormalChangesRecordDao;

	/** 
	 * 定义请求处理顺序
	 */
	@PostConstruct
	public void init() { 
		// Runs after injection, so the three checks are set before any call. Array order is
		// evaluation order, and since check stops at the first invalid result, later checks are
		// skipped for that package.
		orientPkgInvalidCheckHandles = new OrientPkgInvalidCheck[3];
		orientPkgInvalidCheckHandles[0] = orientPkgMaterial;
		orientPkgInvalidCheckHandles[1] = orientPkgBudgetNotEnough;
		orientPkgInvalidCheckHandles[2] = orientPkgTargetApp;
	}
	
	@Override
	public void sendDingNotice(SendDingNoticeRequest request) {
		try {
            request.setTypes(request.getTypes());
            // Only the first advert id and the first advert's name are used; an empty or missing
            // list throws, and the catch below logs it.
            request.setAdvertId(request.getAdvertIds().get(0));
            request.setAdvertName(request.getAdvertList().get(0).getAdvertName());
            super.execute(request);
            super.insertRecord(request);
        } catch (Exception e) {
            log.error("广告无效时(配置包)发送钉钉消息提醒时出现异常," + "advertId=" + request.getAdvertId() + ",type="
                    + request.getType(), e);
        }
	}

	@Override
	public Boolean check(SendDingNoticeRequest request) {
		OrientPkgDingNoticeRequest param = BeanTranslateUtil.translateObject(request, OrientPkgDingNoticeRequest.class);

        //设置广告信息
        param.setAdvert(request.getAdvertList().get(0));
        // The advert and its id both come from the first entry of advertList, not from advertIds.
        param.setAdvertId(param.getAdvert().getId());
        //查询广告具体的配置包明细
        Boolean check = orientPkgWrapAndCheck(param);
        // False means the package query failed or returned nothing, so no notice is sent.
        if(!check){
            return false;
        }
        // Starts true and turns false at the first valid package, so it stays true only if every
        // package is invalid. An empty filtered list never enters the loop and returns true.
        Boolean isNeedNotice = true;
        for (AdvertOrientationPackageDto orientPkg : param.getOrientPkgList()) {
            param.setCurOrientPkg(orientPkg);
            Boolean isInvalid = false;
            // All handlers share param, so reason types they add stay on it across packages, even
            // types added by inner checks of a package that turns out valid.
            for (OrientPkgInvalidCheck noticeHandle : orientPkgInvalidCheckHandles) {
            	isInvalid = noticeHandle.doCheck(param);
                //一旦判断配置包无效时，规则进行短路
                if (isInvalid) {
                	insertRecordSelective(param);
                    break;
                }
            }

            //所有配置包全部满足无效才进行通知
            if (isNeedNotice && !isInvalid) {
                isNeedNotice = false;
            }
        }
        if (isNeedNotice) {
            //当广告判断为无效时，将广告执行无效判断原因传递下去
            request.setTypes(param.getTypes());
        }
        return isNeedNotice;
	}

	/**
	 * 当前告警信息记录
	 */
	private void insertRecordSelective(OrientPkgDingNoticeRequest param) {
        // The reason text is built from every type on param at this point, which includes types
        // from packages checked earlier in the loop.
        Long orientPkgId = param.getCurOrientPkg().getId();
        String reason = super.getReasons(param.getTypes());
		
		AbnormalChangesRecordDO record = new AbnormalChangesRecordDO();
		record.setBizId(orientPkgId);
		record.setBizType(2);
		record.setInvalidReason(reason);
		record.setCurDate(DateTime.now().toDate());
		abnormalChangesRecordDao.insertSelective(record);
	}

	/**
	 * 通过广告id获取配置包，并对配置包进行定向包类型的过滤
	 */
    private Boolean orientPkgWrapAndCheck(OrientPkgDingNoticeRequest param) {
        // Returns false with orientPkgList left unset when the service throws or finds no
        // packages. Otherwise it stores the filtered list, which may be empty, and returns true.
        List<AdvertOrientationPackageDto> orientPkgList = null;
        try {
            //查询广告具体的配置包明细
            orientPkgList = advertOrientationPackageService.selectListByAdvertId(param.getAdvertId());
        } catch (Exception e) {
            log.error("通过广告id获取广告配置包出现异常," + "advertId=" + param.getAdvertId(), e);
            return false;
        }
        if (CollectionUtils.isEmpty(orientPkgList)) {
            return false;
        }
        Integer advertStrategyType = param.getAdvert().getStrategyType();
        //对于配置包的定向类型进行过滤，只保留包类型与广告的售卖策略相同且已启用的包
        param.setOrientPkgList(orientPkgList.stream().filter(orientPkg -> orientPkg.getPackageType().equals(advertStrategyType)
                && orientPkg.getEnableStatus() == 1 ).collect(Collectors.toList()));
        return true;
    }

}
