/*
 * Request object for paged month-report queries. It adds send time, media account id, send status
 * and creator filters to the paging fields inherited from ReqPageQuery, and its Swagger
 * annotations describe each field for API documentation.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.monthreport;

import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class ReqMonthReportPageDto extends ReqPageQuery{

    private static final long serialVersionUID = 889181700389623328L;
    /**
     * Held as a plain string with no format check, and this class does not implement GetSetDate.
     */
    @ApiModelProperty("发送日期")
    private String sendTime;

    @ApiModelProperty("媒体账号id")
    private Long mediaId;

    /**
     * A boxed Integer, so the value may be left null; this class sets no default and defines no
     * codes.
     */
    @ApiModelProperty("发送状态")
    private Integer sendStatus;

    @ApiModelProperty("创建人")
    private String creator;

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Integer getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(Integer sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }
}
