/*
 * Account id and a Date for one hijack entry; equality also consults BaseDto's equals because
 * callSuper is set.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import java.util.Date;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertHijackDto extends BaseDto {

    private static final long serialVersionUID = 1562086829527906874L;

    private Long accountId;

    private Date curDate;
}
