/*
 * Serializable result type declaring only its serialVersionUID constant.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.orc;

import java.io.Serializable;

/**
 * OCR 识别结果
 */
public class AdOrcResult implements Serializable {

    private static final long serialVersionUID = 1L;
}
