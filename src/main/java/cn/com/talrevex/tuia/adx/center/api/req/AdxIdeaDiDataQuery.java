/*
 * Serializable Lombok data holder for the ideaDi data sync query, carrying a date and the last id.
 */
package cn.com.talrevex.tuia.adx.center.api.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * ideaDi 数据同步
 */
@Data
public class AdxIdeaDiDataQuery implements Serializable {
    /**
     * A fixed value keeps serialized forms compatible when fields change.
     */
    private static final long serialVersionUID = 7833286825160049031L;
    /**
     * 数据赋值当前日期
     */
    private Date curDate;

    /**
     * 上一次更新mysql的大id
     */
    private Long gtId;
}
