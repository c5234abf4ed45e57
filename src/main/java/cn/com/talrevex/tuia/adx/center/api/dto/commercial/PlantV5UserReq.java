/*
 * Request wrapping a CommercialUserReq with day counts, a land id and seed fields; Lombok adds
 * accessors and both constructors.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The all-argument constructor takes the fields in declaration order, so reordering fields changes
 * its parameter order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PlantV5UserReq implements Serializable {

    private static final long serialVersionUID = -3918317117558974867L;

    private CommercialUserReq req;

    //烧水展示天数
    private Integer kettleShowDays;
    //浇水间隔
    private Integer dryDays;
    //开奖时间间隔
    private String lotteryDays;
    //地块id
    private Integer landId;
    //种子类型
    private Integer seedType;
    //种子id
    private Long seedId;

}
