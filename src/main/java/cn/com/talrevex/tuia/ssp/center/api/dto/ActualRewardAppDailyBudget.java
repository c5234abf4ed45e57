/*
 * Holds two Integer daily budget figures; Lombok generates accessors, equals, hashCode, toString
 * and no-argument and all-field constructors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ActualRewardAppDailyBudget {

    private static final long serialVersionUID = -8788096648697385956L;

    private Integer whiteAppDailyBudget;

    private Integer normalAppDailyBudget;

}
