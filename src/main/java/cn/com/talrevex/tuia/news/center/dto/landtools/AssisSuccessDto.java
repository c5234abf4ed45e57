/*
 * Holds no fields or methods, only its type and the Serializable marker.
 */
package cn.com.talrevex.tuia.news.center.dto.landtools;

import java.io.Serializable;

public class AssisSuccessDto implements Serializable {
}
