/*
 * Empty class with no fields or methods, so it carries no behaviour.
 */
package cn.com.talrevex.tuia.adx.center.api.log;

public class FullLinkLogCheck {
}
