/*
 * Carries one event upload: the event type, a millisecond time, and hashed or raw device, phone
 * and account identifiers.
 */
package cn.com.talrevex.tuia.core.api.dto.deviceReport;

import java.io.Serializable;

import lombok.Data;

@Data
public class KuaishouUploadDto implements Serializable {
    /**
     * Fixed explicitly, so serialized copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 8277667331299906376L;

    private String accountMd5; // 原始account MD5值
    private Integer eventType; // 事件类型
    private Long eventTime; // 时间戳，13位，毫秒为单位
    private String imeiMd5; // IMEI原值的MD5值
    private String oaid; // OAID原值
    private String idfaMd5; // IDFA原值的Md5值
    private String phoneMd5; // 手机号md5
}
