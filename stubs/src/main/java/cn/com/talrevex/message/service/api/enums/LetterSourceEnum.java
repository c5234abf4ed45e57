// Stand-in for the maker's message service client: who a letter's receiver is.
package cn.com.talrevex.message.service.api.enums;

public enum LetterSourceEnum {
    ssoAdmin
}
