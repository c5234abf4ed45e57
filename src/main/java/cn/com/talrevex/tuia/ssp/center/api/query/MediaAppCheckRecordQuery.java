package cn.com.talrevex.tuia.ssp.center.api.query;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * @Description 媒体APP绑定类型修改记录查询入参
 */
@Data
public class MediaAppCheckRecordQuery extends BaseQueryDto {


    /**id**/
    private Long id;

    /**媒体ID**/
    private Long mediaId;

    /**媒体APP ID**/
    private Long appId;

    /**媒体APP ID列表**/
    private List<Long> appIds;

    /**修改类型*/
    private Integer checkType;

    /**修改原因**/
    private String reason;

    /**记录创建起始时间*/
    private Date gmtCreateFrom;

    /**记录创建结束时间*/
    private Date gmtCreateTo;

    /**记录修改起始时间*/
    private Date gmtModifiedFrom;

    /**记录修改结束时间*/
    private Date gmtModifiedTo;

}
