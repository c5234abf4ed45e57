/*
 * Lombok-generated bean for a user's periodic mission state: days joined, period, the start and
 * end of the period, the current count and the list of received mission rewards.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class HappyUserMissionInfoDTO implements Serializable {

    //参与天数
    private Integer joinDay;

    private Integer period;

    //周期任务开始时间
    private Date startDay;

    //周期任务结束时间
    private Date endDay;

    //当前的次数
    private Integer times;

    //领取的任务奖励
    private List<Integer> received;
}
