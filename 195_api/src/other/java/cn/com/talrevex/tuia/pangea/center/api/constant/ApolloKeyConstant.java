/*
 * Holds flag values for configuration keys: an all-ids marker, an on/off switch, and white or
 * black list modes.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

public class ApolloKeyConstant {

    private static Integer ID_ALL = -1;

    private static Integer KEY_ON_FLAG = 1;

    private static Integer KEY_OFF_FLAG = 0;

    private Integer WHITE_FLAG = 1;

    private Integer BLACK_FLAG = 2;
}
