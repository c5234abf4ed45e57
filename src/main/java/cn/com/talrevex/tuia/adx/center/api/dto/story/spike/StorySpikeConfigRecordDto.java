/*
 * Groups the configuration-change records of one media app under the app's id and name. The
 * StorySpikeConfigRecordDetailDto entries are kept in a list and exposed through plain accessors.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.spike;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel
public class StorySpikeConfigRecordDto implements Serializable {

    private static final long serialVersionUID = 1901628845149093462L;

    @ApiModelProperty("媒体ID")
    private Long appId;

    @ApiModelProperty("媒体名称")
    private String appName;

    /**
     * This field has no access modifier, so code in this package can reach the list directly as
     * well as through the getter and setter. The accessors pass the same list reference in and
     * out. toString prints each detail through that detail's own toString.
     */
    @ApiModelProperty("秒杀配置记录明细")
    List<StorySpikeConfigRecordDetailDto> detailList;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }


    public List<StorySpikeConfigRecordDetailDto> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<StorySpikeConfigRecordDetailDto> detailList) {
        this.detailList = detailList;
    }

    @Override
    public String toString() {
        return "StorySpikeConfigRecordDto{" +
                "appId=" + appId +
                ", appName='" + appName + '\'' +
                ", detailList=" + detailList +
                '}';
    }
}
