/*
 * Holds two group-name strings, control and default, as uninstantiable constants.
 */
package cn.com.talrevex.tuia.constants;

public final class RepeatAdvertTestConstant {

    public static final String CONTROL_GROUP="control";
    public static final String DEFAULT_GROUP ="default";
    private RepeatAdvertTestConstant() {

    }

}
