/*
 * Serializable type with no fields or methods and no explicit serialVersionUID.
 */
package cn.com.talrevex.tuia.robot.center.api.domain.req;

import java.io.Serializable;

public class MenuSearchParams implements Serializable {
}
