/*
 * Serializable type with no fields, only a serialVersionUID.
 */
package cn.com.talrevex.tuia.purchase.web.api.dto;

import java.io.Serializable;

/**
 * 媒体平台
 */
public class PbpMediaPlatformDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
