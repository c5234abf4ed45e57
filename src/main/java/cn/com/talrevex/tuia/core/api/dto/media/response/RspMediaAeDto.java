/*
 * Maps a source id and type to an aeId and aeName and to a sell id and name, plus BaseDto fields.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class RspMediaAeDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    private Long sourceId;

    private String sourceType;

    private Long aeId;

    private String aeName;

    private Long sellId;

    private String sellName;
}
