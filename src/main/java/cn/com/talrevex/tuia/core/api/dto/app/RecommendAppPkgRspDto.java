/*
 * Response row for a recommended app package: names, app counts, usage count, texts, an operate
 * type, and yes-prefixed rates and launch counts.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class RecommendAppPkgRspDto extends BaseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String accountName;

    /**
     * appCount and unableCount are Integer while useAdvertCount is Long, so mind the types when
     * combining them.
     */
    private Integer appCount;

    private Integer unableCount;

    private Long useAdvertCount;

    private String description;

    private String recommendReason;

    private Integer operateType;

    /**
     * The cvr fields are Double, so exact equality between computed values can fail on rounding.
     */
    private Double yesAppCvr;

    private Double yesTradeCvr;

    private Long yesAppLaunchCount;

    private Long yesTradeLaunchCount;
}
