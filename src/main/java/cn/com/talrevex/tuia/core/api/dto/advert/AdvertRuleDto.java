/*
 * A tags string and status code on top of BaseDto, whose fields also take part in equality.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertRuleDto extends BaseDto {

    private static final long serialVersionUID = 3081271616789231215L;

    private String tags;

    private Integer status;
}
