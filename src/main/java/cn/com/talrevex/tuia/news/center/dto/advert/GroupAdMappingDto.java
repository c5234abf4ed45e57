/*
 * Holds no fields or methods, only its type and the Serializable marker.
 */
package cn.com.talrevex.tuia.news.center.dto.advert;

import java.io.Serializable;

public class GroupAdMappingDto implements Serializable {
}
