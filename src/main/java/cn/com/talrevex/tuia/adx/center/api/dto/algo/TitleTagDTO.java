/*
 * Pairs a title id with a tag id and a title type, with Lombok-generated accessors.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.algo;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;
import lombok.Data;

@Data
public class TitleTagDTO extends BaseDto {
    private Long titleId;
    private Long tagId;
    private Integer titleType;
}
