/*
 * Checked exception with no members of its own; only the implicit no-argument constructor exists,
 * so it carries no message or cause.
 */
package cn.com.talrevex.tuia.robot.center.api.domain.vo;

public class ServiceException extends Exception {
}
