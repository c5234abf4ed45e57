/*
 * Serializable record of one phone model's PV count on a date; Lombok @Data generates accessors,
 * equals and hashCode.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

/**
 * 机型对应的PV数量
 */
@Data
public class MobileUaPvDTO implements Serializable {

    private static final long serialVersionUID = 1L;


    /**
     * 机型名称
     */
    private String phoneModel;
    /**
     * 时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate curDate;

    private Date currentDate;

    /**
     * PV数
     **/
    private Long curPv;

    private List<String> phoneModels;

}
