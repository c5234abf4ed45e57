package cn.com.talrevex.tuia.pangea.center.api.dto.data;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

/**
 * @Description: 版本获胜概率
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class WinPercentDTO implements Serializable {

    /**
     * 广告位独立点击人数获胜率
     */
    private String advertFreeClickUvWinPercent;

    /**
     * 点击订单 CVR 获胜率
     */
    private String advertFreeClickUvCvrWinPercent;
}
