/*
 * Request carrying a billboard type and an award id on top of the shared fields it inherits from
 * HappyClearReq.
 */
package cn.com.talrevex.tuia.ecb.center.happy.req;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

/**
 * Lombok's builder goes through the all-args constructor, so it sets only billboardType and
 * awardId; inherited fields must be set afterwards through setters.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class HappyClearBillboardAwardReq extends HappyClearReq implements Serializable {

    private static final long serialVersionUID = -235715173664460306L;
    /**
     * 榜单类型
     */
    private Integer billboardType;

    /**
     * 奖励ID
     */
    private Long awardId;
}
