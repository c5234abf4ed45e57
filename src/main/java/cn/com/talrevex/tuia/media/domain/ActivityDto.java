/*
 * Serializable type that declares no fields beyond its serial version id.
 */
package cn.com.talrevex.tuia.media.domain;

import java.io.Serializable;

/**
 * 活动: one media activity row.
 */
public class ActivityDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
