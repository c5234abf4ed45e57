/*
 * Holds no fields or methods, only its type and the Serializable marker.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp;

import java.io.Serializable;

public class VersionRewardMainDto implements Serializable {
}
