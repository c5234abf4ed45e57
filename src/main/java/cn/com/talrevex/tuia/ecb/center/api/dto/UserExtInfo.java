/*
 * Subclass with no members of its own; all extended user info comes from the superclass.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto;

/**
 * The same DTO as {@link cn.com.talrevex.tuia.ecb.center.video.dto.UserExtInfo},
 * for the callers that name it in this package.
 */
public class UserExtInfo extends cn.com.talrevex.tuia.ecb.center.video.dto.UserExtInfo {

    private static final long serialVersionUID = 1L;
}
