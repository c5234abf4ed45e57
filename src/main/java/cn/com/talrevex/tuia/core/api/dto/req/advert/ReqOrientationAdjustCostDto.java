/*
 * No fields, so every instance compares equal to every other.
 */
package cn.com.talrevex.tuia.core.api.dto.req.advert;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqOrientationAdjustCostDto implements Serializable {

    private static final long serialVersionUID = -464823052494199385L;
}
