/*
 * Records one prepaid status change of a media account; Jackson writes gmtCreate as a yyyy-MM-dd
 * HH:mm:ss string in GMT+8.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class SettledProgressPrePayStatusHistoryDTO implements Serializable {

    /**
     * Changing it breaks deserializing previously serialized entries.
     */
    private static final long serialVersionUID = 3354849409043851197L;

    // 变更时间
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date gmtCreate;
    // 媒体账号id
    private Long mediaId;
    // 联系人
    private String accountOpenman;
    // 变更状态
    private Integer prePayStatus;
    // 销售经理
    private String managerName;

}
