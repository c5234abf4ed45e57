/*
 * Carries a plan id and an integer, with Lombok generating accessors, equality and toString.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class PlanCompleteReq {

    private Long planId;

    private Integer testAddMore;
}
