package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * A media slot a package is aimed at.
 */
@Data
public class OrientationAppSlotDO extends BaseDO {

    private static final long serialVersionUID = 102044074789678628L;

    private Long orientationId;

    private Long appId;

    private Long slotId;
}
