/*
 * Media app part of a DSP price comparison request, carrying only the app id.
 */
package cn.com.talrevex.tuia.domain.model;

import java.io.Serializable;
import lombok.Data;

/**
 * The media app of a price comparison request to DSPs.
 */
@Data
public class AppDspReq implements Serializable {

    private static final long serialVersionUID = 503773141884677818L;

    private Long appId;
}
