/*
 * Maps an Integer type to a reason text and two Class objects per constant. All lookups go through
 * getByType, a linear scan, and each static getter returns null for a null or unknown type instead
 * of throwing. Several types share one class, so a class alone does not identify the type.
 */
package cn.com.tuia.advert.enums;

import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.AdvertBudgetNotEnough;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.AdvertChangeRefuse;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.AdvertDingNoticeProcess;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.AdvertSelfInvalid;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.AdvertiserDingNoticeProcess;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.OrientPkgBudgetNotEnough;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.OrientPkgDingNoticeProcess;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.OrientPkgMaterialRefuse;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.OrientPkgMaterialShield;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.OrientPkgTargetAppOffline;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.OrientPkgTargetAppShield;

/**
 * Why an advert became invalid: the reason shown in the notice, the bean that checks whether to
 * send it and the handler that sends it.
 */
public enum AdvertInvalidReasonEnum {
    /**
     * Types 1 to 4 all take AdvertDingNoticeProcess as second class while their first class
     * differs, e.g. type 1 AdvertBudgetNotEnough, type 4 AdvertChangeRefuse.
     */
    ADVERT_BUDGET_NOT_ENOUGH(1, "广告预算不足", AdvertBudgetNotEnough.class, AdvertDingNoticeProcess.class),
    ADVERT_PLAN_EXPIRE(2, "广告投放计划已过期", AdvertSelfInvalid.class, AdvertDingNoticeProcess.class),
    ADVERT_LANDING_PAGE_REFUSE(3, "广告落地页审核拒绝", AdvertSelfInvalid.class, AdvertDingNoticeProcess.class),
    ADVERT_CHANGE_WAITING_AUDIT(4, "广告变更待审核", AdvertChangeRefuse.class, AdvertDingNoticeProcess.class),
    /**
     * Types 2, 3, 5 and 6 share AdvertSelfInvalid as first class; 5 and 6 switch the second to
     * AdvertiserDingNoticeProcess.
     */
    ADVERTISER_BUDGET_NOT_ENOUGH(5, "广告主余额不足", AdvertSelfInvalid.class, AdvertiserDingNoticeProcess.class),
    ADVERTISER_SUSPENSION_ADVERT(6, "广告主暂停投放", AdvertSelfInvalid.class, AdvertiserDingNoticeProcess.class),
    /**
     * Types 7 to 11 each have their own first class and share OrientPkgDingNoticeProcess.
     */
    ORIENT_PKG_BUDGET_NOT_ENOUGH(7, "定向配置预算不足", OrientPkgBudgetNotEnough.class, OrientPkgDingNoticeProcess.class),
    ORIENT_PKG_MATERIAL_REFUSE(8, "定向配置素材审核拒绝", OrientPkgMaterialRefuse.class, OrientPkgDingNoticeProcess.class),
    ORIENT_PKG_MATERIAL_SHIELD(9, "定向配置素材被屏蔽", OrientPkgMaterialShield.class, OrientPkgDingNoticeProcess.class),
    ORIENT_PKG_TARGET_APP_OFFLINE(10, "定向配置定向媒体已下线", OrientPkgTargetAppOffline.class, OrientPkgDingNoticeProcess.class),
    ORIENT_PKG_TARGET_APP_SHIELD(11, "定向配置定向媒体已屏蔽", OrientPkgTargetAppShield.class, OrientPkgDingNoticeProcess.class);

    private final Integer type;
    private final String reason;
    private final Class<?> beanClass;
    private final Class<?> processClass;

    AdvertInvalidReasonEnum(Integer type, String reason, Class<?> beanClass, Class<?> processClass) {
        this.type = type;
        this.reason = reason;
        this.beanClass = beanClass;
        this.processClass = processClass;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Calls item.type.equals(type), so a null argument matches nothing and returns null; type 12
     * also returns null.
     */
    public static AdvertInvalidReasonEnum getByType(Integer type) {
        for (AdvertInvalidReasonEnum item : values()) {
            if (item.type.equals(type)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Each getter repeats the scan, e.g. getReasonByType(7) yields 定向配置预算不足 and
     * getProcessClassByType(7) gives OrientPkgDingNoticeProcess.class; callers must handle null.
     */
    public static String getReasonByType(Integer type) {
        AdvertInvalidReasonEnum item = getByType(type);
        return item == null ? null : item.reason;
    }

    /**
     * Returns the Class object only; nothing here instantiates it or resolves a bean from it.
     */
    public static Class<?> getBeanClassByType(Integer type) {
        AdvertInvalidReasonEnum item = getByType(type);
        return item == null ? null : item.beanClass;
    }

    public static Class<?> getProcessClassByType(Integer type) {
        AdvertInvalidReasonEnum item = getByType(type);
        return item == null ? null : item.processClass;
    }
}
