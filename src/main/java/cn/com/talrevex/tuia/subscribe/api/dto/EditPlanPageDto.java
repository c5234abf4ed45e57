/*
 * Pairs a plan id with a list of page ids; Lombok @Data supplies accessors, equals, hashCode and
 * toString.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.util.List;

import lombok.Data;

@Data
public class EditPlanPageDto {
    private List<String> pageIds;
    private Long planId;
}
