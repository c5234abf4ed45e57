/*
 * Describes a change to an app package under an orientation package: an update type plus apps and
 * slots to add or delete.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AutoUpdateAppPackageDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 更新方式: 0-自动更新, 1-手动更新 */
    public static final Integer AUTO_UPDATE = 0;

    /** 是否临时流量包: 是 */
    public static final Integer IS_TEMP_APP_PKG = 1;

    /** 是否临时流量包: 否 */
    public static final Integer IS_NOT_TEMP_APP_PKG = 0;

    private Long orientPkgId;

    private Long appPkgId;

    /**
     * Compared against AUTO_UPDATE; static constants get no Lombok accessors and take no part in
     * equals.
     */
    private Integer updateType;

    /**
     * Apps are Long ids while slots are String ids; unset lists stay null, not empty.
     */
    private List<Long> addApps;

    private List<Long> deleteApps;

    private List<String> addSlots;

    private List<String> deleteSlots;
}
