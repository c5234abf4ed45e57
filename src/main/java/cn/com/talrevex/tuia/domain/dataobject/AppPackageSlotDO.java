/*
 * Ties one slot id to an app id and a package id.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * A media slot in an app package.
 */
@Data
public class AppPackageSlotDO extends BaseDO {

    private static final long serialVersionUID = 626028110693709705L;

    private Long packageId;

    private Long appId;

    private Long slotId;
}
