/*
 * Device part of a DSP price comparison request, carrying only the device id as text.
 */
package cn.com.talrevex.tuia.domain.model;

import java.io.Serializable;
import lombok.Data;

/**
 * The device of a price comparison request to DSPs.
 */
@Data
public class DeviceDspReq implements Serializable {

    private static final long serialVersionUID = 410421577296127250L;

    private String deviceId;
}
