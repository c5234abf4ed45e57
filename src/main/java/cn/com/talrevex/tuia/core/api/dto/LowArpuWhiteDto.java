/*
 * Whitelist entry of whiteId and whiteType; the inherited BaseDto id and timestamps are included
 * in equality.
 */
package cn.com.talrevex.tuia.core.api.dto;

import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class LowArpuWhiteDto extends BaseDto {

    private static final long serialVersionUID = 627671232768795732L;

    private Long whiteId;

    private Integer whiteType;
}
