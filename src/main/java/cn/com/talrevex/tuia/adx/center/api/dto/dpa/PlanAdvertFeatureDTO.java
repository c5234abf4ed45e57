/*
 * Serializable holder for two status flags and an advert id list, built either empty or through
 * the all-arguments constructor, which takes the fields in declaration order.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.dpa;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PlanAdvertFeatureDTO implements Serializable {

    private static final long serialVersionUID = -404926332093324237L;

    private Integer directStatus;

    private Integer directModeStatus;

    private List<Long> advertIdWhiteList;

}
