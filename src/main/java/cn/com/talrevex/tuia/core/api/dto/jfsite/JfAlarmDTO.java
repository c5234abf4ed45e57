/*
 * Holds one alarm configuration row as a serializable bean: an id, a domain type, an alarm
 * threshold, receivers kept as one JSON string, the last alarm time and create/modify timestamps.
 * Each getter and setter only reads or writes its own field, with no parsing or validation.
 */
package cn.com.talrevex.tuia.core.api.dto.jfsite;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * jf_alarm_pojo
 *
 */
public class JfAlarmDTO implements Serializable {
	/**
	 * Fixed at 1L; changing it breaks deserialization of streams written with the current value.
	 */
	private static final long serialVersionUID = 1L;

    @ApiModelProperty("ID")
    private Long id;
	@ApiModelProperty("域名类型 0:JF建站")
    private Integer domainType;
	/**
	 * This is an Integer, not int, so an unset threshold reads as null.
	 */
	@ApiModelProperty("告警阈值")
    private Integer alarmThreshold;
	/**
	 * Receivers stay an unparsed String, so the JSON shape is not checked here and a malformed
	 * value is stored as given.
	 */
	@ApiModelProperty("报警接收人JSON")
    private String alarmMen;
	@ApiModelProperty("上次告警时间")
    private Date lastAlarmTime;
	@ApiModelProperty("创建时间")
    private Date gmtCreate;
	@ApiModelProperty("修改时间")
    private Date gmtModified;

    public Long getId() {
        return this.id;
    }

	public Integer getDomainType() {
        return this.domainType;
    }

	public Integer getAlarmThreshold() {
        return this.alarmThreshold;
    }

	public String getAlarmMen() {
        return this.alarmMen;
    }

	public Date getLastAlarmTime() {
        return this.lastAlarmTime;
    }

	public Date getGmtCreate() {
        return this.gmtCreate;
    }

	public Date getGmtModified() {
        return this.gmtModified;
    }


    public void setId(Long id) {
        this.id = id;
    }

	public void setDomainType(Integer domainType) {
        this.domainType = domainType;
    }

	public void setAlarmThreshold(Integer alarmThreshold) {
        this.alarmThreshold = alarmThreshold;
    }

	public void setAlarmMen(String alarmMen) {
        this.alarmMen = alarmMen;
    }

	public void setLastAlarmTime(Date lastAlarmTime) {
        this.lastAlarmTime = lastAlarmTime;
    }

	public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

	public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

}
