/*
 * Serializable query input for queryRegionNew, carrying a required advertiser id and non-blank key
 * plus optional plan ids.
 */
package cn.com.talrevex.tuia.core.api.param;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class AdvertPlanNewRegionQueryParam implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull(message = "广告主id不能为空")
    private Long advertiserId;

    @NotBlank(message = "广告主密钥不能为空")
    private String advertKey;

    /**
     * Unconstrained, so a null or empty list passes validation.
     */
    private List<Long> advertPlanIds;
}
