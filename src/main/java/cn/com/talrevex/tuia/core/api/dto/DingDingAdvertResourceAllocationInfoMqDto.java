/*
 * Message payload pairing an account with its AE and sales ids and agent names. Lombok generates
 * accessors, toString, and equals and hashCode over all fields, so the aeAndSales list contents
 * take part in equality.
 */
package cn.com.talrevex.tuia.core.api.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class DingDingAdvertResourceAllocationInfoMqDto {

    /**
     * 广告主id
     */
    private Long accountId;

    /**
     * 广告主名称
     */
    private String accountName;

    /**
     * ae、sales
     */
    private List<Long> aeAndSales;

    /**
     * 一级代理商
     */
    private String oneLevelAgent;

    /**
     * 子代理商id (id=0，表示一级代理商)
     */
    private Long sonAgentId;

    /**
     * 子代理商
     */
    private String sonAgent;


}
