package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
  * Description: 新媒体评测返回实体类
  * @Package cn.com.talrevex.tuia.ssp.center.api.dto
  */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class NewMediaTest extends BaseDto{


    /**
     * The Lombok builder and all-args constructor cover only the fields declared here, so
     * inherited id and timestamps must be set through setters.
     */
    private Long appId;

    /**
     * @Fields tesStatus 媒体评测状态
     */
    private Integer tesStatus;

    /**
     * @Fields curDate 当前日期
     */
    private Date curDate;

    /**
     * @Fields appMark app标记
     */
    private Integer appMark;

    /**
     * @Fields dataSource 入量途径
     */
    private Integer dataSource;

    /**
     * 媒体优先级
     */
    private Integer priority;

    private Date startDate;
    private Date endDate;

}
