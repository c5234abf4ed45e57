/*
 * Carries nullable search criteria for media app check records, added to the fields inherited from
 * BaseQueryDto; Lombok @Data generates getters, setters, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.query;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import lombok.Data;

import java.util.Date;

@Data
public class MediaAppCheckRecordQuery extends BaseQueryDto {

    private Long id;

    private Long mediaId;

    private Long appId;

    private Integer checkType;

    private String reason;

    private Date gmtCreateFrom;

    private Date gmtCreateTo;

    private Date gmtModifiedFrom;

    private Date gmtModifiedTo;

}
