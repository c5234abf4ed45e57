/*
 * Serializable type with no fields or methods and no explicit serialVersionUID.
 */
package cn.com.talrevex.tuia.robot.center.api.domain.dto;

import java.io.Serializable;

public class AdminUserDTO implements Serializable {
}
