/*
 * Subclass of RateDto that inherits all of its fields and adds only an Integer deviceType, where 1
 * means Android and any other value means iOS.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req;

import cn.com.talrevex.tuia.activity.center.api.dto.RateDto;
import lombok.Data;

import java.io.Serializable;

/**
 * 带设备类型的链接占比，deviceType 1 为安卓，其余为 iOS
 */
@Data
public class UrlRate extends RateDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer deviceType;
}
