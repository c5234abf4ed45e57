/*
 * Lombok-generated bean mapping a risk grade to its highest rate, keyed by id.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import lombok.Data;

@Data
public class GradeRateRuleDto {

    private Integer id;


    private Integer riskGrade;

    private Integer highestRate;


}
