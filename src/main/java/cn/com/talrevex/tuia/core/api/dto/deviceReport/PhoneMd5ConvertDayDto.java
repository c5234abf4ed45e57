/*
 * Serializable Lombok data holder for one per-day conversion record keyed by the MD5 of a user's
 * phone number, with conversion time and type, trade type, tag name and create and modify times.
 */
package cn.com.talrevex.tuia.core.api.dto.deviceReport;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class PhoneMd5ConvertDayDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms compatible while the fields stay unchanged.
     */
    private static final long serialVersionUID = 4751470568140164359L;
    /**
     * 记录ID
     */
    private Long id;
    /**
     * 日期
     */
    private Date curDate;
    /**
     * 用户手机号Md5
     */
    private String phoneMd5;
    /**
     * 转化时间
     */
    private Date convertTime;
    /**
     * 转化类型
     */
    private Integer backendEffectType;
    /**
     * 进件类型
     */
    private String newTrade;
    /**
     * 定向包类型
     */
    private String resoureTagName;
    /**
     * 创建时间
     */
    private Date gmtCreate;
    /**
     * 更新时间
     */
    private Date gmtModified;
}
