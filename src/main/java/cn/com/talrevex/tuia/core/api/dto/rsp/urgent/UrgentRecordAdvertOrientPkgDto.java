/*
 * Adds one Long, recordAccountId, to BaseDto; Lombok equality also calls BaseDto's equals because
 * callSuper is true.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.urgent;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class UrgentRecordAdvertOrientPkgDto extends BaseDto {

    private static final long serialVersionUID = -519686696471861233L;

    private Long recordAccountId;
}
