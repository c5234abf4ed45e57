/*
 * Pairs an advertId with an appId on top of the BaseDto fields.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

/**
 * Equality includes the inherited BaseDto fields, so two objects with the same ids can still
 * differ.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppWhiteDataDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long appId;
}
