/*
 * Upload record for a coupon batch: file name and URL with a status code; equality also covers
 * BaseDto through callSuper.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class CouponUpldRecordDto extends BaseDto {

    private static final long serialVersionUID = 399100216608487786L;

    private Long couponBatchId;

    private String fileName;

    private String fileUrl;

    private Integer status;
}
