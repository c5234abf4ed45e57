/*
 * BaseDO bean that ties one slot id to an app id within a package id, with plain getters and
 * setters.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * A slot of an app in an app package (table tb_app_package_slot).
 */
public class AppPackageSlotDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long packageId;

    private Long appId;

    /**
     * All three ids are boxed and unchecked; nothing here confirms that the slot belongs to the
     * app or the app to the package.
     */
    private Long slotId;

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }
}
