/*
 * Serializable request that wraps a commercial user request with land, seed, day, reward and
 * customization fields; Lombok generates accessors plus an empty constructor and an all-field
 * constructor taking fields in declaration order.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PlantV5UserReq implements Serializable {

    private static final long serialVersionUID = -3918317117558974867L;

    private CommercialUserReq req;
    private Integer kettleShowDays;
    private Integer dryDays;
    private String lotteryDays;
    private Integer landId;
    private Integer seedType;
    private Long seedId;
    private Integer userRewardType;

    private Integer customizationType;
}
