/*
 * Adds a mission id, a limit value and a creation time to the invite callback payload, with
 * accessors generated by Lombok @Data.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.invite.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class InviteCallBackMissonDto extends InviteCallBackDto implements Serializable {

    /** 购买商品价格 */
    private Integer limit;

    /** 创建时间 */
    private Date gmtCreate;

    /** 任务id */
    private Integer missonId;
}
