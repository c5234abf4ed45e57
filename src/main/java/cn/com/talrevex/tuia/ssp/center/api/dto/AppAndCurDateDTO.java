/*
 * Serializable carrier pairing an app id with a date and that date's start and end times, with
 * Lombok-generated accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class AppAndCurDateDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long appId;
    private Date curDateStartTime; //当前日期开始时间
    private Date curDateEndTime; //当前日期结束时间
    private Date curDate; //当前日期
}
