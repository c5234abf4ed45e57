/*
 * Row keyed by a Date and an account id; Lombok equality also compares BaseDto's state through
 * callSuper.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import java.util.Date;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertDownloadExposureDayDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    private Date curDate;

    private Long accountId;
}
