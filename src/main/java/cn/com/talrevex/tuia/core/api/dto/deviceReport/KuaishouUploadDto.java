/*
 * Upload record for one conversion event: an account MD5, the event type and time, and the device
 * as an IMEI MD5, an OAID or an IDFA MD5.
 */
package cn.com.talrevex.tuia.core.api.dto.deviceReport;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class KuaishouUploadDto implements Serializable {

    private static final long serialVersionUID = 8277667331299906376L;

    private String accountMd5;

    private Integer eventType;

    private Long eventTime;

    private String imeiMd5;

    private String oaid;

    private String idfaMd5;
}
