/*
 * Serializable data holder for a user's mission state: a join day, a period, a start and end date,
 * a count and a list of integers.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Lombok supplies accessors, a builder and both constructors; every field is a boxed or reference
 * type, so any may be null when unset.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class HappyUserMissionDTO implements Serializable {
    /**
     * 是第几日参加活动
     */
    private Integer joinDay;

    private Integer period;

    private Date startDay;

    private Date endDay;

    private Integer times;

    private List<Integer> received;
}
