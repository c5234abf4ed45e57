/*
 * Holds guide state; Lombok generates accessors and both constructors, and the all-arguments
 * constructor takes newUserReward, guideStep, needGuide in declaration order.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MixGuideDto implements Serializable {
    private static final long serialVersionUID = 6476513036577063035L;

    private Integer newUserReward;
    private Integer guideStep;
    private Boolean needGuide;
}
