package cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 已接入状态统计
 *
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class AccessStatistical implements Serializable {

    //渠道应用id
    private Long appId;

    //消耗
    private Long consume;
    //接入状态
    private Long access;

}
