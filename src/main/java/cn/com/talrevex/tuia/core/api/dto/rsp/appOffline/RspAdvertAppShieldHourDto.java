/*
 * Ties an advertId and appId to a curDate and dhour, plus advertAppShieldMaxHour; both hour values
 * are Integer and no range is checked here.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.appOffline;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import java.util.Date;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class RspAdvertAppShieldHourDto extends BaseDto {

    private static final long serialVersionUID = -576702928106007730L;

    private Long advertId;

    private Long appId;

    private Date curDate;

    private Integer advertAppShieldMaxHour;

    private Integer dhour;
}
